/*
 * Shows a page's apps in a list, fills it through the view model and sends taps back through
 * onAppClick. On each view creation the list gets its layout manager, three decorations and the
 * adapter. The fragment then observes pagesLiveData and starts LoadPageAppsJob, whose posted
 * result reaches the adapter through that observer. The adapter, layout manager and decorations
 * are lazy fields built once and reused when the view is recreated.
 */
package app.activitybase

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.quaranix.hhla.engage.android.R
import app.databinding.FragmentAllAppsBinding
import com.quaranix.messenger.android.feature.apps.AllAppsViewModel
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.hoc081098.viewbindingdelegate.viewBinding
import app.community.FeedDataSource as AppsAdapterDependency
import app.listing.EdgeSpacingItemDecoration
import app.listing.GridSpacingItemDecoration
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllAppsFragment : SwitchedHiltFragment(R.layout.fragment_all_apps, 0), AppClickHandler {
    /**
     * Must be injected before adapter is first read, because the lazy adapter passes it on and
     * reading an unset lateinit throws.
     */
    @Inject
    lateinit var appsAdapter: AppsAdapterDependency

    private val viewModel by viewModels<AllAppsViewModel>()

    private val adapter by lazy {
        AllAppsAdapter(this, appsAdapter)
    }

    private val layoutManager by lazy {
        SmootherScrollingLinearLayoutManager(
                requireContext()
        )
    }
    private val dividerDecoration by lazy { GroupHeaderDecoration(requireContext(), adapter) }
    /**
     * Both casts throw ClassCastException if the factory lambdas return a different decoration
     * type.
     */
    private val spacingDecoration by lazy { AppGridConfigFactory.gridConfig.invoke() as GridSpacingItemDecoration }
    private val headerDecoration by lazy { AppGridConfigFactory.listConfig.invoke() as EdgeSpacingItemDecoration }

    private val binding by viewBinding(FragmentAllAppsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.recyclerView) {
            layoutManager = this@AllAppsFragment.layoutManager
            // Decorations take effect in the order they are added: edge spacing, then grid
            // spacing, then the group divider.
            addItemDecoration(headerDecoration)
            addItemDecoration(spacingDecoration)
            addItemDecoration(dividerDecoration)
            adapter = this@AllAppsFragment.adapter
            // The list lets go of the fragment-scoped adapter and layout manager when its view goes.
            val recyclerView = this
            // The observer is tied to the view's lifecycle, not the fragment's, so it fires when
            // each view is destroyed even though the fragment may live on.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    recyclerView.adapter = null
                    recyclerView.layoutManager = null
                }
            })
        }

        viewModel.pagesLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }

        val allAppsViewModel = viewModel
        // Runs on every view creation, so a recreated view reloads the apps; the result arrives
        // through postValue and the observer above.
        allAppsViewModel.launch {
            LoadPageAppsJob(allAppsViewModel)
        }
    }

    override fun onAppClick(app: AppResponse) {
        // Keys in FeedsViewModel.FEED_TABS go to the in-app navigator; any other app is resolved
        // by the navigator and opened through intentNavigator.
        if (app.key in FeedsViewModel.FEED_TABS) {
            navigator().onAppClick(app)
        } else {
            intentNavigator().openOtherApps(navigator().resolveApp(app))
        }
    }
}
