/*
 * Wraps the view-binding bind call as a one-argument Kotlin function, so callers can turn a
 * fragment's root view into a TimelineFragmentBinding through one shared instance.
 */
package timeline2;

import android.view.View;

import app.databinding.TimelineFragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to TimelineFragmentBinding.bind, used as a shared binder from a root view.
 */
public final class TimelineBinderFunction extends FunctionReferenceImpl implements Function1 {
    public static final TimelineBinderFunction BINDER = new TimelineBinderFunction(1, TimelineFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/TimelineFragmentBinding;", 0);

    public TimelineBinderFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here, before bind is reached. An argument that is not a View fails one
        // line earlier, at the cast.
        Intrinsics.checkNotNullParameter(view, "p0");
        return TimelineFragmentBinding.bind(view);
    }
}
