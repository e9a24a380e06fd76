package app.community

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.FileDetails

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import app.flow.FlowEmitAdapter
import app.database.converter.SessionPreferences
import app.persistence.dao.AbstractQueryDao
import app.dispatch.ErrorHandler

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
    private val attachmentQueryDao = memoryDatabase.attachmentQueryDao()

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
    fun observeAttachment(senderId: String, fileId: String): FlowEmitAdapter =
        FlowEmitAdapter(flow(AttachmentFlowProducer(this, senderId, fileId)).flowOn(coroutineCtx), 22)
}
