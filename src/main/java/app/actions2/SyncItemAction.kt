/*
 * Parses a blog post from a token and loads its article on the API context. Each emitted result
 * either opens the blog or, on error, opens the token as an external link.
 */
package app.actions2

import app.image.UrlUtils
import app.actions2.asSafeFlow
import kotlinx.coroutines.flow.flowOn

internal suspend fun syncItemAction(context: DeepLinkRouter, token: String) =
    UrlUtils.parseBlogPost(token).let { article ->
        context.newsRepository.blogArticle(article.id, article.senderId, article.appId)
            .flowOn(context.apiContext)
            .asSafeFlow { }
            .collect {
                when {
                    // The raw token is passed on, not the parsed article.
                    it.isError -> openLink(context, token, isExternal = true)
                    else -> context.navigator.openBlog(article)
                }
            }
    }
