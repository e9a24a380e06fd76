/*
 * Renders a text widget's settings text as Markdown through Markwon, then applies mention handling
 * and the action link color. The holder passes itself as the TextCallback to setTextWithMentions.
 * Its onResult forwards any URL it receives to the deep-link router.
 */
package app.widget

import androidx.core.content.ContextCompat
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TextWidgetSettings
import app.feed.adapter.StoryViewHolder
import app.databinding.HomepageWidgetTextBinding
import io.noties.markwon.Markwon
import selvonex.PollWidget as WidgetContent
import app.actions2.DeepLinkRouter
import app.attachments.ui.setTextWithMentions
import app.channel.details.TextCallback

class TextWidgetViewHolder constructor(
    binding: HomepageWidgetTextBinding,
    private val markwon: Markwon,
    private val urlNavigator: DeepLinkRouter
) : StoryViewHolder(binding), TextCallback {

    /**
     * The URL is forwarded unchanged, with no checks made here.
     */
    override fun onResult(url: String) {
        urlNavigator.route(url)
    }

    override fun bind(widget: WidgetContent, position: Int) {
        // A settings object of any other type throws ClassCastException before the view is
        // touched.
        val textWidgetSettings = (widget.settings as TextWidgetSettings)
        val binding = binding as HomepageWidgetTextBinding
        val widgetText = binding.widgetText
        // A null text clears the view, so a recycled holder does not keep the previous widget's
        // text.
        widgetText.apply {
            textWidgetSettings.text?.let {
                text = markwon.toMarkdown(it)
                setTextWithMentions(null, this@TextWidgetViewHolder, binding.root)
                // The color is resolved from the view's context on each bind, so it follows the
                // current resources.
                setLinkTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.action_color
                    )
                )
            } ?: run { text = "" }
        }

    }
}
