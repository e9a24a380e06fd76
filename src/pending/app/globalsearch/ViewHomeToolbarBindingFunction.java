package app.globalsearch;

import android.view.View;

import app.databinding.ViewHomeToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ViewHomeToolbarBinding.bind. INSTANCE is shared, and arity 1 matches the
 * single View argument.
 */
public final class ViewHomeToolbarBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ViewHomeToolbarBindingFunction INSTANCE = new ViewHomeToolbarBindingFunction(1, ViewHomeToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewHomeToolbarBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View p02 = (View) obj;
        // A null view fails here with the parameter name p0.
        Intrinsics.checkNotNullParameter(p02, "p0");
        return ViewHomeToolbarBinding.bind(p02);
    }

    public ViewHomeToolbarBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
