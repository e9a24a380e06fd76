/*
 * Shared Function1 that turns an inflated security-screen view into a SecurityBinding by calling
 * SecurityBinding.bind.
 */
package app.passwordsettings;

import android.view.View;

import app.databinding.SecurityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, method name and signature describe the referenced method for reflection
     * and equality; invoke itself does not read them.
     */
    public static final SecurityBindingFunction INSTANCE = new SecurityBindingFunction(1, SecurityBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivitySecurityBinding;", 0);

    public SecurityBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws an exception naming p0 before bind is called.
        Intrinsics.checkNotNullParameter(view, "p0");
        return SecurityBinding.bind(view);
    }
}
