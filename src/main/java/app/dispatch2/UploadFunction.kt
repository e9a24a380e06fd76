package app.dispatch2

import app.content.ImageType
import app.model.FileUpload
import app.sync2.UploadManager
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * FileUploadRepository's upload of an avatar or cover: each subscription hands the file to the uploader, and the
 * single ends when that upload has (the upload reports its own failure to the error handler). Written from its
 * caller; no file of the first commit holds it.
 */
class UploadFunction(
    val uploader: UploadManager,
    val fileUpload: FileUpload,
    val userId: String,
    val imageType: ImageType,
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        uploader.uploadAvatarOrCover(fileUpload, userId, imageType).invokeOnCompletion { error ->
            if (error == null) emitter.onSuccess(Unit) else emitter.tryOnError(error)
        }
    }
}
