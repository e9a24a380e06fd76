package app.terms

import com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel
import jf.ErrorStringEnum
import app.image.language

/**
 * On success, logs the user out, clears the agree flag and navigates to onboarding; on failure, a
 * generic error is shown.
 */
internal suspend fun AcceptTermsViewModel.declineTerms() {
    val response =
        api.declineTermsOfUse(sharedPrefs.userId, context.language().uppercase())

    if (response.isSuccessful) {
        // Logged-out state is set before navigation, so onboarding never sees a logged-in user.
        sharedPrefs.setLoggedIn(false)
        sharedPrefs.setHasToAgreeTerms(false)
        _acceptTerms.value = TermsNavigationTarget.ONBOARDING
    } else {
        errorHandler.handle(ErrorStringEnum.SOMETHING_WENT_WRONG)
    }
}
