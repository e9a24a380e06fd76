package com.quaranix.messenger.android.io.network.exceptions

import java.io.IOException

/**
 * Reported when a link leads to the screen that the user is already on (DeepLinkRouter refuses it).
 */
class AlreadyOnRequestedScreenException : IOException("Already on the requested screen")
