package app.home

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import image.teaserImageUrl
import kotlinx.coroutines.flow.update
import app.model.News

/**
 * Fills the stories section from trending articles, or removes section 3 when the result is null
 * or empty.
 */
class TrendingArticlesLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        val articles = viewModel.newsRepository.trendingArticles()
        viewModel.navigationMutableState.i(false)
        if (!articles.isNullOrEmpty()) {
            viewModel.storiesMutableState.update {
                SectionUiState(
                    articles.map { a ->
                        ArticleContentUiModel(
                            articleId = a.id,
                            title = a.title,
                            imageUrl = a.teaserImageWide?.let { teaserImageUrl(it) },
                            authorId = a.senderNameInitials(),
                            authorName = a.senderName,
                            news = News(
                                a.id,
                                a.appTarget?.params?.id.orEmpty(),
                                a.senderTarget?.params?.id.orEmpty()
                            ),
                            senderImageUrl = a.senderImageUrls?.avatar
                        )
                    },
                    isLoading = false
                )
            }
        } else viewModel.sectionsMutableState.emit(
            // Nothing to show: drop the section from the dashboard
            viewModel.sectionsMutableState.value.filterNot { it.id == 3 }
        )
    }
}
