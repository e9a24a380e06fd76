/*
 * Maps a subscription state onto the held PageInfoFragment: each of the three known states calls
 * one fragment update. A null value, or any other state, falls through and changes nothing.
 */
package timeline2

import android.view.View
import app.evtaria.PageInfoFragment
import app.evtaria.EvtaRiaState as PageSubscriptionState

/**
 * Shows the page info's subscription state: the branch of the merged timeline2.ActionLambda
 * (kind 10) that PageInfoFragment constructs, as a class of its own.
 */
class PageSubscriptionStateUpdate(@JvmField val target: Any?) : (PageSubscriptionState?) -> Unit {

    override fun invoke(value: PageSubscriptionState?) {
                when (value as PageSubscriptionState?) {
                    PageSubscriptionState.SUBSCRIBED -> {
                        // The target must be a PageInfoFragment. The cast runs only when a known
                        // state arrives.
                        val fragment = this.target as PageInfoFragment
                        fragment.showSubscribedState()
                    }
                    PageSubscriptionState.UNSUBSCRIBED -> {
                        val fragment = this.target as PageInfoFragment
                        fragment.showSubscribeState()
                    }
                    // An automatic subscription calls neither show method. It only hides the error
                    // frame.
                    PageSubscriptionState.AUTOSUBSCRIBED -> {
                        val fragment = this.target as PageInfoFragment
                        fragment.binding.errorFrame.visibility = View.GONE
                    }
                    else -> {
                    }
                }
    }
}
