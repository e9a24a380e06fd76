/*
 * Backs one documents folder screen. The folder's identity comes from the saved state, and the
 * arguments openFolder builds carry these keys. That identity is posted once into refreshLiveData,
 * and both the folder details and its paged items are switchMapped from the identifier, so a new
 * identifier would swap both sources. Coroutines run under a SupervisorJob, so one failing child
 * does not cancel its siblings.
 */
package com.quaranix.messenger.android.feature.apps.documents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap

import com.quaranix.hhla.engage.android.R

import app.actions2.TranslatedViewModel

import documents.DocumentsAppFileIdentifier

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import androidx.paging.PagedList.Config.Builder as CacheBuilder

import app.community.CommunityFetcher
import app.community.getFolder
import app.community.getPagedItems
import documents.FileUIListItem as SelectedDocumentItem
import app.community.FeedDataSource

import app.image.OneShotLiveData

class DocumentsAppViewModel(
    val documentsAppRepository: CommunityFetcher,
    val coroutineCtx: CoroutineContext,
    translationsRepository: FeedDataSource,
    savedStateHandle: SavedStateHandle,
) : TranslatedViewModel(translationsRepository),
    CoroutineScope {
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job
    /**
     * Missing keys fall back to defaults: the ids and the name become empty strings, and the root
     * and author flags become true.
     */
    private val rootFolderId: String = savedStateHandle["rootFolderId"] ?: ""
    private val senderId: String = savedStateHandle["senderId"] ?: ""
    val folderName: String = savedStateHandle["documentAppFolderName"] ?: ""
    val isRootFolder: Boolean = savedStateHandle["documentAppRoot"] ?: true
    val showAuthor: Boolean = savedStateHandle["documentAppShowAuthor"] ?: true

    val selectedItems = OneShotLiveData<SelectedDocumentItem>()

    private val refreshLiveData =
        MutableLiveData<DocumentsAppFileIdentifier>().apply {
            // postValue hands the value to the main thread later, so the first identifier reaches
            // the switchMap sources after construction rather than synchronously.
            this.postValue(DocumentsAppFileIdentifier(senderId, rootFolderId))
        }

    val folderItemsLiveData =
        refreshLiveData.switchMap { identifier ->
            documentsAppRepository.getFolder(identifier)
        }

    /**
     * Pages hold 10 items, the initial load asks for 10, and the next page is requested once the
     * list is within 1 item of the loaded end.
     */
    private val pagingConfig =
        CacheBuilder()
            .apply {
                setPageSize(10)
                setInitialLoadSizeHint(10)
                setPrefetchDistance(1)
            }.build()

    /**
     * distinctUntilChanged stops an equal identifier from rebuilding the pager; whether two
     * identifiers count as equal depends on DocumentsAppFileIdentifier's equals.
     */
    val pagedItemsLiveData =
        refreshLiveData
            .distinctUntilChanged()
            .switchMap { identifier ->
                documentsAppRepository.getPagedItems(identifier, pagingConfig)
            }

    @JvmField // read by the list's binding (DocumentsListBinding)
    val emptyStateText = liveString(R.string.files_empty_state_state)
    @JvmField
    val goBackText = liveString(R.string.shared_go_back)
}
