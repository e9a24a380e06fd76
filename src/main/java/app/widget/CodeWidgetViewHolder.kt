/*
 * Shows a code widget by loading its HTML, CSS and JavaScript into a WebView. bind configures the
 * WebView settings, including JavaScript, DOM storage and the user agent from SessionPreferences,
 * then builds a single HTML page from the three parts and loads it against a base URL built from
 * the stored domain.
 */
package app.widget

import android.annotation.SuppressLint
import android.webkit.WebSettings
import app.databinding.HomepageWidgetWebViewBinding
import app.feed.adapter.StoryViewHolder
import app.database.converter.SessionPreferences
import selvonex.PollWidget
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.CodeWidgetSettings

class CodeWidgetViewHolder(
    binding: HomepageWidgetWebViewBinding,
    private val sharedPrefsStorage: SessionPreferences,
) : StoryViewHolder(binding) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(widget: PollWidget, position: Int) {
        val webView = (binding as HomepageWidgetWebViewBinding).webView
        val webSettings = webView.settings
        // These settings are applied again on every bind, so a recycled WebView always starts from
        // the same configuration.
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
        val widgetSettings = widget.settings as CodeWidgetSettings

        // Relative references in the page, such as styles.css, resolve against this https origin.
        val baseUrl = "https://${sharedPrefsStorage.domain}"
        // A missing part becomes an empty string, so the page skeleton is always complete.
        val js = widgetSettings.jsContent ?: ""
        val css = widgetSettings.cssContent ?: ""
        val html = widgetSettings.htmlContent ?: ""
        // The parts are inserted verbatim. The CSS comes before the body, and the script comes
        // after the body so it runs once the body markup is parsed. The mime type, encoding and
        // history URL are passed as null.
        webView.loadDataWithBaseURL(baseUrl,
            """
      <html>
          <head>
              <meta name="viewport" content="width=device-width" />
              <link rel="stylesheet" href="styles.css">
              <link rel="stylesheet" href="https://fonts.googleapis.com/css?family=Source+Sans+Pro" type="text/css">
          </head>
      
          <style>
              $css
          </style>
      
          <body>
              $html
          </body>
          
           <script>
              $js
          </script>
      </html>

      """.trimIndent(), null, null, null)
    }
}
