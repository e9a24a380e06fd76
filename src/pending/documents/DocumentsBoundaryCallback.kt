/*
 * When paging reaches the last loaded item, launches LoadMoreFilesCoroutine through the view
 * model's launch to fetch the next page for the same identifier.
 */
package documents

import androidx.paging.PagedList
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel
import kotlinx.coroutines.launch

class DocumentsBoundaryCallback(private val viewModel: DocumentsAppViewModel, private val request: DocumentsAppFileIdentifier?
) : PagedList.BoundaryCallback<FileUIListItem>() {
    override fun onItemAtEndLoaded(itemAtEnd: FileUIListItem) {
        viewModel.launch { LoadMoreFilesCoroutine(viewModel, request!!).invoke(this) }
    }
}
