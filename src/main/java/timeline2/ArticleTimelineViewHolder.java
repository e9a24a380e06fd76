/*
 * Binds one timeline entry that shares an article into the share-blog layout. bind casts the entry
 * to TimelineUIListItem, stores it in the inherited timelineItem field, and then fills these parts
 * in order: the header, the Markdown share message with mentions, the unread sticky badge and the
 * article card (author, dates, teaser text, sender avatar and wide teaser image). Last, it works
 * out which social controls show and passes those flags to the inherited bindButtons. The
 * constructor hands the like, author, subscription, permission, bookmark and share listeners to
 * the base class and keeps the rest for bind. When the entry has no TimelineItem, only the sticky
 * header click listener is set.
 */
package timeline2;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import app.actions2.FeatureFlags;
import app.attachments.ui.ViewExtensionsKt;
import app.contacts3.ClickDispatcher;
import app.database.converter.SessionPreferences;
import app.databinding.AdapterItemTimelineShareBlogBinding;
import app.databinding.NewsContentBinding;
import app.databinding.TimelineSocialComponentsBinding;
import app.channel.details.TextCallback;
import app.contacts.ListItem;
import app.database.converter.TimelineUIListItem;
import feature.image.ImageLoader;
import app.image.JsonMapConverter;
import app.shareitem.OnClickShareItemListener;
import app.stories.ui2.StoryUiKt;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData;
import com.quaranix.messenger.android.io.persistence.data.TeaserImage;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import app.model.TimelineItem;
import kotlin.jvm.internal.Intrinsics;
import io.noties.markwon.Markwon;

import java.util.Date;
import java.util.List;

/**
 * ViewHolder class for article timeline items.
 *
 * @param binding - Binding for the timeline share blog item layout.
 * @param imgLoader - Image loader for loading avatar images.
 * @param featureManager - Feature manager for handling feature-related operations.
 * @param sharedPrefsStorage - Storage for shared preferences.
 * @param onClickMarkAsReadHeader - Listener for clicking the "mark as read" header.
 * @param linkMessageClickedHandler - Callback for handling link clicks.
 * @param onClickTimelineItemAuthor - Listener for clicking on the timeline item author.
 * @param onClickShareItem - Listener for clicking on a shared timeline item.
 * @param onClickSubscription - Listener for clicking on a subscription.
 * @param markwon - Renderer for Markdown text.
 * @param onLikeTimelineItem - Listener for liking a timeline item.
 * @param moreOptionsCallback - Callback for handling additional options.
 * @param lifecycleOwner - Lifecycle owner.
 */
public final class ArticleTimelineViewHolder extends TimelineItemBaseViewHolder {

    /**
     * Binding for the timeline share blog item layout.
     */
    public final AdapterItemTimelineShareBlogBinding binding;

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
     * Callback for handling additional options.
     */
    public final TimelineItemCallback moreOptionsCallback;

    /**
     * Lifecycle Owner.
     */
    public final LifecycleOwner lifecycleOwner;

