package com.quaranix.messenger.android.feature.pagesubscriptiondetail

import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.quaranix.hhla.engage.android.R
import app.databinding.SubscriptionDetailBinding as ActivityEvtaRiaDetailBinding
import com.hoc081098.viewbindingdelegate.viewBinding

import app.actions2.IntentNavigator as Navigator
import app.news.FeedsContainerFragment
import app.dispatch2.DispatchingObserver
import feature.image.ImageLoader
import pages.ui.ActivityInjectionBase

import javax.inject.Inject
import kotlin.reflect.KProperty

/**
 * Hosts the feed tabs of one page and reports time spent on it through the view model when the
 * screen pauses.
 */
class EvtaRiaDetailActivity :
    ActivityInjectionBase(R.layout.activity_page_subscription_detail, 1) {
    companion object {
        /** The screen's delegated properties, read by its merged listeners (under both names they use). */
        @JvmField val delegatedProperties: Array<KProperty<*>> =
            arrayOf<KProperty<*>>(EvtaRiaDetailActivity::viewModel, EvtaRiaDetailActivity::binding)
        @JvmField val bindingDelegates: Array<KProperty<*>> = delegatedProperties
    }


    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var navigator: Navigator

    val viewModel: EvtaRiaDetailViewModel by viewModels()
    val binding by viewBinding(ActivityEvtaRiaDetailBinding::bind)
    private var hasBeenShown = false
    /** Whether the header's collapsing toolbar is collapsed, as its app bar's offset listener (mode 1) last saw it. Written from its caller. */
    @JvmField var isToolbarCollapsed = false

    var startTime = 0L
    private var endTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        viewModel.mixpanelManager.trackStateChange("Page")

        // Each non-null page emission builds a fresh feed fragment and replaces the container, so
        // tab changes in the page show up without restarting the screen.
        viewModel.pageLiveData.observe(this) {
            it?.let {
                val feedsContainerFragment =
                    FeedsContainerFragment.newInstance(
                        it.pageTabs,
                        it
                    )

                val ft = supportFragmentManager.beginTransaction()
                ft.replace(
                    R.id.container,
                    feedsContainerFragment
                )
                ft.commit()
            }
        }

        // The page's own header (avatar, cover, name, privacy and subscribers) binds from each page (DispatchingObserver
        // kind 20), as the page info tab reads it.
        viewModel.pageData.observe(this, DispatchingObserver(this, 20))

        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener {
            super.onBackPressed()
        }
        toolbar.navigationIcon?.setTint(ContextCompat.getColor(this, R.color.white))
        // The bottom frame closes the screen when tapped; it is visible only while the page is not
        // subscribed.
        binding.bottomFrame.setOnClickListener {
            onBackPressed()
        }
        // This listener replaces the one set above, so only this one runs.
        binding.toolbar.setNavigationOnClickListener {
            super.onBackPressed()
        }

        viewModel.subscribedFlag.observe(this) { value ->
            binding.bottomFrame.isVisible = !value
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()

        // startTime is set by the page header observer (DispatchingObserver kind 20) when the page loads; until then it
        // stays 0 and the span runs from the epoch to now.
        endTime = System.currentTimeMillis()
        viewModel.trackSubscribedTime(startTime, endTime)
    }
}
