/*
 * Models one timeline entry as a mutable, serializable record; equality, hash and text form cover
 * 29 of its 31 fields. Items are built through the full constructor, through a shorter constructor
 * that fills in defaults, through the no-argument constructor, or through copy$default, which
 * rebuilds an item from an existing one under a bit mask. Several SubscriptionTarget methods
 * branch on itemType: BLOG and WIKI items read ids and tokens from the article nested in data,
 * while other types use the item's own fields. Every construction path requires a non-null id,
 * timelineSenderId, author and itemType.
 */
package app.model;

import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.ShareableTypeEnum;
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse;
import com.quaranix.messenger.android.io.model.receive.SubscriptionInfoResponse;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.model.receive.TimelineItemType;
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse;
import com.quaranix.messenger.android.io.model.LinkPreviewResponse;
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.io.Serializable;
import java.util.List;

import app.di.FormatUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.media2.HashUtils;
import app.news.SubscriptionTarget;
import app.sync2.BlogArticleLikeTopic;
import app.sync2.TimelineItemLikeTopic;
import app.sync2.TopicDestination;
import app.sync2.WikiArticleLikeTopic;

public final class TimelineItem implements Serializable, SubscriptionTarget {
    /**
     * Being transient, attachment is skipped by Java serialization and reads back as null. Because
     * equals and hashCode still include it, an item written with attachments no longer equals the
     * copy that is read back.
     */
    public transient List<Attachment> attachment;
    public Integer commentCount;
    public long created;
    /**
     * For BLOG and WIKI items this holds the nested article. The article-based getters return null
     * or an empty string when it is missing.
     */
    public TimelineData data;
    public String id;
    public boolean isPostConfirmed;
    public boolean isTranslatable;
    public List<LinkPreviewResponse> linkPreviews;
    public LikeCountResponse likeCountResponse;
    /**
     * toString prints this under the label internalId. The shorter constructors always leave it
     * null; only the full constructor and copy$default set it.
     */
    public Integer mId;
    public String timelineSenderId;
    public PermissionsResponse permissions;
    public Boolean reportThresholdExceeded;
    public SenderItemResponse recipient;
    public RelevantShareResponse relevantShareResponse;
    public String remoteReference;
    public Boolean restricted;
    /**
     * getCommentSubscriptionToken reads this field only for item types other than BLOG and WIKI.
     */
    public String subscriptionToken;
    public boolean subscribedForNotifications;
    public StoryTargetItemResponse storyTarget;
    public Long stickyExpiry;
    public SenderItemResponse author;
    public TimelineItemType itemType;
    public List<VideoPreviewResponse> videoPreviews;
    public Boolean unread;
    public boolean savedBookmark;
    public String articleId;
    public Boolean parentPublic;
    public String bookMarkId;
    /** The detail screen's state of a shared community (bookmarked) or page/event (subscribed). */
    public boolean communityBookmarked;
    /**
     * No constructor or copy$default sets communityBookmarked or subscribed. They are also left
     * out of equals, hashCode and toString, so two items that differ only in these flags compare
     * equal.
     */
    public boolean subscribed;

