/*
 * Accepts the terms of use for the stored user. On success it clears both terms flags and routes
 * home; on failure it posts a generic error.
 */
package app.terms

import com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel
import app.error.ChannelEvent as ErrorStringEnum

internal suspend fun AcceptTermsViewModel.acceptTerms() {
    // Uses the language of the first configured locale, uppercased, so en becomes EN.
    val response =
        coyoApiInterface.acceptTermsOfUse(sharedPrefs.userId, resources.configuration.locales[0].language.uppercase())

    if (response.isSuccessful) {
        sharedPrefs.enableTermsReview(false)
        sharedPrefs.setHasToAgreeTerms(false)
        acceptTerms.value = TermsNavigationTarget.HOME
    } else {
        errorHandler.post(ErrorStringEnum.SOMETHING_WENT_WRONG)
    }
}
