// WikiUiCallback's kinds 0 (loading), 1 (reload), 5 (delete), 6 (widgets) and 7 (message), moved out of the class
// verbatim: WikiDetailFragment builds only the like, subscription, comment count, related articles and app kinds
// (its widgets observer shows the widgets itself); these call members no file holds (wikiArticleBinding's
// loadingView, startWikiArticleHeartbeat, loadWikiArticle, deleteFile, messageEvents).
package app.wiki

import androidx.core.view.isVisible
import app.content.ui.MessageDisplay
import app.activitybase.ObserverFunctionWrapper
import app.session.FormattedText
import app.image.JsonMapConverter
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

/**
 * The kind number picks the branch in invoke, and each branch casts the observed value to the type
 * it expects. A value of another type throws ClassCastException, and a kind with no branch ignores
 * the value.
 */
internal class WikiUiCallbackUnusedCases(private val fragment: WikiDetailFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            // Only a value of exactly true hides the loading view; false or null leave it as it
            // is.
            0 -> {
                if (it as Boolean? == true) {
                    fragment.wikiArticleBinding.loadingView.isVisible = false
                }
            }
            1 -> {
                val toggle = it as Boolean?
                if (toggle == true) {
                    // Runs only on true and only when the fragment holds an article. The heartbeat
                    // starts before the reload, both for the article's id; a missing sender id is
                    // passed as "".
                    fragment.article?.also { app ->
                        with(fragment) {
                            wikiArticleViewModel.startWikiArticleHeartbeat(TargetTypeEnum.WIKI_ARTICLE, app.id, sharedPrefsStorage.getUserId())
                            wikiArticleViewModel.loadWikiArticle(TargetTypeEnum.WIKI_ARTICLE, app.id, app.senderId ?: "")
                        }
                    }

                }
            }
            5 -> {
                // Any Number is accepted and truncated by toInt, so 3.9 deletes id 3; null throws.
                val id = (it as Number).toInt()
                fragment.wikiArticleViewModel.deleteFile(id)
            }
            7 -> {
                // A null message does nothing, and so does a fragment with no activity. Otherwise
                // the four FormattedText values (the third is the shared OK string) are combined
                // with messageEvents and observed under the view lifecycle owner, with each
                // emission going to a MessageDisplay for this activity and message.
                val message = it as String?
                message?.also { msg ->
                    fragment.activity?.also { act ->
                        JsonMapConverter.combineFormatted(FormattedText(0),
                            FormattedText(0), FormattedText(R.string.shared_ok), FormattedText(0),
                            fragment.wikiArticleViewModel.messageEvents).observe(
                            fragment.viewLifecycleOwner, ObserverFunctionWrapper(6, MessageDisplay(act, msg, 1)))
                    }
                }
            }
            6 -> {
                // The unchecked cast lets any list through until its items are used; a null value
                // throws, since List<Widget> is non-null.
                it.also { widgets ->
                    fragment.also { frag ->
                        frag.contentAdapter.value.replaceWidgets(widgets as List<Widget>)
                    }
                }
            }
        }
    }
}
