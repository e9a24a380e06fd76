/*
 * Renders a callout widget as Markdown text with mentions and links, styled by its alert type.
 * bind reads CalloutWidgetSettings and, when text is present, sets the margins, renders the
 * Markdown with Markwon, applies mention handling and a link color, and then picks a background
 * and text color. The holder also acts as the TextCallback, so link taps in the text come back
 * through onResult and are passed to the DeepLinkRouter.
 */
package app.widget

import androidx.core.content.ContextCompat
import app.actions2.DeepLinkRouter
import app.attachments.ui.setLinearHorizontalMargins
import app.attachments.ui.setTextWithMentions
import app.channel.details.TextCallback
import app.feed.adapter.StoryViewHolder
import app.feed.adapter.WidgetAppType
import selvonex.PollWidget
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.CalloutAlertType as CalloutScreen
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.CalloutWidgetSettings
import app.databinding.HomepageWidgetCalloutBinding
import io.noties.markwon.Markwon

class CalloutWidgetViewHolder(
    binding: HomepageWidgetCalloutBinding,
    private val markwon: Markwon,
    private val urlNavigator: DeepLinkRouter,
    private val widgetAppType: WidgetAppType,
) : StoryViewHolder(binding), TextCallback {

    /**
     * Called with the URL of a tapped link, because this holder is passed as the callback in
     * setTextWithMentions. The URL is routed as it is.
     */
    override fun onResult(url: String) {
        this.urlNavigator.route(url)
    }

    override fun bind(widget: PollWidget, position: Int) {
        val widgetSettings = widget.settings as CalloutWidgetSettings
        val calloutWidget = (binding as HomepageWidgetCalloutBinding)
        val calloutText = calloutWidget.text

        with(widgetSettings) {
            // With null text nothing is updated, so a recycled view keeps its previous content and
            // colors.
            text?.also { text ->

                if(widgetAppType != WidgetAppType.APP_TYPE_HOMEPAGE)
                    calloutText.setLinearHorizontalMargins(16, 16)
                else calloutText.setLinearHorizontalMargins(0, 0)

                // The Markdown is rendered into the view first, and setTextWithMentions then works
                // on that rendered text, using this holder as the callback and the root view as
                // the last argument.
                calloutText.text = markwon.toMarkdown(text)
                calloutText.setTextWithMentions(null, this@CalloutWidgetViewHolder, calloutWidget.root)
                calloutText.setLinkTextColor(ContextCompat.getColor(calloutText.context, R.color.action_color))
                // Error, warning, success and info each pair a background drawable with a matching
                // text color. Any other alert type leaves the background and text color from the
                // previous bind.
                when (calloutScreen) {
                    CalloutScreen.ALERT_ERROR -> {
                        calloutText.setBackgroundResource(R.drawable.callout_widget_danger_background)
                        calloutText.setTextColor(ContextCompat.getColor(calloutText.context, R.color.b2600))
                    }
                    CalloutScreen.ALERT_WARNING -> {
                        calloutText.setBackgroundResource(R.drawable.callout_widget_warning_background)
                        calloutText.setTextColor(ContextCompat.getColor(calloutText.context, R.color.o500))
                    }
                    CalloutScreen.ALERT_SUCCESS -> {
                        calloutText.setBackgroundResource(R.drawable.callout_widget_succes_background)
                        calloutText.setTextColor(ContextCompat.getColor(calloutText.context, R.color.g500))
                    }
                    CalloutScreen.ALERT_INFO -> {
                        calloutText.setBackgroundResource(R.drawable.callout_widget_info_background)
                        calloutText.setTextColor(ContextCompat.getColor(calloutText.context, R.color.b500))
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
