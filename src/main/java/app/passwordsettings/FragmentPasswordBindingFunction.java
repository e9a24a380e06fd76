/*
 * Singleton Function1 that binds an already inflated view to a PasswordBinding by calling
 * PasswordBinding.bind.
 */
package app.passwordsettings;

import android.view.View;

import app.databinding.PasswordBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentPasswordBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner class, method name and signature describe the target for reflection and
     * equality checks; invoke does not read them.
     */
    public static final FragmentPasswordBindingFunction INSTANCE = new FragmentPasswordBindingFunction(1, PasswordBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentPasswordBinding;", 0);

    public FragmentPasswordBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view is rejected here with an exception naming p0, before bind is called.
        Intrinsics.checkNotNullParameter(view, "p0");
        return PasswordBinding.bind(view);
    }
}
