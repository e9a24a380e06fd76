/*
 * A suspend function object that, when invoked, requests wiki-article likes for the stored user
 * and the ids of all held responses.
 */
package app.wiki

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse

class FetchLikeCountsLambda(
    private val repository: CommentCountRepository,
    private val responses: MutableList<WikiArticleResponse>,
) : suspend () -> Any? {

    /**
     * Ids are mapped at invocation time, so entries added to the list beforehand are included.
     */
    override suspend fun invoke(): Any? = repository.api.getLikes(
        TargetTypeEnum.WIKI_ARTICLE.value,
        repository.prefs.getUserId(),
        responses.map { it.id },
    )
}
