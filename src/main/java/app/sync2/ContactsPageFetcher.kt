/*
 * Wraps one contacts request as a suspend block; invoking it asks the API for up to 100 contacts
 * within minId and maxId, using the direction's sort.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import app.sync2.ContactSyncSource as AppDataHolder

// Suspend block that requests contacts from the API.
class ContactsPageFetcher(
    val repository: AppDataHolder,
    val params: FetchDirection,
    val minId: Long?,
    val maxId: Long?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return repository.coyoApiInterface.getContacts(null, 100, params.sort, true, minId, maxId)
    }
}
