/*
 * Holds one bookmarked timeline item as parsed by Moshi. It carries identifiers and timestamps,
 * the author and an optional recipient, text, read and deletion flags, and paging totals. It also
 * has nullable payloads for events, articles, pages, workspaces, advocacy, shared data,
 * attachments, previews, stories, teasers and surveys.
 */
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
    @JvmField val idBookmark: String,
    @JvmField val created: Long?,
    @JvmField val author: SenderItemResponse,
    @JvmField val recipient: SenderItemResponse?,
    @JvmField val targetId: String,
    @JvmField val targetType: String,
    @JvmField val content: String?,
    @JvmField val message: String?,
    @JvmField val readConfirmation: Boolean?,
    @JvmField val wasDeleted: Boolean,
    @JvmField val totalElements: Long,
    @JvmField val last: Boolean?,
    @JvmField val pageable: Long,
    @JvmField val itemType: TimelineItemType,
    @JvmField val event: SharedEventData?,
    @JvmField val article: ArticleTimelineData?,
    @JvmField val page: TimelinePage?,
    @JvmField val workspace: TimelinePage?,
    @JvmField val advocacy: AdvocacyData?,
    @JvmField val relevantSharedData: SharedTargetDataResponse?,
    @JvmField val targetItemId: String,
    @JvmField val attachment: List<Attachment>?,
    @JvmField val linkPreviews: List<LinkPreviewResponse>?,
    @JvmField val videoPreviews: List<VideoPreviewResponse>?,
    @JvmField val storyTarget: StoryTargetItemResponse?,
    @JvmField val isReadConfirmed: Boolean?,
    @JvmField val teaserTitle: String?,
    @JvmField val teaserContent: String?,
    @JvmField val teaserMedia: List<TeaserMedia>?,
    @Json(name = "link") @JvmField val surveyLink: String?,
    @Json(name = "cta") @JvmField val surveyButtonText: String?,
    @JvmField val title: String?,
    @Json(name = "type") @JvmField val surveyType: String?
) : Serializable
