/*
 * Binds a divider widget. It sets the root view's horizontal margins by host type, and shows the
 * optional title only when it has non-blank text.
 */
package app.widget

import app.attachments.ui.booleanToVisibility
import app.attachments.ui.setLinearHorizontalMargins
import app.databinding.HomepageWidgetDividerBinding
import app.feed.adapter.StoryViewHolder
import app.feed.adapter.WidgetAppType
import selvonex.PollWidget
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.DividerWidgetSettings

class DividerWidgetViewHolder(
    binding: HomepageWidgetDividerBinding,
    private val widgetAppType: WidgetAppType,
) : StoryViewHolder(binding) {

    override fun bind(widget: PollWidget, position: Int) {
        val settings = widget.settings as DividerWidgetSettings
        val viewBinding = binding as HomepageWidgetDividerBinding

        with(viewBinding) {
            root.also {

                // Non-homepage hosts get 16 on each side and the homepage gets 0.
                if(widgetAppType != WidgetAppType.APP_TYPE_HOMEPAGE)
                    it.setLinearHorizontalMargins(16, 16)
                else it.setLinearHorizontalMargins(0, 0)

            }
            // The title is hidden for null, empty or whitespace-only text, but the text is still
            // assigned.
            titleText.visibility =
                booleanToVisibility(settings.text.isNullOrBlank().not())
            titleText.text = settings.text
        }
    }
}
