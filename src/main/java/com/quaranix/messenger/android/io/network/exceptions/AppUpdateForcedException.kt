package com.quaranix.messenger.android.io.network.exceptions

import java.io.IOException

/**
 * Thrown by ErrorResponseInterceptor when the server answers 400 with MESSENGER_VERSION_OUTDATED:
 * this app version is no longer accepted and has to be updated.
 */
class AppUpdateForcedException : IOException("App update required")
