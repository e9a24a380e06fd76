/*
 * Holds a content list of T with paging counters; every field except content has a default, and
 * offset, number and size also accept null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ContentResponse<T>(
  val first: Boolean = false,
  val last: Boolean = false,
  val totalPages: Int = 0,
  val totalElements: Int = 0,
  val numberOfElements: Int = 0,
  val offset: Int? = 0,
  val number: Int? = 0,
  val size: Int? = 0,
  val content: List<T>
)
