/*
 * Holds one shared function reference, BINDER, that binds an existing root View to an
 * ActivityOnBoardingBinding through the binding's static bind method. The Object overload makes it
 * usable wherever a generic Function1 is expected.
 */
package app.onboard;

import android.view.View;

import app.databinding.ActivityOnBoardingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingBindingFunction extends FunctionReferenceImpl implements Function1 {

    public static final OnBoardingBindingFunction BINDER = new OnBoardingBindingFunction(1, ActivityOnBoardingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityOnBoardingBinding;", 0);

    public OnBoardingBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final ActivityOnBoardingBinding invoke(View view) {
        // A null view is rejected before bind runs, and the parameter is reported as p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityOnBoardingBinding.bind(view);
    }

    /**
     * Lets callers that hold a plain Function1 use it; the argument is cast to View, so other
     * types fail with ClassCastException.
     */
    public final Object invoke(Object view) {
        return invoke((View) view);
    }
}
