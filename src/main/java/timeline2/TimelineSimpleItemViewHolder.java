/*
 * Binds a survey timeline entry: title, content and respond-button text from the item's data, a
 * sticky header shown while the entry is unread and unexpired, and the like/comment footer. The
 * header title and the respond button get TimelineItemClickListener2 variants 0 and 1, which call
 * back into this holder's mark-as-read listener and link handler. Like and comment rights combine
 * the item's permissions, its restricted flag and the session's permissions. A separate restricted
 * flag and the report threshold decide whether the footer icon and container show.
 */
package timeline2;

import android.view.View;
import android.widget.TextView;

import app.contacts.ListItem;
import app.databinding.SurveyItemBinding;
import app.databinding.SurveyPostBinding;
import app.databinding.TimelineSocialComponentsBinding;
import app.databinding.TimelineStickyHeaderBinding;
import app.channel.details.TextCallback;
import feature.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.model.TimelineItem;
import app.community.FeedDataSource;
import app.shareitem.OnClickShareItemListener;
import app.database.converter.SessionPreferences;
import app.database.converter.TimelineUIListItem;

import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import com.google.android.material.button.MaterialButton;

import java.util.Date;

public final class TimelineSimpleItemViewHolder extends TimelineItemBaseViewHolder {
    public final SurveyItemBinding binding;
    public final TimelineItemListener onClickMarkAsReadHeader;
    public final TextCallback linkMessageClickedHandler;
    public final SessionPreferences sharedPrefsStorage;

