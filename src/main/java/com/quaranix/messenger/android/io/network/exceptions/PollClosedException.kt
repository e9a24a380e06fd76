package com.quaranix.messenger.android.io.network.exceptions

/**
 * Thrown by WidgetRepository when the server rejects a poll vote with 400: the poll is closed.
 */
class PollClosedException : Exception("Poll is closed")
