package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.SharedTargetDataResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.squareup.moshi.Json
import java.io.Serializable

data class SavedBookMarkItem(
    val idBookmark: String,
    val created: Long?,
    val author: SenderItemResponse,
    val recipient: SenderItemResponse?,
    val targetId: String,
    val targetType: String,
    val content: String?,
    val message: String?,
    val readConfirmation: Boolean?,
    val wasDeleted: Boolean,
    val totalElements: Long,
    val last: Boolean?,
    val pageable: Long,
    val itemType: TimelineItemType,
    val event: SharedEventData?,
    val article: ArticleTimelineData?,
    val page: TimelinePage?,
    val workspace: TimelinePage?,
    val advocacy: AdvocacyData?,
    val relevantSharedData: SharedTargetDataResponse?,
    val targetItemId: String,
    val attachment: List<Attachment>?,
    val linkPreviews: List<LinkPreviewResponse>?,
    val videoPreviews: List<VideoPreviewResponse>?,
    val storyTarget: StoryTargetItemResponse?,
    val isReadConfirmed: Boolean?,
    val teaserTitle: String?,
    val teaserContent: String?,
    val teaserMedia: List<TeaserMedia>?,
    @Json(name = "link") val surveyLink: String?,
    @Json(name = "cta") val surveyButtonText: String?,
    val title: String?,
    @Json(name = "type") val surveyType: String?
) : Serializable
