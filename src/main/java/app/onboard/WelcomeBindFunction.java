/*
 * Exposes the static OnboardingWelcomeBinding.bind as a Kotlin one-argument function, letting a
 * Function1-based caller turn the inflated welcome View into its binding.
 */
package app.onboard;

import android.view.View;

import app.databinding.OnboardingWelcomeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final WelcomeBindFunction INSTANCE = new WelcomeBindFunction(1, OnboardingWelcomeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentOnBoardingWelcomeBinding;", 0);

    public WelcomeBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // The argument is cast to View first, so a non-View throws ClassCastException, and a null
        // fails this check before bind runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return OnboardingWelcomeBinding.bind(p0);
    }
}
