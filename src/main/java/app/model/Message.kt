package app.model

import com.quaranix.messenger.android.io.model.NotificationType

import app.sync2.Updatable

/**
 * Immutable message row; equality and hash cover all thirteen fields, so two copies that differ
 * only in sync state are not equal.
 *
 * Only id, channelId and syncingState are checked for null; every other reference field may be
 * null.
 */
data class Message(
    @JvmField val id: String = "-1",
    @JvmField val serverId: String? = null,
    @JvmField val channelId: String,
    @JvmField val message: String? = null,
    @JvmField val notificationType: NotificationType? = null,
    @JvmField val notificationArg1: String? = null,
    @JvmField val notificationArg2: String? = null,
    @JvmField val created: Long,
    @JvmField val contact: String? = null,
    @JvmField val updatedId: Long = Long.MIN_VALUE,
    @JvmField val syncingState: DeliveryState = DeliveryState.SENDING,
    @JvmField val hasAttachments: Boolean? = null,
    @JvmField val deleted: Boolean = false,
) : Updatable {

    override fun getUpdatedId(): Long = updatedId

    companion object {
        /**
         * Sentinel message with an empty id and channel and the lowest possible created and
         * updatedId; the message body and contact are null and the state is DELIVERED.
         */
        @JvmField
        val EMPTY = Message(
            id = "",
            channelId = "",
            created = Long.MIN_VALUE,
            updatedId = Long.MIN_VALUE,
            syncingState = DeliveryState.DELIVERED,
        )
    }
}
