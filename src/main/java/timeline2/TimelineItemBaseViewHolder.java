/*
 * Holds the listeners and permission flags shared by timeline row holders, and wires the row's
 * action buttons for one item. A subclass's bind stores the item in timelineItem, works out
 * whether liking, commenting and sharing are allowed, and passes those flags to bindButtons.
 * bindButtons shows or hides each button, sets its icon and attaches click handlers that capture
 * this holder and the item. Visibility values 0 and 8 are Android's VISIBLE and GONE.
 */
package timeline2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;

import app.contacts.PageViewHolder;
import app.database.converter.TimelineUIListItem;
import app.shareitem.OnClickShareItemListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import androidx.core.text.TextUtilsCompat;
import androidx.core.content.ContextCompat;

public abstract class TimelineItemBaseViewHolder extends PageViewHolder {
    public final OnClickShareItemListener onClickShareItem;

    public final OnClickSubscriptionListener onClickSubscription;
    public final TimelineEventListener onClickTimelineItemAuthor;
    /**
     * Read by TimelineLongClickListener, which casts it to TimelineFragment to open the likes
     * list.
     */
    public final OnLikeTimelineItemListener onLikeTimelineItem;
    /**
     * Its subscribeToTimelineItem and bookMarkTimelineItem flags decide whether those two buttons
     * are shown.
     */
    public final TimelinePermissions timelinePermissions;

    public final OnClickBookmarkItemListener onClickBookmarkItem;
    /**
     * Item from the latest bind. It stays null until a subclass assigns it, and click listeners
     * read it at click time.
     */
    public TimelineUIListItem timelineItem;

    public final TimelineUIListItem getTimelineItem() {
        return this.timelineItem;
    }

    public TimelineItemBaseViewHolder(View view, OnLikeTimelineItemListener onLikeTimelineItemListener, TimelineEventListener onClickTimelineItemAuthorListener, OnClickSubscriptionListener onClickSubscriptionListener, TimelinePermissions timelinePermissions, OnClickBookmarkItemListener onClickBookmarkItemListener, OnClickShareItemListener onClickShareItemListener) {
        super(view);
        // Each listener is checked before it is assigned, so a missing one fails at construction
        // instead of at the first click.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onLikeTimelineItemListener, "onLikeTimelineItem");
        Intrinsics.checkNotNullParameter(onClickTimelineItemAuthorListener, "onClickTimelineItemAuthor");
        Intrinsics.checkNotNullParameter(onClickSubscriptionListener, "onClickSubscription");
        Intrinsics.checkNotNullParameter(timelinePermissions, "timelinePermissions");
        Intrinsics.checkNotNullParameter(onClickBookmarkItemListener, "onClickBookmarkItem");
        Intrinsics.checkNotNullParameter(onClickShareItemListener, "onClickShareItem");
        this.onLikeTimelineItem = onLikeTimelineItemListener;
        this.onClickTimelineItemAuthor = onClickTimelineItemAuthorListener;
        this.onClickSubscription = onClickSubscriptionListener;
        this.timelinePermissions = timelinePermissions;
        this.onClickBookmarkItem = onClickBookmarkItemListener;
        this.onClickShareItem = onClickShareItemListener;
    }

