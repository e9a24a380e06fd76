/*
 * Callout alert levels, each carrying its class string, plus UNSUPPORTED for unrecognised values.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

@Keep
enum class CalloutAlertType(val alertClass: String) {
    ALERT_SUCCESS("success"),
    ALERT_INFO("info"),
    ALERT_WARNING("warning"),
    ALERT_ERROR("error"),
    UNSUPPORTED("unsupported");

    companion object {
    }
}
