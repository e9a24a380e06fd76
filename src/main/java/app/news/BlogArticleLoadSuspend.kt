/*
 * Reloads the widgets of the current blog article: it marks the view model as reloading, asks for
 * the translation language, then observes the article's blog widgets and hands each emitted list
 * to loadBlogArticleItems. When there is no article or no appId it only clears the reloading flag.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import app.model.News
import app.news.loadBlogArticleItems as reloadLoop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal class BlogArticleLoadSuspend(
    private val viewModel: BlogArticleDetailsViewModel,
    private val reload: Boolean,
) {

    suspend fun run() {
        viewModel.run {
            isReloading.value = true
            val lang = requestTranslation()
            (articleLiveData.value?.value as News?)?.run {
                // Copied to a local so the null check smart-casts it.
                val appId = appId
                if (appId != null) {
                    val senderId = (articleLiveData.value?.value as News?)?.senderId
                    val typeName = navigationEvent.value?.typeName
                    val key = (articleLiveData.value?.value as News?)?.id
                    // The reload flag becomes resetTranslation; upstream work runs on the IO
                    // dispatcher, and collectLatest cancels handling of a list once a newer one
                    // arrives, so this call suspends while the flow stays active.
                    widgetRepository.observeWidgets(
                        appId,
                        "app-blog", "blog-article",
                        resetTranslation = reload,
                        appLang = lang,
                        entityOwnerId = senderId,
                        entityType = typeName,
                        entityId = key,
                    )
                        .flowOn(Dispatchers.IO)
                        .collectLatest { list ->
                            reloadLoop(list)
                        }
                } else {
                    isReloading.value = false
                }
            } ?: run { isReloading.value = false }
        }
    }

}
