/*
 * Fetches a space's page and publishes its id only if lastResult still names that space, so an
 * older response cannot overwrite a newer request.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.NewsViewModel

suspend fun NewsViewModel.loadPageSelect(spaceId: String) {
    try {
        val data = pageRepository.api.getPage(spaceId, "*").body()
        if (lastResult == spaceId) {
            refreshState.value = data?.id
            isRefreshing.value = false
            lastResult = null
        }
    } catch (e: Exception) {
        if (lastResult == spaceId) {
            isRefreshing.value = false
            lastResult = null
        }
        // Errors reach the handler even when the request is stale.
        viewModelErrorHandler.handle(e)
    }
}
