package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import app.tracking.TimeEntry
import com.squareup.moshi.JsonClass

/**
 * The time entries uploaded in one time tracking request.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TimeEntryRequest(
    val timeEntries: List<TimeEntry>
)
