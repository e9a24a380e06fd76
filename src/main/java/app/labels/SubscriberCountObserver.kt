package app.labels

import app.evtaria.PageInfoFragment
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailActivity

/**
 * Gets a page's visibility label ("public"/"private") and shows it with the page's subscriber
 * count in a page's details line, as page_privacy_and_subscriptions lays them out (the count as
 * the page_subscribers_count plural). [kind] 6 is the page info fragment (DispatchingObserver
 * kind 19), 7 the page screen's own header (DispatchingObserver kind 20), as DispatchLambda 7 and
 * 8 write them. Written from its callers: no file of the first commit holds it.
 */
class SubscriberCountObserver(
    private val subscriberCount: Int,
    private val kind: Int,
    private val target: Any,
) : (String?) -> Unit {

    override fun invoke(visibility: String?) {
        if (kind == 7) {
            val activity = target as EvtaRiaDetailActivity
            activity.viewModel.pluralLiveData(R.plurals.page_subscribers_count, subscriberCount, subscriberCount)
                .observe(activity) { count ->
                    activity.binding.titleText.text =
                        activity.getString(R.string.page_privacy_and_subscriptions, visibility, count)
                }
            return
        }
        val fragment = target as PageInfoFragment
        fragment.viewModel.pluralLiveData(R.plurals.page_subscribers_count, subscriberCount, subscriberCount)
            .observe(fragment.viewLifecycleOwner) { count ->
                fragment.binding.descriptionView.text =
                    fragment.context?.getString(R.string.page_privacy_and_subscriptions, visibility, count)
            }
    }
}
