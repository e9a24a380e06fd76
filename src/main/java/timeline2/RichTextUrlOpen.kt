package timeline2

import app.widget.RichTextWidgetViewHolder

/**
 * Opens a link tapped in a rich-text widget: the branch of the merged timeline2.ActionLambda
 * (kind 24) that RichTextWidgetViewHolder constructs, as a class of its own.
 */
class RichTextUrlOpen(@JvmField val target: Any?) : (String?) -> Unit {

    override fun invoke(text: String?) {
                // A null URL throws here; callers must send non-null text for the link widget.
                val url = text!!
                (this.target as RichTextWidgetViewHolder).urlNavigator.route(url)
    }
}
