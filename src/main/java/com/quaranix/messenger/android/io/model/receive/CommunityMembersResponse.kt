/*
 * Wraps one optional contact, and EMPTY is a shared instance whose user is null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CommunityMembersResponse(
    val user: ContactResponse? = null
) {
    companion object {
        val EMPTY: CommunityMembersResponse = CommunityMembersResponse()
    }

}
