package timeline2

import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.attachments.ui.TaggedValue
import app.databinding.BlogArticleWidgetBinding
import app.widget.LatestArticlesViewHolder
import com.quaranix.hhla.engage.android.R

/**
 * Colours the "read more" part of a latest-articles row: the branch of the merged
 * timeline2.ActionLambda (kind 23) that LatestArticlesViewHolder constructs, as a class of its own.
 */
class ReadMoreSpanStyle(@JvmField val target: Any?) : (TaggedValue) -> Unit {

    override fun invoke(value: TaggedValue) {
                val style = value as TaggedValue
                val context = ((this.target as LatestArticlesViewHolder).binding as BlogArticleWidgetBinding).subtitleText.context
                val color = ContextCompat.getColor(context, R.color.action_color)
                val span = ForegroundColorSpan(color)
                style.what = span
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                style.tag = 33
    }
}
