package com.quaranix.messenger.android.io.network

import java.io.IOException

/**
 * Thrown when a request returned a non-successful status or no body where one was needed.
 */
object UnsuccessfulRequestException : IOException("Unsuccessful request") {
    @JvmField
    val DEFAULT: UnsuccessfulRequestException = this
}
