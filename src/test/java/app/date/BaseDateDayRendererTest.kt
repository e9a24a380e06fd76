/*
 * Checks BaseDateDayRenderer.formatRelativeDate with times around the start of today. A time later
 * today, one minute before midnight and one minute into tomorrow get the words Today, Yesterday
 * and Tomorrow. A time two days back gets Joda's short date format for the default locale.
 */
package app.date

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseDateDayRendererTest {
    private val renderer = BaseDateDayRenderer(ApplicationProvider.getApplicationContext<Application>().resources)

    @Test
    fun daysNextToTodayAreNamedAndOthersGetTheShortDate() {
        // Offsets are counted from midnight, so each case lands inside its intended day whatever
        // the clock reads when the test runs.
        val today = DateTime().withTimeAtStartOfDay()
        assertEquals("Today", renderer.formatRelativeDate(today.plusHours(15)))
        assertEquals("Yesterday", renderer.formatRelativeDate(today.minusMinutes(1)))
        assertEquals("Tomorrow", renderer.formatRelativeDate(today.plusDays(1).plusMinutes(1)))
        val earlier = today.minusDays(2)
        assertEquals(DateTimeFormat.shortDate().print(earlier), renderer.formatRelativeDate(earlier))
    }
}
