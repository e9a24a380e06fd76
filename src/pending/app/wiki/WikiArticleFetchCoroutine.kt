/*
 * Suspends while fetching one wiki article together with its group through the view model's widget
 * repository, using the given token.
 */
package app.wiki

import app.requests.fetchWikiArticleAndGroup
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel

class WikiArticleFetchCoroutine(private val viewModel:WikiArticleViewModel, private val articleId:String,
                                private val groupId:String, private val token:String){

    suspend operator fun invoke(){
        fetchWikiArticleAndGroup(viewModel.widgetRepository, articleId, groupId, token)
    }
}
