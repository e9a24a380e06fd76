/*
 * Fetches the latest blog articles into the news section, or removes the section entry with id 2
 * when the list is null or empty. It follows the same steps as the trending loader but reads ids
 * from articleTarget and never fills a sender image.
 */
package app.home

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update
import app.model.News

class LatestArticlesLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        val articles = viewModel.newsRepository.latestBlogArticles()
        // Runs before the emptiness check, so it happens whether or not any articles came back.
        viewModel.navigationMutableState.i(false)
        if (!articles.isNullOrEmpty()) {
            viewModel.newsMutableState.update {
                SectionUiState(
                    articles.map { a ->
                        ArticleContentUiModel(
                            articleId = a.articleTarget.params?.id.orEmpty(),
                            title = a.title,
                            imageUrl = a.teaserImageUrl,
                            authorId = a.senderNameInitials(),
                            authorName = a.senderName,
                            news = News(
                                a.articleTarget.params?.id.orEmpty(),
                                a.appTarget.params?.id.orEmpty(),
                                a.senderTarget?.params?.id.orEmpty()
                            ),
                            senderImageUrl = null
                        )
                    },
                    isLoading = false
                )
            }
        } else viewModel.sectionsMutableState.emit(
            // Nothing to show: drop the section from the dashboard
            viewModel.sectionsMutableState.value.filterNot { it.id == 2 }
        )
    }
}
