/*
 * Singleton Kotlin function reference that turns an inflated View into a FragmentSecurityBinding
 * by calling FragmentSecurityBinding.bind, so it can be passed wherever a View-to-binding function
 * is expected.
 */
package app.passwordsettings;

import android.view.View;

import app.databinding.FragmentSecurityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentSecurityBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final FragmentSecurityBindingFunction instance = new FragmentSecurityBindingFunction(1, FragmentSecurityBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentSecurityBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        // A non-View argument fails the cast, and a null one is rejected by the check before bind
        // runs.
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentSecurityBinding.bind(view);
    }

    public FragmentSecurityBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
