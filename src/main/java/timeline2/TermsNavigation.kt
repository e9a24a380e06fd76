/*
 * Turns the terms outcome into navigation. Both known targets start a fresh task, either home or
 * onboarding. Onboarding also opens the terms' URL in the browser when the view model holds one. A
 * null value, or any other target, does nothing.
 */
package timeline2

import android.content.Intent
import app.terms.TermsNavigationTarget
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.quaranix.messenger.android.io.model.receive.TermsResponse

/**
 * Leaves the terms screen for home or onboarding once the terms are answered: the branch of the
 * merged timeline2.ActionLambda (kind 21) that AcceptTermsActivity constructs, as a class of its own.
 */
class TermsNavigation(@JvmField val target: Any?) : (TermsNavigationTarget?) -> Unit {

    override fun invoke(value: TermsNavigationTarget?) {
                when (value as TermsNavigationTarget?) {
                    TermsNavigationTarget.HOME -> {
                        val mainNavigator = (this.target as AcceptTermsActivity).navigator()
                        // The new-task and clear-task flags empty the back stack, so Back cannot
                        // return to the terms screen.
                        val intent = Intent(mainNavigator.activity, HomeActivity::class.java)
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                        intent.setFlags(268468224)
                        mainNavigator.startIntent(intent)
                    }

                    TermsNavigationTarget.ONBOARDING -> {
                        val activity = this.target as AcceptTermsActivity
                        val mainNavigator = activity.navigator()
                        val intent = Intent(mainNavigator.activity, OnBoardingActivity::class.java)
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                        intent.setFlags(268468224)
                        mainNavigator.startIntent(intent)

                        // This read comes after onboarding has started. If the terms have not
                        // loaded, the value is null and nothing more opens.
                        val terms = activity.viewModel.terms.value as TermsResponse?
                        val url = terms?.url
                        // A blank URL, such as one of only spaces, is skipped just like a missing
                        // one.
                        if (url != null && !url.isBlank()) {
                            activity.navigator().openInBrowser(url)
                        }
                    }

                    else -> {
                    }
                }
    }
}
