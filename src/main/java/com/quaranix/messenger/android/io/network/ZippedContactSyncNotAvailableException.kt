/*
 * An exception type that carries an optional message and cause for when a zipped contact sync is
 * unavailable.
 */
package com.quaranix.messenger.android.io.network

class ZippedContactSyncNotAvailableException(
    message: String = "",
    cause: Throwable? = null
) : Exception(message, cause) {
}
