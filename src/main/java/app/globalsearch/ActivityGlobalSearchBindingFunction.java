/*
 * Wraps GlobalSearchActivityBinding.bind as a one-argument Kotlin function, so callers can pass it
 * around as a value.
 */
package app.globalsearch;

import android.view.View;

import app.databinding.GlobalSearchActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to GlobalSearchActivityBinding.bind, used where a View to binding function is
 * expected. INSTANCE is the single shared copy.
 */
public final class ActivityGlobalSearchBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ActivityGlobalSearchBindingFunction INSTANCE = new ActivityGlobalSearchBindingFunction(1, GlobalSearchActivityBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/GlobalSearchActivityBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View p02 = (View) obj;
        // A null view fails here with a Kotlin null-parameter exception before bind runs. An
        // argument that is not a View fails earlier, on the cast.
        Intrinsics.checkNotNullParameter(p02, "p0");
        return GlobalSearchActivityBinding.bind(p02);
    }

    /**
     * The arguments describe the referenced method to Kotlin reflection: its arity, owning class,
     * name, JVM signature and flags.
     */
    public ActivityGlobalSearchBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
