/*
 * Holds one shared function reference, BINDER, that turns an inflated root View into a
 * FragmentOnBoardingLoginBinding by calling that class's static bind method. The Object overload
 * lets it be passed wherever a plain Function1 is expected.
 */
package app.onboard;

import android.view.View;

import app.databinding.FragmentOnBoardingLoginBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoginBindingFunction extends FunctionReferenceImpl implements Function1 {

    public static final LoginBindingFunction BINDER = new LoginBindingFunction(1, FragmentOnBoardingLoginBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentOnBoardingLoginBinding;", 0);

    public LoginBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final FragmentOnBoardingLoginBinding invoke(View view) {
        // A null view is rejected before bind runs, and the parameter is reported as p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentOnBoardingLoginBinding.bind(view);
    }

    /**
     * Casts the argument, so anything other than a View fails with ClassCastException.
     */
    public final Object invoke(Object view) {
        return invoke((View) view);
    }
}
