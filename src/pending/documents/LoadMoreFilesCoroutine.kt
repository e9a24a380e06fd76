/*
 * Fetches the next page of a folder, with the page index taken from the number of rows already
 * stored. listState is set to LOADING before the fetch and to DONE after it; if refreshPage
 * throws, DONE is never posted.
 */
package documents

import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel
import kotlinx.coroutines.CoroutineScope
import app.channel2.LoadState

private const val PAGE_SIZE = 30

class LoadMoreFilesCoroutine(private val viewModel: DocumentsAppViewModel, private val request: DocumentsAppFileIdentifier) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.listState.postValue(LoadState.LOADING)
        val senderId = request.senderId
        val fileId = request.fileId
        with (viewModel.documentsAppRepository) {
            val totalCount = fileDetailsDao.countFiles(senderId, fileId)
            // Integer division drops the remainder: 75 stored rows give 75 / 30 = 2, and 29 rows
            // give 0.
            val loadedPageCount = totalCount / PAGE_SIZE
            // loadFromDb is false, so this call does not ask for the stored copy.
            refreshPage(senderId, fileId, loadedPageCount, loadFromDb = false)
        }
        viewModel.listState.postValue(LoadState.DONE)
    }
}
