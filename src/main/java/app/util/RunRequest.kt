package app.util

import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs one request; an unsuccessful response is thrown as an HttpException, a successful one
 * gives its body.
 */
suspend fun <T> runRequest(block: suspend () -> Response<T>): T? {
    val response = block()
    if (!response.isSuccessful) {
        throw HttpException(response)
    }
    return response.body()
}
