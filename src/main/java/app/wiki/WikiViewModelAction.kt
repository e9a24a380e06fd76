/*
 * A function object that runs one of several view model actions, chosen by the action number given
 * at construction. Action 1 looks up a like count by article id. Action 2 starts WikiArticleSaver
 * on the current article and returns its subscription flag. Any other number writes the argument
 * into inputText and returns Unit.
 */
package app.wiki

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import kotlinx.coroutines.launch

class WikiViewModelAction (private val wikiArticleViewModel: WikiArticleViewModel, private val action: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        wikiArticleViewModel.apply {

                 return when (action) {
                    1 -> {
                        // A null id returns null without touching the DAO.
                        val articleId = arg as String?
                        if (articleId != null) {
                            wikiAppRepository.dao.getLikeCount(articleId)
                        } else {
                            null
                        }
                    }
                    2 -> {
                        val wikiArticle = articleLiveData.value?.value as WikiArticle?
                        if (wikiArticle != null) {
                            // The coroutine runs in the view model's scope. The flag below is
                            // returned right away, without waiting for the saver.
                            launch {
                                WikiArticleSaver(wikiArticleViewModel, wikiArticle).run()
                            }
                            wikiArticle.subscribedForNotifications
                        } else {
                            null
                        }
                    }
                    else -> {
                        // A non-String argument throws ClassCastException; null clears the text.
                        inputText.value = arg as String?
                        Unit
                    }
                }
            }
        }


    }
