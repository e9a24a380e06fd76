/*
 * Applies widget translations for the current News article when it has an appId, then publishes
 * the result value and clears reloading; a null value does nothing.
 */
package app.news

import app.community.Result
import app.model.News
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel

suspend fun BlogArticleDetailsViewModel.loadBlogArticleItems(result: Result) {
    result.value?.let { blog ->
        (articleLiveData.value?.value as News?)?.appId
            ?.let {
                val blogId = (articleLiveData.value?.value as News?)?.id
                newsRepository.applyWidgetTranslations(blogId, it, loadPerApp)
            }
        moreOptions.value = blog
        isReloading.value = false
    }
}
