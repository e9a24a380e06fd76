/*
 * Fetches a page of contacts from the owner's API, with no filters or language.
 */
package app.sync2

import app.sync2.ContactSyncSource as AppDataHolder

class FetchContactsJob(private val owner: AppDataHolder, private val since: Long?) {

    /**
     * Up to 100 contacts, ascending by updatedId; since is passed through, null included.
     */
    suspend fun fetchContacts() =
        owner.coyoApiInterface.getContacts(filters = null,
            pageSize = 100,
            sort = "updatedId,ASC",
            nullRefId = true,
            since = since,
            language = null)
}
