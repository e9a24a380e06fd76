package app.notifications

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import app.image.UrlUtils

import kotlinx.coroutines.flow.filter

import app.wiki.NewsResultCollector
import app.content.blogSyncFlow
import app.notifications.ListAnimationCallbacks as NonEntryFilter

internal suspend fun LoadNotificationCoroutine(
    notificationId: String,
    viewModel: NotificationsViewModel,
    onSuccess: (Any?) -> Unit,
    onFailure: (Any?) -> Unit
) {
    // news.id is passed in two argument positions. Errors pass through NonEntryFilter's handler
    // before results reach the collector.
    UrlUtils.parseBlogPost(notificationId).also { news ->
        viewModel.newsRepository.blogSyncFlow(
            news.id,
            false,
            news.id,
            news.senderId,
            news.appId
        ).flowOn(Dispatchers.IO).filter { NonEntryFilter.nonEntryFilter(it) as Boolean }
            .collect(NewsResultCollector(onSuccess, news, onFailure, viewModel))
    }
}

/**
 * Opens the blog article a notification links to: [url] is parsed for the article, its app and
 * its sender; the loaded item goes to [onSuccess], an error message to [onFailure].
 */
fun NotificationsViewModel.openNewsUrl(url: String, onSuccess: (Any?) -> Any?, onFailure: (Any?) -> Any?) {
    launch { LoadNotificationCoroutine(url, this@openNewsUrl, { onSuccess(it) }, { onFailure(it) }) }
}
