/*
 * Passes pageSize and searchTerm to the recipient repository's search. Each emitted user list,
 * together with the showAll flag, goes to a new ShareItemTargetsUpdater.
 */
package app.shareitem

import app.content.search
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SearchResultCollector(
    private val model: ShareItemViewModel,
    private val searchTerm: String,
    private val pageSize: Int,
    private val showAll: Boolean
) {

    suspend fun run(scope: CoroutineScope) {
        val repo = model.recipientRepository
        // With collectLatest, a newer user list cancels the update still running for an older
        // list.
        repo.search(pageSize, searchTerm).collectLatest { users ->
            ShareItemTargetsUpdater(
                showAll, model, null
            ).invoke(users, null)
        }
    }
}
