/*
 * Request body with the old and new password, written to and read from JSON by
 * ChangePasswordRequestJsonAdapter.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChangePasswordRequest(
    val oldPassword: String,
    val newPassword: String,
)
