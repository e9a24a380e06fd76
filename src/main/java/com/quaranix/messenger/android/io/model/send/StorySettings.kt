/*
 * Three story flags, each false unless set; Moshi reads and writes it through
 * StorySettingsJsonAdapter.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class StorySettings(
    val readConfirmation: Boolean = false,
    val teasered: Boolean = false,
    val pinned: Boolean = false,
)
