/*
 * Binds a plugin widget by setting up its WebView, registering an Android JavaScript bridge, and
 * loading an inline page that frames the plugin entry point in an iframe. The page script relays
 * messages in both directions. Object messages from the frame go to Android.receiveMessage. A
 * string message holding JSON token and origin, as applyInitResult sends, is posted into the
 * frame. The view height is computed from the widget content before loading, and defaultHeight
 * keeps the first layout height for reused holders.
 */
package app.widget

import android.text.TextUtils
import android.webkit.WebSettings
import app.databinding.HomepageWidgetWebViewBinding as WidgetPluginBinding
import app.database.converter.SessionPreferences
import app.feed.adapter.StoryViewHolder
import app.flow.ShareScreenLambda
import app.image.JsonMapConverter
import db.PhotoChooserClient
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PluginWidgetSettings
import com.squareup.moshi.Moshi
import app.logging.Logger as Logger3
import selvonex.PluginWidgetUiModel
import selvonex.PollWidget
import java.net.URI

class PluginWidgetViewHolder(
    binding: WidgetPluginBinding,
    val sharedPrefsStorage: SessionPreferences,
    val moshi: Moshi,
    val coyoApiInterface: CoyoApiInterface,
    val chromeClient: PhotoChooserClient?,
) : StoryViewHolder(binding) {
    /**
     * Layout height seen on the first bind; each later bind restores it before applying the
     * widget's own height, so one widget's height does not stay on a reused holder.
     */
    private var defaultHeight: Int? = null

    override fun bind(widget: PollWidget, position: Int) {
        val b = binding as WidgetPluginBinding
        b.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                databaseEnabled = true
                allowFileAccess = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = false
                userAgentString = sharedPrefsStorage.userAgent
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
            webChromeClient = chromeClient
        }

        val content = widget.content as PluginWidgetUiModel
        val settings = widget.settings as PluginWidgetSettings

        // Built by JsonMapConverter.addQueryParameter from the entry point, settings.srcId and the
        // name src.
        val entryPoint = JsonMapConverter.addQueryParameter(settings.srcId, content.entryPoint, "src")
        val origin = if (content.origin.isEmpty()) {
            setOf("https://" + URI(entryPoint).host)
        } else {
            content.origin.toSet()
        }

        // Registered under Android, the name the page script calls receiveMessage on.
        b.webView.addJavascriptInterface(
            AndroidInterface(
                ShareScreenLambda(7, this, settings, content),
            ),
            "Android",
        )

        // The height is either a "width:height" ratio applied to the screen width or a plain number
        val height = try {
            when {
                content.height == null -> 0.0
                // A ratio divides the screen width by width/height, reading only the first and
                // last parts: with 1080 pixels, 16:9 gives 1080 / 1.777… = 607.5, truncated to
                // 607. A plain 300 gives 300, and an empty or non-numeric value gives 0.
                content.height.contains(":") ->
                    b.webView.context.resources.displayMetrics.widthPixels /
                        (content.height.split(":").first().toDouble() / content.height.split(":").last().toDouble())
                content.height.isNotEmpty() -> content.height.toDoubleOrNull() ?: 0.0
                else -> 0.0
            }
        } catch (e: Exception) {
            // A malformed ratio such as a:9 throws while parsing; it is logged and treated as no
            // height.
            Logger3.logError(e)
            0.0
        }.toInt()

        // The body has zero height and holds an absolutely positioned full-width iframe. The
        // iframe gets a height attribute only when the computed height is positive, and a later
        // setHeight message from the frame replaces it. The entry point is HTML-encoded because it
        // sits inside the src attribute.
        var html = """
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
              <script>
                  window.addEventListener("message", (message) => {
                      if (typeof message.data === "object") {
                          Android.receiveMessage(JSON.stringify(message.data), message.origin);
                          
                          if(message.data.sub === "setHeight"){
                             document.getElementById("plugin-iframe").height = message.data.height + 'px';
                          }
                      } else {
                          var obj = JSON.parse(message.data);
                          document.getElementById("plugin-iframe").contentWindow.postMessage(obj.token, obj.origin);
                      }
                  });
              </script>
              <iframe id="plugin-iframe" ${if (height > 0) "height=\"${height}px\"" else ""} src="${TextUtils.htmlEncode(entryPoint)}"></iframe>
          </body>
      </html>

      """.trimIndent()

        // The first origin, in listed order since Kotlin sets keep insertion order, becomes the
        // base URL of the inline page.
        b.webView.loadDataWithBaseURL(origin.firstOrNull(), html, null, null, null)

        b.webView.layoutParams = b.webView.layoutParams.also {
            // Example: a first bind with layout height 400 stores 400, and a widget height of 607
            // then sets 607; a later widget with height 0 gets 400 back.
            it.height = defaultHeight ?: it.height.also { h -> defaultHeight = h }
            if (height > 0) {
                it.height = height
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
