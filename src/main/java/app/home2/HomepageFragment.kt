/*
 * Hosts the homepage feed, a RecyclerView of widgets with swipe-to-refresh, fed by LiveData from
 * HomepageViewModel that is observed in onViewCreated. Each start reloads the homepage without
 * forcing it, and a swipe forces a reload. When analytics is enabled, start and resume each record
 * a visit. The fragment is also the adapter's text, poll-vote and file-chooser callback: it turns
 * votes into view-model coroutines and answers the pending file path callback from activity
 * results.
 */
package app.home2

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions2.DeepLinkRouter
import com.hoc081098.viewbindingdelegate.viewBinding
import app.channel.details.TextCallback
import app.content.ui.HiltBaseFragment
import app.decoration.DividerDecoration
import app.decoration.SpacingDecoration
import app.di.ControllerFactory
import app.feed.adapter.WidgetAdapter
import app.feed.adapter.WidgetAppType
import app.image.JsonMapConverter
import app.listing.GridSpacingItemDecoration
import app.image.BaseUrlResolver
import coil.ImageLoader as CoilImageLoader
import app.poll.PollVoteListener
import app.poll.ResetVoteProcessingAction
import db.PhotoChooserClient
import db.UiCallbackDispatcher
import com.quaranix.hhla.engage.android.R
import app.databinding.HomepageFragmentBinding as FragmentHomepageBinding
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
internal class HomepageFragment :
    HiltBaseFragment(R.layout.fragment_homepage, 2),
    TextCallback,
    PollVoteListener {

    private val binding: FragmentHomepageBinding by viewBinding(FragmentHomepageBinding::bind)
    private val viewModelDelegate: HomepageViewModel by viewModels()

    @Inject
    lateinit var widgetsAdapterFactory: ControllerFactory

    @Inject
    lateinit var prefs: BaseUrlResolver

    @Inject
    lateinit var imageLoader: CoilImageLoader

    /**
     * Built on first access, which is in onViewCreated, once the injected factory is set. The
     * fragment itself is passed as each listener, and item spacing is 8 dp converted to pixels.
     */
    private val adapter: WidgetAdapter by lazy {
        widgetsAdapterFactory.createWidgetAdapter(WidgetAppType.APP_TYPE_HOMEPAGE, preview, this, GridSpacingItemDecoration(JsonMapConverter.dpToPx(8), 0, true),
            this, this, intentNavigator, deepLinkRouter, cacheStore, this)
    }
    private val spacingDecoration: SpacingDecoration by lazy { SpacingDecoration() }
    private val dividerDecoration: DividerDecoration by lazy { DividerDecoration() }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    /**
     * The adapter and decorations are lazy fields of the fragment, so the same instances are
     * reattached each time the view is recreated; each view gets a layout manager of its own.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.feedList.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(dividerDecoration)
            addItemDecoration(spacingDecoration)
            adapter = this@HomepageFragment.adapter
        }

        // A pull passes true to force the reload, unlike the unforced load in onStart.
        binding.swipeRefresh.setOnRefreshListener { getViewModel().loadHomepage(true) }

        getViewModel().loadingState.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
        }
        // A new widget list replaces the adapter content and also ends the refresh indicator, even
        // if loadingState has not yet reported false.
        getViewModel().contentMediator.observe(viewLifecycleOwner) { widgets ->
            adapter.replaceWidgets(widgets as List<*>?)
            binding.swipeRefresh.isRefreshing = false
        }
        // errorState carries the hero teaser slides that runHeroTeaserLoad posts, not an error.
        getViewModel().errorState.observe(viewLifecycleOwner) { slides ->
            adapter.submitHeroTeasers(slides)
            // They are drawn in the heroTeaserView (UiCallbackDispatcher tag 28: HomepageContentComposable's carousel).
            UiCallbackDispatcher(28, binding, this).invoke(slides)
        }
        // A URL emitted by the view model is routed as a deep link through onResult.
        getViewModel().contentSource.observe(viewLifecycleOwner) { url ->
            onResult(url as String)
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModel = getViewModel()
        // The timestamp is taken before the analytics check and captured by the coroutine, so the
        // visit records the resume time rather than the time the coroutine runs.
        val timeInMillis = Calendar.getInstance().timeInMillis
        if (viewModel.settings.storage.isAnalyticsEnabled()) {
            viewModel.launch { viewModel.trackVisit(timeInMillis) }
        }
    }

    override fun onStart() {
        super.onStart()
        getViewModel().loadHomepage(false)
        val viewModel = getViewModel()
        if (viewModel.settings.storage.isAnalyticsEnabled()) {
            // Start reports 0L, while onResume reports the current time in milliseconds.
            viewModel.launch { viewModel.trackVisit(0L) }
        }
    }

    fun getViewModel(): HomepageViewModel = viewModelDelegate

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Makes every item rebind under the new configuration; nothing happens when no adapter is
        // attached.
        binding.feedList.adapter?.notifyDataSetChanged()
    }

    override fun onResult(url: String) {
        deepLinkRouter.route(url)
    }

    /**
     * The client holds the fragment only through a WeakReference, so it does not keep the fragment
     * reachable.
     */
    override fun createCacheStore(): PhotoChooserClient = PhotoChooserClient(WeakReference(this))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val client = cacheStore
        val callback = client.filePathCallback
        val cameraPhotoPath = client.cameraPhotoPath
        // A result other than RESULT_OK answers the pending callback with null. Request code 1
        // yields at most one Uri, and any other code yields null after the base handling.
        val results: Array<Uri>? = if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            null
        } else if (requestCode == 1) {
            // Without a picked file the photo taken with the camera is the result
            if ((data == null || data.dataString == null) && cameraPhotoPath != null) {
                arrayOf(Uri.parse(cameraPhotoPath))
            } else {
                // With a picked file, its data string becomes the single Uri. With neither a file
                // nor a camera path, the result is null.
                data?.dataString?.let { arrayOf(Uri.parse(it)) }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            null
        }
        callback?.onReceiveValue(results)
        // Cleared on every path, so each callback is answered at most once.
        client.filePathCallback = null
    }

    override fun onVoteCast(position: Int, widgetId: String, optionId: String, uiCallBack: ResetVoteProcessingAction, checked: Boolean) {
        // The vote runs in a coroutine so that the suspend call to the view model can run, and
        // uiCallBack is passed along with it.
        launch {
            getViewModel().castVote(widgetId, optionId, checked, position, uiCallBack)
        }
    }

    override fun onVoteRetracted(widgetId: String, optionId: String, text: String?, index: Int, uiCallBack: ResetVoteProcessingAction) {
        // A retraction follows the same pattern and passes on the option text and index.
        launch {
            getViewModel().updateWidgetOption(widgetId, optionId, text, index, uiCallBack)
        }
    }
}
