package timeline2

import app.onboard.WelcomeFragment

/**
 * The welcome screen's error callback for the domain check: the branch of the merged
 * timeline2.ActionLambda (kind 8) that OnboardingClickListener constructs, as a class of its own.
 */
class WelcomeErrorUpdate(@JvmField val target: Any?) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        val flag = value as Boolean
        val fragment = this.target as WelcomeFragment
        // Callers may call this from a background thread, so the state update is moved to
        // the UI thread.
        fragment.requireActivity().runOnUiThread { fragment.updateState(flag) }
    }
}
