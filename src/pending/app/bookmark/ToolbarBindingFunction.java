package app.bookmark;

import android.view.View;

import app.databinding.ViewDetailScreenToolbarBinding;

import nq.Function1;

import oq.FunctionReferenceImpl;
import oq.Intrinsics;

/**
 * Function reference to ViewDetailScreenToolbarBinding.bind, used where a View-to-binding function
 * is expected.
 */
public final class ToolbarBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToolbarBindingFunction INSTANCE = new ToolbarBindingFunction(1, ViewDetailScreenToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null view before binding.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ViewDetailScreenToolbarBinding.bind(view);
    }

    public ToolbarBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
