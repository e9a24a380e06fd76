/*
 * Kotlin function reference to ActivityCreateTimelineItemBinding.bind, kept as one shared instance
 * so it can be passed wherever a View-to-binding function is expected.
 */
package app.timeline.create;

import android.view.View;

import app.databinding.ActivityCreateTimelineItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ViewBindingFunction INSTANCE = new ViewBindingFunction(1, ActivityCreateTimelineItemBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityCreateTimelineItemBinding;", 0);

    @Override // kotlinfunctions.Function1
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Binds the generated view binding to a root view that is already inflated. A null view
        // fails the null check before bind runs.
        return ActivityCreateTimelineItemBinding.bind(p0);
    }

    public ViewBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
