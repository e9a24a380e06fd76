package app.community

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import app.fileDetails.support.FileInfo
import app.report.ui.ArticleFragment
import app.persistence.dao.FileDetailsCallable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import retrofit2.Response

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow

import app.database.converter.SessionPreferences
import app.persistence.dao.AbstractQueryDao
import app.error.ErrorHandler

class AttachmentRepository(
    private val apiInterface: CoyoApiInterface,
    private val sharedPrefsStorage: SessionPreferences,
    private val errorHandler: ErrorHandler,
    private val memoryDatabase: CoyoMemoryDatabase,
    private val realAttachmentDao: AbstractQueryDao,
    private val coroutineCtx: CoroutineContext
) : SafeRequestHandler(errorHandler), CoroutineScope {

    /**
     * Resolved once at construction, so every call on this repository shares the same DAO
     * instance.
     */
    @JvmField val fileDetailsDao = memoryDatabase.fileDetailsDao()

    // Every access hands out a fresh supervisor job on top of the injected context
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + SupervisorJob()

    companion object {
        // Brings the persisted attachment in line with the given details: insert when absent,
        // replace when the modified value differs, and do nothing when both match.
        suspend fun syncAttachmentDetails(tmpAttachment: FileDetails, repo: AttachmentRepository) {
            val storedAttachment = repo.realAttachmentDao.lookupAttachment(tmpAttachment.id)

            // A missing row is written with upsert; an outdated row is deleted first and then
            // inserted, so only one row per id remains.
            if(storedAttachment == null) {
                repo.realAttachmentDao.upsert(tmpAttachment.toAttachment())
            } else if (storedAttachment.modified != tmpAttachment.modified) {
                // The stored row is outdated: replace it with the fresh details
                repo.realAttachmentDao.delete(storedAttachment)
                repo.realAttachmentDao.insert(tmpAttachment.toAttachment())
            }
        }
    }

    /**
     * The flow runs on the injected context; the producer gets this repository and the sender and
     * file ids.
     */
    fun observeAttachment(senderId: String, fileId: String): Flow<Result> =
        flow(AttachmentFlowProducer(this, senderId, fileId)).flowOn(coroutineCtx)

    // Written from their callers (FileDetailsCollector, the requests, FileDetailsViewModel and its
    // compiled lambdas in FileDetailsLikeCountMapper), as no file holds them.
    val api get() = apiInterface
    val sharedPrefs get() = sharedPrefsStorage
    val errorHandler2 get() = errorHandler

    /** Runs the request (retried) and, when it succeeds, hands its response to update. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAndUpdate(request: suspend () -> Response<*>, update: Function2<Any?, Any?, Any?>) =
        safeCallThen(request, update as suspend (Response<*>) -> Any?)

    /** The stored details of the file; nothing is observed without both its id and sender id. */
    fun fileDetails(file: FileInfo): LiveData<Result>? =
        if (file.id != null && file.senderId != null) observeAttachment(file.senderId, file.id).asLiveData() else null

    /** Fetches the file's details with their counts and sender, and stores them in file_details. */
    fun loadFileDetails(file: FileInfo): Flow<FileDetails> =
        flow<FileDetails> { fileDetailsCollector(this@AttachmentRepository, file.senderId, file.id) }
            .onEach { fileDetailsDao.upsert(it) }.flowOn(coroutineCtx)

    /** The details of a linked file (DeepLinkRouter's file links give the sender and the file id). */
    fun getFileDetails(senderId: String, fileId: String): Flow<FileDetails> =
        loadFileDetails(FileInfo(fileId, null, senderId, null))

    /** The stored like count of the file, again on every change of file_details; none without an id. */
    fun likeCount(id: String?): LiveData<LikeCountResponse?> {
        if (id == null) return MutableLiveData(LikeCountResponse(0, false))
        val query = RoomSQLiteQuery.acquire("SELECT likeCountResponse FROM file_details WHERE id = ?", 1)
        query.bindString(1, id)
        return CoroutinesRoom.createFlow(fileDetailsDao.database, false, arrayOf("file_details"),
            FileDetailsCallable(fileDetailsDao, query, 2)).asLiveData() as LiveData<LikeCountResponse?>
    }
}

/** The producer of observeAttachment (in no file): the stored row of the file, on every change of file_details. */
internal fun AttachmentFlowProducer(repo: AttachmentRepository, senderId: String, fileId: String): suspend kotlinx.coroutines.flow.FlowCollector<Result>.() -> Unit = {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM file_details WHERE senderId = ? AND id = ?", 2)
    query.bindString(1, senderId)
    query.bindString(2, fileId)
    CoroutinesRoom.createFlow(repo.fileDetailsDao.database, false, arrayOf("file_details"),
        FileDetailsCallable(repo.fileDetailsDao, query, 0)).collect { emit(SuccessResult(it)) }
}

/** The file as a row of the attachment table (in no file): its sender stands as the attachment's channel. */
internal fun FileDetails.toAttachment() = Attachment(id = id, channelId = senderId, name = name, originalMimeType = contentType,
    contentType = ArticleFragment.contentTypeOf(contentType), length = length, created = created, modified = modified, displayName = displayName)

/** The details that a file's result holds, or null (FileDetailsViewModel and its screen read them so). */
fun Result.getOrNull() = value as FileDetails?
