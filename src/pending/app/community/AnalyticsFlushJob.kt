package app.community

import app.analytics.toSendRequests
import app.logging.Logger

class AnalyticsFlushJob(private val manager: AnalyticsTracker) {
    suspend fun run() {
        val userId = manager.tokenManager.loadUserId()
        val sendRequests = toSendRequests(manager.analyticsDao.getAnalyticsList())
        // Only events whose entity type is in pageEventTypes are sent; all other stored events are
        // left out of the request.
        val analyticsToSend = sendRequests.filter {mapCursorData ->
            mapCursorData.payload.entityType in AnalyticsTracker.pageEventTypes
        }
        // With nothing to send, no request is made and no log line is written.
        if (analyticsToSend.isNotEmpty()) {
            Logger.d("Analytics: VisitedEntitiesToServer $analyticsToSend")

            manager.safeCallThen(
                EntityVisitedRequest(manager, userId, analyticsToSend),
                VisitedEntitiesSender(manager, analyticsToSend)
            )
        }
    }
}
