package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Marks a notification as clicked.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NotificationClickedRequest(
    val clicked: Boolean
)
