/*
 * Shows one list of pages and lets the user open, subscribe to or unsubscribe from each.
 * onViewCreated attaches a layout manager and an adapter, both built lazily by PageListFactory
 * (kinds 1 and 0). It then observes the view model's pagedList for as long as the view lives. Row
 * clicks come back through the two listener interfaces: opening a page calls navigator.openPage
 * with the page id, and subscription changes go to the view model's page repository in coroutines.
 */
package pages.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.activitybase.SwitchedHiltFragment
import app.databinding.EvtaRiaBinding
import app.di.PageAdapterFactory
import app.news.DispatchLambda
import app.onboard.FunctionDelegateWrapper
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel
import com.quaranix.messenger.android.feature.evtaria.PageAdapter
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager
import core.PageActions
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One tab of the page subscription screen: the pages of the local type given in the
 * "pageLocalType" argument.
 */
class EvtaRiaFragment : SwitchedHiltFragment(R.layout.fragment_page_subscription, 25),
    PageActionListener, PageActionClickHandler {

    lateinit var pageActions: PageActions

    lateinit var pageAdapterFactory: PageAdapterFactory

    val viewModel: EvtaRiaViewModel by viewModels()

    val binding: EvtaRiaBinding by viewBinding(EvtaRiaBinding::bind)

    /**
     * Created on first access in onViewCreated and kept by the fragment, so a recreated view gets
     * the same adapter again.
     */
    val pageAdapter: PageAdapter by lazy { PageListFactory(this, 0).invoke() as PageAdapter }

    private val layoutManager: SmootherScrollingLinearLayoutManager by lazy {
        PageListFactory(this, 1).invoke() as SmootherScrollingLinearLayoutManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.evtaRiaRecyclerView.layoutManager = layoutManager
        binding.evtaRiaRecyclerView.adapter = pageAdapter
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed. Each
        // list value is handed to DispatchLambda (kind 6) with this fragment and the binding.
        viewModel.pagedList.observe(viewLifecycleOwner, FunctionDelegateWrapper(6, DispatchLambda(6, this, binding)))
    }

    override fun onPageAction(page: Page) {
        navigator.openPage(page.pageId)
    }

    /** Subscribes to the row's page; a failed request leaves the row as it is. */
    override fun onSubscribeClick(page: Page) {
        // Runs in the view's lifecycle scope, so leaving the screen cancels the request. Any
        // exception is only logged, and nothing is shown to the user.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                viewModel.pageRepository.subscribe(page)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /** Unsubscribes from the row's page; a failed request leaves the row as it is. */
    override fun onUnsubscribeClick(page: Page) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                viewModel.pageRepository.unsubscribe(page)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
