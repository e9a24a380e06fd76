/*
 * Turns a file details response into cached state: converted details are saved on the IO
 * dispatcher, then communities are refreshed. Either way, the raw body, possibly null, is
 * returned.
 */
package app.community

import com.quaranix.messenger.android.io.model.receive.FileDetailsResponse
import extensions.bodyOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun loadFileDetailsContinuation(
    result: Response<FileDetailsResponse>,
    fileRepository: FileRepository,
    parentId: String,
    fileId: String,
    clearCache: Boolean,
 ): FileDetailsResponse? {
    val fileDetails = result.bodyOrNull()?.toFileDetails()
    if (fileDetails == null) {
        return result.body()
    } else {
        // withContext suspends until the save completes, so the refresh always follows it.
        withContext(Dispatchers.IO) { fileRepository.saveFileDetails(fileDetails) }
        fileRepository.refreshCommunities(parentId, fileId, 0, clearCache)
        return result.body()
    }
}
