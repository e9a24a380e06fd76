/*
 * A Java-serializable JSON model whose type is read under the key "ident", with absent values
 * falling back to NOT_SUPPORTED and false.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SocialNetwork(
    @Json(name = "ident") val type: SocialNetworkType = SocialNetworkType.NOT_SUPPORTED,
    val enabled: Boolean = false
) : Serializable
