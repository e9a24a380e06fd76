package eventui;

import app.events.EventItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tapped event row of the event list, written from its caller (ShareScreenContent's event rows, kind 2; no file
 * holds it): hands the row's event to [onEventClick], which opens it.
 */
public final class EventClickLambda extends Lambda implements Function0 {
    public final int kind;
    public final Function1 onEventClick;
    public final Object item;

    public EventClickLambda(int kind, Function1 onEventClick, Object item) {
        super(0);
        this.kind = kind;
        this.onEventClick = onEventClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return onEventClick.invoke(((EventItem) item).event);
    }
}
