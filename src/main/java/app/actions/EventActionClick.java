package app.actions;

import app.model.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The click of an event card's answer button, written from its caller (EventCard; no file holds it): the card hands
 * its event to [onEventAction] (the list's answer for it) unless the button is in its primary state (the event full
 * and no seat of the user's to give back), where there is nothing to answer.
 */
public final class EventActionClick extends Lambda implements Function0 {
    public final boolean isPrimaryAction;
    public final boolean isRemoveAction;
    public final Function1 onEventAction;
    public final Event event;

    public EventActionClick(boolean isPrimaryAction, boolean isRemoveAction, Function1 onEventAction, Event event) {
        super(0);
        this.isPrimaryAction = isPrimaryAction;
        this.isRemoveAction = isRemoveAction;
        this.onEventAction = onEventAction;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        if (!isPrimaryAction || isRemoveAction) {
            onEventAction.invoke(event);
        }
        return Unit.INSTANCE;
    }
}
