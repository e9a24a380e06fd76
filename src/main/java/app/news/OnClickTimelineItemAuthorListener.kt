package app.news

import android.view.View
import app.model.Sender

/**
 * A tap on the article's author (kind 0) or on the page it was posted in (kind 1): the sender's
 * own screen opens.
 */
class OnClickTimelineItemAuthorListener(
    private val fragment: BlogArticleDetailsFragment,
    private val sender: Sender,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.intentNavigator.openSender(sender)
    }
}
