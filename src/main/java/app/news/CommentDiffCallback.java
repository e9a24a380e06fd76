/*
 * Tells RecyclerView's DiffUtil how to compare CommentListItem rows. Two rows are the same item
 * when their comments share an id, and they have the same contents only when the whole items are
 * equal.
 */
package app.news;

import kotlin.jvm.internal.Intrinsics;

public final class CommentDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback
{
    @Override
    public final boolean areItemsTheSame(final Object o, final Object o2) {
        final CommentListItem commentListItem = (CommentListItem)o;
        final CommentListItem commentListItem2 = (CommentListItem)o2;
        Intrinsics.checkNotNullParameter(commentListItem, "oldItem");
        Intrinsics.checkNotNullParameter(commentListItem2, "newItem");
        // Ids are compared with areEqual, so two null ids count as the same item.
        return Intrinsics.areEqual(commentListItem.comment.getId(), commentListItem2.comment.getId());
    }

    @Override
    public final boolean areContentsTheSame(final Object o, final Object o2) {
        final CommentListItem commentListItem = (CommentListItem)o;
        final CommentListItem commentListItem2 = (CommentListItem)o2;
        Intrinsics.checkNotNullParameter(commentListItem, "oldItem");
        Intrinsics.checkNotNullParameter(commentListItem2, "newItem");
        // Delegates to CommentListItem.equals, which compares comment, sender, mentions and
        // attachments.
        return Intrinsics.areEqual((Object)commentListItem, (Object)commentListItem2);
    }
}
