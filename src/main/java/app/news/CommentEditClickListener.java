/*
 * Handles a click on a comment row by showing a CommentOptionsDialog in the child fragment manager
 * of the holder's fragment. The dialog gets two flags derived from the permissions captured at
 * construction, plus two CommentMenuAction callbacks of kinds 0 and 1. Both callbacks are bound to
 * the same holder and comment.
 */
package app.news;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class CommentEditClickListener implements View.OnClickListener
{
    public final boolean canDelete;
    public final boolean canEdit;
    public final CommentListItem comment;
    public final CommentViewHolder fragment;
    public final boolean isOwner;

    public CommentEditClickListener(final boolean canEdit, final boolean canDelete, final boolean isOwner, final CommentViewHolder fragment, final CommentListItem comment) {
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.isOwner = isOwner;
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public final void onClick(final View view) {
        final CommentViewHolder fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final CommentListItem comment = this.comment;
        Intrinsics.checkNotNullParameter(comment, "$comment");
        // The first flag needs both canEdit and canDelete, and the second needs both isOwner and
        // canEdit; for example, an owner who may edit but not delete yields false and true.
        final CommentOptionsDialog commentOptionsDialog = new CommentOptionsDialog(this.canEdit && this.canDelete, this.isOwner && this.canEdit, new CommentMenuAction(fragment, comment, 0), new CommentMenuAction(fragment, comment, 1));
        final FragmentManager requireParentFragment = fragment.getFragment().getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "getChildFragmentManager(...)");
        Intrinsics.checkNotNullParameter(requireParentFragment, "fragmentManager");
        commentOptionsDialog.show(requireParentFragment, "EditCommentBottomSheetFragment");
    }
}
