package app.labels

import app.evtaria.PageInfoFragment
import com.quaranix.hhla.engage.android.R

/**
 * Gets a page's visibility label ("public"/"private") and shows it with the page's subscriber
 * count in the page info's details line, as page_privacy_and_subscriptions lays them out (the
 * count as the page_subscribers_count plural). [kind] 6 is the page info fragment, the one caller
 * (DispatchingObserver kind 19). Written from its caller: no file of the first commit holds it.
 */
class SubscriberCountObserver(
    private val subscriberCount: Int,
    private val kind: Int,
    private val target: Any,
) : (String?) -> Unit {

    override fun invoke(visibility: String?) {
        val fragment = target as PageInfoFragment
        fragment.viewModel.pluralLiveData(R.plurals.page_subscribers_count, subscriberCount, subscriberCount)
            .observe(fragment.viewLifecycleOwner) { count ->
                fragment.binding.descriptionView.text =
                    fragment.context?.getString(R.string.page_privacy_and_subscriptions, visibility, count)
            }
    }
}
