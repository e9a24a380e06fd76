/*
 * Describes one event participant parsed from JSON. role, status, imageUrls and target take
 * defaults when their keys are absent. imageUrls defaults to ImageUrls.EMPTY but may also be null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.UserRole
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EventsParticipantsResponse(
    val userId: String,
    val slug: String,
    val color: String,
    val displayName: String,
    val displayNameInitials: String,
    val role: UserRole = UserRole.USER,
    val status: EventStatus = EventStatus.NOT_ATTENDING,
    val imageUrls: ImageUrls? = ImageUrls.EMPTY,
    val target: EventTargetResponse? = null,
) : Serializable {
    companion object {
        /**
         * EMPTY sets imageUrls to null instead of the constructor default, ImageUrls.EMPTY.
         */
        private val EMPTY =
            EventsParticipantsResponse(
                userId = "",
                slug = "",
                color = "",
                displayName = "",
                displayNameInitials = "",
                role = UserRole.USER,
                status = EventStatus.NOT_ATTENDING,
                imageUrls = null,
                target = null,
            )
    }
}
