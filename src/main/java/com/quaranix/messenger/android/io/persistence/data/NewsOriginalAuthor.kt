/*
 * Holds an id, slug and display name, each nullable, for Moshi JSON mapping and Java
 * serialization.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class NewsOriginalAuthor(
        val id: String?,
        val slug: String?,
        val displayName: String?
) : Serializable
