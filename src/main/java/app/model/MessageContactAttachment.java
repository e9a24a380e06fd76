/*
 * Groups a message with an optional contact and an optional attachment as one value, with a shared
 * EMPTY instance built from each part's own EMPTY value. Only the message is required; a null
 * contact or attachment is allowed and is handled by equals, hashCode and toString.
 */
package app.model;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import kotlin.jvm.internal.Intrinsics;

public final class MessageContactAttachment {
    /**
     * Created when the class is initialized, so Message.EMPTY, Contact.EMPTY and Attachment.EMPTY
     * must already be usable at that point.
     */
    public static final MessageContactAttachment EMPTY = new MessageContactAttachment(Message.EMPTY, Contact.EMPTY, Attachment.EMPTY);
    public final Attachment attachment;
    public final Contact contact;
    public final Message message;

    public MessageContactAttachment(Message message, Contact contact, Attachment attachment) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.contact = contact;
        this.attachment = attachment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageContactAttachment)) {
            return false;
        }
        MessageContactAttachment messageContactAttachment = (MessageContactAttachment) obj;
        if (!Intrinsics.areEqual(this.message, messageContactAttachment.message)) {
            return false;
        }
        // Contacts are compared with equals, and two nulls match.
        if (!Intrinsics.areEqual(this.contact, messageContactAttachment.contact)) {
            return false;
        }
        return Intrinsics.areEqual(this.attachment, messageContactAttachment.attachment);
    }

    @Override
    public final int hashCode() {
        // A null contact or attachment contributes 0; for example, a value with no contact and an
        // attachment hash of 7 gives the message hash times 961, plus 7.
        int hashCode = this.message.hashCode() * 31;
        Contact contact = this.contact;
        int i = 0;
        hashCode = (hashCode + (contact == null ? 0 : contact.hashCode())) * 31;
        Attachment attachment = this.attachment;
        if (attachment != null) {
            i = attachment.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MessageContactAttachment(message=");
        stringBuilder.append(this.message);
        stringBuilder.append(", contact=");
        stringBuilder.append(this.contact);
        stringBuilder.append(", attachment=");
        stringBuilder.append(this.attachment);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
