/*
 * Wraps the view binding's static bind method as a Kotlin one-argument function object, so code
 * that expects a View-to-binding function can use the single shared instance instead of calling
 * bind itself.
 */
package pages.ui;

import android.view.View;

import app.databinding.ActivityEvtaRiaBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityEvtaRiaBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final ActivityEvtaRiaBindFunction instance = new ActivityEvtaRiaBindFunction(1, ActivityEvtaRiaBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityEvtaRiaBinding;", 0);

    public ActivityEvtaRiaBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The untyped argument is cast to View, so any other type fails with ClassCastException; a
        // null fails the check before the existing view is bound.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityEvtaRiaBinding.bind(view);
    }
}
