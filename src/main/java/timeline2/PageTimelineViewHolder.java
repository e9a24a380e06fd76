/*
 * Binds one timeline entry that shares a page, or a workspace when there is no page, into the
 * shared page community layout. bind casts the entry to TimelineUIListItem and stores it in the
 * inherited timelineItem field. It then attaches click handlers to four views and fills the
 * header, the Markdown share message with mentions, the unread sticky badge and the page card:
 * name, description, public or private icon, subscription count and avatar. Next it computes the
 * like, comment and bookmark flags, passes them to the inherited bindButtons and sets the social
 * component visibility. The constructor gives the shared listeners to the base class and stores
 * the rest.
 */
package timeline2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.actions2.FeatureFlags;
import app.attachments.ui.ViewExtensionsKt;
import app.contacts.ListItem;
import app.database.converter.SessionPreferences;
import app.databinding.SharedPageCommunityItemBinding;
import app.databinding.TimelineSocialComponentsBinding;
import app.databinding.ViewTimelineSharedPageBinding;
import app.channel.details.TextCallback;
import app.database.converter.TimelineUIListItem;
import feature.image.ImageLoader;
import app.shareitem.OnClickShareItemListener;
import app.ui.clicklisteners.ActionClickListener;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import com.quaranix.messenger.android.io.persistence.data.TimelinePage;
import app.model.TimelineItem;
import kotlin.jvm.internal.Intrinsics;
import io.noties.markwon.Markwon;

import java.util.Date;
import java.util.List;

/**
 * ViewHolder class for page timeline items.
 *
 * @param binding - Binding for the community shared page item layout.
 * @param imgLoader - Image loader for loading avatar images.
 * @param featureManager - Feature manager for handling feature-related operations.
 * @param sharedPrefsStorage - Storage for shared preferences.
 * @param onClickMarkAsReadHeader - Listener for clicking the "mark as read" header.
 * @param linkMessageClickedHandler - Callback for handling link clicks.
 * @param onClickTimelineItemAuthor - Listener for clicking on the timeline item author.
 * @param onClickShareItem - Listener for clicking on a shared timeline item.
 * @param markwon - Renderer for Markdown text.
 * @param onLikeTimelineItem - Listener for liking a timeline item.
 * @param onClickTimelineItem - Listener for clicking on a timeline item.
 * @param onClickSubscription - Listener for clicking on a subscription.
 * @param moreOptionsCallback - Callback for handling additional options.
 * @param onClickBookmarkItem - Listener for clicking on a bookmarked item.
 */
public final class PageTimelineViewHolder extends TimelineItemBaseViewHolder {

    /**
     * Binding for the shared page community item layout.
     */
    public final SharedPageCommunityItemBinding binding;

    /**
     * Image loader for loading avatar images.
     */
    public final ImageLoader imageLoader;

    /**
     * Feature manager for handling feature-related operations.
     */
    public final FeatureFlags featureManager;

    /**
     * Storage for shared preferences.
     */
    public final SessionPreferences sharedPrefsStorage;

    /**
     * Listener for clicking on the "mark as read" header.
     */
    public final TimelineItemListener onClickMarkAsReadHeader;

    /**
     * Callback for handling link clicks.
     */
    public final TextCallback linkMessageClickedHandler;

    /**
     * Listener for clicking on the timeline item author.
     */
    public final TimelineEventListener onClickTimelineItemAuthor;

    /**
     * Renderer for the Markdown message text.
     */
    public final Markwon markwon;

    /**
     * Listener for clicking on a timeline item.
     */
    public final OnClickTimelineItemListener onClickTimelineItem;

    /**
     * Callback for handling additional options.
     */
    public final TimelineItemCallback moreOptionsCallback;

