package com.quaranix.messenger.android.io.network.exceptions

/**
 * The backend rejected the request's content (HTTP 400), e.g. a wrong old password on a password
 * change (PasswordChangeCallback). Written from its callers: no file of the first commit holds it.
 */
class BadRequestException(message: String) : IllegalStateException(message)
