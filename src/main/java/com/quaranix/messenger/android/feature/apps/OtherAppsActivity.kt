/*
 * Shows a single app's feed. The toolbar title comes from the senderName extra, and the navigation
 * button finishes the activity. A FeedsContainerFragment is reused by tag or created from the
 * intent extras with a SINGLE_APP feed type, then added into the feed container.
 */
package com.quaranix.messenger.android.feature.apps

import app.activitybase.InjectedActivityBase
import android.os.Bundle
import com.quaranix.hhla.engage.android.R
import app.databinding.ActivityOtherAppsBinding
import androidx.fragment.app.Fragment
import com.hoc081098.viewbindingdelegate.viewBinding
import app.news.FeedType
import app.news.FeedsContainerFragment

class OtherAppsActivity : InjectedActivityBase(
    R.layout.activity_other_apps,
    0
) {

    private val binding: ActivityOtherAppsBinding by viewBinding(ActivityOtherAppsBinding::bind)

    private var feedsFragment: FeedsContainerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            title = intent.getStringExtra("senderName").orEmpty()
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Looking up by tag first reuses a fragment the fragment manager restored after
        // recreation, so a second copy is not added.
        val fragment = supportFragmentManager.findFragmentByTag("tag_feeds_container_fragment")
            ?: FeedsContainerFragment().apply {
                // When the intent has no extras, arguments stay null and no feed type is set.
                arguments = intent.extras.apply {
                    this?.putSerializable("feedType", FeedType.SINGLE_APP)
                }
            }

        feedsFragment = fragment as FeedsContainerFragment

        if (!fragment.isAdded) {
            supportFragmentManager
                .beginTransaction()
                .add(binding.feed.id, feedsFragment as Fragment, "tag_feeds_container_fragment")
                .commit()
        }
    }
}
