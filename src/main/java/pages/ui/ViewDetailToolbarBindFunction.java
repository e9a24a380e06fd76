/*
 * Exposes the toolbar binding's static bind method as a shared Kotlin one-argument function
 * object, for code that takes a View-to-binding function instead of calling bind directly.
 */
package pages.ui;

import android.view.View;

import app.databinding.DetailScreenToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewDetailToolbarBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final ViewDetailToolbarBindFunction INSTANCE = new ViewDetailToolbarBindFunction(1, DetailScreenToolbarBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/DetailScreenToolbarBinding;", 0);

    public ViewDetailToolbarBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to View and checked for null before the existing view is bound. A
        // non-View argument fails with ClassCastException, and a null fails the check.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return DetailScreenToolbarBinding.bind(view);
    }
}
