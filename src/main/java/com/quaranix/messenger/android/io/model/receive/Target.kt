/*
 * A named target with string-to-string parameters, marked for a Moshi adapter, kept from shrinking
 * and Serializable.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.HashMap

@JsonClass(generateAdapter = true)
@Keep
data class Target(
    val name: String,
    val params: HashMap<String, String>
) : Serializable
