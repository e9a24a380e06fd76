/*
 * Wraps GlobalSearchBinding.bind as a one-argument Kotlin function, so a view-to-binding mapping
 * can be passed as a value.
 */
package app.globalsearch;

import android.view.View;

import app.databinding.GlobalSearchBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentGlobalSearchBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Function reference to GlobalSearchBinding.bind, shared through INSTANCE.
     */
    public static final FragmentGlobalSearchBindingFunction INSTANCE = new FragmentGlobalSearchBindingFunction(1, GlobalSearchBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/GlobalSearchBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View p02 = (View) obj;
        // A null view fails with a Kotlin null-parameter exception before bind is reached. A
        // non-View argument already fails on the cast above.
        Intrinsics.checkNotNullParameter(p02, "p0");
        return GlobalSearchBinding.bind(p02);
    }

    /**
     * The arity, owner class, method name, JVM signature and flags are handed to
     * FunctionReferenceImpl to describe bind.
     */
    public FragmentGlobalSearchBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
