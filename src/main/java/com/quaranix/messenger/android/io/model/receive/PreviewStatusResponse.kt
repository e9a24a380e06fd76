/*
 * Carries the same single required status as PreviewStatusContent, but as a plain class without
 * data-class equality.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class PreviewStatusResponse(
  val status: PreviewStatus
)
