/*
 * Runs after a visited-entities post: it hands the ids of the sent entities to the DAO's
 * insertInTransaction, then returns the response body.
 */
package app.community

import app.community.AnalyticsTracker as AnalyticsManager

import com.quaranix.messenger.android.io.model.send.AnalyticsSendRequest
import retrofit2.Response

internal class VisitedEntitiesSender(
    private val analyticsEventManager: AnalyticsManager,
    private val entitiesToSend: List<AnalyticsSendRequest>
) {

    suspend operator fun invoke(response: Response<*>) =
        analyticsEventManager.run {
            // One id per request, in list order, with duplicates kept.
            val entityIdsToMarkSent = entitiesToSend.map { it.payload.entityId }
            analyticsDao.insertInTransaction(entityIdsToMarkSent)
            response.body()
        }

}
