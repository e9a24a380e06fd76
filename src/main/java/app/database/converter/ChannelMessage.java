/*
 * Value object for one message row in a channel list. It carries the message with its sender
 * contact, the bubble grouping states, the alignment and the attachment, plus a mutable selected
 * flag. getId and getMessage expose the wrapped message to the ListItem and MessageItem contracts,
 * while equals, hashCode and toString cover every field.
 */
package app.database.converter;

import app.messages.Alignment;
import app.messages.MessageBubbleState;
import app.model.Contact;
import app.model.Message;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelMessage extends MessageItem {
    public final Message message;
    public final Contact contact;
    public final MessageBubbleState isBeginningOf;
    public final MessageBubbleState isEndOf;
    public final Alignment alignment;
    public final Attachment attachment;
    /**
     * This is the only mutable field, and it takes part in equals and hashCode, so toggling it
     * changes both the object's equality and its hash.
     */
    public boolean selected;

    /**
     * Every argument goes through Intrinsics.checkNotNullParameter, which throws on null, so all
     * six must be non-null.
     */
    public ChannelMessage(Message message, Contact contact, MessageBubbleState isBeginningOf, MessageBubbleState isEndOf, Alignment alignment, Attachment attachment) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(isBeginningOf, "isBeginningOf");
        Intrinsics.checkNotNullParameter(isEndOf, "isEndOf");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        this.message = message;
        this.contact = contact;
        this.isBeginningOf = isBeginningOf;
        this.isEndOf = isEndOf;
        this.alignment = alignment;
        this.attachment = attachment;
    }

    @Override
    public final Object getId() {
        // The list identity is the message id, so two ChannelMessage objects for one message share
        // an id even when their other fields differ.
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
        if (!(obj instanceof ChannelMessage)) {
            return false;
        }
        ChannelMessage channelMessage = (ChannelMessage) obj;
        // Enum fields are compared by reference, and the rest through areEqual, which handles null
        // before calling equals.
        return Intrinsics.areEqual(this.message, channelMessage.message) && Intrinsics.areEqual(this.contact, channelMessage.contact) && this.isBeginningOf == channelMessage.isBeginningOf && this.isEndOf == channelMessage.isEndOf && this.alignment == channelMessage.alignment && Intrinsics.areEqual(this.attachment, channelMessage.attachment) && this.selected == channelMessage.selected;
    }

    public final int hashCode() {
        Alignment alignment = this.alignment;
        // This is a polynomial hash over the seven fields in declaration order with multiplier 31.
        // For example, a message hash of 1 and a contact hash of 2 give 1*31+2=33, which is then
        // multiplied by 31 before the next field is added.
        return Boolean.hashCode(this.selected) + ((this.attachment.hashCode() + ((alignment.hashCode() + ((this.isEndOf.hashCode() + ((this.isBeginningOf.hashCode() + ((this.contact.hashCode() + (this.message.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        Message message = this.message;
        Contact contact = this.contact;
        MessageBubbleState messageBubbleState = this.isBeginningOf;
        MessageBubbleState messageBubbleState2 = this.isEndOf;
        Alignment alignment = this.alignment;
        Attachment attachment = this.attachment;
        boolean z = this.selected;
        StringBuilder sb = new StringBuilder("ChannelMessage(message=");
        sb.append(message);
        sb.append(", contact=");
        sb.append(contact);
        sb.append(", isBeginningOf=");
        sb.append(messageBubbleState);
        sb.append(", isEndOf=");
        sb.append(messageBubbleState2);
        sb.append(", alignment=");
        sb.append(alignment);
        sb.append(", attachment=");
        sb.append(attachment);
        sb.append(", selected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
