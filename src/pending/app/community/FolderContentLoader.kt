/*
 * Stores one parsed page of a channel's folder contents, together with author data for its files,
 * and returns the response's b value. It also records whether this was the last page. When
 * haveLastPage is set, it clears the channel's stored files before saving.
 */
package app.community

import app.network.parse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.FileDetailsResponse
import com.quaranix.messenger.android.io.model.receive.FileParentResponse
import gw.u0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileRepository.FolderContentLoader(
    channelId: String,
    channelName: String,
    haveLastPage: Boolean,
    response: u0_2<*>
): Any? {
    val files: List<FileDetailsResponse> = response.parse<ContentResponse>()?.content ?: emptyList()
    var authors: Map<*, *> = emptyMap<Any?, Any?>()
    if (files.isNotEmpty()) {
        // walk up to the root folder
        var parent: FileParentResponse? = files.first().parent
        // Stops at the topmost parent; if the first file has no parent, no authors are requested.
        while (parent?.parent != null) {
            parent = parent.parent
        }
        val displayName = parent?.displayName
        if (displayName != null) {
            val fileIds = files.filter { it.folder == false }.map { it.id }
            val authorsResponse = safeApiCall {
                coyoApiInterface.getAuthors(channelId, displayName, fileIds)
            }
            // Authors stay empty unless a response came back and this condition holds.
            if (authorsResponse != null && authorsResponse.a.Y()) {
                authors = authorsResponse.b ?: emptyMap<Any?, Any?>()
            }
        }
    }

    isLastPage = response.parse<ContentResponse>()?.last == true
    if (haveLastPage) {
        withContext(Dispatchers.IO) {
            clearFiles(channelId, channelName)
        }
    }
    withContext(Dispatchers.IO) {
        saveFiles(files, authors)
    }
    return response.b
}
