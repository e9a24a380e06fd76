/*
 * Binds a timeline row that shows a shared event. bind stores the item and attaches the row and
 * footer click listeners. It then fills the footer from the item's share response (markdown
 * message, unread header) and from its event data (cover image, name, dates, place). Finally it
 * derives like, comment and share permissions from the item, the session preferences and the
 * feature flags, passes them to the base bindButtons, and sets the visibility of the social
 * components area from the same results.
 */
package timeline2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.persistence.data.SharedEventData;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import app.actions2.FeatureFlags;
import app.contacts.ListItem;
import app.contacts3.ClickDispatcher;
import app.database.converter.SessionPreferences;
import app.database.converter.TimelineUIListItem;
import app.databinding.TimelineSharedEventBinding3;
import app.databinding.TimelineHeaderBinding;
import app.databinding.TimelineStickyHeaderBinding;
import app.databinding.TimelineSharedEventBinding;
import app.databinding.TimelineSocialComponentsBinding;
import app.attachments.ui.ViewExtensionsKt;
import app.channel.details.TextCallback;
import app.util3.AppUtils;
import app.image.JsonMapConverter;
import app.model.TimelineItem;
import app.shareitem.OnClickShareItemListener;
import feature.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.core.content.ContextCompat;

public final class TimelineItemViewHolder extends TimelineItemBaseViewHolder {
    public static final int INITIAL_STATE = 0;
    /**
     * Root binding. bind reads its footerView for the event and share content, and its contentView
     * for the social components.
     */
    public final TimelineSharedEventBinding binding;
    public final FeatureFlags featureManager;
    public final ImageLoader imageLoader;
    public final TextCallback linkMessageClickedHandler;
    public final TimelineItemCallback moreOptionsCallback;
    public final io.noties.markwon.Markwon markwon;
    /**
     * Read by TimelineClickListener, which casts it to TimelineFragment.
     */
    public final OnClickTimelineItemListener onClickTimelineItem;
    /**
     * Shadows the base field of the same name. The constructor gives both fields the same
     * listener, and bind passes this copy to the header.
     */
    public final TimelineEventListener onClickTimelineItemAuthor;
    public final TimelineItemListener onClickMarkAsReadHeader;
    /**
     * Supplies the session-wide like and create-comment permissions used in bind.
     */
    public final SessionPreferences sharedPrefsStorage;

