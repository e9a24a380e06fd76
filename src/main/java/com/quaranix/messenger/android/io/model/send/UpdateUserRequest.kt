/*
 * Holds user profile changes to send: the first and last names serialize under the keys firstname
 * and lastname, and properties must always be given.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateUserRequest(
    @Json(name = "firstname")
    val firstName: String? = EMPTY,
    @Json(name = "lastname")
    val lastName: String? = EMPTY,
    val email: String? = EMPTY,
    val properties: Map<String, String?>
) {
    companion object {
        private const val EMPTY = ""
    }
}
