/*
 * Sets the headline text from HeadlineWidgetSettings, taking a general ViewDataBinding and casting
 * it to the headline binding when binding.
 */
package app.widget

import androidx.databinding.ViewDataBinding
import app.databinding.HomepageWidgetHeadlineBinding
import app.feed.adapter.StoryViewHolder
import selvonex.PollWidget
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.HeadlineWidgetSettings

class HeadlineWidgetViewHolder(
    binding: ViewDataBinding,
) : StoryViewHolder(binding) {

    override fun bind(widget: PollWidget, position: Int) {
        // Both casts throw if the adapter passes a mismatched widget or binding.
        val settings = widget.settings as HeadlineWidgetSettings
        val viewBinding = binding as HomepageWidgetHeadlineBinding

        viewBinding.headlineText.text = settings.text
    }
}
