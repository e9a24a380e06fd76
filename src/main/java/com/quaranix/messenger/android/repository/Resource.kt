package com.quaranix.messenger.android.repository

/**
 * The outcome of a load that the screens observe: the loaded data, or null while there is none.
 */
class Resource<out T>(val data: T?)
