/*
 * Maps its single notification target type, LIST_ENTRY, to the string "list-entry".
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

@Keep
enum class NotificationTargetType(val value: String) {
    LIST_ENTRY("list-entry")
}
