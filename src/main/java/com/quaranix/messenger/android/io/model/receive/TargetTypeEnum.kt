/*
 * Maps each target kind to its lowercase wire string in value; the empty companion object lets
 * extensions be declared on TargetTypeEnum.Companion.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

@Keep
enum class TargetTypeEnum(val value: String) {
    BLOG_ARTICLE("blog-article"),
    TIMELINE_SHARE("timeline-share"),
    TIMELINE_ITEM("timeline-item"),
    WIKI_ARTICLE("wiki-article"),
    COMMENT("comment"),
    FILE("file"),
    USER("user"),
    EVENT_COMMENT("event-comment"),
    EVENT_POST("event-post"),
    NEWS("news"),
    NEWS_COMMENT("news-comment"),
    WIKI("wiki");

    companion object
}
