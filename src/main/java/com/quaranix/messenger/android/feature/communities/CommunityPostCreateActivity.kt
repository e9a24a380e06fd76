package com.quaranix.messenger.android.feature.communities

import android.content.Context
import android.content.Intent
import com.quaranix.messenger.android.io.persistence.data.Community

/**
 * Opens post creation in a community: the create-timeline-item screen with the community as the
 * sender (CreateTimelineItemViewModel reads "senderId", "senderName" and "timelineType").
 */
object CommunityPostCreateActivity {
    fun createActivityIntent(context: Context, community: Community): Intent =
        Intent().setClassName(context, "com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity")
            .putExtra("senderId", community.id)
            .putExtra("senderName", community.name)
            .putExtra("timelineType", "community")
}
