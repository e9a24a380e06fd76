/*
 * Enum of four shareable content kinds, each carrying its hyphenated string value.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

@Keep
enum class ShareableTypeEnum(val value: String) {
    BLOG_ARTICLE("blog-article"),
    TIMELINE_ITEM("timeline-item"),
    WIKI_ARTICLE("wiki-article"),
    EVENT("event");

    companion object {}
}
