/*
 * Fetches one file's details for a group, refreshes its like and comment counts, syncs its
 * attachment details, and emits a single copy that carries the sender's display name. The whole
 * request sequence runs inside retryIO. Any failure other than cancellation is passed to
 * errorHandler2 instead of being rethrown.
 */
package app.community

import app.util.retryIO
import app.community.AttachmentRepository.Companion.syncAttachmentDetails
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<FileDetails>.fileDetailsCollector(
    repo: AttachmentRepository,
    fileId: String,
    groupId: String,
) {
    try {
        retryIO {
            // If the response fails or has no body, the block does nothing and the flow ends
            // without emitting.
            repo.api.getFileDetails(fileId, groupId, "*").takeIf { it.isSuccessful }?.body()?.let {
                val fileDetails = it.toFileDetails()
                repo.fetchAndUpdate(
                    FileLikesRequest(fileDetails, repo)::invoke,
                    FileLikeCountUpdater(fileDetails, null),
                )
                repo.fetchAndUpdate(
                    FileDetailsRequest(fileDetails, repo)::invoke,
                    FileCommentCountUpdater(fileDetails, repo, null),
                )
                val sender = repo.api.getSenderById(fileId, "manage,createFile").body()
                syncAttachmentDetails(fileDetails, repo)
                // A null sender leaves both displayName and sender null in the emitted copy.
                emit(
                        fileDetails.copy(
                            displayName = sender?.displayName,
                            sender = sender,
                        ),
                )
            }
        }
    } catch (e: Exception) {
        // Cancellation is not reported as an error.
        if (e !is CancellationException) {
            repo.errorHandler2.handle(e)
        }
    }
}
