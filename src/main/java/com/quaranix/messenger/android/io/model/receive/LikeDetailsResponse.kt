/*
 * Holds three required, non-null strings (id, slug and displayName), decoded by a Moshi-generated
 * adapter and Java-serializable.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
public data class LikeDetailsResponse(
        public val id: String,
        public val slug: String,
        public val displayName: String
) : Serializable
