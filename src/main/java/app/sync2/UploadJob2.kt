/*
 * Uploads a local image as the user's avatar or cover and records the returned ID through the
 * contact DAO. First uploadFile prepares the request body and attaches it to the tracked job, then
 * uploadImage posts it as multipart form data. Errors other than cancellation go to the
 * repository's error handler. Afterward the job is removed from uploadJobs and the map is posted
 * again.
 */
package app.sync2

import n6.ViewBindings
import app.content.ImageType
import okhttp3.MultipartBody.Builder as MultipartBuilder
import okhttp3.MultipartBody as MultipartContent
import okhttp3.MultipartBody.Part
import app.model.FileUpload
import retrofit2.Response as ApiResponse
import com.quaranix.messenger.android.io.model.receive.AvatarCoverUploadResponse
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.CancellationException
import app.sync2.FileUploadBody as UploadRequestBody

class UploadJob2(
    private val repository: FileRepository,
    private val imageKind: ImageType,
    private val request: FileUpload,
    private val userId: String
) {

    suspend fun run() = try {
        ViewBindings.execute {
            val file = uploadFile()
            val apiResponse = uploadImage(file)
            if (!apiResponse.isSuccessful) {
                // A failed response stops before any DAO call and is passed to the error handler
                // below.
                throw UnsuccessfulRequestException
            }

            when (imageKind) {
                // A missing body or ID skips the DAO call.
                ImageType.AVATAR -> apiResponse.body()?.avatar?.let { avatarId ->
                    repository.contactDao.updateAvatar(avatarId, userId)
                }

                ImageType.COVER -> apiResponse.body()?.cover?.let { coverId ->
                    repository.contactDao.deleteCover(coverId, userId)
                }
            }

            file
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation propagates instead of being handled
        // as an error.
        throw e
    } catch (t: Throwable) {
        repository.errorHandler.handle(t)
    } finally {
        // This runs on success, failure and cancellation alike, so the job entry is dropped in
        // each case.
        repository.uploadJobs.remove(request.id)
        repository.uploadJobsLiveData.postValue(repository.uploadJobs)
    }

    private suspend fun uploadFile(): UploadRequestBody {
        require(request.localUri?.startsWith("content") != true) { "Copying file to local app dir failed" }

        val resolvedMimeType = repository.resolveContentType(request)
        val file = repository.uploadsInteractor.prepareMediaFile(
            resolvedMimeType,
            request.localUri,
            request.isUnderSizeLimit()
        )

        // The body is stored only if the job is still registered under request.id.
        repository
            .uploadJobs[request.id]
            ?.activeCall = file

        return file
    }

    /**
     * Uploads the prepared [file] as the user's avatar or cover, depending on [imageKind].
     */
    private suspend fun uploadImage(
        file: UploadRequestBody
    ): ApiResponse<AvatarCoverUploadResponse> {
        val filename = request.filename ?: ""
        // Locale.US keeps casing independent of the device locale, e.g. AVATAR becomes "avatar".
        val imageType = imageKind.name.lowercase(Locale.US)

        val builder = MultipartBuilder()
        builder.setType(MultipartContent.FORM)
        builder.addFormDataPart("expiresIn", 86400.toString())
        builder.addPart(Part.createFormData("file", URLEncoder.encode(filename, "UTF-8"), file))

        return repository
            .uploadsInteractor
            .api
            .uploadAvatarOrCover(
                userId,
                imageType,
                builder.build()
            )
    }
}
