/*
 * Uploads a local file through a presigned URL and reports the outcome as a cold flow of Result
 * values. Collection emits an ExceptionResult first, then asks the repository's API to presign
 * objectKey for mimeType, then PUTs the file at localFilePath to the returned URL with the
 * repository's OkHttp client. A successful upload emits a SuccessResult. Every failure path emits
 * an ErrorMessageResult, including a thrown exception.
 */
package app.content

import app.community.ErrorMessageResult
import app.community.ExceptionResult
import app.community.Result
import app.community.SuccessResult
import java.io.File
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class MediaUploadFlow(
    private val storyRepository: FeaturedPostRepository,
    private val objectKey: String,
    private val mimeType: String,
    private val localFilePath: String
) {
    fun asFlow() = flow<Result> {
        // This is emitted before any network call, so collectors see it even when presigning
        // fails.
        emit(ExceptionResult("", null))
        try {
            val presignResponse = storyRepository.api.preSignMediaUrl(objectKey, mimeType)
            if (presignResponse.isSuccessful) {
                // A missing body, a missing "url" key or an empty URL falls through to the elvis
                // branch below and emits an error.
                presignResponse.body()
                    ?.get("url")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { uploadUrl ->
                        val file = File(localFilePath)

                        // The file is streamed as the PUT body with the same mime type that was
                        // sent for presigning, and use closes the response after the check.
                        Request.Builder().url(uploadUrl).put(file.asRequestBody(mimeType.toMediaType()))
                            .header("content-type", mimeType)
                            .build()
                            .let { request ->
                                storyRepository.okHttpClient.newCall(request).execute().use { response ->
                                if (response.isSuccessful) {
                                    val resultUrl =
                                        FeaturedPostRepository.PERM_PATH_PATTERN
                                            .replaceFirst(uploadUrl, "https://cdn.stories.example/stories/")
                                    emit(SuccessResult(resultUrl))
                                } else emit(ErrorMessageResult(""))
                                }
                            }
                    } ?: emit(ErrorMessageResult(""))
            } else {
                emit(ErrorMessageResult(""))
            }
        } catch (e: Exception) {
            emit(ErrorMessageResult(""))
        }
    }
}
