package com.quaranix.messenger.android.feature.home.homepages

import android.os.Bundle
import app.home2.HomepageFragment
import com.quaranix.messenger.android.feature.home.HomepageActivity
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse

/**
 * The homepage found for HomepageActivity's slug, shown in that activity: its name as the title and
 * its widgets in a HomepageFragment given its id (the first-commit steps of ActionLambda's kind 22).
 */
class HomepageNavigation(val homepage: SenderItemResponse) {
    fun navigate(activity: HomepageActivity) {
        activity.supportActionBar?.title = homepage.displayName
        val fragment = HomepageFragment()
        // Without intent extras the fragment gets no arguments, so the homepageId is not passed.
        var bundle: Bundle? = null
        val extras = activity.intent.extras
        if (extras != null) {
            extras.putString("homepageId", homepage.id)
            bundle = extras
        }
        fragment.arguments = bundle
        activity.homepageFragment = fragment
        if (!fragment.isAdded) {
            activity.supportFragmentManager.beginTransaction()
                .add(activity.binding.container.id, fragment, "tag_home_page_container_fragment")
                .commit()
        }
    }
}
