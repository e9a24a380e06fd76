/*
 * Starts a page fetch in the direction that checkForRequest derives from the initial feed response
 * and waits for the result.
 */
package app.sync2

import gw.u0_2
import kotlin.jvm.internal.Ref
import app.content.checkForRequest

class DirectionalFetch {
    suspend fun SyncScope2.fetchDirectional(initialFeedResponse: Ref.ObjectRef<u0_2>): Any? {
        val initialFeedResponse = initialFeedResponse.element
        // only the cursor matching the response's direction is passed on
        val lastSeenId = if (checkForRequest(initialFeedResponse) == PageDirection.FORWARD) initialFeedResponse.computeCursor() else null
        // For example, a BACKWARD response gives a null lastSeenId and an earliestSeenId from
        // computeCursor, and a response in neither direction passes both as null.
        val earliestSeenId = if (checkForRequest(initialFeedResponse) == PageDirection.BACKWARD) initialFeedResponse.computeCursor() else null
        return fetchPage(checkForRequest(initialFeedResponse), lastSeenId, earliestSeenId).await()
    }
}
