/*
 * Pairs an attachment upload with its file upload as one immutable value; both parts must be
 * non-null, and equality, hashing and the text form all use the two parts in the same order.
 */
package app.model;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentFileUpload {
    public final AttachmentUpload attachmentUpload;
    public final FileUpload fileUpload;

    /**
     * A null for either part fails the Kotlin null check before any field is assigned.
     */
    public AttachmentFileUpload(AttachmentUpload attachmentUpload, FileUpload fileUpload) {
        Intrinsics.checkNotNullParameter(attachmentUpload, "attachmentUpload");
        Intrinsics.checkNotNullParameter(fileUpload, "fileUpload");
        this.attachmentUpload = attachmentUpload;
        this.fileUpload = fileUpload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentFileUpload)) {
            return false;
        }
        AttachmentFileUpload attachmentFileUpload = (AttachmentFileUpload) obj;
        if (!Intrinsics.areEqual(this.attachmentUpload, attachmentFileUpload.attachmentUpload)) {
            return false;
        }
        return Intrinsics.areEqual(this.fileUpload, attachmentFileUpload.fileUpload);
    }

    static {
        LazyKt.lazy(DefaultObjectFactory.CONTEXT_DEFAULTS);
    }

    @Override
    public final int hashCode() {
        // The hash is attachmentUpload's hash times 31 plus fileUpload's hash, so swapping the two
        // parts usually changes it.
        return this.fileUpload.hashCode() + (this.attachmentUpload.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AttachmentFileUpload(attachmentUpload=" + this.attachmentUpload + ", fileUpload=" + this.fileUpload + ")";
    }
}
