/*
 * Fetches trending articles and turns them into the dashboard's stories section, or removes the
 * section entry with id 3 when the list is null or empty. Each article becomes an
 * ArticleContentUiModel whose News value carries the article id plus app and sender target ids.
 */
package app.home

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import image.teaserImageUrl
import kotlinx.coroutines.flow.update
import app.model.News

class TrendingArticlesLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        val articles = viewModel.newsRepository.trendingArticles()
        // Posted before the emptiness check, so false is sent on both branches, even for a null
        // list.
        viewModel.navigationMutableState.postValue(false)
        if (!articles.isNullOrEmpty()) {
            viewModel.storiesMutableState.update {
                // Missing parts do not stop the mapping: a null wide teaser gives a null image
                // URL, and absent target params give empty ids.
                SectionUiState(
                    articles.map { a ->
                        ArticleContentUiModel(
                            a.id,
                            a.title,
                            a.teaserImageWide?.let { teaserImageUrl(it) },
                            a.senderNameInitials(),
                            a.senderName,
                            News(
                                a.id,
                                a.appTarget?.params?.id.orEmpty(),
                                a.senderTarget?.params?.id.orEmpty()
                            ),
                            a.senderImageUrls?.avatar
                        )
                    },
                    false
                )
            }
        } else viewModel.sectionsMutableState.emit(
            // Nothing to show: drop the section from the dashboard
            viewModel.sectionsMutableState.value.filterNot { it.id == 3 }
        )
    }
}
