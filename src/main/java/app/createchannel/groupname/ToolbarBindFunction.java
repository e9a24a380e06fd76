/*
 * Exposes DetailScreenToolbarBinding.bind through one shared INSTANCE as a one-argument function
 * object, so the step that turns a View into the toolbar binding can be passed around as a value.
 */
package app.createchannel.groupname;

import android.view.View;

import app.databinding.DetailScreenToolbarBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToolbarBindFunction INSTANCE = new ToolbarBindFunction(1, DetailScreenToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/DetailScreenToolbarBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a View: any other type fails the cast, and null fails the following
        // check.
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        return DetailScreenToolbarBinding.bind(view);
    }

    public ToolbarBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
