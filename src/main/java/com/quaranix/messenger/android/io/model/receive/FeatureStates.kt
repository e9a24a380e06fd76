/*
 * Holds two optional feature flags, each of which may be true, false or null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FeatureStates(
  val license: Boolean?,
  val analytics: Boolean?,
)
