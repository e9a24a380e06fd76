/*
 * Wraps a single property named page of generic type T for generated JSON handling.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
@Suppress("unused", "RedundantVisibilityModifier")
public data class NewTimelineItemsResponse<T>(
  val page: T,
)