    /**
     * Does nothing when the item is null. Every button is looked up by id on each call, so the
     * layout must contain subscribeButton, bookmarkButton, likeCount, shareItem and commentCount;
     * only the avatar may be absent.
     */
    public final void bindButtons(boolean canLike, TimelineUIListItem timelineUIListItem, boolean canComment, boolean canShare) {
        if (timelineUIListItem != null) {
            View view = this.itemView;
            View avatarView = (ImageView) view.findViewById(R.id.avatar_view_image);
            if (avatarView != null) {
                // The kind argument tells apart the views that share TimelineItemClickListener: 0
                // for the avatar, 1 for subscribe, 2 for share and 3 for the like count.
                avatarView.setOnClickListener(new TimelineItemClickListener(timelineUIListItem, this, 0));
            }
            if (this.timelinePermissions.subscribeToTimelineItem) {
                ImageView subscribeButton = (ImageView) view.findViewById(R.id.subscribeButton);
                subscribeButton.setVisibility(0);
                subscribeButton.setOnClickListener(new TimelineItemClickListener(this, timelineUIListItem, 1));
            } else {
                ((ImageView) view.findViewById(R.id.subscribeButton)).setVisibility(8);
            }
            ((ImageView) view.findViewById(R.id.subscribeButton)).setImageResource(timelineUIListItem.timelineItem.subscribedForNotifications ? R.drawable.ic_bell_filled_action_colour : R.drawable.ic_bell_outlined);
            // The bookmark state is read once and passed as a plain boolean to
            // BookmarkClickListener, so the listener holds the value from this bind.
            boolean savedBookmark = timelineUIListItem.timelineItem.savedBookmark;
            if (this.timelinePermissions.bookMarkTimelineItem) {
                ImageView bookmarkButton = (ImageView) view.findViewById(R.id.bookmarkButton);
                bookmarkButton.setVisibility(0);
                bookmarkButton.setOnClickListener(new BookmarkClickListener(savedBookmark, bookmarkButton, this, timelineUIListItem));
            } else {
                ((ImageView) view.findViewById(R.id.bookmarkButton)).setVisibility(8);
            }
            ((ImageView) view.findViewById(R.id.bookmarkButton)).setImageResource(savedBookmark ? R.drawable.ic_bookmark_colored : R.drawable.ic_bookmark_outlined);
            ((TextView) view.findViewById(R.id.likeCount)).setOnClickListener(new TimelineItemClickListener(this, timelineUIListItem, 3));
            ((TextView) view.findViewById(R.id.likeCount)).setOnLongClickListener(new TimelineLongClickListener(0, this, timelineUIListItem));
            String emptyText = "";
            if (canLike) {
                TextView likeCountView = (TextView) view.findViewById(R.id.likeCount);
                LikeCountResponse likeCountResponse = timelineUIListItem.timelineItem.likeCountResponse;
                // A missing like response counts as zero likes, and zero is shown as no text. For
                // example, a count of 3 shows "3", while a count of 0 or no response shows
                // nothing.
                int count = 0;
                if (likeCountResponse != null) {
                    count = likeCountResponse.getCount();
                }
                likeCountView.setText(count == 0 ? "" : String.valueOf(count));
                likeCountView.setVisibility(0);
                Context context = likeCountView.getContext();
                // The count uses colour n200 unless the sender has liked the item, in which case
                // it uses action_color. The thumb icon below follows the same test.
                int textColor = R.color.n200;
                LikeCountResponse likeCountResponse2 = timelineUIListItem.timelineItem.likeCountResponse;
                if (likeCountResponse2 != null && likeCountResponse2.getLikedBySender()) {
                    textColor = R.color.action_color;
                }
                // Static read that initializes the color helper before use.
                likeCountView.setTextColor(ContextCompat.getColor(context, textColor));
                Locale locale = Locale.getDefault();
                // Static read that initializes the layout direction helper before use.
                // Direction 0 means left to right, where the thumb icon goes on the start side;
                // otherwise it goes on the right.
                boolean isLayoutDirectionLeftToRight = TextUtilsCompat.getLayoutDirectionFromLocale(locale) == 0;
                LikeCountResponse likeCountResponse3 = timelineUIListItem.timelineItem.likeCountResponse;
                int thumbsUpIcon = (likeCountResponse3 == null || !likeCountResponse3.getLikedBySender()) ? R.drawable.ic_thumbs_up : R.drawable.ic_thumbs_up_action_color;
                if (isLayoutDirectionLeftToRight) {
                    // Drawables are passed as left, top, right and bottom resource ids, where 0
                    // means none. The thumb goes on the left here and on the right in the other
                    // branch.
                    likeCountView.setCompoundDrawablesWithIntrinsicBounds(thumbsUpIcon, 0, 0, 0);
                } else {
                    likeCountView.setCompoundDrawablesWithIntrinsicBounds(0, 0, thumbsUpIcon, 0);
                }
            } else {
                ((TextView) view.findViewById(R.id.likeCount)).setVisibility(8);
            }
            // The share listener is attached before visibility is set, so the handler is in place
            // whether or not the button shows. Only canShare decides visibility.
            ImageView shareButton = (ImageView) view.findViewById(R.id.shareItem);
            shareButton.setOnClickListener(new TimelineItemClickListener(timelineUIListItem, this, 2));
            shareButton.setVisibility(canShare ? 0 : 8);
            if (canComment) {
                TextView commentCountView = (TextView) view.findViewById(R.id.commentCount);
                Integer commentCount = timelineUIListItem.timelineItem.commentCount;
                String commentText = emptyText;
                // A null comment count is treated as zero and is shown as empty text.
                if (commentCount != null && commentCount.intValue() != 0) {
                    // The text comes from the same field; for example, 7 comments show "7".
                    commentText = String.valueOf(timelineUIListItem.timelineItem.commentCount);
                }
                commentCountView.setText(commentText);
                commentCountView.setVisibility(0);
                // Returning here skips the line below, which hides the comment count.
                return;
            }
            ((TextView) view.findViewById(R.id.commentCount)).setVisibility(8);
        }
    }
}
