/*
 * Binds a button widget to a single styled label. bind casts the widget's settings to
 * ButtonWidgetSettings, attaches the click listener and then, only when text is present, sets the
 * label's text, horizontal margins and a background and text color picked by buttonType. Nothing
 * is stored between binds, so each call sets only the properties its branch reaches.
 */
package app.widget

import androidx.core.content.ContextCompat
import app.actions2.DeepLinkRouter
import app.attachments.ui.setLinearHorizontalMargins
import app.attachments.ui.setOnClickListenerSafe
import app.feed.adapter.StoryViewHolder
import app.feed.adapter.WidgetAppType
import app.onboard.ClickActionListener
import selvonex.PollWidget
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.ButtonType
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.ButtonWidgetSettings
import app.databinding.HomepageWidgetButtonBinding

/**
 * urlNavigator and domain are exposed as public properties, and widgetAppType decides the label's
 * margins.
 */
class ButtonWidgetViewHolder(
    binding: HomepageWidgetButtonBinding,
    val urlNavigator: DeepLinkRouter,
    val domain: String,
    private val widgetAppType: WidgetAppType,
) : StoryViewHolder(binding) {

    companion object {
        const val NONE = 0
    }

    override fun bind(widget: PollWidget, position: Int) {
        // The cast throws ClassCastException if the settings are of any other type, so the adapter
        // must only route button settings here.
        val widgetSettings = widget.settings as ButtonWidgetSettings
        val widgetButton = (binding as HomepageWidgetButtonBinding).label

        // The listener is attached before the text check, so a widget whose text is null still
        // gets a click listener.
        setOnClickListenerSafe(
            ClickActionListener(12, widgetSettings, this),
            widgetButton
        )

        with(widgetSettings) {
            // When text is null the whole styling block is skipped, and the recycled label keeps
            // the text, margins and colors of the widget it last showed.
            widgetSettings.text?.also { text ->
                widgetButton.text = text

                // Non-homepage hosts get 16 on each side, while the homepage gets 0.
                if(widgetAppType != WidgetAppType.APP_TYPE_HOMEPAGE)
                    widgetButton.setLinearHorizontalMargins(16, 16)
                else widgetButton.setLinearHorizontalMargins(0, 0)

                // Each known ButtonType pairs a background drawable with a text color. BTN_DEFAULT
                // uses n600 text and every other listed type uses white. Any other value leaves
                // the previous styling as it was.
                when (buttonType) {
                    ButtonType.BTN_DEFAULT -> {
                        widgetButton.setBackgroundResource(R.drawable.button_widget_default_background)
                        widgetButton.setTextColor(ContextCompat.getColor(widgetButton.context, R.color.n600))
                    }
                    ButtonType.BTN_PRIMARY -> {
                        widgetButton.setBackgroundResource(R.drawable.button_widget_primary_background)
                        widgetButton.setTextColor(ContextCompat.getColor(widgetButton.context, R.color.white))
                    }
                    ButtonType.BTN_SUCCESS -> {
                        widgetButton.setBackgroundResource(R.drawable.button_widget_succes_background)
                        widgetButton.setTextColor(ContextCompat.getColor(widgetButton.context, R.color.white))
                    }
                    ButtonType.BTN_WARNING -> {
                        widgetButton.setBackgroundResource(R.drawable.button_widget_warning_background)
                        widgetButton.setTextColor(ContextCompat.getColor(widgetButton.context, R.color.white))
                    }
                    ButtonType.BTN_DANGER -> {
                        widgetButton.setBackgroundResource(R.drawable.button_widget_danger_background)
                        widgetButton.setTextColor(ContextCompat.getColor(widgetButton.context, R.color.white))
                    }
                    ButtonType.BTN_INFO -> {
                        widgetButton.setBackgroundResource(R.drawable.button_widget_info_background)
                        widgetButton.setTextColor(ContextCompat.getColor(widgetButton.context, R.color.white))
                    }
                    else -> {}
                }
            }
        }
    }
}
