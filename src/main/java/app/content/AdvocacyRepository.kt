/*
 * Wraps the advocacy endpoints of the API interface. It turns a preview response into a UI model,
 * stores the network config and session as JSON strings in rx preferences, and posts shares. Each
 * call judges success by the raw HTTP response. The two update methods and the two share methods
 * catch exceptions and pass them to the error handler, while the preview fetch lets them
 * propagate. The updates only write a stored value when a successful response has a body, so a
 * failed call keeps the previous value.
 */
package app.content

import advocacy.ui.AdvocacyPreviewUiModel
import advocacy.ui.ImagePreviewUiModel
import advocacy.ui.SharePostMediaUiModel
import app.community.SafeRequestHandler
import app.database.converter.SessionPreferences
import app.util.toAdvocacyNetworkConfig
import app.util.toAdvocacySession
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.PostType
import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.quaranix.messenger.android.io.model.receive.SharePostMediaResponse
import com.quaranix.messenger.android.io.model.receive.SharePostResponse
import com.quaranix.messenger.android.io.persistence.data.AdvocacyNetworkConfig
import com.quaranix.messenger.android.io.persistence.data.AdvocacySession
import app.error.ErrorHandler
import app.logging.Logger

class AdvocacyRepository(private val errorHandler: ErrorHandler,
                         private val apiInterface: CoyoApiInterface,
                         private val sharedPrefs: SessionPreferences) : SafeRequestHandler(errorHandler) {
    /**
     * Returns null when the request is not successful or the body is empty. Exceptions are not
     * caught here, so the caller must handle them.
     */
    suspend fun fetchAdvocacyPreview(accessCode: String): AdvocacyPreviewUiModel? {
        val apiResponse = apiInterface.getAdvocacyPreview(accessCode).takeIf { it.raw().isSuccessful }
        apiResponse?.body()?.let { body ->
            val postType = try {
                // The server type is upper-cased to match the enum constant names. Any value with
                // no matching constant makes valueOf throw, and the preview falls back to
                // NOT_SUPPORTED instead of failing.
                PostType.valueOf(body.type.uppercase())
            } catch (e: Exception) {
                PostType.NOT_SUPPORTED
            }
            return AdvocacyPreviewUiModel(
                    postType,
                    body.url,
                    body.title,
                    body.body,
                    body.imageUrlList.map { ImagePreviewUiModel(it, false) },
                    body.originalVideoUrl,
                    body.videoThumbnail)
        }
        return null
    }

    suspend fun updateAdvocacyNetworkConfig() {
        try {
            val response = apiInterface.getAdvocacyNetworkConfig().takeIf { it.raw().isSuccessful }
            response?.body()?.let { body ->
                val configs = mutableMapOf(
                        SocialNetworkType.FACEBOOK.slug to body.facebook,
                        SocialNetworkType.TWITTER.slug to body.twitter,
                        SocialNetworkType.LINKEDIN.slug to body.linkedin,
                        SocialNetworkType.INSTAGRAM.slug to body.instagram,
                        SocialNetworkType.GENERIC.slug to body.generic,
                )
                val networkConfig = configs.toAdvocacyNetworkConfig()
                val rxPreferences = sharedPrefs.rxPreferences
                // Stored as JSON string preference
                rxPreferences.getString("advocacy_config", "")
                        .set(sharedPrefs.moshi.adapter(AdvocacyNetworkConfig::class.java).toJson(networkConfig))
            }
        } catch (e: Exception) {
            Logger.error("Advocacy network config update failed")
            // Failures are logged and passed to the error handler but not rethrown, so callers
            // cannot tell whether the stored config was refreshed.
            errorHandler.handle(e)
        }
    }

    suspend fun updateAdvocacySession() {
        try {
            val response = apiInterface.getAdvocacySession().takeIf { it.raw().isSuccessful }
            response?.body()?.let {
                val session = it.toAdvocacySession()
                val rxPreferences = sharedPrefs.rxPreferences
                // Follows the same pattern as the config update but uses a separate key, so the
                // stored session and config are replaced independently of each other.
                rxPreferences.getString("advocacy_session", "")
                        .set(sharedPrefs.moshi.adapter(AdvocacySession::class.java).toJson(session))
            }
        } catch (e: Exception) {
            Logger.error("Advocacy session update failed")
            errorHandler.handle(e)
        }
    }

    suspend fun shareToAdvocacy(sharePostResponse: SharePostResponse): SharePostMediaUiModel? {
        try {
            val response = apiInterface.shareToNetworkAdvocacy(sharePostResponse)
            // There are three outcomes. No body gives null. A body gives a model whose flag is the
            // HTTP success, so an error response that has a body still yields its ids with a false
            // flag. An exception gives an empty model with false.
            return response.body()?.let { body ->
                SharePostMediaUiModel(body.shareId, body.url, response.raw().isSuccessful)
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
            return SharePostMediaUiModel("", "", false)
        }
    }

    suspend fun shareMediaToAdvocacy(sharePostResponse: SharePostMediaResponse): Boolean {
        return try {
            apiInterface.shareToNetworkAdvocacy(sharePostResponse).raw().isSuccessful
        } catch (e: Exception) {
            errorHandler.handle(e)
            false
        }
    }
}
