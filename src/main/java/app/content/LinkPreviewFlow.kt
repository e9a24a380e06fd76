/*
 * Fetches preview data for one url as a cold flow: the url is URL-encoded as UTF-8, sent through
 * the repository's API, and a successful body is copied into a LinkPreviewData wrapped in a
 * SuccessResult.
 */
package app.content

import app.community.SuccessResult
import app.logging.Logger as Logger3
import app.model.LinkPreviewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class LinkPreviewFlow(
    private val url:String,
    private  val service:FeaturedPostRepository){

    fun linkPreview(
    ): Flow<SuccessResult> =
        flow {
            try {
                val encodedUrl = URLEncoder.encode(
                    url,
                    StandardCharsets.UTF_8.toString()
                )
                val response = service.api.getLinkPreviewData(encodedUrl)
                // An unsuccessful response emits nothing, so the flow completes empty.
                if (response.isSuccessful) {
                    // A successful response with no body emits a SuccessResult holding null.
                    emit(
                        SuccessResult(
                            response.body()?.let { LinkPreviewData(it.description, it.title, it.medium, it.image, it.site, it.html) }
                        )
                    )
                }
            } catch (e: Exception) {
                // Exceptions are logged and rethrown, so the caller sees the failure or
                // cancellation.
                Logger3.e(e)
                throw e
            }

        }
}
