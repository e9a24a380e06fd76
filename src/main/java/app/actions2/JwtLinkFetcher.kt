/*
 * Opens a same-domain link with credentials attached. JwtLinkFetcher fetches a token on the
 * router's apiContext, then adds the stored user id and the token to the URL and opens the result
 * in a Chrome tab. If the token request is unsuccessful or any exception is thrown, it opens the
 * unmodified URL in the browser instead.
 */
package app.actions2

import app.content.extractBody
import app.image.JsonMapConverter
import com.quaranix.messenger.android.io.model.receive.JwtResponse
import kotlinx.coroutines.withContext

class JwtLinkFetcher(private val router: DeepLinkRouter, private val url: String) {
    suspend fun fetch() {
        try {
            val response = withContext(router.apiContext) {
                router.communityRepository.token()
            }
            // An unsuccessful response falls back to the plain URL without reporting an error.
            if (response.isSuccessful()) {
                val model: JwtResponse? = response.extractBody()
                // Adds the user id and the token as query parameters to the link
                val linkWithUser = JsonMapConverter.appendQueryParameter(router.sharedPrefsStorage.userId, url, "userId")
                // The token is passed even when the body is absent, so model?.token may be null
                // here.
                val link = JsonMapConverter.appendQueryParameter(model?.token, linkWithUser, "secret")
                router.navigator.openInChromeTab(link)
            } else {
                router.navigator.openInBrowser(url)
            }
        } catch (ex: Exception) {
            router.navigator.openInBrowser(url)
            router.errorHandler.e(ex)
        }
    }
}
