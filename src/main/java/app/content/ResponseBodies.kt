package app.content

import retrofit2.Response

/**
 * The list that a successful response holds; null for a failed response or one without a body.
 */
fun <T> Response<List<T>>.extractList(): List<T>? = extractBody()
