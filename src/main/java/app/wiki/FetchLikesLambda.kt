/*
 * A suspend function object whose invocation asks the repository's API for wiki-article likes for
 * the stored user, covering every response's id.
 */
package app.wiki

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse

internal class FetchLikesLambda(private val repository: CommentCountRepository, private val responses: MutableList<WikiArticleResponse>) :
    suspend () -> Any? {
    /**
     * The list is read only when invoked, and an empty list sends an empty id list.
     */
    override suspend fun invoke(): Any? = repository.api.getLikes(
        TargetTypeEnum.WIKI_ARTICLE.value,
        repository.prefs.getUserId(),
        responses.map { it.id }
    )
}
