package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Where a notification leads: the target name (e.g. "workspace", "comment", "list-entry") and its
 * parameters. Written from its callers.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NotificationTargetResponse(
    val name: String?,
    val params: NotificationTargetParamsResponse?,
)
