package app.content

import app.channel.MessageWithUploads
import app.community.SafeRequestHandler
import app.contact.sync.ChannelRepository
import app.contact.sync.MessageStore
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.model.AttachmentFileUpload
import app.model.Channel2
import app.model.ChannelMemberItem
import app.model.Contact
import app.model.Message
import app.sync2.PreviewStatusRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.UserRole
import com.quaranix.messenger.android.io.model.send.CreateChannelRequest
import com.quaranix.messenger.android.io.model.send.SendMessageRequest
import com.quaranix.messenger.android.io.model.send.UpdateChannelRequest
import com.quaranix.messenger.android.io.model.send.UpdateUserRoleRequest
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.ChannelType

class ChatRepository(private val sharedPrefsStorage: SessionPreferences,
                     private val coyoApiInterface: CoyoApiInterface,
                     private val messageDaoWrapper: MessageStore,
                     private val channelDaoWrapper: ChannelRepository,
                     private val previewManager: PreviewStatusRepository,
                     errorHandler: ErrorHandler)  : SafeRequestHandler(errorHandler) {

    /** The API the repository's requests go through (DeleteChatMessageAction). */
    val api: CoyoApiInterface get() = coyoApiInterface

    /** The channel store the repository writes through (ChannelLoader upserts channels into it). */
    val channelDao: ChannelRepository get() = channelDaoWrapper

    /** The session the repository reads the current user from (ChannelLoader maps channels for that user). */
    val prefs: SessionPreferences get() = sharedPrefsStorage

    /** The stored messages, as ChannelViewModel.deleteMessage removes one once the server has. */
    val messageDao get() = messageDaoWrapper.messageDao

    /**
     * Creates a one-to-one channel named after the current user, with the contact as the only
     * listed member; the returned channel is stored locally on success.
     */
    fun createSingleChannel(contact: Contact) = run {

        val request = CreateChannelRequest(creatorId = sharedPrefsStorage.getUserId(),
            name = null, type = ChannelType.SINGLE, memberIds = listOf(contact.contactId))

        val response = coyoApiInterface.createChannel(createChannelRequest = request)

        // A response without a body becomes an error in the stream, so nothing is stored.
        response.map { it.body() ?: throw UnsuccessfulRequestException.DEFAULT }
            .doOnSuccess { channelDaoWrapper.upsertChannels(listOf(it)) }

    }


    /**
     * Creates a group channel of that name with the picked contacts (written from its caller,
     * CreateGroupChannelViewModel, as createSingleChannel does it); stored locally on success.
     */
    fun createGroupChannel(name: String, members: List<Contact>) = run {
        val request = CreateChannelRequest(creatorId = sharedPrefsStorage.getUserId(),
            name = name, type = ChannelType.GROUP, memberIds = members.map { it.contactId })
        coyoApiInterface.createChannel(createChannelRequest = request)
            .map { it.body() ?: throw UnsuccessfulRequestException.DEFAULT }
            .doOnSuccess { channelDaoWrapper.upsertChannels(listOf(it)) }
    }

    /**
     * Refreshes the stored channel only when the removal completes; a missing body fails the
     * stream before that.
     */
    /**
     * The channel as stored locally (the default channel when none is stored under the id): the
     * backend has no single-channel request, the channel sync brings the row.
     */
    fun getChannel(channelId: String) = channelDaoWrapper.getChannel(channelId, "")

    fun removeMember(channelId: String, userId: String) = coyoApiInterface.removeUser(channelId, userId)
            .map { it.body() ?: throw UnsuccessfulRequestException.DEFAULT }
            .doOnNext { channelDaoWrapper.upsertChannels(listOf(it)) }


    /**
     * The channel's members by name, 80 to a page; a member whose id is among the channel's admins
     * is an ADMIN, any other a MEMBER.
     */
    fun observeChannelMembers(channel: Channel2): LiveData<PagedList<ChannelMemberItem>> =
        LivePagedListBuilder(channelDaoWrapper.channelDao.channelMembers(channel.id).map { item ->
            val userId = item.member.contactId
            item.role = if (userId.isNotBlank() && item.channel.admins?.contains(userId) == true) UserRole.ADMIN else UserRole.MEMBER
            item
        }, 80).build()


    fun toggleMute(channelId: String, userId: String) = run {

        val response = coyoApiInterface.muteOrUnmuteChannel(channelId, userId)

        response.map { it.body() ?: throw UnsuccessfulRequestException.DEFAULT }
            .doOnSuccess { channelDaoWrapper.upsertChannels(listOf(it)) }

    }


    suspend fun sendMessage(messageWithUploads: MessageWithUploads): Message {

        val createRequest: SendMessageRequest.MessageData = messageWithUploads.message.run { SendMessageRequest.MessageData(message ?: "") }
        // Only uploads with a server id, filename and content type are sent; the elvis defaults
        // below never apply after this filter.
        val filteredAttachments: List<SendMessageRequest.Attachment> = messageWithUploads.uploads.filterIsInstance<AttachmentFileUpload>().filter { it.fileUpload.run {
            serverUid != null && filename != null && contentType != null
        }}
            .map { it.fileUpload.run { SendMessageRequest.Attachment(serverUid ?: "", contentType ?: "", filename ?: "") } }

        val request = SendMessageRequest(messageWithUploads.message.id, createRequest, filteredAttachments)

        val response = coyoApiInterface.postSingleMessage(messageWithUploads.message.channelId, request)

        val sendMessageReponse = response.body()

        // Both a failed status and an empty body throw, so nothing is saved locally in either
        // case.
        if (response.raw().isSuccessful.not() || sendMessageReponse == null)
            throw UnsuccessfulRequestException.DEFAULT

        // save saved version of message to db
        val message = sendMessageReponse.toMessage()
        val attachments = sendMessageReponse.attachmentResponse?.map { it.toAttachment(sendMessageReponse.channelId) } ?: emptyList()
        // server sends attachments on top level of MessageReponse, but our database mapping requires to access
        // them as a nested list
        val attachmentsForMessage = mapOf<Message, List<Attachment>>(Pair(message, attachments))
        // A response without sender data is saved with Contact.EMPTY as its user.
        val senderData = sendMessageReponse.contactResponse?.toContact() ?: Contact.EMPTY

        val users = listOf(senderData)

        // One message goes in, so the first saved entry is this message.
        val savedMessage = messageDaoWrapper.saveMessagesWithAttachments(users, attachmentsForMessage)[0]

        // Preview status is requested for each stored attachment of the sent message, looked up by
        // the local message id.
        if (messageWithUploads.uploads.isNotEmpty()) {
            messageDaoWrapper.attachmentDao.findAllByKey(messageWithUploads.message.id).forEach {
                previewManager.getPreviewStatus(messageWithUploads.message.channelId, it.serverId)
            }
        }

        return  savedMessage

    }

    fun changeUserRole(channelId: String, contact: Contact, userRole: UserRole) = run {

        val request = UpdateUserRoleRequest(role = userRole)
        val response = coyoApiInterface.updateUserRole(channelId, contact.contactId, request)

        response.map { it.body() ?: throw UnsuccessfulRequestException.DEFAULT }
            .doOnSuccess { channelDaoWrapper.upsertChannels(listOf(it)) }
    }


    /**
     * The current user is appended to the member list, so the update request always includes the
     * owner; a list already holding that user sends the id twice.
     */
    fun updateChannel(channelId: String, contacts: List<Contact>, channelName: String) = run {
        val ownerContainedMembers = contacts.toMutableList()
        ownerContainedMembers.add(Contact(id = sharedPrefsStorage.getUserId(), displayName = "", displayNameInitials = ""))

        val request = UpdateChannelRequest(name = channelName, memberIds = ownerContainedMembers.toUserIds())

        val response = coyoApiInterface.updateChannel(channelId, request)

        response.map { it.body() ?: throw UnsuccessfulRequestException.DEFAULT }
            .doOnSuccess { channelDaoWrapper.upsertChannels(listOf(it)) }
    }

    companion object {

        /**
         * Maps contacts to their ids, keeping order and duplicates.
         */
        fun List<Contact>.toUserIds() = map { it.contactId }


    }
}
