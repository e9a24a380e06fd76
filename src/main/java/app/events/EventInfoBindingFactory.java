/*
 * invoke casts its argument to View and returns the result of EventInfoBinding.bind, so any
 * argument that is not a View throws ClassCastException.
 */
package app.events;

import android.view.View;

import app.databinding.EventInfoBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to EventInfoBinding.bind, so a fragment view can be turned into its
 * binding.
 */
public final class EventInfoBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance, where arity 1, the owner class, the name and the signature identify the
     * referenced bind method to FunctionReferenceImpl.
     */
    public static final EventInfoBindingFactory INSTANCE = new EventInfoBindingFactory(1, EventInfoBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/EventInfoBinding;", 0);

    public EventInfoBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return EventInfoBinding.bind(view);
    }
}
