package com.quaranix.messenger.android.feature.home.stories.ui

import app.stories.ui.StoryTypeListStyleParser

/**
 * The marker style of a list in a story; NOT_SUPPORTED for a slug the app doesn't know.
 */
enum class StoryTypeListStyle {
    BULLET,
    ORDERED,
    UNORDERED,
    NOT_SUPPORTED;

    companion object {
        @JvmStatic
        fun fromSlug(slug: String): StoryTypeListStyle = StoryTypeListStyleParser.fromSlug(slug)
    }
}
