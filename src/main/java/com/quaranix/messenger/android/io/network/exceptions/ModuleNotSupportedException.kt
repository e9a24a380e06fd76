package com.quaranix.messenger.android.io.network.exceptions

import java.io.IOException

/**
 * Reported when a deep link or notification leads to a module that this app does not support.
 */
class ModuleNotSupportedException : IOException("Module not supported")