    public TimelineItemViewHolder(TimelineSharedEventBinding timelineSharedEventBinding, ImageLoader imageLoader, FeatureFlags featureFlags, SessionPreferences sessionPreferences, TimelineItemListener articleFragment, TextCallback textCallback, io.noties.markwon.Markwon markwon, OnLikeTimelineItemListener onLikeTimelineItemListener, OnClickTimelineItemListener onClickTimelineItemListener, TimelineEventListener onClickTimelineItemAuthorListener, OnClickShareItemListener onClickShareItemListener, OnClickSubscriptionListener onClickSubscriptionListener, TimelineItemCallback moreOptionsCallback, TimelinePermissions timelinePermissions, OnClickBookmarkItemListener onClickBookmarkItemListener) {
        // super must run first, so getRoot is called on the binding before the null checks below.
        super(timelineSharedEventBinding.getRoot(), onLikeTimelineItemListener, onClickTimelineItemAuthorListener, onClickSubscriptionListener, timelinePermissions, onClickBookmarkItemListener, onClickShareItemListener);
        Intrinsics.checkNotNullParameter(timelineSharedEventBinding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imgLoader");
        Intrinsics.checkNotNullParameter(featureFlags, "featureManager");
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(articleFragment, "onClickMarkAsReadHeader");
        Intrinsics.checkNotNullParameter(textCallback, "linkMessageClickedHandler");
        Intrinsics.checkNotNullParameter(markwon, "markwon");
        Intrinsics.checkNotNullParameter(onLikeTimelineItemListener, "onLikeTimelineItem");
        Intrinsics.checkNotNullParameter(onClickTimelineItemListener, "onClickTimelineItem");
        Intrinsics.checkNotNullParameter(onClickTimelineItemAuthorListener, "onClickTimelineItemAuthor");
        Intrinsics.checkNotNullParameter(onClickShareItemListener, "onClickShareItem");
        Intrinsics.checkNotNullParameter(onClickSubscriptionListener, "onClickSubscription");
        Intrinsics.checkNotNullParameter(moreOptionsCallback, "moreOptionsCallback");
        Intrinsics.checkNotNullParameter(timelinePermissions, "timelinePermissions");
        Intrinsics.checkNotNullParameter(onClickBookmarkItemListener, "onClickBookmarkItem");
        View view = timelineSharedEventBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        this.binding = timelineSharedEventBinding;
        this.imageLoader = imageLoader;
        this.featureManager = featureFlags;
        this.sharedPrefsStorage = sessionPreferences;
        this.onClickMarkAsReadHeader = articleFragment;
        this.linkMessageClickedHandler = textCallback;
        this.markwon = markwon;
        this.onClickTimelineItem = onClickTimelineItemListener;
        this.onClickTimelineItemAuthor = onClickTimelineItemAuthorListener;
        this.moreOptionsCallback = moreOptionsCallback;
    }

    /**
     * Expects a TimelineUIListItem; any other ListItem type fails at the cast. The item is stored
     * before any listener is attached, because those listeners read timelineItem when clicked.
     */
    @Override
    public void bind(ListItem listItem) {
        TimelineUIListItem timelineUIListItem = (TimelineUIListItem) listItem;
        this.timelineItem = timelineUIListItem;
        TimelineSharedEventBinding timelineSharedEventBinding = this.binding;
        View rootView = timelineSharedEventBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        // A row click goes through TimelineClickListener kind 0 to openTimelineItem. The footer
        // container below uses kind 1 to reach handleItemClick.
        ViewExtensionsKt.setOnClickListenerSafe(rootView, new TimelineClickListener(this, 0));
        TimelineSharedEventBinding3 footerBinding = timelineSharedEventBinding.footerView;
        TimelineStickyHeaderBinding headerBinding = footerBinding.headerBinding;
        headerBinding.title.setOnClickListener(new ClickDispatcher(9, timelineUIListItem, this));
        footerBinding.container.setOnClickListener(new TimelineClickListener(this, 1));
        TimelineUIListItem currentItem = this.timelineItem;
        // currentItem is the value just stored, so it is null only when bind received null. In
        // that case the listeners above stay attached, but no content is bound.
        if (currentItem != null) {
            TimelineItem timelineItem = currentItem.timelineItem;
            if (timelineItem != null) {
                TimelineItemCallback moreOptionsCallback = this.moreOptionsCallback;
                TimelineEventListener onClickTimelineItemAuthorListener = this.onClickTimelineItemAuthor;
                // The header is bound before any footer content, with the item, the more-options
                // callback and this holder's author listener.
                footerBinding.header.bind(timelineItem, moreOptionsCallback, onClickTimelineItemAuthorListener);
                RelevantShareResponse relevantShareResponse = timelineItem.relevantShareResponse;
                TimelineData shareData;
                String shareMessage;
                SpannableStringBuilder renderedMessage;
                // Markdown is rendered only when the response, its data and the message all exist.
                // Otherwise the text is cleared with null.
                if (relevantShareResponse != null && (shareData = relevantShareResponse.getData()) != null && (shareMessage = shareData.getMessage()) != null) {
                    renderedMessage = (SpannableStringBuilder) this.markwon.toMarkdown(shareMessage);
                } else {
                    renderedMessage = null;
                }
                TextView sharedText = footerBinding.sharedText;
                sharedText.setText(renderedMessage);
                Intrinsics.checkNotNull(sharedText);
                List list;
                if (timelineUIListItem != null) {
                    // Mentions come from the list item, not from the share response.
                    list = timelineUIListItem.mentions;
                } else {
                    list = null;
                }
                TextCallback textCallback = this.linkMessageClickedHandler;
                View itemView = this.itemView;
                // Mentions are applied after the markdown text is set, and the link colour is set
                // after that.
                ViewExtensionsKt.setTextWithMentions(sharedText, list, textCallback, itemView);
                Context context = itemView.getContext();
                // Static read that initializes the color helper before use.
                sharedText.setLinkTextColor(ContextCompat.getColor(context, R.color.action_color));
                RelevantShareResponse relevantShareResponse2 = timelineItem.relevantShareResponse;
                TimelineData shareData2;
                String shareMessage2;
                if (relevantShareResponse2 != null && (shareData2 = relevantShareResponse2.getData()) != null) {
                    shareMessage2 = shareData2.getMessage();
                } else {
                    shareMessage2 = null;
                }
                // The message is read again for the visibility test. For example, a null or
                // zero-length message hides the text view.
                sharedText.setVisibility(shareMessage2 != null && shareMessage2.length() != 0 ? 0 : 8);
                View headerRoot = headerBinding.getRoot();
                RelevantShareResponse relevantShareResponse3 = timelineItem.relevantShareResponse;
                int unreadVisibility;
                // Unread must equal Boolean.TRUE, so null counts as read.
                if (relevantShareResponse3 != null && Intrinsics.areEqual(relevantShareResponse3.getUnread(), Boolean.TRUE)) {
                    RelevantShareResponse relevantShareResponse4 = timelineItem.relevantShareResponse;
                    Long stickyExpiry;
                    long stickyExpiryTime;
                    // A missing expiry becomes 0, which is never later than the current time, so
                    // the header hides. The test uses the time of this bind. A header shown with
                    // an expiry one minute ahead therefore stays visible until the row is bound
                    // again.
                    if (relevantShareResponse4 != null && (stickyExpiry = relevantShareResponse4.getStickyExpiry()) != null) {
                        stickyExpiryTime = stickyExpiry.longValue();
                    } else {
                        stickyExpiryTime = 0L;
                    }
                    // Unread shares stay highlighted only while still sticky.
                    if (stickyExpiryTime > new Date().getTime()) {
                        unreadVisibility = 0;
                    } else {
                        unreadVisibility = 8;
                    }
                } else {
                    unreadVisibility = 8;
                }
                headerRoot.setVisibility(unreadVisibility);
                // Event data comes from timelineItem.data, which is separate from the share
                // response used above.
                TimelineData timelineData = timelineItem.data;
                SharedEventData sharedEventData;
                if (timelineData != null) {
                    sharedEventData = timelineData.getEvent();
                } else {
                    sharedEventData = null;
                }
                ImageView imageView = footerBinding.avatar;
                ImageUrls imageUrls;
                String coverUrl;
                // The cover loads only when the event, its image urls and a non-blank cover all
                // exist. Otherwise the avatar view is hidden.
                if (sharedEventData != null && (imageUrls = sharedEventData.getImageUrls()) != null && (coverUrl = imageUrls.getCover()) != null && !StringsKt.isBlank(coverUrl)) {
                    String cover = imageUrls.getCover();
                    this.imageLoader.loadPlaceholder(cover).into(imageView);
                    imageView.setVisibility(0);
                } else {
                    imageView.setVisibility(8);
                }
                // The event name goes into countText, the formatted start date into nameText, the
                // day into replyText, the range into timeText and the place into messageText.
                String eventName = sharedEventData != null ? sharedEventData.getName() : null;
                footerBinding.countText.setText(eventName);
                String startDate;
                if (sharedEventData != null) {
                    startDate = sharedEventData.getStartDate();
                } else {
                    startDate = null;
                }
                // The default locale is read once here and used for both the date and the day
                // formats.
                Locale locale = Locale.getDefault();
                String formattedDate;
                // With no start date, both date texts are set to null instead of being formatted.
                if (startDate != null) {
                    Intrinsics.checkNotNull(locale);
                    formattedDate = JsonMapConverter.formatDate(startDate, locale);
                } else {
                    formattedDate = null;
                }
                footerBinding.nameText.setText(formattedDate);
                String formattedDay;
                if (startDate != null) {
                    Intrinsics.checkNotNull(locale);
                    formattedDay = JsonMapConverter.formatDay(startDate, locale);
                } else {
                    formattedDay = null;
                }
                footerBinding.replyText.setText(formattedDay);
                String endDate = "";
                String rangeStart;
                // For the range, a missing start or end date falls back to an empty string, and
                // fullDay is false when there is no event.
                if (sharedEventData == null || (rangeStart = sharedEventData.getStartDate()) == null) {
                    rangeStart = "";
                }
                if (sharedEventData != null) {
                    String eventEndDate = sharedEventData.getEndDate();
                    if (eventEndDate != null) {
                        endDate = eventEndDate;
                    }
                }
                Locale defaultLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault(...)");
                String timeRange = AppUtils.formatEventDateRange(rangeStart, endDate, defaultLocale, sharedEventData != null ? sharedEventData.getFullDay() : false);
                footerBinding.timeText.setText(timeRange);
                String place = sharedEventData != null ? sharedEventData.getPlace() : null;
                footerBinding.messageText.setText(place);
                PermissionsResponse permissionsResponse = timelineItem.permissions;
                SessionPreferences sessionPreferences = this.sharedPrefsStorage;
                boolean canLike;
                // Liking needs three things: the item's like permission must be exactly TRUE, the
                // item must not be restricted (null counts as not restricted), and the session
                // must have like permission. Missing item permissions mean no liking.
                if (permissionsResponse != null) {
                    Boolean like = permissionsResponse.getLike();
                    Boolean trueValue = Boolean.TRUE;
                    canLike = Intrinsics.areEqual(like, trueValue) && !Intrinsics.areEqual(timelineItem.restricted, trueValue) && sessionPreferences.hasLikePermission();
                } else {
                    canLike = false;
                }
                // Sharing depends only on the feature flag, not on the item's permissions.
                boolean canCreateShare = this.featureManager.canCreateShare();
                boolean canComment;
                // Commenting uses the same item checks as liking, but without a session permission
                // check.
                if (permissionsResponse != null) {
                    Boolean comment = permissionsResponse.getComment();
                    Boolean trueValue = Boolean.TRUE;
                    canComment = Intrinsics.areEqual(comment, trueValue) && !Intrinsics.areEqual(timelineItem.restricted, trueValue);
                } else {
                    canComment = false;
                }
                // Restricted items show a hint to users that could otherwise like or comment.
                boolean showRestrictedHint = (sessionPreferences.hasLikePermission() || sessionPreferences.hasCreateCommentPermission()) && Intrinsics.areEqual(timelineItem.restricted, Boolean.TRUE);
                // bindButtons runs once all three flags are known. The hint flag is used only for
                // the views below.
                bindButtons(canLike, timelineUIListItem, canComment, canCreateShare);
                TimelineSocialComponentsBinding timelineSocialComponentsBinding = timelineSharedEventBinding.contentView;
                // The restricted hint text shows only when showRestrictedHint is true. The icon
                // shows only when there is no hint and subscribing is permitted.
                timelineSocialComponentsBinding.bodyText.setVisibility(showRestrictedHint ? 0 : 8);
                TimelinePermissions timelinePermissions = this.timelinePermissions;
                timelineSocialComponentsBinding.iconImage.setVisibility(!showRestrictedHint && timelinePermissions.subscribeToTimelineItem ? 0 : 8);
                // The social area hides only when like, comment, hint and subscribe are all off.
                // For example, an unrestricted item that may be liked keeps it visible even when
                // comments are off.
                timelineSocialComponentsBinding.container.setVisibility(!canLike && !canComment && !showRestrictedHint && !timelinePermissions.subscribeToTimelineItem ? 8 : 0);
            }
        }
    }
}
