package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

/**
 * A user's participation in an event, as the server names it; ALL stands for no filter in lists.
 */
@Keep
enum class EventStatus {
    ATTENDING,
    NOT_ATTENDING,
    MAYBE_ATTENDING,
    PENDING,
    ALL;

    /**
     * The reply as the analytics events name it, in the words that EventVisitTracker reports;
     * written from its callers (EventStatusUpdateHandler, EventStatusUpdateLauncher).
     */
    fun getEventKey(): String = when (this) {
        ATTENDING -> "attending"
        NOT_ATTENDING -> "declined"
        MAYBE_ATTENDING -> "maybe"
        PENDING -> "invited"
        else -> name.lowercase()
    }
}
