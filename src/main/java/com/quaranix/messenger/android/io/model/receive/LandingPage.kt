/*
 * A landing page record with six required non-null strings plus clientTypes, a nullable list of
 * strings.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LandingPage(
  val id: String,
  val name: String,
  val slug: String,
  val typeName: String,
  val visibility: String,
  val displayName: String,
  val clientTypes: List<String>?
)
