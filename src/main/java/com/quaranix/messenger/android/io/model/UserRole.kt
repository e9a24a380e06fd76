/*
 * Lists three user roles: ADMIN, MEMBER and USER.
 */
package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

@Keep
enum class UserRole {
    ADMIN, MEMBER, USER
}
