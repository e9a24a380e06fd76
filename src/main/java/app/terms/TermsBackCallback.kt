package app.terms

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * Back on the terms screen while the terms still wait for an answer (AcceptTermsActivity, kind 4):
 * the app is left rather than entered without an answer; in read-only viewing the callback is off
 * and back closes the screen as usual.
 */
class TermsBackCallback(private val activity: Activity, enabled: Boolean, private val kind: Int) :
    OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        activity.finishAffinity()
    }
}
