/*
 * Links a message to one of its attachments by their two ids; both ids are required, and two links
 * are equal only when both ids match.
 */
package app.model;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class MessageAttachment {
    public final String attachmentId;
    public final String messageId;

    /**
     * Takes messageId first and attachmentId second, the reverse of the field declaration order.
     */
    public MessageAttachment(String messageId, String attachmentId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(attachmentId, "attachmentId");
        this.messageId = messageId;
        this.attachmentId = attachmentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageAttachment)) {
            return false;
        }
        MessageAttachment messageAttachment = (MessageAttachment) obj;
        if (!Intrinsics.areEqual(this.messageId, messageAttachment.messageId)) {
            return false;
        }
        return Intrinsics.areEqual(this.attachmentId, messageAttachment.attachmentId);
    }

    static {
        LazyKt.lazy(DefaultObjectFactory.EMPTY_ENTRY_DEFAULTS);
    }

    @Override
    public final int hashCode() {
        // The hash is messageId's hash times 31 plus attachmentId's hash, following the same field
        // order that equals checks.
        return this.attachmentId.hashCode() + (this.messageId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MessageAttachment(messageId=");
        stringBuilder.append(this.messageId);
        stringBuilder.append(", attachmentId=");
        // Finishes the text through StringBuilderUtils.appendStringAndBuild, passing attachmentId
        // and the closing parenthesis.
        return StringBuilderUtils.appendStringAndBuild(stringBuilder, this.attachmentId, ")");
    }
}
