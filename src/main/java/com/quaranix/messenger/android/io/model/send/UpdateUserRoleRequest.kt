package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.UserRole
import com.squareup.moshi.JsonClass

/**
 * @property role A new role for a user
 */
@Keep
@JsonClass(generateAdapter = true)
data class UpdateUserRoleRequest(
    val role: UserRole
)