    /**
     * Every argument is checked for null. Six go to the base holder with the root view, and only
     * the binding, the two click targets and the session preferences are stored here.
     */
    public TimelineSimpleItemViewHolder(SurveyItemBinding binding, ImageLoader imgLoader, TimelineItemListener onClickMarkAsReadHeader, TextCallback linkMessageClickedHandler, TimelineEventListener onClickTimelineItemAuthor, OnClickShareItemListener onClickShareItem, OnLikeTimelineItemListener onLikeTimelineItem, OnClickSubscriptionListener onClickSubscription, TimelineItemCallback moreOptionsCallback, TimelinePermissions timelinePermissions, FeedDataSource translationsRepository, OnClickBookmarkItemListener onClickBookmarkItem, SessionPreferences sharedPrefsStorage) {
        super(binding.getRoot(), onLikeTimelineItem, onClickTimelineItemAuthor, onClickSubscription, timelinePermissions, onClickBookmarkItem, onClickShareItem);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imgLoader, "imgLoader");
        Intrinsics.checkNotNullParameter(onClickMarkAsReadHeader, "onClickMarkAsReadHeader");
        Intrinsics.checkNotNullParameter(linkMessageClickedHandler, "linkMessageClickedHandler");
        Intrinsics.checkNotNullParameter(onClickTimelineItemAuthor, "onClickTimelineItemAuthor");
        Intrinsics.checkNotNullParameter(onClickShareItem, "onClickShareItem");
        Intrinsics.checkNotNullParameter(onLikeTimelineItem, "onLikeTimelineItem");
        Intrinsics.checkNotNullParameter(onClickSubscription, "onClickSubscription");
        Intrinsics.checkNotNullParameter(moreOptionsCallback, "moreOptionsCallback");
        Intrinsics.checkNotNullParameter(timelinePermissions, "timelinePermissions");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        Intrinsics.checkNotNullParameter(onClickBookmarkItem, "onClickBookmarkItem");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.binding = binding;
        this.onClickMarkAsReadHeader = onClickMarkAsReadHeader;
        this.linkMessageClickedHandler = linkMessageClickedHandler;
        this.sharedPrefsStorage = sharedPrefsStorage;
    }

    @Override
    public final void bind(ListItem listItem) {
        // Any type other than TimelineUIListItem throws ClassCastException. A null item still
        // binds: all texts become null, the sticky header is hidden, and the listeners ignore
        // taps.
        TimelineUIListItem uiItem = (TimelineUIListItem) listItem;
        timelineItem = uiItem;
        SurveyItemBinding binding = this.binding;
        TextView titleView = binding.surveyOptions.title;
        PermissionsResponse permissions = null;
        TimelineItem item;
        TimelineData data;
        String title;
        // Title, content and button text each fall back to null when the item or its data is
        // missing, which clears text left by a recycled view.
        if (uiItem != null && (item = uiItem.timelineItem) != null && (data = item.data) != null) {
            title = data.getTitle();
        } else {
            title = null;
        }
        titleView.setText(title);
        SurveyPostBinding options = binding.surveyOptions;
        TextView contentView = options.content;
        TimelineItem item1;
        TimelineData data1;
        String content;
        if (uiItem != null && (item1 = uiItem.timelineItem) != null && (data1 = item1.data) != null) {
            content = data1.getContent();
        } else {
            content = null;
        }
        contentView.setText(content);
        TimelineItem item2;
        TimelineData data2;
        String buttonText;
        if (uiItem != null && (item2 = uiItem.timelineItem) != null && (data2 = item2.data) != null) {
            buttonText = data2.getSurveyButtonText();
        } else {
            buttonText = null;
        }
        MaterialButton respondButton = options.respondButton;
        respondButton.setText(buttonText);
        TimelineStickyHeaderBinding stickyHeader = binding.surveyTitle;
        View stickyTitle = stickyHeader.title;
        int shown = 0;
        // Both listeners capture uiItem and this holder. The sticky title goes to
        // onClickMarkAsReadHeader and the respond button to the survey link handler.
        stickyTitle.setOnClickListener(new TimelineItemClickListener2(uiItem, this, 0));
        int restrictedFlag = 1;
        respondButton.setOnClickListener(new TimelineItemClickListener2(uiItem, this, 1));
        int stickyVisibility;
        if (uiItem != null) {
            TimelineItem item3 = uiItem.timelineItem;
            // Same rule as the article holder, but read from the timeline item itself. unread must
            // be exactly TRUE, and stickyExpiry (epoch ms, null treated as 0) must be after now.
            // Example: unread TRUE with a null expiry is hidden.
            if (item3 != null && Intrinsics.areEqual(item3.unread, Boolean.TRUE)) {
                Long stickyExpiry = item3.stickyExpiry;
                if ((stickyExpiry != null ? stickyExpiry.longValue() : 0L) > new Date().getTime()) {
                    stickyVisibility = 0;
                } else {
                    stickyVisibility = 8;
                }
            } else {
                stickyVisibility = 8;
            }
        } else {
            stickyVisibility = 8;
        }
        stickyHeader.root.setVisibility(stickyVisibility);
        if (uiItem != null) {
            TimelineItem item4 = uiItem.timelineItem;
            if (item4 != null) {
                permissions = item4.permissions;
            }
        }
        TimelineItem item5;
        boolean thresholdExceeded;
        // reportThresholdExceeded counts only when exactly TRUE. It later hides the whole footer
        // container, whatever the other flags say.
        if (uiItem != null && (item5 = uiItem.timelineItem) != null) {
            thresholdExceeded = Intrinsics.areEqual(item5.reportThresholdExceeded, Boolean.TRUE);
        } else {
            thresholdExceeded = false;
        }
        SessionPreferences prefs = sharedPrefsStorage;
        boolean canLike;
        // permissions is non-null only when uiItem and its timelineItem are, so the direct
        // uiItem.timelineItem.restricted reads in these two blocks cannot meet a null. Liking
        // needs like TRUE, restricted not TRUE and getHasPermission(). Commenting needs comment
        // TRUE and restricted not TRUE, with no session check.
        if (permissions != null) {
            Boolean like = permissions.getLike();
            Boolean yes = Boolean.TRUE;
            if (Intrinsics.areEqual(like, yes) && !Intrinsics.areEqual(uiItem.timelineItem.restricted, yes) && prefs.getHasPermission()) {
                canLike = true;
            } else {
                canLike = false;
            }
        } else {
            canLike = false;
        }
        boolean canComment;
        if (permissions != null) {
            Boolean comment = permissions.getComment();
            Boolean yes = Boolean.TRUE;
            if (Intrinsics.areEqual(comment, yes) && !Intrinsics.areEqual(uiItem.timelineItem.restricted, yes)) {
                canComment = true;
            } else {
                canComment = false;
            }
        } else {
            canComment = false;
        }
        TimelineItem item6;
        // restrictedFlag stays 1 only for an item whose restricted is exactly TRUE while the
        // session has getHasPermission() or hasCreateCommentPermission(); every other case sets 0.
        // Example: restricted TRUE with only the comment permission gives 1.
        if (!prefs.getHasPermission() && !prefs.hasCreateCommentPermission() || uiItem == null || (item6 = uiItem.timelineItem) == null || !Intrinsics.areEqual(item6.restricted, Boolean.TRUE)) {
            restrictedFlag = 0;
        }
        // canShare is always false for surveys.
        bindButtons(canLike, uiItem, canComment, false);
        TimelineSocialComponentsBinding footer = binding.surveyFooter;
        footer.bodyText.setVisibility(8);
        TimelinePermissions permissionSettings = timelinePermissions;
        // The icon shows only when restrictedFlag is 0 and timeline-wide subscription is on.
        int iconVisibility = restrictedFlag == 0 && permissionSettings.subscribeToTimelineItem ? 0 : 8;
        footer.iconImage.setVisibility(iconVisibility);
        // && binds tighter than ||. The container hides when the report threshold is exceeded, or
        // when like, comment, restrictedFlag and subscription are all off. Example: a restricted
        // item with permission (flag 1), no like or comment, and the threshold not exceeded gives
        // 0, visible.
        int containerVisibility = !canLike && !canComment && restrictedFlag == 0 && !permissionSettings.subscribeToTimelineItem || thresholdExceeded ? 8 : shown;
        footer.container.setVisibility(containerVisibility);
    }
}
