package app.sync2

import app.content.ImageType
import app.model.FileUpload
import kotlinx.coroutines.Job

/** The uploader FileUploadRepository hands avatars and covers to; FileRepository is it. */
interface UploadManager {
    fun uploadAvatarOrCover(upload: FileUpload, userId: String, imageType: ImageType): Job
}
