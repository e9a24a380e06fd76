/*
 * Pins how WidgetParentType.fromKey maps server widget keys to enum constants, and pins the
 * ordinals of several constants, which give the widget adapter its view types.
 */
package app.model

import org.junit.Assert.assertEquals
import org.junit.Test

class WidgetParentTypeTest {

    @Test
    fun aWidgetKeyGivesItsKindAndAnUnknownKeyIsUnsupported() {
        assertEquals(WidgetParentType.LATEST_BLOG_ARTICLES_WIDGET_SETTINGS, WidgetParentType.fromKey("blog"))
        assertEquals(WidgetParentType.RECOMMENDED_ARTICLE_WIDGET_SETTINGS, WidgetParentType.fromKey("suggestedblogarticles"))
        // The key plugin-4711, with its numeric suffix, still maps to PLUGIN_WIDGET_SETTINGS.
        assertEquals(WidgetParentType.PLUGIN_WIDGET_SETTINGS, WidgetParentType.fromKey("plugin-4711"))
        // An unknown key falls back to UNSUPPORTED instead of throwing.
        assertEquals(WidgetParentType.UNSUPPORTED, WidgetParentType.fromKey("gallery"))
    }

    @Test
    fun theKindsStandInTheWidgetAdaptersViewTypeOrder() {
        // Inserting or reordering constants changes these ordinals and therefore the adapter's
        // view types, and UNSUPPORTED sits last at 24.
        assertEquals(0, WidgetParentType.TEASER_WIDGET_SETTINGS.ordinal)
        assertEquals(20, WidgetParentType.POLL_WIDGET_SETTINGS.ordinal)
        assertEquals(23, WidgetParentType.IFRAME_WIDGET_SETTINGS.ordinal)
        assertEquals(24, WidgetParentType.UNSUPPORTED.ordinal)
    }
}
