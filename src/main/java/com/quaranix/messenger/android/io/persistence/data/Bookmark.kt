/*
 * Holds a saved link's URL and optional title, with a Moshi-generated adapter.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Bookmark(val url: String, val title: String?)
