/*
 * Holds one channel as decoded from JSON and turns it into the app's Channel model as seen by one
 * user. Fields missing from the payload take the constructor defaults. toChannel derives the admin
 * ids, the last message id and the user's mute flag from the nested members and the last message.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.Channel2 as Channel
import app.model.ChannelCreator
import app.sync2.Updatable

@JsonClass(generateAdapter = true)
@Keep
data class ChannelResponse(
        val id: String = ChannelCreator.getDefaultChannel().id,
        val deleted: Boolean = false,
        @JvmField val updatedId: Long = Long.MIN_VALUE,
        val name: String? = "",
        val type: ChannelType? = ChannelType.GROUP,
        val updated: Long? = 0,
        val members: List<NestedUser>? = emptyList(),
        @Json(name = "lastCreatedMessage") val lastMessage: MessageResponse? = null
) : Updatable {

    override fun getUpdatedId(): Long = updatedId

    @JsonClass(generateAdapter = true)
    data class NestedUser(
            @Json(name = "user") val contactResponse: ContactResponse,
            val role: String = "",
            val active: Boolean = false,
            val deleted: Boolean = false,
            val muted: Boolean = false,
            val unreadCount: Long = 0
    )

    /**
     * admins holds the ids of members whose role is exactly "ADMIN", and is null when members is
     * null. isMuted is true only if a member with myUserId exists and is muted. For example,
     * members [A ADMIN, B MEMBER] with myUserId B gives admins [A] and isMuted false.
     */
    fun toChannel(myUserId: String): Channel {
        val admins = members
                ?.filter { it.role == "ADMIN" }
                ?.map { it.contactResponse.id }
        val lastMessageId = lastMessage?.toMessage()?.id
        val isMuted = members
                ?.firstOrNull { it.contactResponse.id == myUserId }
                ?.muted == true
        return Channel(id, type, name, updated, updatedId, lastMessageId, admins, deleted, isMuted)
    }
}
