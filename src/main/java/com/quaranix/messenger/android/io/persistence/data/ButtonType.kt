/*
 * Button styles, each constant carrying its style class string, with UNSUPPORTED for anything
 * unrecognised.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

@Keep
enum class ButtonType(val btnClass: String) {
    BTN_SUCCESS("btn-success"),
    BTN_INFO("btn-info"),
    BTN_WARNING("btn-warning"),
    BTN_DANGER("btn-danger"),
    BTN_PRIMARY("btn-primary"),
    BTN_DEFAULT("btn-default"),
    UNSUPPORTED("unsupported");

    companion object
}
