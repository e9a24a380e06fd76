/*
 * Asks the blog API for blog-article targets matching the given detail responses, using the
 * repository's API handle and stored account id.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import remote.BlogApiCalls

internal class BlogIdsRequest(
    private val repository: ContentRepository,
    private val items: List<BlogItemDetailResponse>
) {
    /**
     * Sends one id per item in list order; duplicate ids are not removed.
     */
    suspend fun requestBlogs() =
        BlogApiCalls.requestTargets(
            callable = repository.api,
            targetType = TargetTypeEnum.BLOG_ARTICLE.value,
            account = repository.sharedPrefsStorage.getAccountId(),
            itemIds = items.map { it.id }
        )
}
