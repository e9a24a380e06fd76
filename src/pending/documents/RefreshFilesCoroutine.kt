/*
 * Reloads a folder's list through repository.refresh, which is given a network fetch and a load of
 * the documents that sets loadFromDb. listState is posted LOADING before and DONE after, and
 * postValue works from any thread the coroutine runs on.
 */
package documents

import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel
import kotlinx.coroutines.CoroutineScope
import app.channel2.LoadState

class RefreshFilesCoroutine(private val viewModel: DocumentsAppViewModel, private val request: DocumentsAppFileIdentifier) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.listState.postValue(LoadState.LOADING)
        val repository = viewModel.documentsAppRepository
        val senderId = request.senderId
        val fileId = request.fileId
        repository.refresh(
            { repository.fetchList(senderId, fileId) },
            { repository.loadDocuments(senderId, fileId, loadFromDb = true) }
        )
        viewModel.listState.postValue(LoadState.DONE)
    }
}
