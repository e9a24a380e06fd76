/*
 * Binds a timeline entry that shares an article into a shared-wiki layout: the header row, an
 * optional Markdown share message with mentions, a sticky header shown while the share is unread
 * and not yet expired, a news card with sender, app, title and avatar, and the like/comment/share
 * footer. bind is the only entry point. It stores the list item in the base holder's timelineItem
 * field, then works out every view state from that item's relevant share, data and permissions.
 * Clicks go to listener objects built around this holder, and button states go through the base
 * class's bindButtons.
 */
package timeline2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import app.contacts.ListItem;
import app.contacts3.ClickDispatcher;
import androidx.core.content.ContextCompat;
import app.databinding.BaseTimelineBinding;
import app.databinding.NewsContentBinding;
import app.databinding.SharedWikiTimelineBinding;
import app.databinding.TimelineSocialComponentsBinding;
import app.actions2.FeatureFlags;
import app.channel.details.TextCallback;
import feature.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.ui.clicklisteners.ActionClickListener;
import io.noties.markwon.Markwon;
import app.model.TimelineItem;
import app.shareitem.OnClickShareItemListener;
import app.database.converter.SessionPreferences;
import app.database.converter.TimelineUIListItem;
import app.attachments.ui.ViewExtensionsKt;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.persistence.data.AppTimelineData;
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class ArticleTimelineViewHolder2 extends TimelineItemBaseViewHolder {
    /**
     * Always zero; assigned in the static block below.
     */
    public static final int STABLE;
    /**
     * The view binding whose child views bind() rewrites on every call; its root view is also what
     * the base class receives.
     */
    public final SharedWikiTimelineBinding binding;
    public final ImageLoader imageLoader;
    public final FeatureFlags featureManager;
    public final SessionPreferences sharedPrefsStorage;
    public final TimelineItemListener onClickMarkAsReadHeader;
    /**
     * Receives taps on links and mentions in the share message through setTextWithMentions.
     */
    public final TextCallback linkMessageClickedHandler;
    public final OnClickTimelineItemListener onClickTimelineItem;
    public final Markwon markwon;
    /**
     * Handed to the header row's bind together with the author listener.
     */
    public final TimelineItemCallback moreOptionsCallback;
    public final TimelineEventListener onClickTimelineItemAuthor;

    static {
        STABLE = 0;
    }

    /**
     * Six listeners and the timelinePermissions go to the base holder together with the root view,
     * and the rest are stored here. The super call dereferences binding before the null checks
     * below run. Every other argument fails construction if it is null.
     */
    public ArticleTimelineViewHolder2(SharedWikiTimelineBinding binding, ImageLoader imgLoader, FeatureFlags featureManager, SessionPreferences sharedPrefsStorage, TimelineItemListener onClickMarkAsReadHeader, TextCallback linkMessageClickedHandler, TimelineEventListener onClickTimelineItemAuthor, OnClickShareItemListener onClickShareItem, OnClickTimelineItemListener onClickTimelineItem, OnClickSubscriptionListener onClickSubscription, Markwon markwon, OnLikeTimelineItemListener onLikeTimelineItem, TimelineItemCallback moreOptionsCallback, TimelinePermissions timelinePermissions, OnClickBookmarkItemListener onClickBookmarkItem) {
        super(binding.getRoot(), onLikeTimelineItem, onClickTimelineItemAuthor, onClickSubscription, timelinePermissions, onClickBookmarkItem, onClickShareItem);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imgLoader, "imgLoader");
        Intrinsics.checkNotNullParameter(featureManager, "featureManager");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(onClickMarkAsReadHeader, "onClickMarkAsReadHeader");
        Intrinsics.checkNotNullParameter(linkMessageClickedHandler, "linkMessageClickedHandler");
        Intrinsics.checkNotNullParameter(onClickTimelineItemAuthor, "onClickTimelineItemAuthor");
        Intrinsics.checkNotNullParameter(onClickShareItem, "onClickShareItem");
        Intrinsics.checkNotNullParameter(onClickTimelineItem, "onClickTimelineItem");
        Intrinsics.checkNotNullParameter(onClickSubscription, "onClickSubscription");
        Intrinsics.checkNotNullParameter(markwon, "markwon");
        Intrinsics.checkNotNullParameter(onLikeTimelineItem, "onLikeTimelineItem");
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
        this.onClickTimelineItem = onClickTimelineItem;
        this.markwon = markwon;
        this.moreOptionsCallback = moreOptionsCallback;
    }

    @Override
    public final void bind(ListItem listItem) {
        // The cast accepts only TimelineUIListItem or null; any other ListItem type throws
        // ClassCastException. The item is stored in the inherited timelineItem field and read back
        // just below.
        TimelineUIListItem uiItem = (TimelineUIListItem) listItem;
        timelineItem = uiItem;
        SharedWikiTimelineBinding binding = this.binding;
        // The sticky-header title listener is attached before any null check, so it is set even
        // for a null item.
        binding.wikiHeader.wikiView.stickyHeader.title.setOnClickListener(new ClickDispatcher(16, uiItem, this));
        // This is the value just stored, so it is null exactly when uiItem is null. In that case
        // nothing below runs, and the views keep whatever the previously bound item left in them.
        TimelineUIListItem current = timelineItem;
        if (current != null) {
            TimelineItem item = current.timelineItem;
            if (item != null) {
                BaseTimelineBinding header = binding.wikiHeader.wikiView;
                header.timelineHeader.bind(item, moreOptionsCallback, onClickTimelineItemAuthor);
                RelevantShareResponse share = item.relevantShareResponse;
                String color = null;
                TimelineData shareData;
                String message;
                SpannableStringBuilder builder;
                // Markdown is rendered only when the share, its data and its message all exist.
                // Otherwise the text is set to null, which clears text left by a recycled view.
                if (share != null && (shareData = share.getData()) != null && (message = shareData.getMessage()) != null) {
                    builder = (SpannableStringBuilder) markwon.toMarkdown(message);
                } else {
                    builder = null;
                }
                TextView messageText = header.shareText;
                messageText.setText(builder);
                List mentions = uiItem != null ? uiItem.mentions : null;
                TextCallback handler = linkMessageClickedHandler;
                View view = itemView;
                // Passes the rendered TextView, the item's mention list and the link handler to
                // setTextWithMentions. The link colour is then taken from the action_color
                // resource.
                ViewExtensionsKt.setTextWithMentions(messageText, mentions, handler, view);
                Context context = view.getContext();
                messageText.setLinkTextColor(ContextCompat.getColor(context, R.color.action_color));
                RelevantShareResponse share1 = item.relevantShareResponse;
                TimelineData shareData1;
                String message1;
                if (share1 != null && (shareData1 = share1.getData()) != null) {
                    message1 = shareData1.getMessage();
                } else {
                    message1 = null;
                }
                int shown = 0;
                // Visibility is decided from the raw message, not the rendered text. It is 0
                // (VISIBLE) only for a non-null, non-empty string and 8 (GONE) otherwise, so a
                // message "" hides the view even though setText ran.
                messageText.setVisibility(message1 != null && message1.length() != 0 ? 0 : 8);
                View stickyRoot = header.stickyHeader.root;
                RelevantShareResponse share2 = item.relevantShareResponse;
                int stickyVisibility;
                // The sticky header shows only when the share's unread flag is exactly
                // Boolean.TRUE (null counts as read) and its stickyExpiry, in epoch milliseconds,
                // is later than now. A missing expiry becomes 0, which is always past. Example:
                // expiry = now + 60000 shows it. The check runs only on bind, so the header stays
                // visible past expiry until the item is bound again.
                if (share2 != null && Intrinsics.areEqual(share2.getUnread(), Boolean.TRUE)) {
                    RelevantShareResponse share3 = item.relevantShareResponse;
                    Long stickyExpiry;
                    long expiry;
                    if (share3 != null && (stickyExpiry = share3.getStickyExpiry()) != null) {
                        expiry = stickyExpiry;
                    } else {
                        expiry = 0L;
                    }
                    if (expiry > new Date().getTime()) {
                        stickyVisibility = 0;
                    } else {
                        stickyVisibility = 8;
                    }
                } else {
                    stickyVisibility = 8;
                }
                stickyRoot.setVisibility(stickyVisibility);
                NewsContentBinding news = header.newsContent;
                // A tap anywhere on the news card goes to an ActionClickListener built with this
                // holder and 23.
                news.getRoot().setOnClickListener(new ActionClickListener(this, 23));
                TextView newsTitle = news.title;
                Object[] args = new Object[2];
                TimelineData data = item.data;
                ArticleTimelineData article;
                SenderItemResponse sender;
                String displayName;
                // The first format argument is the article sender's display name. It is null if
                // data, article or sender is missing.
                if (data != null && (article = data.article) != null && (sender = article.sender) != null) {
                    displayName = sender.getDisplayName();
                } else {
                    displayName = null;
                }
                args[0] = displayName;
                TimelineData data1 = item.data;
                ArticleTimelineData article1;
                AppTimelineData app;
                String appName;
                if (data1 != null && (article1 = data1.article) != null && (app = article1.getApp()) != null) {
                    appName = app.getDisplayName();
                } else {
                    appName = null;
                }
                boolean canLike = true;
                args[1] = appName;
                // String.format writes a null argument as the text "null". Sender "Team" with app
                // "Blog" gives "Team • Blog", and a missing app gives "Team • null". The result
                // goes into the card's title view.
                String subtitle = String.format("%s \u2022 %s", Arrays.copyOf(args, 2));
                newsTitle.setText(subtitle);
                TimelineData data2 = item.data;
                ArticleTimelineData article2;
                String articleTitle;
                if (data2 != null && (article2 = data2.article) != null) {
                    articleTitle = article2.getTitle();
                } else {
                    articleTitle = null;
                }
                // The article title goes into the view named author. Date and subtitle are hidden
                // for every article entry.
                news.author.setText(articleTitle);
                news.date.setVisibility(8);
                news.subtitle.setVisibility(8);
                ImageLoader loader = imageLoader;
                TimelineData data3 = item.data;
                ArticleTimelineData article3;
                SenderItemResponse sender1;
                ImageUrls imageUrls;
                String avatar;
                // Avatar URL, initials and colour all come from the article sender. Each is null
                // when any link in data, article, sender (and imageUrls for the avatar) is
                // missing. The loader receives them together with the thumbnail and caption views.
                if (data3 != null && (article3 = data3.article) != null && (sender1 = article3.sender) != null
                        && (imageUrls = sender1.getImageUrls()) != null) {
                    avatar = imageUrls.getAvatar();
                } else {
                    avatar = null;
                }
                TimelineData data4 = item.data;
                ArticleTimelineData article4;
                SenderItemResponse sender2;
                String displayNameInitials;
                if (data4 != null && (article4 = data4.article) != null && (sender2 = article4.sender) != null) {
                    displayNameInitials = sender2.getDisplayNameInitials();
                } else {
                    displayNameInitials = null;
                }
                TimelineData data5 = item.data;
                if (data5 != null) {
                    ArticleTimelineData article5 = data5.article;
                    if (article5 != null) {
                        SenderItemResponse sender3 = article5.sender;
                        if (sender3 != null) {
                            color = sender3.getColor();
                        }
                    }
                }
                loader.bindImage(avatar, displayNameInitials, color, news.thumbnail, news.caption);
                PermissionsResponse permissions = item.permissions;
                // Liking needs a permissions object, its like flag exactly TRUE and the session's
                // getHasPermission(). Sharing depends only on the feature flag, and commenting
                // only on the comment flag. All three flags go to the base class's bindButtons
                // with uiItem.
                if (permissions == null || !Intrinsics.areEqual(permissions.getLike(), Boolean.TRUE) || !sharedPrefsStorage.getHasPermission()) {
                    canLike = false;
                }
                boolean canShare = featureManager.canCreateShare();
                boolean canComment;
                if (permissions != null) {
                    canComment = Intrinsics.areEqual(permissions.getComment(), Boolean.TRUE);
                } else {
                    canComment = false;
                }
                bindButtons(canLike, uiItem, canComment, canShare);
                TimelineSocialComponentsBinding social = binding.socialComponents;
                social.bodyText.setVisibility(8);
                // The footer container is hidden only when liking, commenting and timeline-wide
                // subscription are all off. canShare is not consulted, so an entry that allows
                // only sharing still hides it. Example: like false, comment false, subscribe true
                // gives 0, visible.
                int containerVisibility = !canLike && !canComment && !timelinePermissions.subscribeToTimelineItem ? 8 : shown;
                social.container.setVisibility(containerVisibility);
            }
        }
    }
}
