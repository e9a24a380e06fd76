/*
 * Reports stored article events to the server as user-reached entries. Stored events are read,
 * turned into send requests and kept only if their entity type is an article type. If any remain,
 * UserReachedRequest posts them and ReachedEntitiesSender is handed to safeCallThen as the
 * follow-up step.
 */
package app.community

import app.community.AnalyticsTracker as AnalyticsManager

import app.logging.Logger

internal class AnalyticsSyncTask(
    private val analyticsEventManager: AnalyticsManager
) {

    suspend operator fun invoke() {
        analyticsEventManager.run {
            // The user id, not a type name, fills the request's entityType argument.
            val entityType = preferences.getUserId()
            val reachedEventsToServer = analyticsDao.getEventsToServer()
                .toAnalyticsSendRequests()
                .filter { AnalyticsManager.ARTICLE_EVENT_TYPES.contains(it.payload.entityType) }

            if (reachedEventsToServer.isNotEmpty()) {
                Logger.i("Analytics: ReachedEntitiesToServer $reachedEventsToServer")

                val notSeenRequest = UserReachedRequest(
                    analyticsEventManager,
                    entityType,
                    reachedEventsToServer)

                val notSeenSender  = ReachedEntitiesSender(
                    analyticsEventManager,
                    reachedEventsToServer)

                safeCallThen({ notSeenRequest() }, { notSeenSender(it) })
            }
        }
    }
}
