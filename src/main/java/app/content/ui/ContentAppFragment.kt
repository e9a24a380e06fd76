/*
 * Shows a homepage widget list in a RecyclerView with pull-to-refresh, connecting the view model's
 * LiveData streams to the binding and the adapter. onViewCreated attaches the loading, content,
 * error and refresh observers, then calls initWidgets. Poll votes and retractions arrive through
 * listener callbacks. Each one runs a repository submit in a coroutine, replaces the widget at its
 * adapter position and then invokes the supplied callback. TextCallback results are passed to the
 * deep-link router.
 */
package app.content.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.decoration.DividerDecoration
import app.decoration.SpacingDecoration
import app.feed.adapter.WidgetAppType
import app.image.JsonMapConverter
import app.listing.GridSpacingItemDecoration
import app.actions2.DeepLinkRouter
import app.actions3.ActionDispatcher
import app.activitybase.ObserverFunctionWrapper
import app.channel.details.TextCallback
import app.feed.WidgetRepository as WidgetRepositoryImpl
import app.di.ControllerFactory
import app.poll.PollVoteListener
import app.poll.ResetVoteProcessingAction
import app.task.RefreshListener
import app.util.AppUtils
import com.quaranix.hhla.engage.android.R
import app.databinding.ContentAppFragmentBinding as FragmentContentAppBinding
import com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import db.PhotoChooserClient
import db.UiCallbackDispatcher
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContentAppFragment :
    HiltBaseFragment(R.layout.fragment_content_app, 0),
    TextCallback,
    PollVoteListener {

    @Inject
    lateinit var controllerFactory: ControllerFactory
    /**
     * The fragment is held through a WeakReference, so the client's reference alone does not keep
     * the fragment reachable.
     */
    override fun createCacheStore(): PhotoChooserClient = PhotoChooserClient(WeakReference(this))

    val viewModel: ContentAppViewModel by viewModels()
    private val binding by viewBinding(FragmentContentAppBinding::bind)

    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * Built on first access in onViewCreated, after Hilt has filled controllerFactory; touching it
     * before injection throws because that field is lateinit.
     */
    val contentAdapter by lazy { controllerFactory.createWidgetAdapter(WidgetAppType.APP_TYPE_HOMEPAGE, preview, this, GridSpacingItemDecoration(JsonMapConverter.dpToPx(8), 0, true), this, this, intentNavigator, deepLinkRouter, cacheStore, this) }
    private val dividerDecoration by lazy { DividerDecoration() }
    private val spacingDecoration by lazy { SpacingDecoration() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        lifecycleOwner = viewLifecycleOwner
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // The cast assumes every error value is a ContentAppUIModel; any other type throws
            // ClassCastException.
            this.uiModel = it as ContentAppViewModel.ContentAppUIModel
        }

        // A fresh LayoutManager is created for each view, because one LayoutManager cannot be
        // attached to two RecyclerViews.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Decorations are applied in the order they are added: spacing first, then dividers.
        recyclerView.addItemDecoration(spacingDecoration)
        recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.adapter = contentAdapter

        swipeRefresh.setOnRefreshListener(RefreshListener(this@ContentAppFragment))
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            swipeRefresh.isRefreshing = isLoading
        }
        viewModel.contentLiveData.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(0, UiCallbackDispatcher(5, binding, this@ContentAppFragment))
        )
        viewModel.initWidgets()
        // errorLiveData is used as a MediatorLiveData here, so the empty-state string LiveData
        // becomes one of its sources, handled by emptyStateObserver.
        viewModel.errorLiveData.addSource(viewModel.liveString(R.string.homepage_empty_state), emptyStateObserver(viewModel))
        viewModel.refreshLiveData.observe(viewLifecycleOwner, ObserverFunctionWrapper(0, ActionDispatcher(this@ContentAppFragment, 23)))
    }

    override fun onResult(url: String) {
        deepLinkRouter.route(url)
    }

    override fun onVoteCast(
        position: Int,
        widgetId: String,
        optionId: String,
        uiCallBack: ResetVoteProcessingAction,
        isChecked: Boolean
    ) {
        // The adapter row is replaced only after submitPollVote returns the updated widget;
        // uiCallBack runs last so the row leaves its processing state after the update.
        launch {
            // Takes the widget id, an action that applies the selection change, and a failure
            // handler that reports to the view model; the cast throws if the repository is another
            // implementation.
            val updateWidget = (viewModel.widgetRepository as WidgetRepositoryImpl).submitPollVote(
                widgetId,
                { (viewModel.widgetRepository as WidgetRepositoryImpl).updatePollSelection(widgetId, optionId, isChecked) },
                { pollUpdateFailure(viewModel, it) }
            )
            contentAdapter.updateWidget(updateWidget, position)
            uiCallBack()
        }
    }

    override fun onVoteRetracted(
        widgetId: String,
        optionId: String,
        appId: String?,
        position: Int,
        uiCallBack: ResetVoteProcessingAction
    ) {
        launch {
            // Works like a vote, but the action deletes the selected answer for the optional
            // appId, and failures go to pollVoteFailure.
            val updatedWidget = (viewModel.widgetRepository as WidgetRepositoryImpl).submitPollVote(
                widgetId,
                { (viewModel.widgetRepository as WidgetRepositoryImpl).deleteSelectedPollAnswer(widgetId, optionId, true, appId) },
                { pollVoteFailure(viewModel, it) }
            )
            contentAdapter.updateWidget(updatedWidget, position)
            uiCallBack()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds every row so that views pick up resources for the new configuration; the adapter
        // is null-checked in case none is set.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
