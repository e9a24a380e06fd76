/*
 * Shows a tabbed screen of pages. onCreate sets the toolbar as the action bar and gives it a title
 * and back and search handlers. It then puts a pager adapter behind a centered, scrollable tab
 * strip and logs the screen view. The bindings are delegates that are first read inside onCreate,
 * after super.onCreate. The pager must have its adapter before the tab mediator attaches.
 */
package com.quaranix.messenger.android.feature.evtaria

import android.os.Bundle
import android.view.View
import messaging.AnalyticsTracker
import messaging.ScreenViewEvent
import com.quaranix.hhla.engage.android.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import androidx.core.content.ContextCompat
import app.databinding.ActivityEvtaRiaBinding
import app.databinding.DetailScreenToolbarBinding as ViewDetailScreenToolbarBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlin.reflect.KProperty
import pages.ui.ActivityInjectionBase
import pages.ui.EvtaRiaClickListener
import pages.ui.EvtaRiaPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import app.community.StringResolver as DefaultTranslationsRepository
import app.community.FeedDataSource as TranslationsRepository

class EvtaRiaActivity : ActivityInjectionBase(R.layout.activity_page_subscription, 0) {

    /**
     * Built on first read, when onCreate hands it to the pager.
     */
    private val pagesAdapter by lazy { EvtaRiaPagerAdapter(this) }
    private val binding by viewBinding(ActivityEvtaRiaBinding::bind)
    private val toolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)

    companion object {
        /** The screen's delegated properties (bindings), read by its click handler. */
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(EvtaRiaActivity::binding, EvtaRiaActivity::toolbarBinding)
    }

    @Inject
    lateinit var coyoFirebaseDataService: AnalyticsTracker

    @Inject
    lateinit var translationRepo: TranslationsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = null

        toolbarBinding.apply {
            setSupportActionBar(toolbar)

            with(toolbar.layoutParams as AppBarLayout.LayoutParams) {
                // With these flags the toolbar scrolls away with the content and comes back on any
                // downward scroll, not only at the top of the list.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            }

            // The cast throws ClassCastException unless the injected repository is a
            // DefaultTranslationsRepository, and the tab titles below use the same cast.
            titleText.text = (translationRepo as DefaultTranslationsRepository).getFormatted(R.string.pages_title)

            // Back and search share one listener type, told apart by the second argument: 0 for
            // back, 1 for search.
            backButton.setOnClickListener(EvtaRiaClickListener(this@EvtaRiaActivity, 0))

            searchButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(EvtaRiaClickListener(this@EvtaRiaActivity, 1))
            }

        }

        // The adapter is set here, before the mediator below attaches, because attaching to a
        // pager with no adapter throws IllegalStateException.
        with(binding.pager) {
            adapter = pagesAdapter
            // Swiping is off, so the page changes only when a tab is selected.
            isUserInputEnabled = false
        }

        with(binding.tabs) {
            setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.action_color))
            tabGravity = TabLayout.GRAVITY_CENTER
            tabMode = TabLayout.MODE_SCROLLABLE
        }

        // Tab titles depend on position, in the pager's order: 0 is subscribed pages, 1 is available pages; any other
        // position keeps an empty title.
        TabPagerMediator(binding.tabs, binding.pager) { tab, position ->
            if (position == 0) tab.text = (translationRepo as DefaultTranslationsRepository).getFormatted(R.string.page_category_subscribed)
            if (position == 1) tab.text = (translationRepo as DefaultTranslationsRepository).getFormatted(R.string.page_category_available)
        }.attach()

        // Both events are logged on every onCreate, also when the activity is recreated after a
        // configuration change, since savedInstanceState is not checked.
        coyoFirebaseDataService.logNavigation(ScreenViewEvent("Pages"))
        mixpanelManager.trackStateChange("Page List")
    }

}
