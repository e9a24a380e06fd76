package app.terms

import com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel
import jf.ErrorStringEnum
import app.image.language

/**
 * On success, clears both terms flags and navigates home; on failure, nothing is cleared and a
 * generic error is shown.
 */
internal suspend fun AcceptTermsViewModel.acceptTerms() {
    val response =
        api.acceptTermsOfUse(sharedPrefs.userId, context.language().uppercase())

    if (response.isSuccessful) {
        sharedPrefs.enableTermsReview(false)
        sharedPrefs.setHasToAgreeTerms(false)
        _acceptTerms.value = TermsNavigationTarget.HOME
    } else {
        errorHandler.handle(ErrorStringEnum.SOMETHING_WENT_WRONG)
    }
}
