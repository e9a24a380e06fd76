package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

/**
 * A user's participation in an event, as the server names it; ALL stands for no filter in lists.
 */
@Keep
enum class EventStatus {
    ATTENDING,
    NOT_ATTENDING,
    MAYBE_ATTENDING,
    PENDING,
    ALL
}
