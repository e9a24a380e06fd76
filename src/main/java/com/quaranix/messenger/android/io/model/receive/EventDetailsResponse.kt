package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.model.Event
import com.quaranix.messenger.android.io.model.EventStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One event with its host and the caller's participation permission; written from its JSON
 * adapter (constructor order, JSON names, and which properties have defaults).
 */
@Keep
@JsonClass(generateAdapter = true)
data class EventDetailsResponse(
    val id: String,
    val slug: String,
    val typeName: String,
    val created: Long,
    val modified: Long,
    val displayNameInitials: String,
    val displayName: String,
    val color: String,
    val imageUrls: ImageUrls?,
    val defaultLanguage: String? = null,
    val usedLanguage: String? = null,
    val deleted: Boolean,
    val name: String? = null,
    val place: String? = null,
    val description: String,
    val startDate: String,
    val endDate: String,
    val timezone: String,
    val fullDay: Boolean,
    val showParticipants: Boolean,
    val requestDefiniteAnswer: Boolean,
    val attendingCount: Int,
    val host: SenderItemResponse?,
    @Json(name = "public") val isPublic: Boolean,
    val status: EventStatus?,
    val limitedParticipants: ParticipantsLimit? = null,
    @Json(name = "_permissions") val participationPermission: ParticipationPermission,
) {
    /** The event with its host and permissions; the details carry no visibility name, so the caller passes it. */
    fun toEvent(visibilityName: String?): Event = Event(
        id, slug, typeName, created, modified, displayNameInitials, displayName, color, visibilityName,
        imageUrls, defaultLanguage, usedLanguage, deleted, name, place, description, startDate, endDate,
        timezone, fullDay, showParticipants, requestDefiniteAnswer, status, attendingCount, isPublic,
        limitedParticipants, participationPermission, host,
    )
}
