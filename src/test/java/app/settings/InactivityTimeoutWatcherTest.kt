/*
 * Runs ContentLanguageHolder.watchInactivity under virtual time with runTest. The holder counts
 * idle ticks of 50 seconds in noInteractionCounter, and setting the counter back to 0 plays the
 * part of a user interaction. On the twelfth tick the target scope is cancelled and
 * languageLiveData turns false.
 */
package app.settings

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InactivityTimeoutWatcherTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SessionPreferences(
        context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build()
    )

    @Test
    fun twelveIdleTicksOfFiftySecondsTimeOutAndAnInteractionPutsItOff() = runTest {
        // The holder runs on the test's coroutine context, so its delays follow virtual time.
        val holder = ContentLanguageHolder(coroutineContext, prefs)
        holder.languageLiveData.value = true
        // A separate scope with its own Job, which the watcher cancels on timeout; the test only
        // reads isActive.
        val target = CoroutineScope(Job())
        val watcher = launch { holder.watchInactivity(target) }

        // Six ticks of 50 s plus 1 ms, so the sixth tick has already fired and the counter reads
        // 6.
        advanceTimeBy(50_000L * 6 + 1)
        assertEquals(6, holder.noInteractionCounter)
        // Resetting to 0 acts as an interaction, so twelve more ticks are now needed.
        holder.noInteractionCounter = 0

        // Eleven more ticks bring the counter to 11, which is still below the limit, so nothing is
        // cancelled yet.
        advanceTimeBy(50_000L * 11)
        runCurrent()
        // Drains the main looper so that any work the holder queued there has run before the value
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(target.isActive)
        assertEquals(true, holder.languageLiveData.value)

        // The twelfth tick reaches the limit, so the target is cancelled and languageLiveData
        // becomes false.
        advanceTimeBy(50_000L)
        runCurrent()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(12, holder.noInteractionCounter)
        assertFalse(target.isActive)
        assertEquals(false, holder.languageLiveData.value)
        watcher.cancel()
    }
}
