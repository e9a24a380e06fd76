/*
 * Sends the visited ids of stored analytics records whose entity type is a page event type to the
 * server, then hands the response to VisitedEntitiesSender through the tracker's safeCallThen;
 * with no matching record, no request is made.
 */
package app.community

import app.logging.Logger

class AnalyticsFlushJob(private val manager: AnalyticsTracker) {
    suspend fun run() {
        val userId = manager.preferences.getUserId()
        val sendRequests = toSendRequests(manager.analyticsDao.getAnalyticsList())
        val analyticsToSend = sendRequests.filter {mapCursorData ->
            mapCursorData.payload.entityType in AnalyticsTracker.PAGE_EVENT_TYPES
        }
        if (analyticsToSend.isNotEmpty()) {
            Logger.d("Analytics: VisitedEntitiesToServer $analyticsToSend")

            manager.safeCallThen(
                { EntityVisitedRequest(manager, userId, analyticsToSend.map { it.payload.entityId })() },
                { VisitedEntitiesSender(manager, analyticsToSend)(it) }
            )
        }
    }
}
