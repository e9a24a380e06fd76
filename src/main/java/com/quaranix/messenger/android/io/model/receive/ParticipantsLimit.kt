/*
 * Holds a participant cap and the count of attending participants, serializable and converted by a
 * generated Moshi adapter; EMPTY is a shared instance with both counts zero.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class ParticipantsLimit(
    val participantsLimit: Int,
    val numberOfAttendingParticipants: Int
) : Serializable {
    companion object {
        @JvmField
        val EMPTY = ParticipantsLimit(0, 0)
    }
}
