/*
 * Tests that event dates are formatted for one day or a range and that same-day checks split at
 * midnight. The default locale is set to US before each test and restored afterwards, so month
 * names and date order are fixed.
 */
package app.ui

import java.util.Locale
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class ViewBindingsTest {

    private val defaultLocale = Locale.getDefault()

    @Before
    fun useUsLocale() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun aSingleDayShowsItsDateWithOrWithoutTimeAndARangeShowsBothDates() {
        // An empty end date gives a single date.
        assertEquals("Mar 7, 2024", ViewBindings.formatEventDate("2024-03-07T10:00:00", "", false))
        val withTime = ViewBindings.formatEventDate("2024-03-07T10:00:00", "", true)
        // Only the prefix is checked, so the test does not depend on the exact time style.
        assertTrue(withTime, withTime.startsWith("Mar 7, 2024, 10:00"))
        // With an end date, both dates are shown, joined by " - ".
        assertEquals("Mar 7, 2024 - Mar 9, 2024", ViewBindings.formatEventDate("2024-03-07T10:00:00", "2024-03-09T18:00:00", false))
    }

    @Test
    fun twoTimesOfOneDayAreTheSameDayAndMidnightStartsTheNext() {
        assertTrue(ViewBindings.isSameDay(DateTime(2024, 3, 7, 0, 5), DateTime(2024, 3, 7, 23, 55)))
        assertFalse(ViewBindings.isSameDay(DateTime(2024, 3, 7, 23, 55), DateTime(2024, 3, 8, 0, 0)))
    }
}
