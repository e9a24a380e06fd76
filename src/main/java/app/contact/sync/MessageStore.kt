/*
 * Persists chat messages, their senders and their attachments through DAOs taken from one
 * database, and reads them back for the message list and for resending. Incoming messages go
 * through saveMessages, which settles each message's local id by its server id.
 * saveMessagesWithAttachments then either refreshes or replaces each message's attachment links.
 * saveAttachmentUploads links a locally written message to the channel's waiting file uploads
 * inside one transaction. The reads give a paged list of the channel's messages, the count of
 * SENDING messages as a Flow, and those messages grouped with their uploads. Both saving paths
 * rely on saveMessages returning one message per input, in input order.
 */
package app.contact.sync

import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.DbException
import com.quaranix.messenger.android.io.persistence.data.Attachment

import io.reactivex.Single
import androidx.room.RxRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

import app.report.ui.ArticleFragment

import app.channel.MessageWithUploads

import app.persistence.dao.AbstractQueryDao
import app.persistence.dao.ChannelDao
import app.persistence.dao.ContactDao
import app.persistence.dao.EventDao
import app.persistence.dao.FeedItemDao
import app.persistence.dao.MessageDao
import app.persistence.dao.MessageSyncMarkerDao
import app.persistence.dao.UnreadMessageCountDao

import app.model.AttachmentFileUpload
import app.model.Contact
import app.model.AttachmentUpload
import app.model.DeliveryState
import app.model.FileUpload
import app.model.Message
import app.model.MessageAttachment
import app.model.MessageAttachmentUploadFileUpload
import app.model.MessagesSyncMarker

import app.image.IdGenerator
import app.di2.ChannelFactory
import app.logging.Logger as Logger3

/**
 * Persistence layer for messages and their attachments
 */
