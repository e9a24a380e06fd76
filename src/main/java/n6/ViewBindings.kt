package n6

import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Network helpers, written from their callers (ue.CommentRepository): the failed response that a
 * request which threw (no network, a body that could not be read) stands in as, after the error
 * handler has had the exception.
 */
object ViewBindings {

    /** Runs a request, tried again on failure (util.retry; WikiArticleFlowCollector). */
    suspend fun <T> execute(block: suspend () -> T): T = util.retry(block = block)

    fun errorResponse(): Response<Void> = Response.error(500, "".toResponseBody(null))
}
