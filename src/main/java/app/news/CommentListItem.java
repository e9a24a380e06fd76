/*
 * Holds one comment row for the list: the comment with its sender, mentioned contacts and
 * attachments. Identity follows the comment id, while equality and hashing cover all four fields.
 * CommentDiffCallback relies on this to tell an unchanged row from an edited one.
 */
package app.news;

import app.media2.HashUtils;
import app.contacts.ListItem;
import app.model.Sender;
import com.quaranix.messenger.android.io.persistence.data.Comment;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import app.model.Contact;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentListItem extends ListItem
{
    public final List<Attachment> attachments;
    public final Comment comment;
    public final List<Contact> mentions;
    public final Sender sender;

    /**
     * Every argument must be non-null; a null one throws a NullPointerException naming that
     * parameter.
     */
    public CommentListItem(final Comment comment, final Sender sender, final List mentions, final List attachments) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(mentions, "mentions");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.comment = comment;
        this.sender = sender;
        this.mentions = mentions;
        this.attachments = attachments;
    }

    @Override
    public final Object getId() {
        return this.comment.getId();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommentListItem)) {
            return false;
        }
        final CommentListItem commentListItem = (CommentListItem)o;
        return Intrinsics.areEqual(this.comment, commentListItem.comment) && Intrinsics.areEqual(this.sender, commentListItem.sender) && Intrinsics.areEqual(this.mentions, commentListItem.mentions) && Intrinsics.areEqual(this.attachments, commentListItem.attachments);
    }

    @Override
    public final int hashCode() {
        // Folds comment, sender and mentions in that order with factor 31 through
        // HashUtils.combineHash, then adds the attachments hash. This keeps the hash consistent
        // with equals over the same four fields.
        return this.attachments.hashCode() + HashUtils.combineHash(this.mentions, (this.sender.hashCode() + this.comment.hashCode() * 31) * 31, 31);
    }

    @Override
    public final String toString() {
        final Comment comment = this.comment;
        final Sender sender = this.sender;
        final List mentions = this.mentions;
        final List attachments = this.attachments;
        final StringBuilder sb = new StringBuilder("CommentListItem(comment=");
        sb.append((Object)comment);
        sb.append(", sender=");
        sb.append((Object)sender);
        sb.append(", mentions=");
        sb.append((Object)mentions);
        sb.append(", attachments=");
        sb.append((Object)attachments);
        sb.append(")");
        return sb.toString();
    }
}
