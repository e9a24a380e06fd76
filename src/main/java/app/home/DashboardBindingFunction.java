/*
 * Wraps the generated FragmentDashboardBinding.bind(View) as a Kotlin one-argument function, so it
 * can be passed wherever a Function1 from View to binding is expected; one shared INSTANCE serves
 * every caller.
 */
package app.home;

import android.view.View;

import app.databinding.FragmentDashboardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to {@code FragmentDashboardBinding.bind(View)}.
 */
public final class DashboardBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the owner class, the method name, its JVM signature and flags 0 describe the
     * referenced method.
     */
    public static final DashboardBindingFunction INSTANCE = new DashboardBindingFunction(1, FragmentDashboardBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentDashboardBinding;", 0);

    public DashboardBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View)p0;
        // A null view fails here, reported under the name p0, before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentDashboardBinding.bind(view);
    }
}
