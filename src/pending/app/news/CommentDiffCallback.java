package app.news;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil callback for comment rows: items match by comment id, and contents match by full
 * equality.
 */
public final class CommentDiffCallback extends a8.u_2
{
    @Override
    public final boolean d(final Object o, final Object o2) {
        final CommentListItem commentListItem = (CommentListItem)o;
        final CommentListItem commentListItem2 = (CommentListItem)o2;
        Intrinsics.checkNotNullParameter(commentListItem, "oldItem");
        Intrinsics.checkNotNullParameter(commentListItem2, "newItem");
        return Intrinsics.areEqual(commentListItem.comment.commentId, commentListItem2.comment.commentId);
    }

    @Override
    public final boolean b(final Object o, final Object o2) {
        final CommentListItem commentListItem = (CommentListItem)o;
        final CommentListItem commentListItem2 = (CommentListItem)o2;
        Intrinsics.checkNotNullParameter(commentListItem, "oldItem");
        Intrinsics.checkNotNullParameter(commentListItem2, "newItem");
        return Intrinsics.areEqual((Object)commentListItem, (Object)commentListItem2);
    }
}
