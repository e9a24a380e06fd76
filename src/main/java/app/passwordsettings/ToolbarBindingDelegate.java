/*
 * Shared Function1 that binds an inflated detail-screen toolbar view to a
 * DetailScreenToolbarBinding through its bind method. ToolbarBindingFunction does the same.
 */
package app.passwordsettings;

import android.view.View;

import app.databinding.DetailScreenToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBindingDelegate extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, name and signature describe the referenced bind for reflection and
     * equality; invoke does not use them.
     */
    public static final ToolbarBindingDelegate INSTANCE = new ToolbarBindingDelegate(1, DetailScreenToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);

    public ToolbarBindingDelegate(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws an exception naming p0 before binding.
        Intrinsics.checkNotNullParameter(view, "p0");
        return DetailScreenToolbarBinding.bind(view);
    }
}
