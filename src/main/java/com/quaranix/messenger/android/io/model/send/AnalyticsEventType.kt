/*
 * The kinds of entity an analytics payload can refer to, sent as its entityType.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

@Keep
enum class AnalyticsEventType {
    TIMELINE_ITEM,
    BLOG_ARTICLE,
    WIKI_ARTICLE,
    PAGE,
    WORKSPACE,
    LANDING_PAGE
}
