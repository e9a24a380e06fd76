/*
 * Wraps the user-reached analytics call: invoking it posts the given entityType string and the
 * full request list through the tracker's api and returns the raw Response.
 */
package app.community

import app.community.AnalyticsTracker as AnalyticsManager

import com.quaranix.messenger.android.io.model.send.AnalyticsSendRequest
import retrofit2.Response

internal class UserReachedRequest(
    private val analyticsEventManager: AnalyticsManager,
    private val entityType: String,
    private val requests: List<AnalyticsSendRequest>
) {

    suspend operator fun invoke(): Response<Void> {
        return analyticsEventManager.api.analyticsUserReached(entityType, requests)
    }
}
