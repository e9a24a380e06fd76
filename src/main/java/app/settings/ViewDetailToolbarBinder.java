/*
 * Wraps the static DetailScreenToolbarBinding.bind as a one-argument function object, so code that
 * expects a Function1 from View to toolbar binding can take the shared INSTANCE.
 */
package app.settings;

import android.view.View;

import app.databinding.DetailScreenToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewDetailToolbarBinder extends FunctionReferenceImpl implements Function1 {

    public static final ViewDetailToolbarBinder INSTANCE = new ViewDetailToolbarBinder(1, DetailScreenToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);

    public ViewDetailToolbarBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object view) {
        View p0 = (View) view;
        // The argument must be a non-null View: null is rejected here with an exception, and any
        // other type fails the cast above.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DetailScreenToolbarBinding.bind(p0);
    }
}
