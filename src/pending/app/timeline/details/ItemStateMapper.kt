/*
 * A function object that derives LiveData from an item or item id, with its behaviour picked by
 * kind. It can return like counts from the repository, the stored item observed through a flow, or
 * a merged detail state filled asynchronously. For the merged state it returns an empty
 * MutableLiveData at once and launches mergeItemsCoroutine to fill it. For posts it also starts a
 * comment subscription in viewModelScope.
 */
package app.timeline.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.model.TimelineItemWithAttachment
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import kotlinx.coroutines.launch

// kind 0 maps an item to its like counts, kind 1 maps an item id to the stored item,
// any other kind maps an item to its merged detail state.
class ItemStateMapper(
    private val viewModel: TimelineDetailsViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 1 never reaches here; invoke handles it directly.
     */
    private fun map(itemWithAttachment: TimelineItemWithAttachment?): LiveData<*> {
        when (kind) {
            0 -> {
                return if (itemWithAttachment != null) {
                    viewModel.timelineRepository.getLikeCountResponse(itemWithAttachment.timelineItem.id)
                } else {
                    // With no item, a LiveData already holding an empty LikeCountResponse is
                    // returned, so observers get a default at once.
                    MutableLiveData<LikeCountResponse>().apply { value = LikeCountResponse() }
                }
            }

            else -> {
                val outputLiveData: MutableLiveData<TimelineItemWithAttachment?> = MutableLiveData()
                val type = itemWithAttachment?.timelineItem?.itemType

                // The type is null when the item is null, so the !! below only runs on a non-null
                // item.
                if (type == TimelineItemType.POST) {
                    val timelineItem = itemWithAttachment!!.timelineItem
                    viewModel.viewModelScope.launch {
                        commentSubscriptionCoroutine(viewModel, timelineItem)
                    }
                }
                // This runs even for a null item, which is passed on to the merge as null.
                viewModel.launch {
                    mergeItemsCoroutine(
                        viewModel,
                        outputLiveData,
                        itemWithAttachment
                    )
                }
                return outputLiveData
            }
        }
    }

    /**
     * The input is cast to the type its kind expects, and a value of another type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> map(value as TimelineItemWithAttachment?)
        1 -> {
            // Kind 1 needs a non-null id; a null value throws at the !! below.
            val itemId = value as String?
            viewModel.timelineRepository.observeItem(itemId!!).asLiveData()
        }
        else -> map(value as TimelineItemWithAttachment?)
    }
}
