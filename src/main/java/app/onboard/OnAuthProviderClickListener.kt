package app.onboard

import com.quaranix.messenger.android.io.model.receive.AuthProvider

/**
 * Told which sign-in provider's button of the provider list was tapped.
 */
interface OnAuthProviderClickListener {
    fun onAuthProviderClicked(provider: AuthProvider)
}
