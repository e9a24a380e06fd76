/*
 * Wraps one entity-visited analytics call: invoking it posts the type and id list through the
 * tracker's api and returns the raw Response.
 */
package app.community

import app.community.AnalyticsTracker as AnalyticsManager

import retrofit2.Response

internal class EntityVisitedRequest(
    private val analyticsEventManager: AnalyticsManager,
    private val entityType: String,
    private val entityIds: List<String>
) {

    suspend operator fun invoke(): Response<Void> {
        return analyticsEventManager.api.analyticsEntityVisited(entityType, entityIds)
    }
}
