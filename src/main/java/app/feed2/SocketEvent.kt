package app.feed2

import androidx.annotation.Keep
import app.image.StringEnumMapping

/**
 * The event of a web socket frame (its "event" field); the wire value is the constant's name.
 */
@Keep
enum class SocketEvent(
    val value: String
) {
    MESSAGE_CREATED("MESSAGE_CREATED"),

    MESSAGE_CHANGE_STATUS("MESSAGE_CHANGE_STATUS"),

    CHANGE_STATUS("CHANGE_STATUS"),

    CHANNEL_UPDATED("CHANNEL_UPDATED"),

    CHANNEL_LEAVE("CHANNEL_LEAVE"),

    CREATED("CREATED"),

    UPDATED("UPDATED"),

    DELETED("DELETED"),

    REPORTED("REPORTED"),
    ;

    companion object {
        // Lookup from wire value to enum constant.
        val index: StringEnumMapping<SocketEvent> =
            StringEnumMapping(values().associateBy { it.value })
    }
}
