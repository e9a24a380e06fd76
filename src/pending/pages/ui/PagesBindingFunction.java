/*
 * Function reference to FragmentPagesListBinding.bind: the shared BINDER takes a View and returns
 * the binding that bind builds for it.
 */
package pages.ui;

import android.view.View;

import app.databinding.FragmentPagesListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PagesBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner class, name and signature arguments describe the reference itself; invoke
     * calls bind directly without using them.
     */
    public static final PagesBindingFunction BINDER = new PagesBindingFunction(1, FragmentPagesListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentPagesListBinding;", 0);

    public PagesBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // A null view is rejected by the check above before bind runs.
        return FragmentPagesListBinding.bind(view);
    }
}