    // Each set bit in mask keeps the matching field of timelineItem; otherwise the argument or a default is used.
    public static TimelineItem copy$default(TimelineItem timelineItem, Integer mId, String id, TimelineData data, SenderItemResponse author, TimelineItemType itemType, long created, Boolean unread, Boolean reportThresholdExceeded, RelevantShareResponse relevantShareResponse, String subscriptionToken, int mask) {
        // Parameters exist only for mId, id, data, author, itemType, created, unread,
        // reportThresholdExceeded, relevantShareResponse and subscriptionToken; every other field
        // becomes null or false when its bit is clear. Since timelineSenderId has no parameter, a
        // mask without bit 8 yields null and the check below throws. Example: all 29 bits set is
        // 536870911; clearing bit 4 gives 536870907, which keeps every field of timelineItem
        // except data, taken from the argument.
        Integer newMId = (mask & 1) != 0 ? timelineItem.mId : mId;
        String newId = (mask & 2) != 0 ? timelineItem.id : id;
        TimelineData newData = (mask & 4) != 0 ? timelineItem.data : data;
        String newTimelineSenderId = (mask & 8) != 0 ? timelineItem.timelineSenderId : null;
        SenderItemResponse newAuthor = (mask & 16) != 0 ? timelineItem.author : author;
        SenderItemResponse newRecipient = (mask & 32) != 0 ? timelineItem.recipient : null;
        TimelineItemType newItemType = (mask & 64) != 0 ? timelineItem.itemType : itemType;
        long newCreated = (mask & 128) != 0 ? timelineItem.created : created;
        Long newStickyExpiry = (mask & 256) != 0 ? timelineItem.stickyExpiry : null;
        Boolean newRestricted = (mask & 512) != 0 ? timelineItem.restricted : null;
        Boolean newUnread = (mask & 1024) != 0 ? timelineItem.unread : unread;
        Boolean newParentPublic = (mask & 2048) != 0 ? timelineItem.parentPublic : null;
        String newRemoteReference = (mask & 4096) != 0 ? timelineItem.remoteReference : null;
        Boolean newReportThresholdExceeded = (mask & 8192) != 0 ? timelineItem.reportThresholdExceeded : reportThresholdExceeded;
        LikeCountResponse newLikeCountResponse = (mask & 16384) != 0 ? timelineItem.likeCountResponse : null;
        RelevantShareResponse newRelevantShareResponse = (mask & 32768) != 0 ? timelineItem.relevantShareResponse : relevantShareResponse;
        List newAttachment = (mask & 65536) != 0 ? timelineItem.attachment : null;
        Integer newCommentCount = (mask & 131072) != 0 ? timelineItem.commentCount : null;
        List newLinkPreviews = (mask & 262144) != 0 ? timelineItem.linkPreviews : null;
        List newVideoPreviews = (mask & 524288) != 0 ? timelineItem.videoPreviews : null;
        PermissionsResponse newPermissions = (mask & 1048576) != 0 ? timelineItem.permissions : null;
        String newSubscriptionToken = (mask & 2097152) != 0 ? timelineItem.subscriptionToken : subscriptionToken;
        String newArticleId = (mask & 4194304) != 0 ? timelineItem.articleId : null;
        boolean newSavedBookmark = (mask & 8388608) != 0 ? timelineItem.savedBookmark : false;
        String newBookMarkId = (mask & 16777216) != 0 ? timelineItem.bookMarkId : null;
        boolean newIsPostConfirmed = (mask & 33554432) != 0 ? timelineItem.isPostConfirmed : false;
        StoryTargetItemResponse newStoryTarget = (mask & 67108864) != 0 ? timelineItem.storyTarget : null;
        boolean newSubscribedForNotifications = (mask & 134217728) != 0 ? timelineItem.subscribedForNotifications : false;
        boolean newIsTranslatable = (mask & 268435456) != 0 ? timelineItem.isTranslatable : false;
        // A clear bit 2, 16 or 64 requires a non-null id, author or itemType argument
        // respectively. Each of these checks throws before any item is built, and the full
        // constructor repeats them.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newTimelineSenderId, "timelineSenderId");
        Intrinsics.checkNotNullParameter(newAuthor, "author");
        Intrinsics.checkNotNullParameter(newItemType, "itemType");
        return new TimelineItem(newMId, newId, newData, newTimelineSenderId, newAuthor, newRecipient, newItemType, newCreated, newStickyExpiry, newRestricted, newUnread, newParentPublic, newRemoteReference, newReportThresholdExceeded, newLikeCountResponse, newRelevantShareResponse, newAttachment, newCommentCount, newLinkPreviews, newVideoPreviews, newPermissions, newSubscriptionToken, newArticleId, newSavedBookmark, newBookMarkId, newIsPostConfirmed, newStoryTarget, newSubscribedForNotifications, newIsTranslatable);
    }

    /**
     * EVENT gets its own shareable type here, while getTargetType and subscriptionDestination fold
     * EVENT into the timeline-item case. POST and every unlisted type share TIMELINE_ITEM.
     */
    public final String getShareableTypeValue() {
        // itemType is public and mutable, and switching on an enum that was set to null after
        // construction throws NullPointerException; this applies to every itemType switch in the
        // class.
        switch (this.itemType) {
            case BLOG:
                return ShareableTypeEnum.BLOG_ARTICLE.getValue();
            case WIKI:
                return ShareableTypeEnum.WIKI_ARTICLE.getValue();
            case EVENT:
                return ShareableTypeEnum.EVENT.getValue();
            case POST:
                return ShareableTypeEnum.TIMELINE_ITEM.getValue();
            default:
                return ShareableTypeEnum.TIMELINE_ITEM.getValue();
        }
    }

