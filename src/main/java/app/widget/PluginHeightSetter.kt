/*
 * Resizes the plugin web view in a PluginWidgetViewHolder to the height a plugin reported in a
 * post message. A response without a height reassigns the unchanged layout params.
 */
package app.widget

import app.databinding.HomepageWidgetWebViewBinding as WidgetPluginBinding
import app.image.JsonMapConverter
import com.quaranix.messenger.android.feature.widgets.viewholders.PostMessageResponse

/**
 * Sets the height of the plugin web view from a post message response.
 */
class PluginHeightSetter(private val holder: PluginWidgetViewHolder, private val response: PostMessageResponse) {
    fun setHeight() {
        val pluginWebView = (holder.binding as WidgetPluginBinding).webView
        val layoutParams = pluginWebView.layoutParams
        response.height?.let {
            // A fractional height such as 240.7 becomes 240 before it is passed through
            // JsonMapConverter.toPixels.
            layoutParams.height = JsonMapConverter.toPixels(it.toDouble().toInt())
        }
        pluginWebView.layoutParams = layoutParams
    }
}
