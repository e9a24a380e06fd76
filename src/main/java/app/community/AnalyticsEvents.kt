package app.community

import androidx.sqlite.db.SimpleSQLiteQuery
import app.model.AnalyticsEntity
import app.persistence.dao.AnalyticsEventDaoImpl
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType
import com.quaranix.messenger.android.io.model.send.AnalyticsPayloadRequest
import com.quaranix.messenger.android.io.model.send.AnalyticsSendRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The reads and the sent mark of analytics_data that the analytics uploads (AnalyticsFlushJob,
 * AnalyticsSyncTask and their senders) call on AnalyticsTracker's DAO, and the mapping of the rows
 * to the upload's requests.
 */

/** The stored events not sent yet, oldest first. */
suspend fun AnalyticsEventDaoImpl.getAnalyticsList(): List<AnalyticsEntity> = withContext(Dispatchers.IO) {
    database.query(SimpleSQLiteQuery("SELECT * FROM analytics_data WHERE sentToServer = ? ORDER BY eventTime", arrayOf(0))).use { c ->
        val rows = ArrayList<AnalyticsEntity>()
        while (c.moveToNext()) {
            rows += AnalyticsEntity(
                c.getString(c.getColumnIndexOrThrow("id")),
                c.getLong(c.getColumnIndexOrThrow("eventTime")),
                c.getLong(c.getColumnIndexOrThrow("from")),
                c.getLong(c.getColumnIndexOrThrow("to")),
                AnalyticsEventType.valueOf(c.getString(c.getColumnIndexOrThrow("eventType"))),
                c.getString(c.getColumnIndexOrThrow("context"))?.let { AnalyticsContextType.valueOf(it) },
                c.getInt(c.getColumnIndexOrThrow("sentToServer")) != 0,
                c.getString(c.getColumnIndexOrThrow("session")) ?: "",
                c.getLong(c.getColumnIndexOrThrow("sentToServerDate")),
            )
        }
        rows
    }
}

/** The same unsent events, as the reached-entities upload reads them. */
suspend fun AnalyticsEventDaoImpl.getEventsToServer(): List<AnalyticsEntity> = getAnalyticsList()

/** Marks the events of these ids as sent, in one transaction (the DAO's InsertEventsTask). */
suspend fun AnalyticsEventDaoImpl.insertInTransaction(ids: List<String>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { AnalyticsEventDaoImpl.insertInTransaction(this, ArrayList(ids), it) }
}

fun toSendRequests(events: List<AnalyticsEntity>): List<AnalyticsSendRequest> = events.toAnalyticsSendRequests()

/** One request per event; times as ISO-8601 instants. */
fun List<AnalyticsEntity>.toAnalyticsSendRequests(): List<AnalyticsSendRequest> = map {
    AnalyticsSendRequest(
        Instant.ofEpochMilli(it.eventTime).toString(),
        AnalyticsPayloadRequest(
            entityId = it.id,
            entityType = it.eventType,
            context = it.context?.name,
            from = Instant.ofEpochMilli(it.fromTime).toString(),
            to = Instant.ofEpochMilli(it.toTime).toString(),
            sessionId = it.session,
        ),
    )
}
