package app.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel

/** Built once by the blog article view model with itself (its detailsDelegate); nothing reads more of it yet. */
class ArticleDetailsDelegate(val viewModel: BlogArticleDetailsViewModel)
