/*
 * Value object pairing a message with a list of attachment file uploads; equals, hashCode and
 * toString all use both fields.
 */
package app.channel;

import app.model.AttachmentFileUpload;
import app.model.Message;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MessageWithUploads {
    /**
     * Shared instance built from Message.EMPTY and an empty list.
     */
    public static final MessageWithUploads EMPTY = new MessageWithUploads(Message.EMPTY, CollectionsKt.emptyList());
    public final Message message;
    public final List<AttachmentFileUpload> uploads;

    public MessageWithUploads(Message message, List uploads) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(uploads, "uploads");
        this.message = message;
        this.uploads = uploads;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageWithUploads)) {
            return false;
        }
        MessageWithUploads messageWithUploads = (MessageWithUploads) obj;
        // Both fields must match; areEqual also treats two nulls as equal, though the constructor
        // rejects null.
        if (!Intrinsics.areEqual(this.message, messageWithUploads.message) || !Intrinsics.areEqual(this.uploads, messageWithUploads.uploads)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 * message hash + uploads hash, e.g. hashes 2 and 1 give 63. Equal objects get equal
        // hashes because both methods use the same two fields.
        return this.uploads.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MessageWithUploads(message=" + this.message + ", uploads=" + this.uploads + ")";
    }
}
