/*
 * Contact sync source that reads the contact sync marker once to decide whether saves count as a
 * full sync. It fetches contact pages or older contacts in coroutines launched on this scope and
 * hands each response body's content to ContactSyncRepository, returning the saved contacts.
 * fetchLatest makes no request.
 */
package app.sync2

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.contact.sync.ContactSyncRepository
import retrofit2.Response
import syncmarker.SyncMarkerDaoFactory
import kotlin.coroutines.CoroutineContext

class ContactSyncSource(
    val syncMarkerDaoFactory: SyncMarkerDaoFactory,
    val coyoApiInterface: CoyoApiInterface,
    dispatcher: CoroutineContext,
    val contactRepository: ContactSyncRepository
) : SyncScope2(dispatcher) {
    /**
     * Fixed at construction, so a marker stored later does not change it for this instance; it is
     * passed to every saveContacts call.
     */
    val fullSync: Boolean

    init {
        val contactSyncDao = syncMarkerDaoFactory.getMarker("contact-sync-marker-min", "contact-sync-marker-max")
        val markerMinId = contactSyncDao?.minId
        // Full sync while no lower bound has been stored yet
        fullSync = markerMinId == null || markerMinId == Long.MIN_VALUE
    }

    override fun isConnected(): Boolean = false

    override fun isSyncing(): Boolean = true

    override fun fetchPage(direction: FetchDirection, minId: Long?, maxId: Long?): Deferred<Response<*>> = async { 
        // The fetcher's result is cast to Response<*>; any other type throws ClassCastException
        // inside the deferred, which surfaces when it is awaited.
        ContactsPageFetcher(this@ContactSyncSource, direction, minId, maxId).invoke(this) as Response<*> 
    }

    // Completes at once with a single empty contact
    override fun fetchLatest(): Deferred<Response<*>> {
        val deferred = CompletableDeferred<Response<*>>()
        deferred.complete(Response.success(ContentResponse(true, content = listOf(ContactResponse()))))
        return deferred
    }

    override fun fetchOlder(): Deferred<Response<*>> {
        val marker = syncMarkerDaoFactory.getMarker("contact-sync-marker-min", "contact-sync-marker-max")
        // Null when no marker is stored, and FetchContactsJob then receives null.
        val maxSynchedId = marker?.maxId
        return async { FetchContactsJob(this@ContactSyncSource, maxSynchedId).fetchContacts() }
    }

    override fun parseContent(response: Response<*>): List<Any?> {
        val contacts = response.body() as ContentResponse<*>?
        val content = contacts?.content
        if (content != null) {
            // Passes false and the fullSync flag along with the raw content list.
            val savedContacts = contactRepository.saveContacts(content, false, fullSync)
            val saved = savedContacts.contacts
            if (saved != null) {
                return saved
            }
        }
        // Reached when the body or its content is null, or the repository returned no contacts.
        return emptyList()
    }
}
