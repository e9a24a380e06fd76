package app.tracking

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One finished time span of app use, as sent to the server.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TimeEntry(
    val id: Int,
    val startTime: Long,
    val endTime: Long
)
