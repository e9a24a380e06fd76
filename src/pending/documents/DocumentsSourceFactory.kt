/*
 * Turns an optional file identifier into LiveData, in one of two ways chosen by mode. Mode 0
 * starts a refresh and returns the details of that one file, passing on only values that differ
 * from the last one. Any other mode returns a paged list of the folder's entries, wrapped as
 * FileUIListItem, that asks DocumentsBoundaryCallback for more once the end is reached.
 */
package documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.toLiveData
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class DocumentsSourceFactory(private val viewModel: DocumentsAppViewModel, private val mode: Int) : (DocumentsAppFileIdentifier?) -> LiveData<*> {
    override fun invoke(fileIdentifier: DocumentsAppFileIdentifier?): LiveData<*> {
        return when (mode) {
            0 -> {
                // A refresh is launched only when there is a file identifier to refresh.
                if (fileIdentifier != null) viewModel.viewModelScope.launch { RefreshFilesCoroutine(viewModel, fileIdentifier).invoke(this) }
                if (fileIdentifier != null) {
                    viewModel.documentsAppRepository.fileDetails(fileIdentifier.fileId)
                        .distinctUntilChanged()
                        .asLiveData(viewModel.viewModelScope.coroutineContext)
                } else MutableLiveData<FileDetails>().apply { value = FileDetails.EMPTY }
            }
            else -> viewModel.documentsAppRepository.getFileDetails(fileIdentifier?.senderId ?: "", fileIdentifier?.fileId ?: "")
                .map { FileUIListItem(it) }
                .toLiveData(viewModel.pagingConfig,
                    boundaryCallback = DocumentsBoundaryCallback(viewModel, fileIdentifier)
                )
        }
    }
}
