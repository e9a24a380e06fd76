/*
 * Declines the terms of use for the stored user. On success it marks the user logged out, clears
 * the must-agree flag and routes to onboarding; on failure it posts a generic error.
 */
package app.terms

import com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel
import app.error.ChannelEvent as ErrorStringEnum

internal suspend fun AcceptTermsViewModel.declineTerms() {
    val response =
        coyoApiInterface.declineTermsOfUse(sharedPrefs.userId, resources.configuration.locales[0].language.uppercase())

    if (response.isSuccessful) {
        sharedPrefs.setLoggedIn(false)
        sharedPrefs.setHasToAgreeTerms(false)
        acceptTerms.value = TermsNavigationTarget.ONBOARDING
    } else {
        errorHandler.post(ErrorStringEnum.SOMETHING_WENT_WRONG)
    }
}
