package app.community

import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.persistence.dao.NewsRecordDao as TimeTrackingDao
import app.tracking.TimeEntry
import app.util.runRequest
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.send.TimeEntryRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Holds the context it is given as its coroutine context, so coroutines started from here run on
 * that context and are cancelled with it.
 */
class TimeTrackingSync(
    @JvmField val timeTrackingDao: TimeTrackingDao,
    sharedPrefsStorage: SessionPreferences,
    private val errorHandler: ErrorHandler,
    private val coyoApiInterface: CoyoApiInterface,
    private val tokenRepository: TokenRepository,
    coroutineCtx: CoroutineContext
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineCtx

    // finished entries where (endTime - startTime) >= 3000
    suspend fun getLongTimeEntries(): List<TimeEntry> = timeTrackingDao
        .getRecentTimeEntriesThresholdNotZero()
        .map { TimeEntry(it.id, it.startTime, it.endTime) }

    /**
     * A failed upload goes to the error handler and is not rethrown, so callers cannot tell
     * whether the entries reached the server.
     */
    suspend fun saveTimeEntries(timeEntries: ArrayList<TimeEntry>) {
        try {
            runRequest {
                // Reads the current token on every call, so each upload sends whatever token is
                // active at that moment.
                coyoApiInterface.postTimeTrackingEntries(
                    tokenRepository.getCurrentToken(),
                    TimeEntryRequest(timeEntries)
                )
            }
        } catch (e: Exception) {
            errorHandler.handleError(e)
        }
    }

    /**
     * Ends the open time spans (those [saveTimestamp] began) at [timestamp], off the caller's
     * thread, so the upload's query of finished spans finds them.
     */
    fun sync(timestamp: Long) {
        launch { timeTrackingDao.closeOpenEntries(timestamp) }
    }

    /** Stores the start of a time span (its end still zero), off the caller's thread. */
    fun saveTimestamp(timestamp: Long) {
        @Suppress("UNCHECKED_CAST")
        launch(block = TimestampSaveJob(this, timestamp, null) as suspend CoroutineScope.() -> Unit)
    }
}
