package app.model

import com.quaranix.messenger.android.io.model.receive.ImageUrls

/**
 * Value type for a like; equality compares all thirteen fields, including both timestamps, so the
 * same like with a newer modified time is not equal.
 */
data class Like(
    @JvmField val senderId: String,
    @JvmField val senderSlug: String,
    @JvmField val senderDisplayName: String,
    // senderType, senderInitials and senderColor may be null; equals and hashCode treat null as a
    // distinct value hashing to 0.
    @JvmField val senderType: String?,
    @JvmField val imageUrls: ImageUrls,
    @JvmField val senderInitials: String?,
    @JvmField val senderColor: String?,
    @JvmField val created: Long,
    @JvmField val modified: Long,
    @JvmField val targetId: String,
    @JvmField val targetType: String,
    @JvmField val isPublic: Boolean,
    @JvmField val externalWorkspaceMember: Boolean,
) {
    /**
     * The like's sender, as the likes list opens its profile (the sender type as its type name).
     */
    fun toSender() = Sender(
        senderId,
        senderSlug,
        created,
        modified,
        senderDisplayName,
        senderInitials,
        senderColor,
        isPublic,
        imageUrls,
        senderType,
        externalWorkspaceMember,
    )
}
