/*
 * Holds the state of the post-composition screen: sender and timeline type read from saved state,
 * the upload status, link previews and string LiveData for messages. The activity observes
 * uploadStatus, linkPreviewsLiveData and shareSomethingMessage. It also writes into linkPreviews
 * and pendingLinkPreviews from its onLinkPreview callback. Most constructor dependencies go
 * straight to the NewsViewModel2 base class.
 */
package com.quaranix.messenger.android.feature.home.timeline.createitem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.contact.sync.UploadRepository
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import app.error.ErrorHandler
import app.content.LinkPreviewRepository
import app.content.TimelineService
import java.util.LinkedHashSet
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import app.content.BindingAdapters as CoroutineUtils
import app.timeline.create.UploadStatus as SubmitTimelineItemCoroutine
import app.timeline.create.UrlCandidateMapper
import app.community.FeedDataSource as TranslationsRepository
import app.sync2.FileRepository
import app.image.AnalyticsTracker
import app.image.UriSizeReader as AppDataHolder
import app.image.IdGenerator
import app.image.OneShotLiveData
import app.home.badges.NewsViewModel2

class CreateTimelineItemViewModel @Inject constructor(
    val timelineInteractor: TimelineService,
    val viewModelErrorHandler: ErrorHandler,
    coroutineCtx: CoroutineContext,

    fileUploader: FileRepository,
    attachmentDaoWrapper: UploadRepository,
    uniqizer: IdGenerator,
    val linkPreviewInteractor: LinkPreviewRepository,
    val mixpanelManager: AnalyticsTracker,

    translationsRepository: TranslationsRepository,

    savedStateHandle: SavedStateHandle,
    fileHelper: AppDataHolder
) : NewsViewModel2(uniqizer, fileUploader, attachmentDaoWrapper, coroutineCtx, translationsRepository, fileHelper) {

    /**
     * Starts as EDITING. The activity moves it to IN_PROGRESS when the post item is tapped.
     */
    val uploadStatus = OneShotLiveData<SubmitTimelineItemCoroutine>().apply { setValue(SubmitTimelineItemCoroutine.EDITING) }

    /**
     * Each missing key becomes an empty string, so these are never null. An empty timelineType
     * makes the activity show senderName as its title.
     */
    val senderId = savedStateHandle.get<String>("senderId") ?: ""
    val senderName = savedStateHandle.get<String>("senderName") ?: ""
    val timelineType = savedStateHandle.get<String>("timelineType") ?: ""

    /**
     * Seeded with an empty list so readers normally get a non-null value. The activity also uses
     * this object as the lock for its updates.
     */
    val linkPreviews = MutableLiveData<List<LinkPreviewResponse>>().apply { setValue(emptyList()) }
    val linkPreviewsLiveData = CoroutineUtils.filterTransform(linkPreviews, UrlCandidateMapper.IDENTITY)
    /**
     * Keeps previews in the order they were moved here. Adding one that is already present, by
     * LiveData-independent LinkPreviewResponse equality, leaves a single entry.
     */
    val pendingLinkPreviews = LinkedHashSet<LinkPreviewResponse>()

    var uploadJob: Job? = null

    val createFailedMessage = stringLiveData(R.string.timeline_create_item_failed)
    val shareSomethingMessage = stringLiveData(R.string.timeline_share_something)
}
