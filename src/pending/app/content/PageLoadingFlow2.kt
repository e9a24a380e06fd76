/*
 * Emits a page feed's states into a downstream collector: an empty NewsFeedComposed at once and
 * again after the sender's stored apps are first read, then one NewsItemEnhancedMutation per
 * PageAppsFlow value.
 */
package app.content

import app.community.NewsFeedComposed
import app.news.FeedType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class PageLoadingFlow2(private val repository: AppLanguageResolver, private val key: String, private val pageId: String, private val options: FeedType) {

  suspend fun collectInto(downstreamCollector: FlowCollector<Any>) {
    // Initial pair
    downstreamCollector.emit(NewsFeedComposed(null, null))

    // Wait until the apps of the sender have been loaded once
    repository.appsDao.observeAppsBySender(key).first()
    downstreamCollector.emit(NewsFeedComposed(null, null))

    val commentsFlow = PageAppsFlow(repository, pageId, options)
    // flowOn runs PageAppsFlow on the repository's context, and collectInto returns only after
    // that flow completes.
    commentsFlow.flowOn(repository.coroutineCtx).collect(object : FlowCollector<Pair<List<PageApp>?, Throwable?>?> {
      override suspend fun emit(value: Pair<List<PageApp>?, Throwable?>?) {
        val mutation = NewsItemEnhancedMutation(value, key)

        downstreamCollector.emit(mutation)
      }
    })
  }
}
