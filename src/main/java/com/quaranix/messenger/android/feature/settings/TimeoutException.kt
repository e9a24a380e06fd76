package com.quaranix.messenger.android.feature.settings

import java.util.concurrent.CancellationException

/**
 * The cause given when the app lock's inactivity watcher cancels its scope after the idle time
 * ran out.
 */
object TimeoutException : CancellationException("Timeout occurred")
