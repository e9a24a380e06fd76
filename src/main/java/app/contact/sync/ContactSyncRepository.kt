package app.contact.sync

import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.model.Contact
import app.persistence.dao.ContactDao
import app.persistence.dao.ContactQueryCallable
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import syncmarker.ChannelSyncMarker
import syncmarker.SyncMarkerDaoFactory
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the contacts that the contact sync (paged or by zip) and single look-ups bring, and keeps
 * the range of update ids synced so far under "contact-sync-marker-min" / "contact-sync-marker-max".
 */
class ContactSyncRepository(
    @JvmField val database: CoyoDatabase,
    @JvmField val sharedPrefsStorage: SessionPreferences,
    private val syncMarkerDaoFactory: SyncMarkerDaoFactory,
    @JvmField val api: CoyoApiInterface,
    private val errorHandler: ErrorHandler
) {
    @JvmField
    val contactDao: ContactDao = database.contactDao()

    /**
     * Stores [contacts] and returns them with the marker that covers them: on an incremental sync
     * the stored range is widened by the batch's update ids, otherwise the batch's range replaces
     * it. The marker is written unless [fetchNextPage] says that a further page of this sync follows.
     */
    fun saveContacts(contacts: List<*>, fetchNextPage: Boolean, incrementalSync: Boolean): ContactsWithSyncMarker {
        val saved = ArrayList(contacts.map { (it as ContactResponse).toContact() })
        contactDao.upsertList(saved)
        val stored = syncMarkerDaoFactory.getMarker(MARKER_MIN, MARKER_MAX)
        val ids = saved.map { it.updatedId }
        var minId = ids.minOrNull() ?: Long.MIN_VALUE
        var maxId = ids.maxOrNull() ?: Long.MIN_VALUE
        if (incrementalSync && stored != null) {
            // Long.MIN_VALUE stands for a bound not stored yet
            minId = listOf(minId, stored.minId).filter { it != Long.MIN_VALUE }.minOrNull() ?: Long.MIN_VALUE
            maxId = maxOf(maxId, stored.maxId)
        }
        val marker = ChannelSyncMarker(minId, maxId)
        if (!fetchNextPage) {
            syncMarkerDaoFactory.preferences.edit()
                .putLong(MARKER_MIN, marker.minId)
                .putLong(MARKER_MAX, marker.maxId)
                .apply()
        }
        return ContactsWithSyncMarker(saved, marker)
    }

    /**
     * Fetches the contact with this id or slug from the backend and stores it; returns the stored
     * active contact, or null when there is none. A failed request is handed to the error handler.
     * Runs on the IO dispatcher, whatever its caller's, as the database takes no main-thread work.
     */
    suspend fun fetchContact(slugOrId: String): Contact? = withContext(Dispatchers.IO) {
        try {
            val response = api.getContacts(listOf(slugOrId))
            response.body()?.let { contactDao.upsertList(it.map(ContactResponse::toContact)) }
        } catch (e: IOException) {
            errorHandler.handle(e)
        }
        contactDao.findByIdOrSlug(slugOrId) as Contact?
    }

    /**
     * The stored contact with this id, as it changes; written from its caller,
     * ContactDetailsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    fun getContact(contactId: String): LiveData<Contact?> = contactDao.observeContact(contactId) as LiveData<Contact?>

    /**
     * The stored contact with this id or slug (mentions name contacts by slug), or null; read on the
     * calling thread. Written from its callers, the mention lookups of comment and timeline rows and the
     * sub-comments' sender name.
     */
    fun findById(contactId: String): Contact? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM contact WHERE id = ? OR slug = ?", 2)
        query.bindString(1, contactId)
        query.bindString(2, contactId)
        return ContactQueryCallable(contactDao, query, 1).call() as Contact?
    }

    /**
     * Deletes the stored contact with this id, off the main thread; written from its caller,
     * ContactDetailsViewModel.refreshContact.
     */
    suspend fun deleteContact(contactId: String) = withContext(Dispatchers.IO) { contactDao.deleteContact(contactId) }

    private companion object {
        const val MARKER_MIN = "contact-sync-marker-min"
        const val MARKER_MAX = "contact-sync-marker-max"
    }
}
