/*
 * Decides whether the app handles a link clicked in a WebView instead of the page loading it.
 * shouldOverrideUrl returns true only for a logged-in user. It sends own-domain blog posts to the
 * caller's callback and download links to FileDownloadListener. Profile pages go to contact
 * details, mailto links to the mail app and everything else to the deep-link router.
 */
package app.web

import android.webkit.WebView
import app.actions2.DeepLinkRouter
import app.actions2.IntentNavigator
import app.database.converter.SessionPreferences
import app.image.ReadyFlagHolder
import app.image.UrlUtils
import app.error.ErrorHandler
import java.net.URI
import java.util.regex.Pattern

class WebUrlHandler(
    private val sharedPrefsStorage: SessionPreferences,
    private val downloadUrlChecker: FileUrlMatcher,
    private val downloadListener: FileDownloadListener,
    private val navigator: IntentNavigator,
    private val urlNavigator: DeepLinkRouter,
    private val errorHandler: ErrorHandler
) {

    private val profileUrlPattern = Pattern.compile("https://${sharedPrefsStorage.getDomain()}/profile/[a-zA-Z0-9\\-]+/(activity|info)")

    @JvmField val profileLinkGuard = ReadyFlagHolder()

    fun shouldOverrideUrl(view: WebView?, url: String?, urlCallBack: (String) -> Unit): Boolean {
        if (view == null || url == null) return false
        // This is a substring test, so the blog branch checks the host again with isSameDomain.
        val isDomainUrl = url.contains(sharedPrefsStorage.getDomain())
        return try {
            val loggedIn = sharedPrefsStorage.isLoggedIn()
            if (loggedIn) {
                if (isDomainUrl) {
                    if (UrlUtils.isSameDomain(url, sharedPrefsStorage.getDomain()) && UrlUtils.isBlogPostUrl(url)) {
                        urlCallBack.invoke(url)
                    } else if (FileUrlMatcher.isDownloadUrl(url)) {
                        downloadListener.onDownloadStart(url, null, null, null, 0)
                    } else {
                        // Only the first matching profile URL after ready is set opens contact
                        // details; later ones go to urlNavigator.route until ready is set again.
                        if (profileUrlPattern.matcher(url).matches() && profileLinkGuard.ready.getAndSet(false)) {
                            try {
                                val path = URI.create(url).path
                                // For /profile/user-1/info the split gives "", "profile",
                                // "user-1", "info", so index 2 is the user id.
                                val userId = path.split('/')[2]
                                navigator.openContactDetailsSafely(userId)
                            } catch (e: Exception) {
                                errorHandler.e(e)
                            }
                        } else {
                            urlNavigator.route(url)
                        }
                    }
                } else {
                    if (url.startsWith("mailto:")) {
                        navigator.sendEmail(url.substringAfter(":"))
                    } else {
                        urlNavigator.route(url)
                    }
                }
                true
            } else {
                false
            }
        } catch (e: Exception) {
            // After any failure the error is reported and false lets the WebView load the URL
            // itself.
            errorHandler.e(e)
            false
        }
    }

}
