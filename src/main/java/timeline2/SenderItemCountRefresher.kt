/*
 * Asks the interactor for a sender's timeline, passing the repository's item count, and sets
 * isRefreshing to true on the last page, which stops later calls.
 */
package timeline2

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import app.content.BindingAdapters
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import retrofit2.Response

suspend fun refreshSenderItemCount(model: TimelineViewModel) {
    // Null counts as not false, so it also returns.
    if (model.isRefreshing.value != false) {
        return
    }

    val items = model.timelineRepository.getSenderItemCount(model.senderId)

    val response = model.timelineInteractor.loadTimeline(model.senderId, items, settings = model.dateFormat, type = model.timelineKind)
    if (response != null && BindingAdapters.isLastPage(response as Response<ContentResponse<*>>)) {
        model.isRefreshing.value = true
    }
}