    /**
     * Creates the view holder.
     */
    public ArticleTimelineViewHolder(
            AdapterItemTimelineShareBlogBinding binding,
            ImageLoader imgLoader,
            FeatureFlags featureManager,
            SessionPreferences sharedPrefsStorage,
            TimelineItemListener onClickMarkAsReadHeader,
            TextCallback linkMessageClickedHandler,
            TimelineEventListener onClickTimelineItemAuthor,
            OnClickShareItemListener onClickShareItem,
            OnClickSubscriptionListener onClickSubscription,
            Markwon markwon,
            OnLikeTimelineItemListener onLikeTimelineItem,
            TimelineItemCallback moreOptionsCallback,
            TimelinePermissions timelinePermissions,
            OnClickBookmarkItemListener onClickBookmarkItem,
            LifecycleOwner lifecycleOwner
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
        Intrinsics.checkNotNullParameter(onClickSubscription, "onClickSubscription");
        Intrinsics.checkNotNullParameter(markwon, "markwon");
        Intrinsics.checkNotNullParameter(onLikeTimelineItem, "onLikeTimelineItem");
        Intrinsics.checkNotNullParameter(moreOptionsCallback, "moreOptionsCallback");
        Intrinsics.checkNotNullParameter(timelinePermissions, "timelinePermissions");
        Intrinsics.checkNotNullParameter(onClickBookmarkItem, "onClickBookmarkItem");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = binding;
        this.imageLoader = imgLoader;
        this.featureManager = featureManager;
        this.sharedPrefsStorage = sharedPrefsStorage;
        this.onClickMarkAsReadHeader = onClickMarkAsReadHeader;
        this.linkMessageClickedHandler = linkMessageClickedHandler;
        this.onClickTimelineItemAuthor = onClickTimelineItemAuthor;
        this.markwon = markwon;
        this.moreOptionsCallback = moreOptionsCallback;
        this.lifecycleOwner = lifecycleOwner;
    }

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Bind data to the ViewHolder.
     */
    @Override
    public final void bind(ListItem item) {
        // Throws ClassCastException for any other ListItem subtype. The cast value is kept in the
        // inherited field so the base class and the click handlers see the entry now on screen.
        TimelineUIListItem uiItem = (TimelineUIListItem) item;
        this.timelineItem = uiItem;

        AdapterItemTimelineShareBlogBinding binding = this.binding;

        // Set before the null check on the TimelineItem below, so the sticky header title gets
        // this listener for every bound entry, even one with no TimelineItem.
        binding.stickyHeader.title.setOnClickListener(new ClickDispatcher(13, uiItem, this));

        TimelineUIListItem item2 = this.timelineItem;
        // When the entry or its TimelineItem is null, the whole block below is skipped and every
        // other view keeps whatever an earlier bind put in it.
        TimelineItem item3 = item2 != null ? item2.timelineItem : null;

        if (item3 != null) {
            // The header receives the options callback and the author listener, which it uses for
            // its own views.
            binding.timelineHeader.bind(item3, this.moreOptionsCallback, this.onClickTimelineItemAuthor);

            RelevantShareResponse relevantShareResponse = item3.relevantShareResponse;

            SpannableStringBuilder textToShow = null;
            if (relevantShareResponse != null) {
                TimelineData data = relevantShareResponse.getData();
                if (data != null) {
                    String dataMessage = data != null ? data.getMessage() : null;
                    if (dataMessage != null) {
                        // Stays null when there is no share response, no data or no message, so
                        // setText below clears the title instead of leaving text from an earlier
                        // bind.
                        textToShow = (SpannableStringBuilder) markwon.toMarkdown(dataMessage);
                    }
                }
            }

            TextView titleText = binding.titleText;
            titleText.setText(textToShow);

            Intrinsics.checkNotNull(titleText);
            List mentions = item != null ? ((TimelineUIListItem) item).mentions : null;
            // Runs after the Markdown text is set. It hands the view, the entry's mentions (null
            // if the entry is null), the link handler and the item view to the shared helper.
            ViewExtensionsKt.setTextWithMentions(titleText, mentions, linkMessageClickedHandler, itemView);

            Context ctx = itemView.getContext();
            // Links inside the message take the action_color resource, resolved through the item
            // view's context.
            titleText.setLinkTextColor(ContextCompat.getColor(ctx, R.color.action_color));

            boolean messageIsNotNullOrEmpty = false;

            RelevantShareResponse relevantShareResponse1 = item3.relevantShareResponse;
            if (relevantShareResponse1 != null) {
                TimelineData data = relevantShareResponse1.getData();

                if (data != null) {
                    String textMessage = data != null ? data.getMessage() : null;
                    // An empty message counts the same as a missing one. For example, "" gives
                    // false and "Hi" gives true.
                    messageIsNotNullOrEmpty = !(textMessage == null || textMessage.length() == 0);
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so the title takes no space when there is no
            // message.
            titleText.setVisibility(messageIsNotNullOrEmpty ? 0 : 8);

            View avatarBadgeRoot = binding.stickyHeader.root;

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
                        // so an unread item without an expiry shows no badge.
                        long stickyExpiry = 0L;

                        RelevantShareResponse relevantShareResponse3 = item3.relevantShareResponse;
                        if (relevantShareResponse3 != null) {
                            Long stickyExpiryNullable = relevantShareResponse3.getStickyExpiry();

                            if (stickyExpiryNullable != null) {
                                stickyExpiry = stickyExpiryNullable;
                            }
                        }

                        // Compares against the current time in epoch milliseconds. An expiry 5000
                        // ms after now shows the badge; an expiry equal to now, or earlier, hides
                        // it.
                        shouldShowStickyBadge = stickyExpiry > new Date().getTime();
                    }
                }
            }

            avatarBadgeRoot.setVisibility(shouldShowStickyBadge ? 0 : 8);

            // Article part

            TimelineData shareData = item3.data;
            if (shareData != null) {
                ArticleTimelineData shareInfoData = shareData.article;
                // The article card is filled only when the item data carries an article. Otherwise
                // these views are left as they were.
                if (shareInfoData != null) {
                    NewsContentBinding newsContent = binding.newsContent;

                    String dateDisplay;

                    // The sender is dereferenced without a check, so an article must carry a
                    // sender for bind to succeed.
                    newsContent.author.setText(shareInfoData.sender.getDisplayName());
                    // The date view shows the creation time through the one-argument formatter.
                    // The subtitle below shows the publish date instead.
                    newsContent.date.setText(JsonMapConverter.formatDate(shareInfoData.getCreated()));
                    Long publishDate = shareInfoData.getPublishDate();

                    // A missing publish date and a null formatter result both leave the subtitle
                    // as an empty string, not stale text.
                    if (publishDate != null) {
                        long publishedDate = publishDate;

                        Context itemViewCtx = this.itemView.getContext();
                        Resources resources1 = itemViewCtx.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources1, "getResources(...)");
                        // This overload also takes the item view's resources, unlike the
                        // creation-date call above.
                        dateDisplay = JsonMapConverter.formatDate(publishedDate, resources1);

                        if (dateDisplay == null) {
                            dateDisplay = "";
                        }
                    } else {
                        dateDisplay = "";
                    }

                    newsContent.subtitle.setText(dateDisplay);
                    newsContent.title.setText(shareInfoData.getTeaserText());

                    // Load avatar

                    SenderItemResponse avatarInfo = shareInfoData.sender;

                    // The avatar URL comes from the sender's image URLs and is passed with the
                    // sender's initials and color. The thumbnail and caption views are the
                    // targets.
                    this.imageLoader.bindImage(
                            avatarInfo.getImageUrls().getAvatar(),
                            avatarInfo.getDisplayNameInitials(),
                            avatarInfo.getColor(),
                            newsContent.thumbnail,
                            newsContent.caption
                    );

                    // Load news image

                    TeaserImage shareImageInfo = shareInfoData.getTeaserImageWide();
                    ImageView shareImageView = newsContent.image;

                    if (shareImageInfo != null) {
                        TeaserImage img = shareImageInfo;

                        // The URL from buildImageUrl is used twice: once for the image and once
                        // for the placeholder request. The sender and file ids are passed as
                        // strings, together with the holder's lifecycle owner.
                        this.imageLoader.loadWithSenderListener(
                                StoryUiKt.buildImageUrl(img),
                                String.valueOf(img.getSenderId()),
                                String.valueOf(img.getFileId()),
                                this.lifecycleOwner,
                                this.imageLoader.loadPlaceholder(StoryUiKt.buildImageUrl(img))
                        )
                        .into(shareImageView);

                        shareImageView.setVisibility(0);
                    } else {
                        // Hiding the image view when there is no wide teaser keeps it from showing
                        // a picture left by an earlier bind.
                        shareImageView.setVisibility(8);
                    }

                }
            }

