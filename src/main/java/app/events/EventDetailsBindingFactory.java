/*
 * Adapts ActivityEventDetailsBinding.bind into a one-argument Kotlin function object, so code that
 * takes a Function1 from View to binding can build the event details binding from an inflated
 * view.
 */
package app.events;

import android.view.View;

import app.databinding.ActivityEventDetailsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EventDetailsBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance, where arity 1, the owner class, the name and the signature describe the
     * referenced bind method.
     */
    public static final EventDetailsBindingFactory INSTANCE = new EventDetailsBindingFactory(1, ActivityEventDetailsBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityEventDetailsBinding;", 0);

    public EventDetailsBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return ActivityEventDetailsBinding.bind(view);
    }
}
