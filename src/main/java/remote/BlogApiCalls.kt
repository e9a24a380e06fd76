package remote

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The API calls the blog requests make by name. Written from its caller (BlogIdsRequest): no file
 * of the first commit holds it.
 */
object BlogApiCalls {
    /** The comment counts of the given items of one target type, as the given account sees them. */
    suspend fun requestTargets(callable: CoyoApiInterface, targetType: String, account: String, itemIds: List<String>) =
        callable.getComments(targetType, account, itemIds)
}
