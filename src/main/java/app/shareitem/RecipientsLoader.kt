/*
 * Takes the checked entries of the view model's selection, the post id and type, the current user
 * id and the search text, and passes them to the share repository. Each emitted result goes to a
 * new ShareItemEventHandler.
 */
package app.shareitem

import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RecipientsLoader(
    private val model: ShareItemViewModel
) {

    // Shares the item with the checked recipients and collects the results
    suspend fun run(scope: CoroutineScope) {
        // Only checked entries are shared, and unchecked ones stay in selectedItems. An
        // all-unchecked selection still calls the repository, with an empty recipient list.
        val selected = model.selectedItems.filter { it.checked }
        val recipients = selected.map { it.recipient.recipientId }
        val targetId = model.shareablePostId
        val targetType = model.shareablePostType
        val owner = model.sharedPrefs.getUserId()
        val query = model.searchText.value

        // With collectLatest, a newer emission cancels the handling still running for an older
        // one.
        model.shareItemRepository
            .shareItem(query, owner, targetId, recipients, targetType)
            .collectLatest { target ->
                ShareItemEventHandler(
                    model, null
                ).invoke(target, null)
            }
    }
}
