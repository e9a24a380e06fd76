package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A category with an optional id and name.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Category(
    val id: String?,
    val name: String?
)
