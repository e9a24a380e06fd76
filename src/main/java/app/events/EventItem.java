/*
 * Wraps one Event as a ChannelQuery entry; equality and hashing delegate to the wrapped event, so
 * two items are equal exactly when their events are equal.
 */
package app.events;

import app.model.Event;
import kotlin.jvm.internal.Intrinsics;

public final class EventItem extends ChannelQuery {
    public final Event event;

    public EventItem(Event event) {
        super();
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.event, ((EventItem) obj).event);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null event, since hashing a null event throws NullPointerException.
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "EventItem(event=" + this.event + ')';
    }
}
