package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.model.Event
import com.quaranix.messenger.android.io.model.EventStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An event as the backend lists it; written from its JSON adapter (constructor order, JSON names,
 * and which properties have defaults).
 */
@Keep
@JsonClass(generateAdapter = true)
data class EventResponse(
    val id: String,
    val slug: String,
    val typeName: String,
    val created: Long,
    val modified: Long,
    val displayNameInitials: String,
    val displayName: String,
    val color: String,
    val visibilityName: String? = null,
    val imageUrls: ImageUrls? = null,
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
    @Json(name = "public") val isPublic: Boolean,
    val status: EventStatus? = null,
    val limitedParticipants: ParticipantsLimit? = null,
) {
    /** The event of a list page; a list entry carries neither permissions nor host. */
    fun toEvent(): Event = Event(
        id, slug, typeName, created, modified, displayNameInitials, displayName, color, visibilityName,
        imageUrls, defaultLanguage, usedLanguage, deleted, name, place, description, startDate, endDate,
        timezone, fullDay, showParticipants, requestDefiniteAnswer, status, attendingCount, isPublic,
        limitedParticipants, null, null,
    )
}
