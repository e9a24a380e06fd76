/*
 * Checks that list style slugs map to StoryTypeListStyle values regardless of letter case, and
 * that an unknown slug maps to NOT_SUPPORTED.
 */
package app.stories.ui

import com.quaranix.messenger.android.feature.home.stories.ui.StoryTypeListStyle
import org.junit.Assert.assertEquals
import org.junit.Test

class StoryTypeListStyleParserTest {

    @Test
    fun aListSlugNamesItsStyleInAnyCaseAndAnUnknownOneIsNotSupported() {
        assertEquals(StoryTypeListStyle.ORDERED, StoryTypeListStyleParser.fromSlug("ordered"))
        assertEquals(StoryTypeListStyle.UNORDERED, StoryTypeListStyle.fromSlug("UNORDERED"))
        assertEquals(StoryTypeListStyle.NOT_SUPPORTED, StoryTypeListStyleParser.fromSlug("checklist"))
    }
}
