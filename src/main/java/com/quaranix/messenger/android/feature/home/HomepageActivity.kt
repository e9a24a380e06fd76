/*
 * Shows one homepage chosen by slug: the toolbar becomes the action bar, with its navigation icon
 * acting as back. The intent's "home_page_slug" extra goes to HomepageViewModel.loadHomepage, and
 * every navigation the view model posts is carried out against this activity.
 */
package com.quaranix.messenger.android.feature.home

import android.os.Bundle
import androidx.activity.viewModels
import app.activitybase.InjectedActivityBase
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel
import app.databinding.ActivityOtherAppsBinding
import app.home2.HomepageFragment
import com.hoc081098.viewbindingdelegate.viewBinding

class HomepageActivity : InjectedActivityBase(R.layout.activity_home_page, 17) {

    val binding by viewBinding(ActivityOtherAppsBinding::bind)
    private val viewModelLazy: HomepageViewModel by viewModels()

    internal var homepageFragment: HomepageFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // An absent extra is passed on as an empty string, not null.
        val slug = intent.getStringExtra("home_page_slug") ?: ""

        viewModelLazy.loadHomepage(slug)

        // Bound to this activity's lifecycle, so navigations are delivered only while it is
        // started.
        viewModelLazy.viewNavigation.observe(this) { navigation ->
            navigation.navigate(this)
        }
    }

}
