/*
 * Keeps cached like data in step with the server. Each request goes through the like API, and only
 * a successful response with a body changes local state, either in the in-memory database or
 * through the like-count repository. Only the page loader catches exceptions, reporting them and
 * returning null; the other calls let exceptions reach the caller.
 */
package app.community

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import app.model.LikeTarget
import app.community.LikeCountHandler as LikeableItemRepository
import app.error.ErrorHandler
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * The job is replaced on each access, so coroutines launched through this scope share no parent
 * job and cannot be cancelled together through it.
 */
class LikeManager(private val coroutineCtx: CoroutineContext, val memoryDatabase: CoyoMemoryDatabase, val database: CoyoDatabase, private val coyoApiInterface: CoyoApiInterface, private val likeableItemRepository: LikeableItemRepository, private val errorHandler: ErrorHandler) : CoroutineScope {

    // A fresh job is attached on every access.
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + Job()

    suspend fun loadLikes(clearCache: Boolean, target: LikeTarget, page: Int) = try {
        // The target's cached likes are deleted before the request is sent, so a request that
        // fails leaves none cached.
        if (clearCache) memoryDatabase.pendingItemDao().deleteLikes(target.targetId, target.targetType)
        coyoApiInterface.getLikes(target.targetType, target.targetId, 0, 0, page, "created,DESC").also { response ->
            if (response.isSuccessful) {
                // A missing body or content leaves likes null and skips the insert, but an empty
                // content list is still inserted.
                val likes = response.body()?.content?.map { it.toLike() }
                Logger.log("Received likes: ${likes?.map { it.toString() }}")
                if (likes != null) memoryDatabase.pendingItemDao().insertLikes(likes)
            }
        }
    } catch (e: Exception) {
        errorHandler.handle(e)
        null
    }

    /**
     * The map's keys are sent as the ids, and each reply entry is stored under the mapped value of
     * its key. For the map {a to x}, the reply's entry for a is stored for x. A reply key that is
     * absent from the map is stored under an empty string.
     */
    suspend fun loadLikeCounts(targetType: TargetTypeEnum, targetId: String, targetIdToSecondaryId: HashMap<String, String>) = coyoApiInterface.getLikes(targetType.value, targetId, arrayListOf<String>().apply { targetIdToSecondaryId.entries.forEach { add(it.key) } }).also { response ->
        if (response.isSuccessful) response.body()?.let {
            for (secondaryTargetId in it.keys) {
                it[secondaryTargetId]?.let { likes ->
                    likeableItemRepository.updateLikeCount(targetIdToSecondaryId[secondaryTargetId] ?: "", likes)
                }
            }
        }
    }

    suspend fun like(type: TargetTypeEnum, targetId: String, secondaryTargetId: String) {
        // Only targetId is used to store the returned count; secondaryTargetId is only sent to the
        // API.
        coyoApiInterface.likeItem(type.value, targetId, secondaryTargetId).also {
            if (it.isSuccessful) it.body()?.let { likeCountResponse ->
                storeLikeCount(type, targetId, likeCountResponse)
            }
        }
    }

    suspend fun dislike(type: TargetTypeEnum, targetId: String, secondaryTargetId: String) {
        coyoApiInterface.dislikeItem(type.value, targetId, secondaryTargetId).also {
            if (it.isSuccessful) it.body()?.let { likeCountResponse ->
                storeLikeCount(type, targetId, likeCountResponse)
            }
        }
    }

    /**
     * Both comment types go to the comment DAO. The news and wiki DAOs take maps, so a one-entry
     * map is built for them. Any other type is ignored.
     */
    private fun storeLikeCount(type: TargetTypeEnum, targetId: String, likeCountResponse: LikeCountResponse) {
        when (type) {
            TargetTypeEnum.EVENT_COMMENT -> memoryDatabase.commentDao().updateLikeCount(targetId, likeCountResponse)
            TargetTypeEnum.EVENT_POST -> memoryDatabase.timelineDao().updateLikeCount(targetId, likeCountResponse)
            TargetTypeEnum.NEWS -> memoryDatabase.newsDao().updateLikeCounts(mutableMapOf(targetId to likeCountResponse))
            TargetTypeEnum.NEWS_COMMENT -> memoryDatabase.commentDao().updateLikeCount(targetId, likeCountResponse)
            TargetTypeEnum.WIKI_ARTICLE -> memoryDatabase.wikiArticleDao().updateLikeCounts(mutableMapOf(targetId to likeCountResponse))
            else -> {
            }
        }
    }
}
