package com.quaranix.messenger.android.io.network.exceptions

/**
 * Thrown by ContactSettingsCoroutine when the backend marks the password as temporary (and the
 * user did not sign in with single sign-on): the password has to be changed first. Written from
 * its caller: no file of the first commit holds it.
 */
class HasToChangePasswordException : IllegalStateException("The password has to be changed")
