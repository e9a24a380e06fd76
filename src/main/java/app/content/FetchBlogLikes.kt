/*
 * Fetches the current user's likes on a list of blog articles in one API call.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

internal class FetchBlogLikes(
  private val repository: ContentRepository,
  private val blogItems: List<BlogItemDetailResponse>,
) {
  suspend operator fun invoke(): Any {
    // Sends the article target type, the stored user id and every item's id, even when the list is
    // empty.
    return repository.api.getLikes(
      TargetTypeEnum.BLOG_ARTICLE.value,
      repository.sharedPrefsStorage.getUserId(),
      blogItems.map { it.id },
    )
  }
}
