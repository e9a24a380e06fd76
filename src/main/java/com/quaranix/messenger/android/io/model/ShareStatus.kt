/*
 * Lists the three possible results of a share: CANCEL, ERROR and SUCCESS.
 */
package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

@Keep
enum class ShareStatus {
    CANCEL,
    ERROR,
    SUCCESS
}
