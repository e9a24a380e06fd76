package app.community

import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import v7.k4_2
import kotlin.coroutines.CoroutineContext

class AttachmentDataSourceFactory(
    private val errorHandler: ErrorHandler,
    private val coyoApiInterface: CoyoApiInterface,
    coyoDatabase: CoyoDatabase,
    private val coroutineCtx: CoroutineContext
) : SafeRequestHandler(errorHandler), CoroutineScope {

    /**
     * Builds a new Job on each read, so every launch gets a separate parent and a failure in one
     * does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = (coroutineCtx + Job())

    companion object {
        // Page size 10; the flag is set before build() so the built config includes it.
        val PAGED_CONFIG = k4_2().apply {
            d = true
            b(10)
        }.a()
    }

    private val attachmentDao =
        coyoDatabase.attachmentDao()
}
