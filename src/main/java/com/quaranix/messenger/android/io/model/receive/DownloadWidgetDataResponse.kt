/*
 * Holds the list of WidgetAppResponse entries under accessibleFiles; the list is required.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DownloadWidgetDataResponse(
  val accessibleFiles: List<WidgetAppResponse>
)
