/*
 * Reads widget settings JSON with Moshi adapters for two settings types and checks where each
 * value lands. Video settings keep url, title and description in place whether or not hideMobile
 * is present. Teaser settings read their slide list and survive a write-then-read round trip.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class WidgetSettingsJsonTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun videoSettingsKeepEachValueInItsPlaceWithOrWithoutHideMobile() {
        val adapter = moshi.adapter(WidgetSettings.VideoWidgetSettings::class.java)
        val full = adapter.fromJson("""{"hideMobile":true,"url":"https://v/1","title":"T","description":"D"}""")!!
        assertEquals(WidgetSettings.VideoWidgetSettings(true, "https://v/1", "T", "D"), full)
        // hideMobile is absent here, so it comes out false, and nulls are accepted for title and
        // description.
        val bare = adapter.fromJson("""{"url":"https://v/2","title":null,"description":null}""")!!
        assertFalse(bare.hideMobile)
        assertEquals("https://v/2", bare.url)
    }

    @Test
    fun teaserSlidesAreReadAsSlides() {
        val adapter = moshi.adapter(WidgetSettings.TeaserWidgetSettings::class.java)
        val teaser = adapter.fromJson(
            """{"format":"wide","imageHeight":null,"autoPlayDelay":2.5,
               "slides":[{"url":"u","image":"i","newTab":false,"headline":"H"}]}"""
        )!!
        assertEquals("H", teaser.slides.single().headline)
        // Writing and reading back must give an equal object, including the null imageHeight.
        assertEquals(teaser, adapter.fromJson(adapter.toJson(teaser)))
    }
}
