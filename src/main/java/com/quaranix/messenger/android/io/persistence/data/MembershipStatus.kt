/*
 * Lists membership states; @Keep stops shrinking from removing or renaming them.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

@Keep
enum class MembershipStatus {
    NONE,
    REQUESTED,
    INVITED,
    APPROVED,
    ADMIN
}
