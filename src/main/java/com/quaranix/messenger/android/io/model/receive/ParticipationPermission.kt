package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * What a participant of an event may reach; callers read only accessTimeline.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ParticipationPermission(
    val accessTimeline: Boolean
) : Serializable {
    companion object {
        @JvmField
        val EMPTY = ParticipationPermission(false)
    }
}
