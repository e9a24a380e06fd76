/*
 * Declares a JSON response model that carries one required membership status with no default.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CommunityMembershipResponse(
    val status: MembershipStatus,
)
