package com.quaranix.messenger.android.io.persistence

/** Thrown when a database write does not change the rows it must. */
class DbException(message: String) : RuntimeException(message)
