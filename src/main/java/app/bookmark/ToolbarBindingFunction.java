/*
 * Keeps one shared INSTANCE whose invoke passes a View to the toolbar binding's static bind and
 * returns the result as an Object.
 */
package app.bookmark;

import android.view.View;

import app.databinding.DetailScreenToolbarBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to DetailScreenToolbarBinding.bind, used where a View-to-binding function
 * is expected.
 */
public final class ToolbarBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity 1, owner class, name and signature string are handed to the Kotlin
     * function-reference base; invoke below does not read them.
     */
    public static final ToolbarBindingFunction INSTANCE = new ToolbarBindingFunction(1, DetailScreenToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/DetailScreenToolbarBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails the cast and a null View fails the not-null check, both before
        // bind is called.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return DetailScreenToolbarBinding.bind(view);
    }

    public ToolbarBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
