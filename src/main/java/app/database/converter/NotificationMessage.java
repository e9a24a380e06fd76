/*
 * Message list item with no extra fields: it wraps a message, uses the message id as its list id,
 * and bases equals, hashCode and toString on the message alone.
 */
package app.database.converter;

import app.model.Message;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationMessage extends MessageItem {
    /**
     * Unlike ChannelMessage, this holds no contact, alignment or selection state, so two instances
     * wrapping equal messages are always equal.
     */
    public final Message message;

    public NotificationMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final Object getId() {
        return this.message.id;
    }

    @Override // app.database.converter.MessageItem
    public final Message getMessage() {
        return this.message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationMessage)) {
            return false;
        }
        // A ChannelMessage holding the same message is never equal to this one, because the
        // instanceof test requires a NotificationMessage.
        return Intrinsics.areEqual(this.message, ((NotificationMessage) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        Message message = this.message;
        StringBuilder sb = new StringBuilder("NotificationMessage(message=");
        sb.append(message);
        sb.append(")");
        return sb.toString();
    }
}
