/*
 * Casts the argument to View, checks it is non-null and returns the toolbar binding built from it;
 * the view must already be inflated.
 */
package app.communities.ui;

import android.view.View;

import app.databinding.DetailScreenToolbarBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to DetailScreenToolbarBinding.bind, kept as one shared instance for view
 * binding delegates.
 */
public final class ToolbarBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner class, name and JVM signature identify the referenced bind method.
     */
    public static final ToolbarBindingFunction INSTANCE = new ToolbarBindingFunction(1, DetailScreenToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/DetailScreenToolbarBinding;", 0);

    public ToolbarBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here, naming parameter p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return DetailScreenToolbarBinding.bind(view);
    }
}
