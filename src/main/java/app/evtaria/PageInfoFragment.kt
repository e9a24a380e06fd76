/*
 * Shows the subscribe area of a page detail screen and reads its data from the
 * EvtaRiaDetailViewModel held by the host activity. onViewCreated decides once whether the frame
 * is visible, gives it a click listener and starts observing the page and its subscription state.
 * showSubscribeState and showSubscribedState restyle that same frame and bind a label into
 * footerView. They need the view to exist, since they read binding and viewLifecycleOwner.
 */
package app.evtaria

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.activitybase.SwitchedHiltFragment
import app.dispatch2.DispatchingObserver
import app.onboard.FunctionDelegateWrapper
import timeline2.PageSubscriptionStateUpdate
import com.quaranix.hhla.engage.android.R
import app.databinding.PageInfoFragmentBinding
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailActivity
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailViewModel
import com.hoc081098.viewbindingdelegate.viewBinding

class PageInfoFragment : SwitchedHiltFragment(R.layout.page_info_fragment, 26) {

  /**
   * Only set when the host is a EvtaRiaDetailActivity; reading it under any other host
   * throws because it stays uninitialized.
   */
  lateinit var subscriptionListener: EvtaRiaDetailActivity

  /**
   * Scoped to the activity, so this fragment and any other fragment asking the same way share one
   * instance, which outlives this fragment.
   */
  private val viewmodel: EvtaRiaDetailViewModel by viewModels(ownerProducer = { requireActivity() })
  val viewModel: EvtaRiaDetailViewModel get() = viewmodel
  val binding: PageInfoFragmentBinding by viewBinding(PageInfoFragmentBinding::bind)

  /**
   * Read once on first access, and null when there are no arguments or no pageId entry.
   */
  val pageId: String? by lazy { arguments?.getString("pageId") }

  /** Opens a link on the screen that shows it. */
  val router get() = deepLinkRouter()

  /** Builds the links the router opens from app responses. */
  val responseMapper by lazy { AppUrlMapper(intentNavigator.sharedPrefsStorage) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Lets binding expressions follow LiveData only while the view lives.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.errorFrame.apply {
      // Checked only here, so a permission change shows up only after the view is recreated.
      visibility = if (viewmodel.featureManager.storage.permissions().contains("FOLLOW_PAGE")) View.VISIBLE else View.GONE
      setOnClickListener(PageInfoClickListener(this@PageInfoFragment, 0))
    }
    viewmodel.pageData.observe(viewLifecycleOwner, DispatchingObserver(this@PageInfoFragment, 19))
    viewmodel.subscriptionState.observe(viewLifecycleOwner, FunctionDelegateWrapper(6, PageSubscriptionStateUpdate(this@PageInfoFragment)))
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is EvtaRiaDetailActivity) subscriptionListener = context
  }

  fun showSubscribeState() {
    binding.errorFrame.apply {
      visibility = View.VISIBLE
      background = ContextCompat.getDrawable(requireContext(), R.drawable.auto_subscribe_page_background)
    }
    viewmodel.autoSubscribeLabel.observe(viewLifecycleOwner, FunctionDelegateWrapper(6, ToastBinder(binding.footerView, this, 0)))
  }

  fun showSubscribedState() {
    binding.errorFrame.apply {
      visibility = View.VISIBLE
      background = ContextCompat.getDrawable(requireContext(), R.drawable.ripple_subscribed_page_background)
    }
    viewmodel.unsubscribeButtonText.observe(viewLifecycleOwner, FunctionDelegateWrapper(6, ToastBinder(binding.footerView, this, 1)))
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clears only observers owned by the fragment itself; those tied to viewLifecycleOwner go away
    // with the view.
    viewmodel.pageData.removeObservers(this)
  }
}
