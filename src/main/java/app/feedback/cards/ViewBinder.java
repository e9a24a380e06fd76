/*
 * Wraps FeedbackCultureCardsBinding.bind as a one-argument Kotlin function, so code that expects a
 * View-to-binding function can use the single shared BINDER instance. invoke casts its argument to
 * View and rejects null before binding it.
 */
package app.feedback.cards;

import android.view.View;

import app.databinding.FeedbackCultureCardsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBinder extends FunctionReferenceImpl implements Function1 {
    public static final ViewBinder BINDER = new ViewBinder(1, FeedbackCultureCardsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityFeedbackCultureCardsBinding;", 0);

    public ViewBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        Intrinsics.checkNotNullParameter(view2, "p0");
        return FeedbackCultureCardsBinding.bind(view2);
    }
}
