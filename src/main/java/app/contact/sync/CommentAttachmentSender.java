/*
 * Immutable value that groups a stored comment with its optional sender and its attachment list,
 * the row shape the paged comment source yields. Equality, hash code and text form are all built
 * from the three fields, as in a Kotlin data class.
 */
package app.contact.sync;

import com.quaranix.messenger.android.io.persistence.data.Comment;

import app.text.StringBuilderUtils;

import app.model.Sender;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentAttachmentSender {
    public final Comment comment;
    public final Sender sender;
    public final List attachments;

    /**
     * comment and attachments must not be null; sender may be. The list is kept as passed, not
     * copied.
     */
    public CommentAttachmentSender(Comment comment, Sender sender, ArrayList attachments) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.comment = comment;
        this.sender = sender;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentAttachmentSender)) {
            return false;
        }
        CommentAttachmentSender commentAttachmentSender = (CommentAttachmentSender) other;
        if (!Intrinsics.areEqual(comment, commentAttachmentSender.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(sender, commentAttachmentSender.sender)) {
            return false;
        }
        return Intrinsics.areEqual(attachments, commentAttachmentSender.attachments);
    }

    @Override
    public final int hashCode() {
        // The hash is (comment hash × 31 + sender hash, or 0 for no sender) × 31 + attachments
        // hash. For example, hashes 2, no sender and 5 give (62 + 0) × 31 + 5 = 1927.
        int hashCode = this.comment.hashCode() * 31;
        Sender sender = this.sender;
        return this.attachments.hashCode() + ((hashCode + (sender == null ? 0 : sender.hashCode()))
            * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommentAttachmentSender(comment=").append(this.comment)
            .append(", sender=").append(this.sender).append(", attachments=");

        return StringBuilderUtils.appendAndBuild(sb, this.attachments, ")");
    }
}
