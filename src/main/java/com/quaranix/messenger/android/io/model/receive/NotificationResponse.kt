/*
 * Carries one notification as decoded from JSON: id, messageKey, created, seen, clicked and
 * typeName are required, the rest may be null, and toNotification copies it into the app's
 * notification model.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.Notification2 as Notification

@Keep
@JsonClass(generateAdapter = true)
data class NotificationResponse(
    val id: String,
    @Json(name = "author") val author: NotificationAuthorResponse?,
    val messageKey: String,
    val messageArguments: NotificationMessageArgumentsResponse?,
    val created: Long,
    val seen: Boolean,
    val clicked: Boolean,
    val category: String?,
    val excerpt: String?,
    val typeName: String,
    val target: NotificationTargetResponse?,
) {

    /**
     * Maps this response to a notification model.
     */
    fun toNotification(): Notification {
        // Arguments are positional, so they must follow the model constructor's order (category,
        // clicked, seen, created here); the target's params id is passed separately and is null
        // when target or params is null.
        return Notification(
            id,
            author,
            messageKey,
            messageArguments,
            category,
            clicked,
            seen,
            created,
            excerpt,
            typeName,
            target?.params?.id,
            target,
        )
    }
}
