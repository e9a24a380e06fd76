package timeline2

import app.attachments.ui.booleanToVisibility
import app.databinding.PollMessageBaseBinding
import app.poll.PollWidgetViewHolder

/**
 * Shows or hides the poll's loading indicator: the branch of the merged timeline2.ActionLambda
 * (kind 22) that PollWidgetViewHolder constructs, as a class of its own.
 */
class PollLoadingVisibility(@JvmField val target: Any?) : (Boolean?) -> Unit {

    override fun invoke(flag: Boolean?) {
        ((this.target as PollWidgetViewHolder).binding as PollMessageBaseBinding).loadingIndicator.visibility =
                booleanToVisibility(flag)
    }
}
