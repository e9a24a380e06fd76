/*
 * Wraps the static ChangePasswordBinding.bind as a Kotlin one-argument function, so a caller
 * holding only a Function1 can turn an inflated View into its binding.
 */
package app.onboard;

import android.view.View;

import app.databinding.ChangePasswordBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordBindFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance serves every caller, and the arity 1 passed here matches invoke taking
     * exactly one View.
     */
    public static final ChangePasswordBindFunction INSTANCE = new ChangePasswordBindFunction(1, ChangePasswordBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentOnBoardingChangePasswordBinding;", 0);

    public ChangePasswordBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ChangePasswordBinding.bind(p0);
    }
}