            PermissionsResponse permissions = item3.permissions;

            // Like is only available for not-bookmarked articles
            boolean showLike = false;

            // Like shows only when the like permission equals TRUE, bookMarkId is not TRUE and the
            // session preferences enable likes. A null permissions object or a null permission
            // leaves it false.
            if (permissions != null) {
                Boolean likePermission = permissions.getLike();

                showLike = false;

                if (Intrinsics.areEqual(likePermission, true)) {
                    boolean isNotBookmark = !Intrinsics.areEqual(item3.bookMarkId, true);

                    if (isNotBookmark) {
                        if (this.sharedPrefsStorage.isLikeEnabled()) {
                            showLike = true;
                        }
                    }
                }
            }

            // Comment is only available for not-bookmarked items
            boolean showComment = false;

            // Comment follows the same permission and bookmark rule as like, but it does not check
            // the like preference.
            if (permissions != null) {
                Boolean commentPermission = permissions.getComment();
                showComment = false;

                if (Intrinsics.areEqual(commentPermission, true)) {
                    boolean isBookmark = Intrinsics.areEqual(item3.bookMarkId, true);

                    if (!isBookmark) {
                        showComment = true;
                    }
                }
            }

            boolean sendToCommentEnabled = this.featureManager.isSendCommentEnabled();
            SessionPreferences prefs = this.sharedPrefsStorage;

            boolean isBookmark = Intrinsics.areEqual(item3.bookMarkId, true);
            // Bookmarked items never get the like or comment flag from above. Instead this flag is
            // true for them when likes or social features are enabled. Example: a bookmark with
            // likes off and social on gives true, and a non-bookmark always gives false.
            boolean showForBookmark = (prefs.isLikeEnabled() || prefs.isSocialEnabled()) && isBookmark;

            // The inherited bindButtons receives the flags and the entry before the visibility
            // settings below are applied.
            bindButtons(showLike, uiItem, showComment, sendToCommentEnabled);

            TimelineSocialComponentsBinding socialComponents = binding.socialComponents;
            socialComponents.getRoot().setVisibility(showForBookmark ? 0 : 8);

            // The second divider shows only for items that are not bookmarked and only when the
            // subscribe permission is granted.
            int shouldShowSubscribeDivider = !showForBookmark && timelinePermissions.subscribeToTimelineItem ? 0 : 8;
            socialComponents.secondDivider.setVisibility(shouldShowSubscribeDivider);

            // The container shows when any one flag holds. For example, an item with no like or
            // comment permission still shows it if comment sending or subscription is enabled.
            boolean showContainer = showLike || showComment || showForBookmark || sendToCommentEnabled || timelinePermissions.subscribeToTimelineItem;
            socialComponents.container.setVisibility(showContainer ? 0 : 8);
        }
    }
}
