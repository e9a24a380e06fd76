package com.quaranix.messenger.android.io.network.exceptions

import java.io.IOException

/**
 * Thrown by TokenRefresher when the backend refuses the refresh token (any 4xx): the session is
 * cleared and the user has to sign in again.
 */
object TokenRefreshFailedException : IOException("Token refresh failed")
