/*
 * Function reference to ActivityBiometricBlockedBinding.bind, kept as a shared singleton
 * Function1. Code that expects a function from view to binding can use it to bind an already
 * inflated view.
 */
package app.passwordsettings;

import android.view.View;

import app.databinding.ActivityBiometricBlockedBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricBlockedBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner class, method name and JVM signature describe the referenced bind method
     * for reflection and equality checks.
     */
    public static final BiometricBlockedBindingFunction INSTANCE = new BiometricBlockedBindingFunction(1, ActivityBiometricBlockedBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityBiometricBlockedBinding;", 0);

    public BiometricBlockedBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with an exception naming p0, before bind runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityBiometricBlockedBinding.bind(view);
    }
}
