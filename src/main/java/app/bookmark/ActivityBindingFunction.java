/*
 * Wraps ActivitySavedBookmarksBinding.bind as a one-argument function object, so code that expects
 * a View-to-binding function can use the shared INSTANCE instead of a new lambda.
 */
package app.bookmark;

import android.view.View;

import app.databinding.ActivitySavedBookmarksBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ActivityBindingFunction INSTANCE = new ActivityBindingFunction(1, ActivitySavedBookmarksBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivitySavedBookmarksBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails this cast with ClassCastException, and a null View fails the
        // check below, both before bind runs.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivitySavedBookmarksBinding.bind(view);
    }

    public ActivityBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
