/*
 * Fetches likes for a single file: invoking it asks the repository api for FILE-type likes on this
 * file's id, sent with the stored user id.
 */
package app.community

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.data.FileDetails

class FileLikesRequest(
    private val fileDetails: FileDetails,
    private val attachmentRepository: AttachmentRepository
) {

    suspend operator fun invoke() =
        attachmentRepository.api.getLikes(
            TargetTypeEnum.FILE.value,
            attachmentRepository.sharedPrefs.userId,
            listOf(fileDetails.id)
        )

}
