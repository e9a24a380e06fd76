/*
 * Hosts the global search screen: it makes its toolbar the action bar with an up arrow and no
 * title, then puts a new GlobalSearchFragment into the frame layout.
 */
package com.quaranix.messenger.android.feature.globalsearch

import android.os.Bundle
import androidx.fragment.app.commit
import app.activitybase.InjectedActivityBase
import com.quaranix.hhla.engage.android.R
import app.databinding.GlobalSearchActivityBinding as ActivityGlobalSearchBinding
import app.databinding.HomeToolbarBinding as ViewHomeToolbarBinding
import app.globalsearch.GlobalSearchFragment
import com.hoc081098.viewbindingdelegate.viewBinding

class GlobalSearchActivity : InjectedActivityBase(R.layout.activity_global_search, 15) {

    val binding by viewBinding(ActivityGlobalSearchBinding::bind)
    val toolbarBinding by viewBinding(ViewHomeToolbarBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = GlobalSearchFragment()

        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        supportActionBar?.setTitle(null)

        supportFragmentManager.commit {
            replace(binding.frameLayout.id, fragment)
            // The focus request waits for the commit, because before then the new fragment has not
            // been added to the activity.
            runOnCommit { fragment.focusSearchField() }
        }

    }
}
