package app.model;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor;

import java.io.Serializable;
import java.util.List;

import app.news.SubscriptionTarget;
import app.sync2.BlogArticleLikeTopic;
import app.sync2.TopicDestination;
import app.media2.HashUtils;
import app.di.FormatUtils;
import app.text.StringBuilderUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable blog-article view model. It also serves as a subscription target, so likes and comment
 * notifications can be routed for it.
 */
public final class News implements Serializable, SubscriptionTarget {
    /**
     * Created on first access only, from the shared settings-defaults factory.
     */
    public static final Lazy lazyDefault = LazyKt.lazy(
            DefaultObjectFactory.SETTINGS_DEFAULTS);
    public final SenderItemResponse author;
    public final Long created;
    public final String defaultLanguage;
    public final Boolean commentsEnabled;
    public final Boolean commentsFrozen;
    public final int commentCount;
    public final LikeCountResponse likeCountResponse;
    public final String id;
    public final boolean isContentTranslatable;
    public final String senderId;
    public final String usedLanguage;
    public final boolean personalFeedItem;
    public final boolean isTeaserTranslatable;
    public final boolean published;
    public final Long updated;
    /**
     * Raw List. Element type is not checked here.
     */
    public final List translations;
    public final NewsOriginalAuthor originalAuthor;
    public final String teaserImageUrl;
    public final String teaserImageWideFileId;
    public final String teaserImageWideSenderId;
    public final String teaserImageWideUrl;
    public final String title;
    public final String titleTranslation;
    public final String subscriptionToken;
    public final String senderAvatarImageUrl;
    public final String senderName;
    public final Long publishDate;
    public final PermissionsResponse permissions;
    public final boolean isTranslationDisplayed;
    public final boolean isTitleTranslatable;
    public final Boolean showTeaserWithText;
    public final String senderType;
    public final String typeName;
    public final String appId;
    public final String teaserText;
    public final String teaserTranslation;
    public final boolean publishAsAuthor;
    public final boolean subscribedForNotifications;
    /**
     * Full constructor. Only id is required; every other field may be null or false as given.
     */
    public News(String id, String appId, String senderId, String title, String teaserText, String teaserImageUrl, String teaserImageWideUrl, Boolean showTeaserWithText, String senderName, String senderType, String typeName, Long created, Long updated, Long publishDate, SenderItemResponse author, NewsOriginalAuthor originalAuthor, String senderAvatarImageUrl, boolean publishAsAuthor, List translations, String defaultLanguage, boolean published, Boolean commentsEnabled, Boolean commentsFrozen, PermissionsResponse permissions, LikeCountResponse likeCountResponse, int commentCount, String subscriptionToken, boolean personalFeedItem, boolean subscribedForNotifications, String usedLanguage, boolean isContentTranslatable, boolean isTitleTranslatable, boolean isTeaserTranslatable, boolean isTranslationDisplayed, String titleTranslation, String teaserTranslation, String teaserImageWideFileId, String teaserImageWideSenderId) {
        // A null id fails at construction, so getId, getRealTargetId and hashCode can use it
        // without a null check.
        Intrinsics.checkNotNullParameter(id,
                "id");
        this.id = id;
        this.appId = appId;
        this.senderId = senderId;
        this.title = title;
        this.teaserText = teaserText;
        this.teaserImageUrl = teaserImageUrl;
        this.teaserImageWideUrl = teaserImageWideUrl;
        this.showTeaserWithText = showTeaserWithText;
        this.senderName = senderName;
        this.senderType = senderType;
        this.typeName = typeName;
        this.created = created;
        this.updated = updated;
        this.publishDate = publishDate;
        this.author = author;
        this.originalAuthor = originalAuthor;
        this.senderAvatarImageUrl = senderAvatarImageUrl;
        this.publishAsAuthor = publishAsAuthor;
        this.translations = translations;
        this.defaultLanguage = defaultLanguage;
        this.published = published;
        this.commentsEnabled = commentsEnabled;
        this.commentsFrozen = commentsFrozen;
        this.permissions = permissions;
        this.likeCountResponse = likeCountResponse;
        this.commentCount = commentCount;
        this.subscriptionToken = subscriptionToken;
        this.personalFeedItem = personalFeedItem;
        this.subscribedForNotifications = subscribedForNotifications;
        this.usedLanguage = usedLanguage;
        this.isContentTranslatable = isContentTranslatable;
        this.isTitleTranslatable = isTitleTranslatable;
        this.isTeaserTranslatable = isTeaserTranslatable;
        this.isTranslationDisplayed = isTranslationDisplayed;
        this.titleTranslation = titleTranslation;
        this.teaserTranslation = teaserTranslation;
        this.teaserImageWideFileId = teaserImageWideFileId;
        this.teaserImageWideSenderId = teaserImageWideSenderId;
    }
    // Defaults-mask constructor: a set bit in defaultsMask / defaultsMask2 selects the default for that parameter.
    public News(String id, String appId, String senderId, String title, String teaserText, String teaserImageUrl, String teaserImageWideUrl, Boolean showTeaserWithText, String senderName, String senderType, String typeName, Long created, Long updated, Long publishDate, SenderItemResponse author, NewsOriginalAuthor originalAuthor, String senderAvatarImageUrl, boolean publishAsAuthor, List translations, String defaultLanguage, boolean published, Boolean commentsEnabled, Boolean commentsFrozen, PermissionsResponse permissions, LikeCountResponse likeCountResponse, int commentCount, String subscriptionToken, boolean personalFeedItem, String usedLanguage, boolean isContentTranslatable, boolean isTitleTranslatable, boolean isTeaserTranslatable, String teaserImageWideFileId, String teaserImageWideSenderId, int defaultsMask, int defaultsMask2) {
            // Bit n of defaultsMask selects the default for the (n+1)th parameter, so bit 1 (value
            // 2) is appId and bit 31 (Integer.MIN_VALUE) is isTitleTranslatable. Parameters after
            // that continue in defaultsMask2 from bit 0. For example, defaultsMask = 2 | 8 = 10
            // nulls appId and title and keeps the rest.
            this(id, (defaultsMask & 2) != 0 ? null : appId,
                    (defaultsMask & 4) != 0 ? null : senderId,
                    (defaultsMask & 8) != 0 ? null : title,
                    (defaultsMask & 16) != 0 ? null : teaserText,
                    (defaultsMask & 32) != 0 ? null : teaserImageUrl,
                    (defaultsMask & 64) != 0 ? null : teaserImageWideUrl,
                    (defaultsMask & 128) != 0 ? null : showTeaserWithText,
                    (defaultsMask & 256) != 0 ? null : senderName,
                    (defaultsMask & 512) != 0 ? null : senderType,
                    (defaultsMask & 1024) != 0 ? null : typeName,
                    (defaultsMask & 2048) != 0 ? null : created,
                    (defaultsMask & 4096) != 0 ? null : updated,
                    (defaultsMask & 8192) != 0 ? null : publishDate,
                    (defaultsMask & 16384) != 0 ? null : author,
                    (defaultsMask & 32768) != 0 ? null : originalAuthor,
                    (defaultsMask & 65536) != 0 ? null : senderAvatarImageUrl,
                    (defaultsMask & 131072) != 0 ? false : publishAsAuthor,
                    (defaultsMask & 262144) != 0 ? CollectionsKt.emptyList() : translations,
                    (defaultsMask & 524288) != 0 ? null : defaultLanguage,
                    (defaultsMask & 1048576) != 0 ? false : published,
                    (defaultsMask & 2097152) != 0 ? Boolean.TRUE : commentsEnabled,
                    (defaultsMask & 4194304) != 0 ? Boolean.FALSE : commentsFrozen,
                    (defaultsMask & 8388608) != 0 ? null : permissions,
                    (defaultsMask & 16777216) != 0 ? null : likeCountResponse,
                    (defaultsMask & 33554432) != 0 ? 0 : commentCount,
                    (defaultsMask & 67108864) != 0 ? null : subscriptionToken,
                    (defaultsMask & 134217728) != 0 ? true : personalFeedItem,
                    false,
                    (defaultsMask & 536870912) != 0 ? null : usedLanguage,
                    (defaultsMask & 1073741824) != 0 ? false : isContentTranslatable,
                    (defaultsMask & Integer.MIN_VALUE) != 0 ? false : isTitleTranslatable,
                    (defaultsMask2 & 1) != 0 ? false : isTeaserTranslatable,
                    false,
                    null,
                    null,
                    (defaultsMask2 & 16) != 0 ? null : teaserImageWideFileId,
                    (defaultsMask2 & 32) != 0 ? null : teaserImageWideSenderId);
    }
    /**
     * Compares every field, including translation state and display flags. Two copies of one
     * article that differ only in those flags count as different values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof News)) {
            return false;
        }
        News news = (News) obj;
        if (!Intrinsics.areEqual(this.id,
                news.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId,
                news.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderId,
                news.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title,
                news.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserText,
                news.teaserText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserImageUrl,
                news.teaserImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserImageWideUrl,
                news.teaserImageWideUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showTeaserWithText,
                news.showTeaserWithText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName,
                news.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderType,
                news.senderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeName,
                news.typeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.created,
                news.created)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated,
                news.updated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishDate,
                news.publishDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author,
                news.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalAuthor,
                news.originalAuthor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderAvatarImageUrl,
                news.senderAvatarImageUrl)) {
            return false;
        }
        if (this.publishAsAuthor != news.publishAsAuthor) {
            return false;
        }
        // Delegates to the List's own equals, so element order matters.
        if (!Intrinsics.areEqual(this.translations,
                news.translations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultLanguage,
                news.defaultLanguage)) {
            return false;
        }
        if (this.published != news.published) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentsEnabled,
                news.commentsEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentsFrozen,
                news.commentsFrozen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissions,
                news.permissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.likeCountResponse,
                news.likeCountResponse)) {
            return false;
        }
        if (this.commentCount != news.commentCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionToken,
                news.subscriptionToken)) {
            return false;
        }
        if (this.personalFeedItem != news.personalFeedItem) {
            return false;
        }
        if (this.subscribedForNotifications != news.subscribedForNotifications) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usedLanguage,
                news.usedLanguage)) {
            return false;
        }
        if (this.isContentTranslatable != news.isContentTranslatable) {
            return false;
        }
        if (this.isTitleTranslatable != news.isTitleTranslatable) {
            return false;
        }
        if (this.isTeaserTranslatable != news.isTeaserTranslatable) {
            return false;
        }
        if (this.isTranslationDisplayed != news.isTranslationDisplayed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleTranslation,
                news.titleTranslation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserTranslation,
                news.teaserTranslation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserImageWideFileId,
                news.teaserImageWideFileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserImageWideSenderId,
                news.teaserImageWideSenderId)) {
            return false;
        }
        return true;
    }
    /**
     * The comment subscription token is the raw subscriptionToken field and may be null.
     */
    @Override
    public final String getCommentSubscriptionToken() {
        return this.subscriptionToken;
    }
    @Override
    public final String getId() {
        return this.id;
    }
    @Override
    public final PermissionsResponse getPermissions() {
        return this.permissions;
    }
    /**
     * The real target id is the same as id, so the subscription target and the article share one
     * identifier.
     */
    @Override
    public final String getRealTargetId() {
        return this.id;
    }
    @Override
    public final String getSenderId() {
        return this.senderId;
    }
    @Override
    public final boolean getSubscribedForNotifications() {
        return this.subscribedForNotifications;
    }
    /**
     * Every News reports BLOG_ARTICLE, whatever its senderType or typeName.
     */
    @Override
    public final TargetTypeEnum getTargetType() {
        return TargetTypeEnum.
                BLOG_ARTICLE;
    }
    /**
     * Folds the fields in the same order and set as equals, keeping equal objects on equal hashes.
     * A null reference field adds 0 before the next multiply by 31.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (result + (this.appId == null ? 0 : this.appId.hashCode())) * 31;
        result = (result + (this.senderId == null ? 0 : this.senderId.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.teaserText == null ? 0 : this.teaserText.hashCode())) * 31;
        result = (result + (this.teaserImageUrl == null ? 0 : this.teaserImageUrl.hashCode())) * 31;
        result = (result + (this.teaserImageWideUrl == null ? 0 : this.teaserImageWideUrl.hashCode())) * 31;
        result = (result + (this.showTeaserWithText == null ? 0 : this.showTeaserWithText.hashCode())) * 31;
        result = (result + (this.senderName == null ? 0 : this.senderName.hashCode())) * 31;
        result = (result + (this.senderType == null ? 0 : this.senderType.hashCode())) * 31;
        result = (result + (this.typeName == null ? 0 : this.typeName.hashCode())) * 31;
        result = (result + (this.created == null ? 0 : this.created.hashCode())) * 31;
        result = (result + (this.updated == null ? 0 : this.updated.hashCode())) * 31;
        result = (result + (this.publishDate == null ? 0 : this.publishDate.hashCode())) * 31;
        result = (result + (this.author == null ? 0 : this.author.hashCode())) * 31;
        result = (result + (this.originalAuthor == null ? 0 : this.originalAuthor.hashCode())) * 31;
        result = (result + (this.senderAvatarImageUrl == null ? 0 : this.senderAvatarImageUrl.hashCode())) * 31;
        // Primitive fields go through the shared helpers, which take the running result and the
        // multiplier 31.
        result = FormatUtils.hashBoolean(this.publishAsAuthor, result, 31);
        result = (result + (this.translations == null ? 0 : this.translations.hashCode())) * 31;
        result = (result + (this.defaultLanguage == null ? 0 : this.defaultLanguage.hashCode())) * 31;
        result = FormatUtils.hashBoolean(this.published, result, 31);
        result = (result + (this.commentsEnabled == null ? 0 : this.commentsEnabled.hashCode())) * 31;
        result = (result + (this.commentsFrozen == null ? 0 : this.commentsFrozen.hashCode())) * 31;
        result = (result + (this.permissions == null ? 0 : this.permissions.hashCode())) * 31;
        result = (result + (this.likeCountResponse == null ? 0 : this.likeCountResponse.hashCode())) * 31;
        result = HashUtils.hashInt(this.commentCount, result, 31);
        result = (result + (this.subscriptionToken == null ? 0 : this.subscriptionToken.hashCode())) * 31;
        result = FormatUtils.hashBoolean(this.personalFeedItem, result, 31);
        result = FormatUtils.hashBoolean(this.subscribedForNotifications, result, 31);
        result = (result + (this.usedLanguage == null ? 0 : this.usedLanguage.hashCode())) * 31;
        result = FormatUtils.hashBoolean(this.isContentTranslatable, result, 31);
        result = FormatUtils.hashBoolean(this.isTitleTranslatable, result, 31);
        result = FormatUtils.hashBoolean(this.isTeaserTranslatable, result, 31);
        result = FormatUtils.hashBoolean(this.isTranslationDisplayed, result, 31);
        result = (result + (this.titleTranslation == null ? 0 : this.titleTranslation.hashCode())) * 31;
        result = (result + (this.teaserTranslation == null ? 0 : this.teaserTranslation.hashCode())) * 31;
        result = (result + (this.teaserImageWideFileId == null ? 0 : this.teaserImageWideFileId.hashCode())) * 31;
        // The last field is added without a trailing multiply, matching the usual 31-fold ending.
        return result + (this.teaserImageWideSenderId != null ? this.teaserImageWideSenderId.hashCode() : 0);
    }
    /**
     * Every News subscribes to the same blog-article like topic instance, independent of its id.
     */
    @Override
    public final TopicDestination subscriptionDestination() {
        return BlogArticleLikeTopic.INSTANCE;
    }
    /**
     * Lists every field, including subscriptionToken, in declaration order of the full
     * constructor.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("News(id=");
        sb.append(this.id);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", senderId=");
        sb.append(this.senderId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", teaserText=");
        sb.append(this.teaserText);
        sb.append(", teaserImageUrl=");
        sb.append(this.teaserImageUrl);
        sb.append(", teaserImageWideUrl=");
        sb.append(this.teaserImageWideUrl);
        sb.append(", showTeaserWithText=");
        sb.append(this.showTeaserWithText);
        sb.append(", senderName=");
        sb.append(this.senderName);
        sb.append(", senderType=");
        sb.append(this.senderType);
        sb.append(", typeName=");
        sb.append(this.typeName);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(", publishDate=");
        sb.append(this.publishDate);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", originalAuthor=");
        sb.append(this.originalAuthor);
        sb.append(", senderAvatarImageUrl=");
        sb.append(this.senderAvatarImageUrl);
        sb.append(", publishAsAuthor=");
        sb.append(this.publishAsAuthor);
        sb.append(", translations=");
        sb.append(this.translations);
        sb.append(", defaultLanguage=");
        sb.append(this.defaultLanguage);
        sb.append(", published=");
        sb.append(this.published);
        sb.append(", commentsEnabled=");
        sb.append(this.commentsEnabled);
        sb.append(", commentsFrozen=");
        sb.append(this.commentsFrozen);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", likeCountResponse=");
        sb.append(this.likeCountResponse);
        sb.append(", commentCount=");
        sb.append(this.commentCount);
        sb.append(", subscriptionToken=");
        sb.append(this.subscriptionToken);
        sb.append(", personalFeedItem=");
        sb.append(this.personalFeedItem);
        sb.append(", subscribedForNotifications=");
        sb.append(this.subscribedForNotifications);
        sb.append(", usedLanguage=");
        sb.append(this.usedLanguage);
        sb.append(", isContentTranslatable=");
        sb.append(this.isContentTranslatable);
        sb.append(", isTitleTranslatable=");
        sb.append(this.isTitleTranslatable);
        sb.append(", isTeaserTranslatable=");
        sb.append(this.isTeaserTranslatable);
        sb.append(", isTranslationDisplayed=");
        sb.append(this.isTranslationDisplayed);
        sb.append(", titleTranslation=");
        sb.append(this.titleTranslation);
        sb.append(", teaserTranslation=");
        sb.append(this.teaserTranslation);
        sb.append(", teaserImageWideFileId=");
        sb.append(this.teaserImageWideFileId);
        sb.append(", teaserImageWideSenderId=");
        return StringBuilderUtils.appendAndFinish(sb, this.teaserImageWideSenderId, ")");
    }
}