class MessageStore(
    database: CoyoDatabase,
    private val uniquizer: IdGenerator,
) {
    /** Writes of one message and its links are one transaction (saveAttachmentUploads). */
    private val db: CoyoDatabase = database
    @JvmField val messageDao: MessageDao = database.messageDao()
    private val contactDao: ContactDao = database.contactDao()
    private val notificationDao: ChannelDao = database.channelDao()
    val attachmentDao: AbstractQueryDao = database.queryDao()
    /**
     * Holds the rows that link a message id to an attachment id: upserted by both saving paths and
     * cleared per message before changed attachments are written again.
     */
    private val messageAttachmentDao: EventDao = database.eventDao()
    /**
     * Waiting uploads of a channel, read together with their file rows; assignAttachment writes an
     * attachment id into the upload whose file id matches.
     */
    private val attachmentUploadDao: FeedItemDao = database.feedItemDao()
    /**
     * Backs both findChannel and the markerDao getter, so both read the same sync marker table.
     */
    private val channelDao: MessageSyncMarkerDao = database.messageSyncMarkerDao()
    private val syncDao: UnreadMessageCountDao = database.unreadMessageCountDao()

    /**
     * Gives the newest created value of the channel's messages as a Long, or the current
     * wall-clock time in milliseconds when the DAO returns an empty list, so a channel with no
     * stored messages reads as starting now.
     */
    @Suppress("ReturnCount")
    suspend fun getChannelTimestamp(channelId: String): Long {
        val deliveredTimestamp = messageDao.getLatestCreated(channelId)

        return if (deliveredTimestamp.isEmpty()) {
            System.currentTimeMillis()
        } else {
            messageDao.getLatestCreated(channelId).first().toLong()
        }
    }

    /**
     * Returns the DAO's Single as it is; no mapping, scheduler or error handling is added here.
     */
    fun countMessagesNewerThan(
        channelId: String,
        messageId: String,
    ): Single<Int> {
        return messageDao.countMessagesNewerThan(channelId, messageId)
    }

    /** The message sync markers, as the message syncers store them. */
    val markerDao: MessageSyncMarkerDao get() = channelDao

    /**
     * The channel's messages with their senders, newest first (unsent ones ahead, as the list's date headers, its scrolls to
     * position 0 and its unread offsets read them; the reversed list shows the newest at the bottom), as a paged list (BookmarkQueryLoader
     * kind 11, its columns named table_column), each page mapped to [rows] (the list's rows), loaded again when a table of its query
     * changes (a fetched message's attachments are saved after it). Written from
     * ChannelViewModel's call: no file of the first commit holds it.
     */
    fun <T : Any> getPagedMessages(channelId: String, rows: androidx.arch.core.util.Function<List<app.model.MessageContactAttachment>, List<T>>): androidx.lifecycle.LiveData<androidx.paging.PagedList<T>> =
        androidx.paging.LivePagedListBuilder(pagedMessageSource(channelId).mapByPage(rows), 50).build()

    /**
     * Builds the data source behind getPagedMessages. The inner UNION adds, for every message with
     * non-empty text, one extra link row with a null attachment. A text message with two
     * attachments thus gives three rows: one text row and one row per attachment. A message with
     * neither text nor links still gives one row through the LEFT JOINs. Rows of messages that are
     * not yet on the server (serverId NULL) sort first, then the newest message first, and within
     * a message the newest attachment first. Messages marked deleted are left out.
     */
    @Suppress("UNCHECKED_CAST")
    fun pagedMessageSource(channelId: String): androidx.paging.DataSource.Factory<Int, app.model.MessageContactAttachment> {
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT message.id AS message_id, message.serverId AS message_serverId, message.channelId AS message_channelId, message.message AS message_message, message.notificationType AS message_notificationType, message.notificationArg1 AS message_notificationArg1, message.notificationArg2 AS message_notificationArg2, message.created AS message_created, message.contact AS message_contact, message.updatedId AS message_updatedId, message.syncingState AS message_syncingState, message.hasAttachments AS message_hasAttachments, message.deleted AS message_deleted, contact.id AS contact_id, contact.updatedId AS contact_updatedId, contact.firstName AS contact_firstName, contact.lastName AS contact_lastName, contact.displayName AS contact_displayName, contact.active AS contact_active, contact.follow AS contact_follow, contact.email AS contact_email, contact.status AS contact_status, contact.company AS contact_company, contact.jobTitle AS contact_jobTitle, contact.department AS contact_department, contact.mobile AS contact_mobile, contact.phone AS contact_phone, contact.location AS contact_location, contact.website AS contact_website, contact.languages AS contact_languages, contact.homeTown AS contact_homeTown, contact.skype AS contact_skype, contact.xing AS contact_xing, contact.linkedin AS contact_linkedin, contact.twitter AS contact_twitter, contact.facebook AS contact_facebook, contact.office AS contact_office, contact.education AS contact_education, contact.interests AS contact_interests, contact.projects AS contact_projects, contact.expertise AS contact_expertise, contact.about AS contact_about, contact.displayNameInitials AS contact_displayNameInitials, contact.color AS contact_color, contact.avatar AS contact_avatar, contact.birthday AS contact_birthday, contact.externalWorkspaceMember AS contact_externalWorkspaceMember, contact.slug AS contact_slug, contact.interactions AS contact_interactions, contact.customProperties AS contact_customProperties, contact.cover AS contact_cover, contact.room AS contact_room, contact.haiiloPronouns AS contact_haiiloPronouns, contact.hasMessagingPermission AS contact_hasMessagingPermission, attachment.id AS attachment_id, attachment.serverId AS attachment_serverId, attachment.channelId AS attachment_channelId, attachment.name AS attachment_name, attachment.originalMimeType AS attachment_originalMimeType, attachment.contentType AS attachment_contentType, attachment.length AS attachment_length, attachment.created AS attachment_created, attachment.modified AS attachment_modified, attachment.downloadUrl AS attachment_downloadUrl, attachment.localUri AS attachment_localUri, attachment.fileId AS attachment_fileId, attachment.storage AS attachment_storage, attachment.storageAvailable AS attachment_storageAvailable, attachment.webViewLink AS attachment_webViewLink, attachment.width AS attachment_width, attachment.height AS attachment_height, attachment.displayName AS attachment_displayName, attachment.orientation AS attachment_orientation FROM message LEFT JOIN contact ON message.contact = contact.id LEFT JOIN (SELECT message_attachment.* FROM message_attachment UNION ALL SELECT message.id, NULL FROM message WHERE (message.message IS NOT NULL AND message.message != '')) extended_message_attachment ON (extended_message_attachment.messageId = message.id) LEFT JOIN attachment ON (attachment.id = extended_message_attachment.attachmentId) WHERE message.channelId = ? AND message.deleted = 0 ORDER BY CASE WHEN message.serverId IS NULL THEN 0 ELSE 1 END, message.created DESC, attachment.created DESC", 1)
        // Binds the channel id to the single placeholder the query was acquired with.
        query.bindString(1, channelId)
        // The unchecked cast assumes BookmarkOwner produces MessageContactAttachment rows for this
        // query; erasure means it is not checked when the factory is returned.
        return app.paging.BookmarkOwner(messageDao, messageDao.database, query, 11, "message", "contact", "message_attachment", "attachment")
            as androidx.paging.DataSource.Factory<Int, app.model.MessageContactAttachment>
    }

    /** The channel's stored message with the highest update id, or null. */
    fun getLatestMessage(channelId: String): Message? = messageDao.findLatestInChannel(channelId)

    /**
     * Never returns null and never throws: a missing marker and any Throwable from the lookup both
     * yield a fresh marker from ChannelFactory.create(), which is not stored here.
     */
    fun findChannel(channelId: String): MessagesSyncMarker {
        return try {
            channelDao.findByChannelId(channelId) ?: ChannelFactory.create()
        } catch (exception: Throwable) {
            ChannelFactory.create()
        }
    }

    /**
     * The number of messages still being sent, read again whenever a table of its query changes
     * (the application's unsent-message observer sends them; an upload that finishes after its
     * message was saved lets the message go).
     */
    fun observeUnsentMessages(): Flow<Int> =
        RxRoom.createFlowable(messageDao.database, "message", "message_attachment", "attachment_upload", "file_upload").asFlow()
            .map { messageDao.findBySyncingState(DeliveryState.SENDING).distinctBy { it.message.id }.size }

    /**
     * Groups the DAO's SENDING rows, which may repeat a message once per joined upload, into one
     * MessageWithUploads per message.
     */
    suspend fun getSendingMessagesByChannel(): List<MessageWithUploads> {
        val messagesAndAttachments = messageDao.findBySyncingState(DeliveryState.SENDING)
        // LinkedHashMap keeps the groups in the order their first row came from the DAO.
        val messagesMap = LinkedHashMap<String, MutableList<MessageAttachmentUploadFileUpload>>()

        for (messageAndAttachment in messagesAndAttachments) {
            val list = messagesMap.getOrPut(messageAndAttachment.message.id) { ArrayList() }

            list.add(messageAndAttachment)
        }

        val allMessagesWithAttachments = ArrayList<MessageWithUploads>(messagesMap.size)

        for ((_, messageAndAttachmentEntities) in messagesMap) {
            // All rows of a group share the same message, so the first row supplies it.
            val messageEntity = messageAndAttachmentEntities[0].message

            val attachments = ArrayList<MessageAttachmentUploadFileUpload>()

            for (messageAndAttachment in messageAndAttachmentEntities) {
                // Only rows with a real upload and file are kept. A message whose rows carry no
                // upload is still returned, with an empty upload list.
                if (messageAndAttachment.attachmentUpload != null
                    && messageAndAttachment.fileUpload != null
                    && messageAndAttachment.attachmentUpload != AttachmentUpload.EMPTY
                    && messageAndAttachment.fileUpload != FileUpload.EMPTY
                ) {
                    attachments.add(messageAndAttachment)
                }
            }

            // The !! calls below hold because the filter above kept only rows where both parts are
            // non-null.
            allMessagesWithAttachments.add(
                MessageWithUploads(
                    messageEntity,
                    attachments.map { AttachmentFileUpload(it.attachmentUpload!!, it.fileUpload!!) },
                ),
            )
        }

        return allMessagesWithAttachments
    }

    /**
     * Saves [message] with the channel's waiting uploads (the chat box's send), or with the upload
     * [uploadId] only (a voice recording, a message of its own: uploads still waiting stay for the next send).
     */
    @JvmOverloads
    fun saveAttachmentUploads(message: Message, uploadId: String? = null) =
        // One transaction, so the unsent messages' observer never reads the message (SENDING) before its
        // uploads are linked: read without them, it was sent at once with no attachment.
        db.runInTransaction(Runnable { linkAttachmentUploads(message, uploadId) })

    /**
     * Runs inside saveAttachmentUploads' transaction. It saves the message first to get its final
     * id, then turns each selected upload into an Attachment. That Attachment has a generated id,
     * the file's server uid as server id, the file's local URI as both download URL and local URI,
     * and a length of 0 when unknown. Each one is upserted as LOCAL_BLOB_STORAGE, linked to the
     * message, and its id is written into its upload row.
     */
    @Suppress("NestedBlockDepth")
    private fun linkAttachmentUploads(message: Message, uploadId: String?) {
        val messagesSaved = saveMessages(listOf(message))

        // A one-element list goes in, so the saved copy with its resolved id is the only element.
        val messageSaved = messagesSaved[0]

        // With uploadId null all of the channel's uploads are taken; with uploadId "u2" among "u1"
        // and "u2", only "u2" is linked and "u1" stays waiting.
        val attachmentUploads = attachmentUploadDao.getByChannelIdWithFiles(message.channelId)
            .filter { uploadId == null || it.fileUpload.id == uploadId }

        attachmentUploads.map { attachment ->
            Attachment(
                uniquizer.generate(),
                attachment.fileUpload.serverUid,
                attachment.attachmentUpload.channelId,
                attachment.fileUpload.filename,
                attachment.fileUpload.contentType,
                ArticleFragment.contentTypeOf(attachment.fileUpload.contentType),
                attachment.fileUpload.length ?: 0,
                attachment.fileUpload.created,
                null,
                downloadUrl = attachment.fileUpload.localUri,
                localUri = attachment.fileUpload.localUri,
            )
        }.map { attachment ->
            val attachmentId = if (attachment.id == "-1") uniquizer.generate() else attachment.id

            // Insert attachments
            attachmentDao.upsert(
                Attachment(
                    attachmentId,
                    attachment.serverId,
                    attachment.channelId,
                    attachment.name,
                    attachment.originalMimeType,
                    attachment.contentType,
                    attachment.length,
                    attachment.created,
                    downloadUrl = attachment.downloadUrl,
                    localUri = attachment.localUri,
                    storage = AttachmentStorage.LOCAL_BLOB_STORAGE,
                ),
            )

            // Hands on the id that was actually written, so the link row and assignAttachment use
            // the stored id.
            attachment.copy(id = attachmentId)
        }.filter { attachment ->
            attachment != Attachment.EMPTY
        }.zip(attachmentUploads).forEach { (attachment, upload) ->
            messageAttachmentDao.upsert(MessageAttachment(messageSaved.id, attachment.id))

            // Link the upload to the attachment it belongs to
            val updatedRows = attachmentUploadDao.assignAttachment(attachment.id, upload.fileUpload.id)

            // Exactly one upload row must take the attachment id. Anything else throws, and the
            // transaction takes back the message and the links written before.
            if (updatedRows != 1) {
                throw DbException("Error assigning upload to attachment")
            }
        }
    }

    /**
     * Settles each message's local id, in this order: the id of the stored row with the same
     * server id, else the incoming id unless it is "-1", else a generated one. For example, an
     * incoming message with server id "s9", already stored locally as "m3", is written as "m3"
     * with the incoming fields. Any message that has a server id is marked DELIVERED; others keep
     * their own syncingState.
     */
    @Suppress("NestedBlockDepth")
    fun saveMessages(messages: List<Message>): ArrayList<Message> {
        val updatedMessages = ArrayList<Message>(messages.size)

        val messageIterator = messages.iterator()

        while (messageIterator.hasNext()) {
            val message = messageIterator.next()

            var messageInDb: Message? = null

            if (message.serverId != null) {
                messageInDb = messageDao.findByServerId(message.serverId!!)
            }

            if (messageInDb == null) {
                messageInDb = Message.EMPTY
            }

            // Reusing the stored id makes the upsert overwrite the existing row rather than add a
            // second copy of a server message.
            val messageId: String = if (messageInDb != Message.EMPTY) {
                messageInDb.id
            } else if (message.id != "-1") {
                message.id
            } else {
                uniquizer.generate()
            }

            updatedMessages.add(
                Message(
                    id = messageId,
                    serverId = message.serverId,
                    channelId = message.channelId,
                    message = message.message,
                    notificationType = message.notificationType,
                    notificationArg1 = message.notificationArg1,
                    notificationArg2 = message.notificationArg2,
                    created = message.created,
                    contact = message.contact,
                    updatedId = message.updatedId,
                    syncingState = if (message.serverId != null) DeliveryState.DELIVERED else message.syncingState,
                    hasAttachments = message.hasAttachments,
                    deleted = message.deleted,
                ),
            )
        }

        // Written in one batch after every id is resolved; the returned list matches the input in
        // size and order.
        messageDao.upsertList(updatedMessages)

        return updatedMessages
    }

    /**
     * Saves the map's keys as messages and inserts the contacts. For each message it then compares
     * the stored attachments with the received ones, refreshing them in place or relinking them
     * anew. Positions in messagesSaved match the key order, because keys.toList() and
     * keys.withIndex() walk the same map in the same order.
     */
    @Suppress("NestedBlockDepth")
    fun saveMessagesWithAttachments(
        contacts: List<Contact>,
        messagesWithAttachments: Map<Message, List<Attachment>>,
    ): ArrayList<Message> {
        val messagesSaved = saveMessages(messagesWithAttachments.keys.toList())

        // A mismatch is only logged; the loop below still reads messagesSaved by position.
        if (messagesWithAttachments.size != messagesSaved.size) {
            Logger3.error(
                IllegalStateException(
                    "Messages: ${messagesWithAttachments.size}, but saved messages: ${messagesSaved.size}",
                ),
            )
        }

        contactDao.insertAll(contacts)

        for ((index, message) in messagesWithAttachments.keys.withIndex()) {
            val messagesAttachments = messagesWithAttachments[message] ?: emptyList()
            // Lookups and links here use the id returned by saveMessages, which returns one
            // message per input in input order.
            val messageId = messagesSaved[index].id
            // Loads the attachments already stored for this message, keyed by the message's
            // resolved id.
            val attachmentsFromDb = attachmentDao.findAllByKey(messageId)
            // Check if all previously added attachments still exist
            val attachmentsWithCounterpartsInDb = attachmentsFromDb.map { attachmentFromDb ->
                val match = messagesAttachments.firstOrNull {
                    it.length == attachmentFromDb.length && it.name == attachmentFromDb.name
                }
                attachmentFromDb to match
            }
            val allAttachmentsExistInDb =
                attachmentsWithCounterpartsInDb.size == messagesAttachments.size &&
                    attachmentsFromDb.size == attachmentsWithCounterpartsInDb.size

            // Counts as changed when the counts differ, two stored rows matched the same received
            // one, or any stored row found no match. For example, stored (10, "x.png") and (20,
            // "y.pdf") against the same two received files give distinct, non-null pairs:
            // unchanged. A third received file makes the counts differ: changed.
            val anyAttachmentsChanged = allAttachmentsExistInDb.not() ||
                // If the attachments were unique, the size would be the same
                attachmentsWithCounterpartsInDb.map { it.first }.distinct().size != messagesAttachments.size ||
                // If the attachments were unique, the size would be the same
                attachmentsWithCounterpartsInDb.map { it.second }.distinct().size != messagesAttachments.size ||
                // If all were a match (not null), there would not be a null item in the list
                attachmentsWithCounterpartsInDb.map { it.second }.filterNotNull().size != messagesAttachments.size

            // Update existing attachments
            if (!anyAttachmentsChanged) {
                // Keeps each stored attachment's local id and only refreshes its server id and
                // download URL.
                attachmentsWithCounterpartsInDb.forEach { (attachmentMatchInDb, attachmentReceived) ->
                    val idInDb = attachmentMatchInDb.id
                    // Prefers the received server id, then the stored one, then "" when neither is
                    // set.
                    val serverId = if (attachmentReceived?.serverId != null) {
                        attachmentReceived.serverId
                    } else {
                        attachmentMatchInDb.serverId ?: ""
                    }
                    // Same order for the download URL: the received value, then the stored one,
                    // then "".
                    val downloadUrl = if (attachmentReceived?.downloadUrl != null) {
                        attachmentReceived.downloadUrl
                    } else {
                        attachmentMatchInDb.downloadUrl
                    } ?: ""

                    attachmentDao.setServerIdAndUrl(serverId, downloadUrl, idInDb)
                }
            } else {
                // Attachments have changed, delete existing attachments
                messageAttachmentDao.deleteByMessageId(messageId)

                // Insert attachments
                messagesAttachments.forEach { attachment ->
                    val newAttachment = attachment.copy(id = uniquizer.generate())

                    // Each received attachment is written under a fresh generated id, and then
                    // linked to the message.
                    attachmentDao.upsert(newAttachment)

                    messageAttachmentDao.upsert(MessageAttachment(messageId, newAttachment.id))
                }
            }
        }

        // Returns the messages as saveMessages resolved them, in key order.
        return messagesSaved
    }
}