    /**
     * Creates the view holder.
     */
    public PageTimelineViewHolder(
            SharedPageCommunityItemBinding binding,
            ImageLoader imgLoader,
            FeatureFlags featureManager,
            SessionPreferences sharedPrefsStorage,
            TimelineItemListener onClickMarkAsReadHeader,
            TextCallback linkMessageClickedHandler,
            TimelineEventListener onClickTimelineItemAuthor,
            OnClickShareItemListener onClickShareItem,
            Markwon markwon,
            OnLikeTimelineItemListener onLikeTimelineItem,
            OnClickTimelineItemListener onClickTimelineItem,
            OnClickSubscriptionListener onClickSubscription,
            TimelineItemCallback moreOptionsCallback,
            TimelinePermissions timelinePermissions,
            OnClickBookmarkItemListener onClickBookmarkItem
    ) {
        // The base class must be built first, so binding.getRoot() runs before the null checks
        // below. A null binding therefore fails here and never reaches its own check.
        super(
                binding.getRoot(),
                onLikeTimelineItem,
                onClickTimelineItemAuthor,
                onClickSubscription,
                timelinePermissions,
                onClickBookmarkItem,
                onClickShareItem
        );
        // Each check throws a NullPointerException naming the parameter when a caller passes null,
        // so every field stored below is non-null once construction finishes.
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imgLoader, "imgLoader");
        Intrinsics.checkNotNullParameter(featureManager, "featureManager");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(onClickMarkAsReadHeader, "onClickMarkAsReadHeader");
        Intrinsics.checkNotNullParameter(linkMessageClickedHandler, "linkMessageClickedHandler");
        Intrinsics.checkNotNullParameter(onClickTimelineItemAuthor, "onClickTimelineItemAuthor");
        Intrinsics.checkNotNullParameter(onClickShareItem, "onClickShareItem");
        Intrinsics.checkNotNullParameter(markwon, "markwon");
        Intrinsics.checkNotNullParameter(onLikeTimelineItem, "onLikeTimelineItem");
        Intrinsics.checkNotNullParameter(onClickTimelineItem, "onClickTimelineItem");
        Intrinsics.checkNotNullParameter(onClickSubscription, "onClickSubscription");
        Intrinsics.checkNotNullParameter(moreOptionsCallback, "moreOptionsCallback");
        Intrinsics.checkNotNullParameter(timelinePermissions, "timelinePermissions");
        Intrinsics.checkNotNullParameter(onClickBookmarkItem, "onClickBookmarkItem");
        this.binding = binding;
        this.imageLoader = imgLoader;
        this.featureManager = featureManager;
        this.sharedPrefsStorage = sharedPrefsStorage;
        this.onClickMarkAsReadHeader = onClickMarkAsReadHeader;
        this.linkMessageClickedHandler = linkMessageClickedHandler;
        this.onClickTimelineItemAuthor = onClickTimelineItemAuthor;
        this.markwon = markwon;
        this.onClickTimelineItem = onClickTimelineItem;
        this.moreOptionsCallback = moreOptionsCallback;
    }

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Bind data to the ViewHolder.
     */
    @Override
    public final void bind(ListItem item) {
        // Throws ClassCastException for any other ListItem subtype. The stored entry is what the
        // base class and the click handlers read later.
        TimelineUIListItem uiItem = (TimelineUIListItem) item;
        this.timelineItem = uiItem;

        View view = this.itemView;

        // Three TimelineItemClickHandler instances share the entry and this holder and differ only
        // in their integer argument. This one covers the whole item view and goes through the safe
        // click helper.
        ViewExtensionsKt.setOnClickListenerSafe(
                new TimelineItemClickHandler(
                        uiItem,
                        this,
                        0
                ),
                view
        );

        SharedPageCommunityItemBinding binding = this.binding;

        ViewTimelineSharedPageBinding communityPreview = binding.communityPreview;

        TimelineSocialComponentsBinding socialComponents = communityPreview.viewAvatar;

        ConstraintLayout socialComponentsContainer = socialComponents.container;
        // Throws if the layout has no container view, before any listener is attached to it.
        Intrinsics.checkNotNullExpressionValue(socialComponentsContainer, "socialComponentsContainer");

        ViewExtensionsKt.setOnClickListenerSafe(
                new TimelineItemClickHandler(
                        uiItem,
                        this,
                        1
                ),
                socialComponentsContainer
        );

        // The avatar title's handler is attached with a plain setOnClickListener, unlike the two
        // attached above through the helper.
        communityPreview.avatarView.title.setOnClickListener(new TimelineItemClickHandler(
                uiItem,
                this,
                2
        ));

        // The content area gets an ActionClickListener bound to this holder alone, not to the
        // entry.
        communityPreview.contentLayout.setOnClickListener(new ActionClickListener(this, 22));

        // The four listeners above are set even when this is null. In that case the rest of bind
        // is skipped, and the other views keep content from an earlier bind.
        TimelineItem item3 = uiItem != null ? uiItem.timelineItem : null;

        if (item3 != null) {

            // The header receives the options callback and the author listener, which it uses for
            // its own views.
            communityPreview.timelineHeader.bind(item3, this.moreOptionsCallback, onClickTimelineItemAuthor);

            RelevantShareResponse relevantShareResponse = item3.relevantShareResponse;

            SpannableStringBuilder textToShow = null;

            if (relevantShareResponse != null) {
                TimelineData data = relevantShareResponse.getData();

                if (data != null) {
                    String dataMessage = data != null ? data.getMessage() : null;
                    if (dataMessage != null) {
                        // Stays null when there is no share response, no data or no message, so
                        // the text view below is cleared rather than keeping old text.
                        textToShow = (SpannableStringBuilder) markwon.toMarkdown(dataMessage);
                    }
                }
            }

            TextView countText = communityPreview.countText;
            countText.setText(textToShow);

            Intrinsics.checkNotNull(countText);
            ListItem listObj = uiItem;
            List mentions = (listObj != null ? ((TimelineUIListItem) listObj).mentions : null);
            // Runs after the Markdown text is set. It hands the view, the entry's mentions, the
            // link handler and the item view to the shared helper.
            ViewExtensionsKt.setTextWithMentions(countText, mentions, this.linkMessageClickedHandler, view);

            Context ctx4 = view.getContext();
            // Links inside the message take the action_color resource, resolved through the item
            // view's context.
            countText.setLinkTextColor(ContextCompat.getColor(ctx4, R.color.action_color));

            boolean messageIsNotNullOrEmpty = false;

            RelevantShareResponse relevantShareResponse1 = item3.relevantShareResponse;
            if (relevantShareResponse1 != null) {
                TimelineData data = relevantShareResponse1.getData();

                if (data != null) {
                    String textMessage = data != null ? data.getMessage() : null;
                    // An empty message counts as missing. For example, "" hides the text and "Hi"
                    // shows it.
                    messageIsNotNullOrEmpty = !(textMessage == null || textMessage.length() == 0);
                }
            }

            TextView textToShowTV = countText;
            // 0 is View.VISIBLE and 8 is View.GONE.
            textToShowTV.setVisibility(messageIsNotNullOrEmpty ? 0 : 8);

            View avatarBadgeRoot = communityPreview.avatarView.root;

            // The badge is shown for unread items whose sticky period has not expired yet
            boolean shouldShowStickyBadge = false;

            RelevantShareResponse relevantShareResponse2 = item3.relevantShareResponse;
            if (relevantShareResponse2 != null) {
                Boolean unread = relevantShareResponse2.getUnread();

                if (unread != null) {
                    // Only an unread flag equal to Boolean.TRUE lets the badge check go on. FALSE
                    // is turned into null here and ends the check, just as a missing flag does.
                    if (!Intrinsics.areEqual(unread, true)) {
                        unread = null;
                    }

                    if (unread != null) {
                        // Defaults to 0 when there is no expiry. That time is always in the past,
                        // so no badge shows.
                        long stickyExpiry = 0L;

                        RelevantShareResponse relevantShareResponse3 = item3.relevantShareResponse;
                        if (relevantShareResponse3 != null) {
                            Long stickyExpiryNullable = relevantShareResponse3.getStickyExpiry();

                            if (stickyExpiryNullable != null) {
                                stickyExpiry = stickyExpiryNullable;
                            }
                        }

                        // Compares against the current time in epoch milliseconds. An expiry 5000
                        // ms after now shows the badge; an expiry at now or earlier hides it.
                        shouldShowStickyBadge = stickyExpiry > new Date().getTime();
                    }
                }
            }

            avatarBadgeRoot.setVisibility(shouldShowStickyBadge ? 0 : 8);

            TimelineData data3 = item3.data;
            TimelinePage page = null;

            // The page wins when present. Otherwise the workspace is used, and when both are null,
            // or data is null, the page card below is skipped.
            if ((data3 != null ? data3.getPage() : null) != null) {
                if (data3 != null) {
                    page = data3.getPage();
                }
            } else if (data3 != null) {
                page = data3.getWorkspace();
            }

            if (page != null) {
                communityPreview.subtitleText.setText(page.getName());
                // The description is shown as its string value. Its visibility is decided just
                // below.
                communityPreview.footerText.setText(String.valueOf(page.getDescription()));

                boolean title = true;
                TextView descriptionText = communityPreview.footerText;
                boolean description = page.getDescription() != null;

                // The view stays hidden unless the description is non-null and non-empty. For
                // example, null or "" gives GONE and "Team" gives VISIBLE.
                if (description && page.getDescription().length() != 0) {
                    title = false;
                }

                descriptionText.setVisibility(title ? 8 : 0);

                // The text is cleared, so only a start drawable remains: a globe for public pages
                // and a lock otherwise. A 0 for the other three sides means no drawable there.
                communityPreview.descriptionText.setText("");
                communityPreview.descriptionText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        page.isPublic() ? R.drawable.ic_globe_12dp : R.drawable.ic_lock_n200_12dp,
                        0,
                        0,
                        0
                );
                // Shows the subscription count as text, followed by a start drawable sized with
                // the content_margin_third dimension.
                communityPreview.dateText.setText(String.valueOf(page.getSubscriptions()));
                TextView subscriptionsText = communityPreview.dateText;
                Intrinsics.checkNotNull(subscriptionsText);
                ViewExtensionsKt.setStartDrawable(
                        subscriptionsText,
                        R.drawable.ic_bar_icon_colleagues,
                        R.dimen.content_margin_third
                );

                ImageLoader imgLoader = this.imageLoader;

                ImageUrls imageUrls = page.getImageUrls();
                // The avatar URL is null when the page has no image URLs. The initials and color
                // are still passed to bindImage.
                String avatar = imageUrls != null ? imageUrls.getAvatar() : null;
                String displayNameInitials = page.getDisplayNameInitials();
                String color = page.getColor();
                // The avatar image view and the title text view are the targets for the loaded
                // avatar or its initials.
                imgLoader.bindImage(
                        avatar,
                        displayNameInitials,
                        color,
                        communityPreview.avatarImage,
                        communityPreview.titleText
                );
            }

            PermissionsResponse permissions = item3.permissions;
            boolean showLike = false;

            if (permissions != null) {
                Boolean likePermission = permissions.getLike();
                showLike = false;

                if (Intrinsics.areEqual(likePermission, true)) {
                    boolean isBookmark = Intrinsics.areEqual(item3.bookMarkId, true);

                    // Like shows only when the like permission equals TRUE, bookMarkId is not TRUE
                    // and the session preferences enable likes. Null permissions leave it false.
                    if (!isBookmark && this.sharedPrefsStorage.isLikeEnabled()) {
                        showLike = true;
                    }
                }
            }

            boolean showComment = false;

            if (permissions != null) {
                Boolean commentPermission = permissions.getComment();
                showComment = false;

                // Comment uses the same permission and bookmark rule as like, without the like
                // preference check.
                if (Intrinsics.areEqual(commentPermission, true)) {
                    boolean isBookmark = Intrinsics.areEqual(item3.bookMarkId, true);

                    if (!isBookmark) {
                        showComment = true;
                    }
                }
            }

            // Passed to bindButtons below, but it is not part of the container visibility rule at
            // the end of bind.
            boolean sendCommentEnabled = this.featureManager.isSendCommentEnabled();
            SessionPreferences prefs = this.sharedPrefsStorage;

            boolean isBookmark = Intrinsics.areEqual(item3.bookMarkId, true);

            // True only for bookmarked items, and only when likes or social features are enabled.
            // This complements like and comment, which are always off for bookmarks.
            boolean showForBookmark = (prefs.isLikeEnabled() || prefs.isSocialEnabled()) && isBookmark;

            // The inherited bindButtons receives the three flags and the entry before the
            // visibility settings below are applied.
            this.bindButtons(showLike, uiItem, showComment, sendCommentEnabled);

            TimelineSocialComponentsBinding socialComponents2 = communityPreview.viewAvatar;
            socialComponents2.getRoot().setVisibility(showForBookmark ? 0 : 8);

            // The second divider shows only for items that are not bookmarked and only when the
            // subscribe permission is granted.
            int shouldShowSubscribeDivider = !showForBookmark && this.timelinePermissions.subscribeToTimelineItem ? 0 : 8;
            socialComponents2.secondDivider.setVisibility(shouldShowSubscribeDivider);

            // The container hides only when like, comment, bookmark social and subscription are
            // all off. For example, a bookmark with social enabled keeps it visible.
            boolean hide = !showLike && !showComment && !showForBookmark
                    && !this.timelinePermissions.subscribeToTimelineItem;

            View containerView = socialComponents2.container;
            containerView.setVisibility(hide ? 8 : 0);
        }
    }
}
