/*
 * Recipient categories, each carrying a string equal to its own name; Keep stops code shrinking
 * from removing them.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

@Keep
enum class RecipientType constructor (val value: String) {
    DIRECT("DIRECT"),
    USER("USER"),
    GROUP("GROUP"),
    PAGE("PAGE"),
    WORKSPACE("WORKSPACE"),
    NOT_SUPPORTED("NOT_SUPPORTED");

    companion object
}
