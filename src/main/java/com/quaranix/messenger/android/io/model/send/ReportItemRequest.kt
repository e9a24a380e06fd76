/*
 * Holds the fields of a report about a target, sent as a JSON body through Moshi with its paired
 * adapter.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ReportItemRequest(
    val targetId: String,
    val targetType: TargetTypeEnum,
    val message: String,
    val anonymous: Boolean
)
