package app.wiki

import app.community.ErrorMessageResult
import app.community.SuccessResult
import app.model.News
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the results of a blog article a notification opens (LoadNotificationCoroutine), written
 * from that caller: the loaded article goes to [onSuccess], a failure's message to [onFailure];
 * loading results pass without a call.
 */
class NewsResultCollector(
    private val onSuccess: (Any?) -> Unit,
    private val news: News,
    private val onFailure: (Any?) -> Unit,
    private val viewModel: NotificationsViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is SuccessResult -> value.value?.let { onSuccess(it) }
            is ErrorMessageResult -> onFailure(value.message)
        }
    }
}
