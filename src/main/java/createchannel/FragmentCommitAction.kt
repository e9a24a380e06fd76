package createchannel

import androidx.fragment.app.Fragment
import app.actions2.ArticleFragmentBase

/**
 * Runs once a fragment transaction is committed; kind picks the action. Kind 20: the channel
 * creation screen's contacts fragment, now added, starts its shown state (for the contact lists,
 * following the contact sync with the loading indicator).
 */
class FragmentCommitAction(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            20 -> (fragment as ArticleFragmentBase).hideHomeAppBarExtras()
        }
    }
}
