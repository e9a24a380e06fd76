/*
 * Loads one page of feed entries from either the blog article endpoint or the general news feed,
 * with sort settings taken from the owning repository.
 */
package app.content

import retrofit2.Response

class FetchFeedPage(
    private val isBlog: Boolean,
    private val owner: ContentRepository,
    private val spaceId: String,
    private val filter: String,
    private val limit: Int,
    private val offset: Int
) {
    suspend fun fetch(): Response<*> {
        return if (isBlog)
            owner.api.getArticles("blog", spaceId, filter, owner.sortByDate, 0, limit, offset, owner.sortByEngagement, false, false)
        else owner.api.getNewsFeed(owner.sortByDate, 0, limit, offset, owner.sortByEngagement)
    }
}
