/*
 * Hosts the paged notifications list. It wires the recycler view, pull-to-refresh and an options
 * menu, and subscribes NotificationsCallback instances to the view model's streams. Observers are
 * registered in onCreate with the fragment as owner, so they stay for the fragment's life across
 * views. The callbacks reach the current view through binding. Refresh, reload and mark-all-read
 * each run as a coroutine launched on the view model.
 */
package app.notifications

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import app.activitybase.SwitchedHiltFragment
import com.hoc081098.viewbindingdelegate.FragmentViewBindingDelegate as viewBindingDelegate
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import app.databinding.HomeNotificationsBinding
import app.globalsearch.CallbackAdapter
import app.globalsearch.ProviderLambda
import feature.image.ImageLoader as ImageProvider
import io.noties.markwon.Markwon as MarkdownRenderer
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.notifications.NotificationsAdapter
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager
import kotlinx.coroutines.launch
import messaging.ScreenViewEvent

class NotificationsFragment : SwitchedHiltFragment(R.layout.fragment_home_notifications, 19),
    ScrollToTopHandler {
    lateinit var imageLoader: ImageProvider
    lateinit var markwon: MarkdownRenderer
    private val viewModelDelegate = viewModels<NotificationsViewModel>()
    private val bindingDelegate = viewBindingDelegate(this, HomeNotificationsBinding::bind)
    /**
     * Built on first use from the factory selected by 2, which is cast to a function returning the
     * adapter. Selectors 1 and 0 below produce the layout manager and decoration the same way.
     */
    private val adapterLazy = lazy(NotificationsLazyFactory(this, 2) as () -> NotificationsAdapter)
    val viewModel: NotificationsViewModel
        get() = viewModelDelegate.value
    val adapter: NotificationsAdapter
        get() = adapterLazy.value

    /**
     * These lazy values live as long as the fragment, so the same layout manager and decoration
     * are attached to each new view created in onViewCreated.
     */
    private val layoutManagerLazy = lazy(NotificationsLazyFactory(this, 1) as () -> SmootherScrollingLinearLayoutManager)
    private val decorationLazy = lazy(NotificationsLazyFactory(this, 0) as () -> DateHeaderDecoration)
    val binding: HomeNotificationsBinding
        get() = bindingDelegate.getValue(this, ::binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = layoutManagerLazy.value
        with(binding.notificationsFragmentRecyclerView) {
            this.layoutManager = layoutManager
            addItemDecoration(decorationLazy.value)
            this.adapter = this@NotificationsFragment.adapter
        }

        with(binding.swipeRefreshLayout) {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.action_color))
            setOnRefreshListener(NotificationsRefreshListener(this@NotificationsFragment))
        }

        // Set title
        (activity as CompatActivity?)?.supportActionBar?.setTitle(viewModel.title)
    }

    /**
     * Does nothing while the list is empty. Otherwise it starts a refresh and jumps straight to
     * the first row.
     */
    override fun scrollToTopAndReload() {
        if (adapter.itemCount > 0) {
            viewModel.launch { viewModel.refreshNotificationsCoroutine() }
            binding.notificationsFragmentRecyclerView.scrollToPosition(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing the paged list before launching the first refresh lets the callback see the
        // refresh's results.
        viewModel.pagedList.observe(this, CallbackAdapter(19, NotificationsCallback(this,3)))
        viewModel.launch { viewModel.refreshNotificationsCoroutine() }
        viewModel.firebaseDataService.logNavigation(ScreenViewEvent("Notifications"))
        viewModel.isLoading.observe(this, CallbackAdapter(19, NotificationsCallback(this, 4)))
        viewModel.mutableEvents.observe(this, CallbackAdapter(19, NotificationsCallback(this, 5)))
        viewModel.notifications.observe(this, CallbackAdapter(19, NotificationsCallback(this, 6)))
        viewModel.resyncNotificationsEvent.observe(this, CallbackAdapter(19, NotificationsCallback(this, 7)))

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // Inflating only into an empty menu keeps repeated calls from adding the items twice.
        if (menu.size() == 0) {
            inflater.inflate(R.menu.menu_notification_fragment, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes read-all. Other items return false, so they are left for other
        // handlers.
        if (item.itemId == R.id.menuNotificationFragmentReadAll) {
            viewModel.launch { viewModel.markAllReadCoroutine() }
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()

        // Reloads only when more than 60,000 ms have passed since the tracker's timestamp and the
        // first visible row is 0 or 1. For example, 90 s with row 1 reloads, but 90 s with row 5
        // does not.
        if (System.currentTimeMillis() - viewModel.invalidationTracker.timestamp > 60 * 1000 &&
            layoutManagerLazy.value.findFirstVisibleItemPosition() < 2
        ) {
            viewModel.launch { viewModel.reloadNotificationsCoroutine() }
        }
    }

    override fun onDestroyView() {
        // The fragment keeps its layout manager for the next view, so the old list lets go of it.
        view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.notificationsFragmentRecyclerView)?.layoutManager = null
        super.onDestroyView()
    }

    /**
     * Each call replaces the observer bound to the view lifecycle, so the subtitle is shown once
     * per emission.
     */
    fun showError() {
        viewModel.noPermissionSubtitle.removeObservers(viewLifecycleOwner)
        viewModel.noPermissionSubtitle.observe(
            viewLifecycleOwner,
            CallbackAdapter(19, NotificationsCallback(this, 8))
        )
    }
}
