/*
 * Shows an iframe widget inside a WebView. bind configures the WebView, builds a small HTML page
 * whose only content is an iframe pointing at the encoded widget URL, and loads it against the
 * stored domain. It then sizes the WebView: it restores the height captured on the first bind, and
 * overrides it when the widget gives a positive height.
 */
package app.widget

import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebSettings
import app.databinding.HomepageWidgetWebViewBinding
import app.extensions.toPx
import app.feed.adapter.StoryViewHolder
import app.database.converter.SessionPreferences
import selvonex.PollWidget
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.IFrameWidgetSettings

class IFrameWidgetViewHolder(
    binding: HomepageWidgetWebViewBinding,
    private val sharedPrefsStorage: SessionPreferences,
) : StoryViewHolder(binding) {

    /**
     * Holds the WebView's layout height from the first bind, so every later bind on this holder
     * can restore it.
     */
    private var defaultHeight: Int? = null

    override fun bind(widget: PollWidget, position: Int) {
        val webView = (binding as HomepageWidgetWebViewBinding).webView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.setUserAgentString(sharedPrefsStorage.userAgent)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        val widgetSettings = widget.settings as IFrameWidgetSettings

        var url = widgetSettings.url
        val baseUrl = "https://${sharedPrefsStorage.domain}"
        // htmlEncode escapes quotes, angle brackets and ampersands before the URL is placed inside
        // the src attribute. A null URL becomes an empty string first.
        val safeUrl = TextUtils.htmlEncode(url.orEmpty())
        val iFrameHeight = widgetSettings.height ?: 0
        // A null or non-positive height adds no attribute. For example, a height of 300 adds
        // height="300px".
        val heightParam = if (iFrameHeight > 0) "height=\"${iFrameHeight}px\"" else ""
        // The body has zero height with overflow hidden, and the iframe is absolutely positioned
        // at full width, so the page's own height comes from the WebView's layout params.
        webView.loadDataWithBaseURL(
            baseUrl,
            """
      <html>
          <head>
              <meta name="viewport" content="width=device-width" />
          </head>
      
          <style>
              .container {
                  overflow: hidden;
                  height:0;
              }
              .container iframe {
                  position: absolute;
                  top: 0;
                  left: 0;
                  border: 0;
                  width: 100%;
              }
          </style>
      
          <body class="container">
              <iframe id="plugin-iframe" $heightParam src="$safeUrl"></iframe>
          </body>
      </html>

      """.trimIndent(),
            null,
            null,
            null
        )

        val params = webView.layoutParams as ViewGroup.LayoutParams
        // On the first bind the current height is stored and kept. After that, the stored value is
        // always restored, so a row reused after a tall iframe goes back to the original height.
        params.height = defaultHeight ?: params.height.also { defaultHeight = it }

        iFrameHeight.takeIf { it > 0 }?.also {
            // A positive height is converted with toPx and replaces the restored default.
            params.height = iFrameHeight.toPx()
        }

        // Setting the params again makes the view lay itself out with the new height.
        webView.layoutParams = params
    }
}