    @Override
    public final String getCommentSubscriptionToken() {
        // For BLOG and WIKI the token comes from data.article.subscriptionInfo, and the
        // subscriptionToken field is ignored. A null at any link in that chain returns null rather
        // than falling back to the field.
        switch (this.itemType) {
            case BLOG:
            case WIKI: {
                TimelineData data = this.data;
                if (data != null) {
                    ArticleTimelineData article = data.article;
                    if (article != null) {
                        SubscriptionInfoResponse subscriptionInfo = article.subscriptionInfo;
                        if (subscriptionInfo != null) {
                            return subscriptionInfo.getToken();
                        }
                    }
                }
                return null;
            }
            default:
                return this.subscriptionToken;
        }
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final PermissionsResponse getPermissions() {
        return this.permissions;
    }

    @Override
    public final String getRealTargetId() {
        // BLOG and WIKI items are identified by their article's id, and the method returns an
        // empty string instead of null when data, article or the article id is missing. Other
        // types return the item's own id, which the constructor required to be non-null.
        switch (this.itemType) {
            case BLOG:
            case WIKI: {
                TimelineData data = this.data;
                if (data != null) {
                    ArticleTimelineData article = data.article;
                    if (article != null) {
                        String id = article.id;
                        if (id != null) {
                            return id;
                        }
                    }
                }
                return "";
            }
            default:
                return this.id;
        }
    }

    @Override
    public final String getSenderId() {
        // BLOG and WIKI items report their article's sender. Other types call author.getId(),
        // which relies on the non-null author the constructor demands. Example: a WIKI item whose
        // data.article.sender is null returns an empty string, not the author's id.
        switch (this.itemType) {
            case BLOG:
            case WIKI: {
                TimelineData data = this.data;
                if (data != null) {
                    ArticleTimelineData article = data.article;
                    if (article != null) {
                        SenderItemResponse sender = article.sender;
                        if (sender != null) {
                            String id = sender.getId();
                            if (id != null) {
                                return id;
                            }
                        }
                    }
                }
                return "";
            }
            default:
                return this.author.getId();
        }
    }

    @Override
    public final boolean getSubscribedForNotifications() {
        return this.subscribedForNotifications;
    }

    @Override
    public final TargetTypeEnum getTargetType() {
        // Only BLOG and WIKI get article target types; every other type, including EVENT and POST,
        // maps to TIMELINE_ITEM.
        switch (this.itemType) {
            case BLOG:
                return TargetTypeEnum.BLOG_ARTICLE;
            case WIKI:
                return TargetTypeEnum.WIKI_ARTICLE;
            default:
                return TargetTypeEnum.TIMELINE_ITEM;
        }
    }

    /**
     * Delegates to the full constructor with mId null, timelineSenderId empty, storyTarget null,
     * and savedBookmark, isPostConfirmed, subscribedForNotifications and isTranslatable all false.
     * Only two mask bits are read: 4194304 forces articleId to null and 16777216 forces bookMarkId
     * to an empty string. Example: mask 16777216 with a null bookMarkId stores an empty bookMarkId
     * and keeps articleId as passed.
     */
    public TimelineItem(String id, TimelineData data, SenderItemResponse author, SenderItemResponse recipient, TimelineItemType itemType, long created, Long stickyExpiry, Boolean restricted, Boolean unread, Boolean parentPublic, String remoteReference, Boolean reportThresholdExceeded, LikeCountResponse likeCountResponse, RelevantShareResponse relevantShareResponse, List attachment, Integer commentCount, List linkPreviews, List videoPreviews, PermissionsResponse permissions, String subscriptionToken, String articleId, String bookMarkId, int mask) {
        this(null, id, data, "", author, recipient, itemType, created, stickyExpiry, restricted, unread, parentPublic, remoteReference, reportThresholdExceeded, likeCountResponse, relevantShareResponse, attachment, commentCount, linkPreviews, videoPreviews, permissions, subscriptionToken, (mask & 4194304) != 0 ? null : articleId, false, (mask & 16777216) != 0 ? "" : bookMarkId, false, null, false, false);
    }

    public TimelineItem() {
        // Builds a default OTHER item with an empty id, zero timestamps and comment count, and
        // empty preview lists. The author is built from empty strings and zeros so that the author
        // check passes. The mask 272629761 equals 268435456 + 4194304 + 1. The delegated
        // constructor reads only bit 4194304, which nulls articleId, and bit 16777216 is clear, so
        // bookMarkId keeps the empty string passed in.
        this("", null, new SenderItemResponse("", "", 0L, 0L, "", "", "", true, new ImageUrls("", ""), "", Boolean.FALSE), null, TimelineItemType.OTHER, 0L, Long.valueOf(0L), null, null, null, "", Boolean.FALSE, null, null, null, Integer.valueOf(0), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, "", 272629761);
    }

    public TimelineItem(Integer mId, String id, TimelineData data, String timelineSenderId, SenderItemResponse author, SenderItemResponse recipient, TimelineItemType itemType, long created, Long stickyExpiry, Boolean restricted, Boolean unread, Boolean parentPublic, String remoteReference, Boolean reportThresholdExceeded, LikeCountResponse likeCountResponse, RelevantShareResponse relevantShareResponse, List attachment, Integer commentCount, List linkPreviews, List videoPreviews, PermissionsResponse permissions, String subscriptionToken, String articleId, boolean savedBookmark, String bookMarkId, boolean isPostConfirmed, StoryTargetItemResponse storyTargetItemResponse, boolean subscribedForNotifications, boolean isTranslatable) {
        super();
        // The checks run in the order id, timelineSenderId, author, itemType, so the first null
        // among them throws before any field is assigned. Every other argument, the lists
        // included, is stored by reference as given.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(timelineSenderId, "timelineSenderId");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        this.mId = mId;
        this.id = id;
        this.data = data;
        this.timelineSenderId = timelineSenderId;
        this.author = author;
        this.recipient = recipient;
        this.itemType = itemType;
        this.created = created;
        this.stickyExpiry = stickyExpiry;
        this.restricted = restricted;
        this.unread = unread;
        this.parentPublic = parentPublic;
        this.remoteReference = remoteReference;
        this.reportThresholdExceeded = reportThresholdExceeded;
        this.likeCountResponse = likeCountResponse;
        this.relevantShareResponse = relevantShareResponse;
        this.attachment = attachment;
        this.commentCount = commentCount;
        this.linkPreviews = linkPreviews;
        this.videoPreviews = videoPreviews;
        this.permissions = permissions;
        this.subscriptionToken = subscriptionToken;
        this.articleId = articleId;
        this.savedBookmark = savedBookmark;
        this.bookMarkId = bookMarkId;
        this.isPostConfirmed = isPostConfirmed;
        this.storyTarget = storyTargetItemResponse;
        this.subscribedForNotifications = subscribedForNotifications;
        this.isTranslatable = isTranslatable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimelineItem)) {
            return false;
        }
        TimelineItem item = (TimelineItem) other;
        if (!Intrinsics.areEqual(this.mId, item.mId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, item.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timelineSenderId, item.timelineSenderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, item.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipient, item.recipient)) {
            return false;
        }
        if (this.itemType != item.itemType) {
            return false;
        }
        if (this.created != item.created) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stickyExpiry, item.stickyExpiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restricted, item.restricted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unread, item.unread)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentPublic, item.parentPublic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteReference, item.remoteReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportThresholdExceeded, item.reportThresholdExceeded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.likeCountResponse, item.likeCountResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relevantShareResponse, item.relevantShareResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment, item.attachment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentCount, item.commentCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkPreviews, item.linkPreviews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoPreviews, item.videoPreviews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissions, item.permissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionToken, item.subscriptionToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleId, item.articleId)) {
            return false;
        }
        if (this.savedBookmark != item.savedBookmark) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookMarkId, item.bookMarkId)) {
            return false;
        }
        if (this.isPostConfirmed != item.isPostConfirmed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storyTarget, item.storyTarget)) {
            return false;
        }
        if (this.subscribedForNotifications != item.subscribedForNotifications) {
            return false;
        }
        return this.isTranslatable == item.isTranslatable;
    }

    @Override
    public final int hashCode() {
        Integer mId = this.mId;
        int hash = (mId == null ? 0 : mId.hashCode()) * 31;
        hash = HashUtils.addStringHash(this.id, hash, 31);
        hash = (hash + (this.data == null ? 0 : this.data.hashCode())) * 31;
        hash = HashUtils.addStringHash(this.timelineSenderId, hash, 31);
        hash = (this.author.hashCode() + hash) * 31;
        hash = (hash + (this.recipient == null ? 0 : this.recipient.hashCode())) * 31;
        hash = (this.itemType.hashCode() + hash) * 31;
        hash = FormatUtils.hashLong(this.created, hash, 31);
        hash = (hash + (this.stickyExpiry == null ? 0 : this.stickyExpiry.hashCode())) * 31;
        hash = (hash + (this.restricted == null ? 0 : this.restricted.hashCode())) * 31;
        hash = (hash + (this.unread == null ? 0 : this.unread.hashCode())) * 31;
        hash = (hash + (this.parentPublic == null ? 0 : this.parentPublic.hashCode())) * 31;
        hash = (hash + (this.remoteReference == null ? 0 : this.remoteReference.hashCode())) * 31;
        hash = (hash + (this.reportThresholdExceeded == null ? 0 : this.reportThresholdExceeded.hashCode())) * 31;
        hash = (hash + (this.likeCountResponse == null ? 0 : this.likeCountResponse.hashCode())) * 31;
        hash = (hash + (this.relevantShareResponse == null ? 0 : this.relevantShareResponse.hashCode())) * 31;
        hash = (hash + (this.attachment == null ? 0 : this.attachment.hashCode())) * 31;
        hash = (hash + (this.commentCount == null ? 0 : this.commentCount.hashCode())) * 31;
        hash = (hash + (this.linkPreviews == null ? 0 : this.linkPreviews.hashCode())) * 31;
        hash = (hash + (this.videoPreviews == null ? 0 : this.videoPreviews.hashCode())) * 31;
        hash = (hash + (this.permissions == null ? 0 : this.permissions.hashCode())) * 31;
        hash = (hash + (this.subscriptionToken == null ? 0 : this.subscriptionToken.hashCode())) * 31;
        hash = (hash + (this.articleId == null ? 0 : this.articleId.hashCode())) * 31;
        hash = FormatUtils.hashBoolean(this.savedBookmark, hash, 31);
        hash = (hash + (this.bookMarkId == null ? 0 : this.bookMarkId.hashCode())) * 31;
        hash = FormatUtils.hashBoolean(this.isPostConfirmed, hash, 31);
        hash = (hash + (this.storyTarget == null ? 0 : this.storyTarget.hashCode())) * 31;
        hash = FormatUtils.hashBoolean(this.subscribedForNotifications, hash, 31);
        // The last term is added without a trailing multiply. Boolean.hashCode contributes 1231
        // for true and 1237 for false.
        return Boolean.hashCode(this.isTranslatable) + hash;
    }

    @Override
    public final String toString() {
        // Lists the 29 compared fields in the full constructor's parameter order. Nested objects
        // print through their own toString, and null values print as null.
        return "TimelineItem(internalId=" + this.mId + ", id=" + this.id + ", data=" + this.data + ", timelineSenderId=" + this.timelineSenderId
                + ", author=" + this.author + ", recipient=" + this.recipient + ", itemType=" + this.itemType + ", created=" + this.created
                + ", stickyExpiry=" + this.stickyExpiry + ", restricted=" + this.restricted + ", unread=" + this.unread + ", parentPublic=" + this.parentPublic
                + ", remoteReference=" + this.remoteReference + ", reportThresholdExceeded=" + this.reportThresholdExceeded + ", likeCountResponse=" + this.likeCountResponse
                + ", relevantShareResponse=" + this.relevantShareResponse + ", attachment=" + this.attachment + ", commentCount=" + this.commentCount + ", linkPreviews="
                + this.linkPreviews + ", videoPreviews=" + this.videoPreviews + ", permissions=" + this.permissions + ", subscriptionToken=" + this.subscriptionToken
                + ", articleId=" + this.articleId + ", savedBookmark=" + this.savedBookmark + ", bookMarkId=" + this.bookMarkId + ", isPostConfirmed=" + this.isPostConfirmed
                + ", storyTarget=" + this.storyTarget + ", subscribedForNotifications=" + this.subscribedForNotifications + ", isTranslatable=" + this.isTranslatable + ")";
    }

    @Override
    public final TopicDestination subscriptionDestination() {
        // Returns a like-topic singleton chosen by type: BLOG and WIKI get their article topics,
        // and every other type, EVENT included, shares TimelineItemLikeTopic, matching the
        // grouping in getTargetType.
        switch (this.itemType) {
            case BLOG:
                return BlogArticleLikeTopic.INSTANCE;
            case WIKI:
                return WikiArticleLikeTopic.INSTANCE;
            default:
                return TimelineItemLikeTopic.INSTANCE;
        }
    }
}
