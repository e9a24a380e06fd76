/*
 * Shows a rich text widget's HTML in a WebView wired to the hosting BaseWebViewActivity's web
 * client, chrome client, JavaScript bridge and cookie manager. The displayed HTML is the
 * translation when it is shown and non-empty, otherwise the original. Outside the web API context,
 * img and video sources on the app's domain are rewritten to API URLs carrying the current access
 * token. The result is wrapped in a styled page loaded with the domain as base URL.
 */
package app.widget

import android.net.Uri
import android.webkit.WebSettings
import app.attachments.ui.setWebViewProcessDataDirectory
import app.channel.details.TextCallback
import app.community.FeedDataSource
import app.databinding.WidgetRteBinding
import app.actions2.DeepLinkRouter
import app.actions2.IntentNavigator
import app.database.converter.SessionPreferences
import app.feed.adapter.StoryViewHolder
import app.image.JsonMapConverter
import app.web.BaseWebViewActivity
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RTEWidgetSettings
import feature.image.ImageLoader
import app.intents.IntentHandler
import selvonex.PollWidget
import timeline2.RichTextUrlOpen
import java.lang.ref.WeakReference

class RichTextWidgetViewHolder(
    binding: WidgetRteBinding,
    val urlNavigator: DeepLinkRouter,
    navigator: IntentNavigator,
    intentHandler: IntentHandler,
    imageLoader: ImageLoader,
    translationsRepository: FeedDataSource,
    val fragment: BaseWebViewActivity,
    val sharedPrefsStorage: SessionPreferences,
) : StoryViewHolder(binding), TextCallback {

    /**
     * RichTextUrlOpen receives this holder as its TextCallback below; each URL it reports is
     * handed to the DeepLinkRouter.
     */
    override fun onResult(url: String) {
        urlNavigator.route(url)
    }
    override fun bind(widget: PollWidget, position: Int) {
        val b = binding as WidgetRteBinding
        b.webView.apply {
            @Suppress("SetJavaScriptEnabled")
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
                userAgentString = fragment.sharedPrefsStorage.userAgent
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
            (fragment.clientLazy.value as app.web.DelegatingWebViewClient).apply {
                webView = b.webView
                overrideUrlCallBack = RichTextUrlOpen(this@RichTextWidgetViewHolder)
            }.also { setWebViewProcessDataDirectory() }.also { webViewClient = it }
            webChromeClient = fragment.cacheStore
            // The activity's bridge component is likewise shared, holds the WebView only weakly,
            // and is exposed to page script as AndroidJavascriptBridge.
            fragment.webViewComponent.apply {
                webView = WeakReference(b.webView)
                webViewHelper = fragment.webViewHelper
                fileUrlMatcher = fragment.fileUrlMatcher
                sharedPrefsStorage = fragment.sharedPrefsStorage
            }.also { addJavascriptInterface(it, "AndroidJavascriptBridge") }
            fragment.cookieManager.acceptThirdPartyCookies(this)
        }
        val settingsData = widget.settings as RTEWidgetSettings
        // Colors are read as strings from color resources and passed through
        // JsonMapConverter.b64Url into the page CSS.
        val actionColor = b.root.resources.getString(R.color.action_color)
        val lightGreyColor = b.root.resources.getString(R.color.n600)
        val videoBackgroundColor = b.root.resources.getString(R.color.n35)
        val content = when {
            settingsData.isTranslationDisplayed && !settingsData.contentTranslation.isNullOrEmpty() -> settingsData.contentTranslation
            else -> {
                settingsData.htmlContent
            }
        }
        // Matches an img or video tag up to its src attribute; the captured url group is
        // groupValues[1].
        val regexPattern = "<(?:img|video)[^>]+src=\"(?<url>.[^\">]+?)\""
        val body = if (content != null) {
            try {
                if (!sharedPrefsStorage.isWebApiContext()) {
                    // Media sources are loaded through the API with the access token appended
                    val mediaRegex = Regex(regexPattern)
                    val regex = Regex("src=\"(?<url>.[^\">]+?)\"")
                    mediaRegex.findAll(content)
                        .filter { match ->
                            val host = Uri.parse(match.groupValues[1]).host
                            host == null || host.equals(Uri.parse("https://" + sharedPrefsStorage.getDomain()).host, ignoreCase = true)
                        }
                        .map { it.value }
                        .toList()
                        .fold(content) { acc, url ->
                            val updatedToken = sharedPrefsStorage.getAccessToken()
                            // Each match is the tag text up to the closing quote, e.g. <img
                            // src="/web/files/1". Every /web in it becomes /api, and the last
                            // character, the quote, is cut. The access_token parameter is then
                            // added and the quote restored. The token is read again for each
                            // match.
                            return@fold acc.replace(
                                url,
                                JsonMapConverter.addQueryParameter(updatedToken, url.replace("/web", "/api")
                                    .substring(0, url.length - 1), "access_token") + "\""
                            )
                        }
                } else content
            } catch (e: Exception) {
                // Any failure while rewriting shows the content unchanged.
                content
            }
        } else {
            ""
        }
        // Wraps the body in a page with a fixed viewport, font and colors; the relative styles.css
        // link resolves against the base URL below.
        val b64Style = """<html>
    <head>
        <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
        <link rel="stylesheet" href="styles.css">
        <link rel="stylesheet" href="https://fonts.googleapis.com/css?family=Source+Sans+Pro" type="text/css">
    </head>
    <style>
        :root { --link-color: ${JsonMapConverter.b64Url(actionColor)}; }
 a:visited { color: green !important; }        video { background-color: ${JsonMapConverter.b64Url(videoBackgroundColor)}; }
        body {line-height:1.5; background-color: white; font-family: Source Sans Pro; font-size: 1em; color: ${JsonMapConverter.b64Url(lightGreyColor)}; }
 sub, sup {line-height:1.5}    </style>
    <div class="fr-view">$body</div>
    </body>
</html>"""
        // The domain with a trailing slash is the base URL, so relative media sources and
        // styles.css load from that domain.
        b.webView.loadDataWithBaseURL(
            "https://" + sharedPrefsStorage.getDomain() + "/",
            b64Style, "text/html", "utf-8", null)
        b.scrollView.isNestedScrollingEnabled = false
    }
}
