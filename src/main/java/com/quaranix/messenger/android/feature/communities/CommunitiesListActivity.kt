/*
 * Hosts the communities screen. A toolbar with a translated title, back and search buttons sits
 * above tabs that a TabLayoutMediator links to a pager, and the pages come from
 * CommunitiesPagerAdapter. The lateinit injected fields are read in onCreate, so they must be
 * injected before then or the first read throws. Swiping is turned off, so pages change only
 * through the tabs. An intent extra can select the invitations tab at start, and each creation
 * logs the screen to both analytics services.
 */
package com.quaranix.messenger.android.feature.communities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.activitybase.InjectedActivityBase
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.communities.ui.CommunitiesPagerAdapter
import com.quaranix.messenger.android.feature.search.SearchActivity
import com.quaranix.messenger.android.feature.search.SearchDomain
import app.databinding.CommunitiesListBinding as ActivityCommunitiesListBinding
import app.databinding.DetailScreenToolbarBinding as ViewDetailScreenToolbarBinding
import messaging.AnalyticsTracker as CoyoDataService
import messaging.ScreenViewEvent
import javax.inject.Inject
import app.community.FeedDataSource as TranslationsRepository
import kotlin.reflect.KProperty

class CommunitiesListActivity : InjectedActivityBase(R.layout.activity_communities_list, 7) {
    companion object {
        /** The screen's delegated properties, read by its merged listeners. */
        @JvmField val delegatedProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(CommunitiesListActivity::adapter, CommunitiesListActivity::binding, CommunitiesListActivity::toolbarBinding)
    }


    @Inject lateinit var translationsRepository: TranslationsRepository
    @Inject lateinit var coyoFirebaseDataService: CoyoDataService

    /**
     * Built on first use in onCreate, once the activity exists to be passed as the adapter's host.
     */
    private val adapter by lazy { CommunitiesPagerAdapter(this) }
    private val binding by viewBinding(ActivityCommunitiesListBinding::bind)

    /** The screen's navigator: BaseActivity's intentNavigator, under the name its handlers call. */
    val navigator get() = intentNavigator

    private val toolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarBinding.run {
            setSupportActionBar(toolbar)
            // Clears any custom action bar view so that only the toolbar binding's own views show.
            supportActionBar?.setCustomView(null)
            // The toolbar scrolls away and always enters again when scrolling back
            (toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS

            // The observer is tied to this activity's lifecycle, so the title follows later
            // translation updates and stops with the screen.
            translationsRepository.observeFormatted(R.string.communities_title).observe(this@CommunitiesListActivity) { toolbarTitle.text = it }

            backButton.setOnClickListener { finish() }

            searchButton.run {
                visibility = View.VISIBLE
                setOnClickListener { startCommunitiesSearchActivity() }
            }
        }

        binding.run {
            pager.adapter = adapter
            // With swiping off, the pager moves only when a tab is selected.
            pager.isUserInputEnabled = false

            tabs.run {
                setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.action_color))
                tabGravity = TabLayout.GRAVITY_CENTER
                tabMode = TabLayout.MODE_SCROLLABLE
            }

            // attach() needs the pager's adapter already set, which is why it runs after the
            // adapter assignment above.
            TabLayoutMediator(tabs, pager) { tab, position -> tab.text = adapter.getPageTitle(position) }.attach()

            // The tab index is the enum's ordinal, so this works only while the pager adapter
            // orders its pages in enum order. A missing tab gives null, and then nothing is
            // selected.
            if (intent.getBooleanExtra("showInviteList", false)) {
                tabs.getTabAt(CommunityLocalType.INVITATIONS.ordinal)?.select()
            }
        }

        coyoFirebaseDataService.logNavigation(ScreenViewEvent("Communities"))
        mixpanelManager.trackStateChange("Community List")
    }

    /** Opens the search screen on communities (SearchViewModel reads "searchDomain"). */
    private fun startCommunitiesSearchActivity() {
        startActivity(
            Intent(this, SearchActivity::class.java).putExtra("searchDomain", SearchDomain.COMMUNITY)
        )
    }
}
