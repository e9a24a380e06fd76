package com.quaranix.messenger.android.io.network.exceptions

/**
 * Thrown when the signed-in user's own contact comes back DELETED or INACTIVE (ContactSource's
 * OwnContactUpdate). Written from its caller: no file of the first commit holds it.
 */
class UserDeletedException : IllegalStateException("The user is deleted or inactive")
