package com.quaranix.messenger.android.feature.home.notifications

import android.os.Bundle
import app.activitybase.InjectedActivityBase
import app.notifications.NotificationsFragment

/**
 * The notification list on a screen of its own, written from its callers: the dashboard's and the
 * news feeds' notification buttons start it, InjectedActivityBase injects it as screen 20, and
 * ActionClickListener's branch 21 takes it back.
 */
class NotificationsActivity : InjectedActivityBase(0, 20) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the restored fragment is already in place.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, NotificationsFragment())
                .commit()
        }
    }
}
