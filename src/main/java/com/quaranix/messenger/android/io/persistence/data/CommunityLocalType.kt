/*
 * Lists the three values CommunityJsonAdapter accepts as a community's required localType.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

@Keep
enum class CommunityLocalType {
    JOINED, ALL, INVITATIONS
}
