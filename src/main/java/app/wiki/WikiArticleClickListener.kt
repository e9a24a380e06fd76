/*
 * A click listener class serving four controls of the wiki detail screen, chosen by the index
 * given at construction.
 */
package app.wiki

import android.view.View
import kotlinx.coroutines.launch

internal class WikiArticleClickListener(private val fragment: WikiDetailFragment, private val caseIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0 goes back, 1 opens the selection dialog, 2 saves the current article, and any other
        // opens the author only when both the article and its author are non-null.
        when (caseIndex) {
            0 -> fragment.activity?.onBackPressed()
            1 -> WikiArticleSelectionFragment().show(fragment.childFragmentManager, null)
            2 -> {
                val model = fragment.wikiArticleViewModel
                model.launch { WikiArticleSaver(model, fragment.article).run() }
            }
            else -> fragment.article?.author?.let { fragment.navigator().openSender(it.toSender()) }
        }
    }
}
