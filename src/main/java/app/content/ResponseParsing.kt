package app.content

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Reads the body of a raw response as JSON of type [T]; null when there is no body or it is empty.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> Response<ResponseBody>.parseResponse(): T? {
    val json = body()?.string() ?: return null
    return Moshi.Builder().build().adapter<T>().fromJson(json)
}

/**
 * The body of a successful response; null for a failed one or an empty body. Written from its
 * callers (SenderRepository, SubscriptionRepository, JwtLinkFetcher).
 */
fun <T> Response<T>.extractBody(): T? = BindingAdapters.responseBody(this)

/** The same as [extractBody], called with the response as argument (TimelineService). */
fun <T> unwrapBody(response: Response<T>): T? = response.extractBody()

/** The body of a successful response, else null. */
fun <T> Response<T>.bodyOrNull(): T? = BindingAdapters.bodyOrNull(this)
