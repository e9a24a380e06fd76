/*
 * Wraps HomeToolbarBinding.bind as a one-argument Kotlin function, so a view-to-binding mapping
 * can be passed as a value.
 */
package app.globalsearch;

import android.view.View;

import app.databinding.HomeToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to HomeToolbarBinding.bind. INSTANCE is shared, and arity 1 matches the
 * single View argument.
 */
public final class ViewHomeToolbarBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ViewHomeToolbarBindingFunction INSTANCE = new ViewHomeToolbarBindingFunction(1, HomeToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/HomeToolbarBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View p02 = (View) obj;
        // A null view throws a Kotlin null-parameter exception before bind runs, and a non-View
        // argument fails on the cast above.
        Intrinsics.checkNotNullParameter(p02, "p0");
        return HomeToolbarBinding.bind(p02);
    }

    /**
     * The values describe bind to FunctionReferenceImpl: its arity, owner class, name, JVM
     * signature and flags.
     */
    public ViewHomeToolbarBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
