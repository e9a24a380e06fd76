package com.quaranix.messenger.android.io.network.exceptions

import java.io.IOException

/**
 * Thrown when the backend reports a major version this app does not support.
 */
object BackendVersionNotSupportedException : IOException("Backend version not supported")
