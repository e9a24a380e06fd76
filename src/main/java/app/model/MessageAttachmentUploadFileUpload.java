/*
 * Groups a message with an optional attachment upload and an optional file upload as one value.
 * Only the message is checked for null; the other two may be absent, and equals, hashCode and
 * toString all accept nulls there.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MessageAttachmentUploadFileUpload {
    /**
     * Nullable, as is fileUpload; nothing requires one to be present when the other is.
     */
    public final AttachmentUpload attachmentUpload;
    public final FileUpload fileUpload;
    public final Message message;

    public MessageAttachmentUploadFileUpload(Message message, AttachmentUpload attachmentUpload, FileUpload fileUpload) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.attachmentUpload = attachmentUpload;
        this.fileUpload = fileUpload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageAttachmentUploadFileUpload)) {
            return false;
        }
        MessageAttachmentUploadFileUpload messageAttachmentUploadFileUpload = (MessageAttachmentUploadFileUpload) obj;
        if (!Intrinsics.areEqual(this.message, messageAttachmentUploadFileUpload.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentUpload, messageAttachmentUploadFileUpload.attachmentUpload)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two values that both lack a file
        // upload still match.
        return Intrinsics.areEqual(this.fileUpload, messageAttachmentUploadFileUpload.fileUpload);
    }

    @Override
    public final int hashCode() {
        // Starts from the message hash and folds in each upload as 0 when it is null; with both
        // uploads null the result is the message hash times 961 (31 times 31).
        int hashCode = this.message.hashCode() * 31;
        AttachmentUpload attachmentUpload = this.attachmentUpload;
        int i = 0;
        hashCode = (hashCode + (attachmentUpload == null ? 0 : attachmentUpload.hashCode())) * 31;
        FileUpload fileUpload = this.fileUpload;
        if (fileUpload != null) {
            i = fileUpload.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MessageAttachmentUploadFileUpload(message=");
        stringBuilder.append(this.message);
        stringBuilder.append(", attachmentUpload=");
        stringBuilder.append(this.attachmentUpload);
        stringBuilder.append(", fileUpload=");
        stringBuilder.append(this.fileUpload);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
