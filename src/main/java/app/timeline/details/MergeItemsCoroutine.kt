/*
 * Runs two lookups for a timeline item one after the other, the first on the view model's
 * dispatcher and the second on Dispatchers.Default. It stores each result in a shared Ref holder,
 * then publishes the item with both lists joined to a LiveData.
 */
package app.timeline.details

import androidx.lifecycle.MutableLiveData
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun TimelineDetailsViewModel.MergeItemsCoroutine(
    items: Ref.ObjectRef<List<Any?>?>,
    pendingItems: Ref.ObjectRef<List<Any?>?>,
    result: MutableLiveData<TimelineItemWithMentions>,
    newItem: TimelineItemWithAttachment
) {
    // The second lookup starts only after this one returns, because each withContext suspends
    // until its block is done.
    pendingItems.element = withContext(dispatcher) {
        TimelineHtmlCoroutine(newItem, this@MergeItemsCoroutine)
    }
    items.element = withContext(Dispatchers.Default) {
        RelevantShareSearchCoroutine(newItem, this@MergeItemsCoroutine)
    }
    // Search results come before pending results, and the !! calls throw if either lookup produced
    // null.
    val response = (items.element!! + pendingItems.element!!)
    result.value = TimelineItemWithMentions(newItem, response)
}
