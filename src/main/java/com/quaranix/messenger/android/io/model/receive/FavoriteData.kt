/*
 * Holds a required list of strings read from the favorite key.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FavoriteData(val favorite: List<String>)
