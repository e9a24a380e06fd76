/*
 * Maps file responses to FileDetails, taking each display name from contacts keyed by the response
 * id, or null if there is no match. The mapped list is then passed to store.deleteAll and
 * returned.
 */
package app.community

import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.FileDetailsResponse
import com.quaranix.messenger.android.io.persistence.data.FileDetails

internal suspend fun enrichFileDetails(
    store: FileRepository,
    contacts: Map<String, ContactResponse>,
    files: List<FileDetailsResponse>,
): List<FileDetails> =
    files.map {
        it.toFileDetails().copy(
            displayName = contacts[it.id]?.displayName,
        )
    }.also {
        store.deleteAll(it)
    }
