package app.model;

import lazy.LazyFactory;
import runtime.KotlinIntrinsics;
import strings.StringBuilderUtils;

/**
 * Links a message id to an attachment id; both are required.
 */
public final class MessageAttachment {
    public final String attachmentId;
    public final String messageId;

    public MessageAttachment(String messageId, String attachmentId) {
        KotlinIntrinsics.checkNotNullParameter(messageId, "messageId");
        KotlinIntrinsics.checkNotNullParameter(attachmentId, "attachmentId");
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
        if (!KotlinIntrinsics.areEqual(this.messageId, messageAttachment.messageId)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.attachmentId, messageAttachment.attachmentId);
    }

    static {
        // Runs the lazy initializer when the class loads and drops the returned holder.
        LazyFactory.lazy(LazyInitializers.MESSAGE_ATTACHMENT);
    }

    @Override
    public final int hashCode() {
        // Hash is h(messageId)*31 + h(attachmentId), so swapping the two ids gives a different
        // hash.
        return this.attachmentId.hashCode() + (this.messageId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MessageAttachment(messageId=");
        stringBuilder.append(this.messageId);
        stringBuilder.append(", attachmentId=");
        return StringBuilderUtils.appendStringAndBuild(stringBuilder, this.attachmentId, ")");
    }
}
