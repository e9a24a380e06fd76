/*
 * Lists event type constants, each holding a string value identical to its name, including NULL,
 * whose value is the text NULL rather than a Kotlin null. The companion indexes the constants by
 * that value.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.image.StringEnumMapping

@Keep
public enum class WebSocketEventType(
    public val value: String
) {
    CREATED("CREATED"),

    DELETED("DELETED"),

    UPDATED("UPDATED"),

    PROCESSING("PROCESSING"),

    FAILED("FAILED"),

    REPORTED("REPORTED"),

    NULL("NULL"),
    ;

    public companion object {
        // Lookup from wire value to enum constant.
        private
        val mapping: StringEnumMapping<WebSocketEventType> =
            StringEnumMapping(values().associateBy { it.value })
    }
}
