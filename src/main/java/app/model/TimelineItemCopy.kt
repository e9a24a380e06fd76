package app.model

import com.quaranix.messenger.android.io.model.receive.TimelineItemType

/** A copy of this item with another [type] and every other field kept (the data class copy its Kotlin callers use). */
fun TimelineItem.copy(type: TimelineItemType): TimelineItem =
    TimelineItem.`copy$default`(this, null, null, null, null, type, 0L, null, null, null, null, 0x1FFFFFFF and 64.inv())

/** A copy of this item with the named fields replaced and every other field kept (the data class copy its Kotlin callers use). */
fun TimelineItem.copy(
    mId: Int? = this.mId,
    id: String = this.id,
    data: com.quaranix.messenger.android.io.persistence.data.TimelineData? = this.data,
    timelineSenderId: String = this.timelineSenderId,
    author: com.quaranix.messenger.android.io.model.receive.SenderItemResponse = this.author,
    recipient: com.quaranix.messenger.android.io.model.receive.SenderItemResponse? = this.recipient,
    itemType: TimelineItemType = this.itemType,
    created: Long = this.created,
    stickyExpiry: Long? = this.stickyExpiry,
    restricted: Boolean? = this.restricted,
    unread: Boolean? = this.unread,
    parentPublic: Boolean? = this.parentPublic,
    remoteReference: String? = this.remoteReference,
    reportThresholdExceeded: Boolean? = this.reportThresholdExceeded,
    likeCountResponse: com.quaranix.messenger.android.io.model.receive.LikeCountResponse? = this.likeCountResponse,
    relevantShareResponse: com.quaranix.messenger.android.io.model.receive.RelevantShareResponse? = this.relevantShareResponse,
    attachment: List<com.quaranix.messenger.android.io.persistence.data.Attachment>? = this.attachment,
    commentCount: Int? = this.commentCount,
    linkPreviews: List<com.quaranix.messenger.android.io.model.LinkPreviewResponse>? = this.linkPreviews,
    videoPreviews: List<com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse>? = this.videoPreviews,
    permissions: com.quaranix.messenger.android.io.model.receive.PermissionsResponse? = this.permissions,
    subscriptionToken: String? = this.subscriptionToken,
    articleId: String? = this.articleId,
    savedBookmark: Boolean = this.savedBookmark,
    bookMarkId: String? = this.bookMarkId,
    isPostConfirmed: Boolean = this.isPostConfirmed,
    storyTarget: com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse? = this.storyTarget,
    subscribedForNotifications: Boolean = this.subscribedForNotifications,
    isTranslatable: Boolean = this.isTranslatable
): TimelineItem = TimelineItem(
    mId, id, data, timelineSenderId, author, recipient, itemType, created, stickyExpiry, restricted, unread,
    parentPublic, remoteReference, reportThresholdExceeded, likeCountResponse, relevantShareResponse, attachment,
    commentCount, linkPreviews, videoPreviews, permissions, subscriptionToken, articleId, savedBookmark, bookMarkId,
    isPostConfirmed, storyTarget, subscribedForNotifications, isTranslatable
)
