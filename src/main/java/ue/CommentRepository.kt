/*
 * Moves comments between the remote API and the local comment store. Loads fetch a page of
 * comments or sub-comments, fill in like counts, optionally fetch translation mappings, and write
 * everything through saveComments. Deletes and posts reach the API first and change the store only
 * after a successful response. Each network method catches any exception, hands it to errorHandler
 * and returns ViewBindings.errorResponse() instead of throwing, while the observe methods read the
 * store so screens see what saveComments inserts.
 */
package ue

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.send.PostCommentRequest
import com.quaranix.messenger.android.io.persistence.data.Comment
import app.model.Sender
import app.error.ErrorHandler
import app.community.FeedCallbacks
import app.actions2.FeatureFlags
import app.database.converter.SessionPreferences
import app.contact.sync.CommentRepository as CommentDaoWrapper
import retrofit2.Response
import n6.ViewBindings
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.model.TimelineItem

/**
 * The API client, the store wrapper, session preferences, the translation source and the feature
 * flags are all injected, and only errorHandler is public.
 */
class CommentRepository(
    private val coyoApiInterface: CoyoApiInterface,
    private val commentDaoWrapper: CommentDaoWrapper,
    val errorHandler: ErrorHandler,
    private val sharedPrefsStorage: SessionPreferences,
    private val jitTranslationRepository: FeedCallbacks,
    private val featureManager: FeatureFlags,
) {
    /** The API the single comment load asks (CommentLoader reads it as api). */
    val api: CoyoApiInterface get() = coyoApiInterface

    /**
     * Streams one stored comment by id straight from the store wrapper without touching the API.
     */
    fun observeComment(commentId: String) = commentDaoWrapper.observe(commentId)

    /** The stored comments on a post, oldest first, as they change (the details screen's list). */
    fun observeComments(timelineItem: TimelineItem): LiveData<List<Comment>> =
        commentDaoWrapper.observeByTarget(timelineItem.id).asLiveData()

    /**
     * The local row is removed only when the server reports success, so a failed or thrown delete
     * leaves the store unchanged.
     */
    suspend fun deleteComment(commentId: String): Response<Void> {
        return try {
            coyoApiInterface.deleteComment(commentId, "*").also {
                if (it.isSuccessful) {
                    commentDaoWrapper.deleteComment(commentId)
                }
            }
        } catch (ex: Exception) {
            errorHandler.handle(ex)
            ViewBindings.errorResponse()
        }
    }

    /**
     * Deletes a sub-comment and decrements the sub-comment count of its target.
     */
    suspend fun deleteCommentAndUpdateCount(commentId: String): Response<Void> {
        return try {
            // Read before the server delete because its targetId, the comment this one belongs to,
            // is needed to find the row whose sub-comment count drops.
            val comment = commentDaoWrapper.getComment(commentId)

            coyoApiInterface.deleteComment(commentId, "*").also {
                if (it.isSuccessful) {
                    /** Update the post's sub-comment count */
                    val post = commentDaoWrapper.getComment(comment.targetId.toString())
                    // A null count is taken as 0, so a stored count of 3 is saved as 2.
                    commentDaoWrapper.updateComment(
                        post.withSubCommentCount(
                            subCommentCount = (post.subCommentCount ?: 0) - 1,
                        ),
                    )

                    /** Delete comment from DB */
                    commentDaoWrapper.deleteComment(commentId)
                }
            }
        } catch (ex: Exception) {
            errorHandler.handle(ex)
            ViewBindings.errorResponse()
        }
    }

    fun fetchCommentAsFlow(commentId: String): Flow<Comment?> = flow {
        // Starts null so that a null on the first emission, when the comment is not stored yet,
        // removes nothing; only a null after an earlier emission counts as a deletion.
        var currentlyObservedCommentId: String? = null
        commentDaoWrapper.observe(commentId).collect {
            /** Comment is deleted */
            if (it == null && currentlyObservedCommentId == commentId) {
                // The row is gone from the database: only the local copy is removed, the server is not asked.
                commentDaoWrapper.deleteComment(commentId)
            }
            /** Comment might be found, await for modifications */
            currentlyObservedCommentId = commentId
            // Every value is passed on, including null, so collectors also learn when the comment
            // disappears.
            emit(it)
        }
    }

    /**
     * The body is read as a map from target id to a page of comments, and each page is handled on
     * its own.
     */
    suspend fun loadContents(
        targetType: TargetTypeEnum,
        targetId: String,
        actions: List<String>,
        start: Int = 0,
        pageSize: Int = 20,
        forceInit: Boolean = false,
        saveToRepository: Boolean = true,
    ): Response<*> = try {
        // Likes are loaded before saving because loadLikes writes like counts into the response
        // objects that saveComments then converts.
        coyoApiInterface.loadContentPage(
            targetType = targetType.value,
            targetId = targetId,
            actions = actions,
            start = start,
            pageSize = pageSize,
        ).also {
            ((it.body() as Map<String, ContentResponse<CommentResponse>>?)?.entries ?: emptySet()).forEach { (id, content) ->
                content.content?.let { comments ->

                    loadLikes(comments)

                    // Clears the stored comments of this target first, so a forced load replaces
                    // the list instead of merging into it.
                    if (forceInit) {
                        commentDaoWrapper.deleteByTargetId(id)
                    }

                    if (saveToRepository) {
                        // With the flag off no translations are fetched and the null map means no
                        // comment is marked translatable.
                        val translationMap = if (featureManager.isJitTranslationEnabled()) {
                            jitTranslationRepository.getTranslations(
                                type = "COMMENT",
                                ids = comments.map { comment -> comment.id },
                            )
                        } else null
                        saveComments(comments = comments, translationMap = translationMap)
                    }
                }
            }
        }
    } catch (ex: Exception) {
        errorHandler.handle(ex)
        ViewBindings.errorResponse()
    }

    /**
     * Fetches a page of the sub-comments of the comments with the given ids (the sub-comment
     * screen's paging and refresh); forceRefresh drops the stored sub-comments first.
     */
    suspend fun loadContents(
        commentIds: List<String>,
        start: Int = 0,
        pageSize: Int = 20,
        forceRefresh: Boolean = false,
    ): Response<*> = try {
        // Works like the target load, but always saves and requests the fixed actions delete, like
        // and report.
        coyoApiInterface.getSubComments(
            comments = commentIds,
            start = start,
            pageSize = pageSize,
            actions = "delete,like,report",
        ).also {
            (it.body()?.entries ?: emptySet()).forEach { (id, content) ->
                content.content?.let { comments ->
                    loadLikes(comments)
                    // Drops the sub-comments stored under that parent id before the new page is
                    // written.
                    if (forceRefresh) {
                        commentDaoWrapper.deleteByTargetId(id)
                    }
                    val translationMap = if (featureManager.isJitTranslationEnabled()) {
                        jitTranslationRepository.getTranslations(type = "COMMENT", ids = comments.map { comment -> comment.id })
                    } else null
                    saveComments(comments = comments, translationMap = translationMap)
                }
            }
        }
    } catch (ex: Exception) {
        errorHandler.handle(ex)
        ViewBindings.errorResponse()
    }

    /**
     * An empty list returns early without a network call.
     */
    suspend fun loadLikes(comments: List<CommentResponse>) {
        if (comments.isEmpty()) return
        coyoApiInterface.getLikes(
            TargetTypeEnum.COMMENT.value,
            sharedPrefsStorage.getUserId(),
            comments.map { comment -> comment.id },
        ).body()?.forEach {
            // Each returned key is matched to a comment by id; keys with no matching comment are
            // ignored, and comments without a key keep their previous value.
            comments.firstOrNull { comment -> comment.id == it.key }
                ?.likeCountResponse = it.value
        }
    }

    /**
     * Fetches the sub-comments of the given comments from the API.
     */
    suspend fun loadSubComments(
        comments: List<CommentResponse>,
        start: Int = 0,
        pageSize: Int = 20,
        forceInit: Boolean = false,
        saveToRepository: Boolean = true,
    ): Response<*> = try {
        coyoApiInterface.getSubComments(
            comments = comments.map { comment -> comment.id },
            start = start,
            pageSize = pageSize,
            actions = "delete,like,report",
        ).also {
            // Each map key is the id of a parent comment whose sub-comments are in the value.
            val entries = (it.body() as Map<String, ContentResponse<CommentResponse>>?)?.entries ?: emptySet()
            entries.forEach { (id, content) ->
                content.content?.let { comment ->

                    loadLikes(comment)

                    if (forceInit) {
                        commentDaoWrapper.deleteByTargetId(id)
                    }

                    if (saveToRepository) {
                        // Translations are fetched here without the flag check, but saveComments
                        // still checks the flag before marking anything translatable.
                        val translationMap = jitTranslationRepository.getTranslations(
                            type = "COMMENT",
                            ids = comment.map { comment -> comment.id },
                        )
                        saveComments(comments = comment, translationMap = translationMap)
                    }
                }
            }
        }
    } catch (ex: Exception) {
        errorHandler.handle(ex)
        ViewBindings.errorResponse()
    }

    suspend fun postComment(
        targetType: TargetTypeEnum,
        targetId: String,
        message: String?,
        language: String?,
        attachments: List<String>,
    ): Response<*> = try {
        // A null message is sent as an empty string, and the author id comes from the session
        // preferences.
        val response = coyoApiInterface.postComment(
            actions = "*",
            request = PostCommentRequest(
                authorId = sharedPrefsStorage.getUserId(),
                message = message ?: "",
                targetId = targetId,
                targetType = targetType.value,
                fileLibraryAttachments = attachments,
            ),
        )

        // Null when the server returned no body; then nothing is stored and the raw response is
        // still returned.
        val comment = response.body() as CommentResponse?

        if (response.isSuccessful && comment != null) {
            val comments = listOf(comment)
            loadLikes(comments)
            // Saved with no translation map, so a freshly posted comment is never marked
            // translatable.
            saveComments(comments = comments, translationMap = null)
        }

        response
    } catch (ex: Exception) {
        errorHandler.handle(ex)
        ViewBindings.errorResponse()
    }

    /**
     * Writes converted comments, their senders and attachments to the store in one insertAll call;
     * it does no network work itself.
     */
    fun saveComments(
        comments: List<CommentResponse>,
        translationMap: Map<String, LanguageMapping>?,
    ) {
        val chunk = comments.map { comment -> comment.toComment() }
        // Keyed by comment id, with an empty list for a comment without attachments.
        val attachments = comments.associate { comment ->
            comment.id to (comment.attachments?.map { attachment -> attachment.toAttachment(comment.id, attachment.id) } ?: emptyList())
        }

        chunk.forEach { comment ->
            translationMap?.get(comment.id)
                ?.languageMappings
                ?.forEach {
                    // Only the mapping for the message field counts; other fields never make a
                    // comment translatable.
                    if (it.key.equals("MESSAGE".lowercase(Locale.ROOT))) {
                        // For example, a message detected as "de" with content language "en" and
                        // active languages containing "de" is marked translatable when the flag is
                        // on.
                        if (it.value.language != sharedPrefsStorage.getContentLanguage() &&
                            sharedPrefsStorage.getActiveLanguages().contains(it.value.language) &&
                            featureManager.isJitTranslationEnabled() == true
                        ) {
                            comment.isTranslatable = true
                        }
                    }
                }
        }

        // A comment without an author gets Sender.EMPTY, so senders stay index-aligned with chunk.
        val senders = comments.map { comment -> comment.author?.toSender() ?: Sender.EMPTY }
        commentDaoWrapper.insertAll(
            chunk,
            senders,
            attachments,
        )
    }
}
