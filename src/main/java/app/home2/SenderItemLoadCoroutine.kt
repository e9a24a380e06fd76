/*
 * Fetches the sender with the given id from the homepage repository and posts the response to
 * refreshState. A null response posts nothing.
 */
package app.home2

import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse

internal suspend fun runSenderItemLoad(model: HomepageViewModel, senderId: String) {
    val response: SenderItemResponse? = model.homepageRepository.fetchSender(senderId)
    if (response != null) {
        model.refreshState.postValue(response)
    }
}
