/*
 * Posts the URLs to the backend for link previews and returns the Retrofit response; an exception
 * goes to errorHandler instead.
 */
package app.content

import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.LinkPreviewsPostRequest
import retrofit2.Response

class LinkPreviewRepository(private val coyoApiInterface: CoyoApiInterface,
                            private val errorHandler: ErrorHandler) {


    suspend fun fetchLinkPreviews(urls: List<String>): Response<*>? {

        var response: Response<*>? = null

        try {
            val body = LinkPreviewsPostRequest(urls)

            response = coyoApiInterface.generateLinkPreviews(body)

            return response
        } catch (e: Exception){
            errorHandler.handle(e)
            // Still null here, as its only assignment is the call that threw.
            return response
        }

    }

}
