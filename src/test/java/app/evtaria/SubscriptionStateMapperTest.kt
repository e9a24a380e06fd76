/*
 * Checks how SubscriptionStateMapper turns a page load result into one of three EvtaRiaState
 * values. Each case goes through the shared state helper, so only the page's two flags change
 * between them.
 */
package app.evtaria

import app.community.ErrorMessageResult
import app.community.SuccessResult
import com.quaranix.messenger.android.io.persistence.data.Page
import org.junit.Assert.assertEquals
import org.junit.Test

/** A page's subscribe button state: a page that subscribes everyone wins over the user's own subscription; no page, no subscription. */
class SubscriptionStateMapperTest {

    /**
     * Wraps the page, or null, in a SuccessResult so each case reaches the mapper as a loaded
     * result. The error case below calls the mapper directly instead.
     */
    private fun state(page: Page?) = SubscriptionStateMapper.INSTANCE.invoke(SuccessResult(page))

    @Test
    fun autoSubscriptionWinsOverSubscriptionAndAMissingPageIsUnsubscribed() {
        assertEquals(EvtaRiaState.AUTOSUBSCRIBED, state(Page(pageId = "p1", subscribed = true, autoSubscribe = true)))
        assertEquals(EvtaRiaState.AUTOSUBSCRIBED, state(Page(pageId = "p1", autoSubscribe = true)))
        assertEquals(EvtaRiaState.SUBSCRIBED, state(Page(pageId = "p1", subscribed = true)))
        assertEquals(EvtaRiaState.UNSUBSCRIBED, state(Page(pageId = "p1")))
        assertEquals(EvtaRiaState.UNSUBSCRIBED, state(null))
        // A failed load, here an ErrorMessageResult, also maps to UNSUBSCRIBED.
        assertEquals(EvtaRiaState.UNSUBSCRIBED, SubscriptionStateMapper.INSTANCE.invoke(ErrorMessageResult("offline")))
    }
}
