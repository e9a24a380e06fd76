package app.sync2

import android.content.Context
import app.di.WebSocketServiceConnection
import app.attachments.ui.isImageMimeType
import app.database.converter.SessionPreferences
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class PreviewStatusRepository(
    private val context: Context,
    private val coyoApiInterface: CoyoApiInterface,
    private val sharedPrefsStorage: SessionPreferences,
    private val dispatcher: CoroutineContext,
    @JvmField val errorHandler: ErrorHandler,
    val webSocketServiceStarter: WebSocketServiceConnection
) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = dispatcher + Job()

    private var job: Job? = null
    private val started = AtomicBoolean(false)
    /**
     * Read once at construction. A missing or unreadable file gives an empty map.
     */
    private var capabilities: Map<String, List<String>> = loadCapabilities()

    fun getCapabilities() = capabilities

    /** The API, under the name FetchCapabilitiesCoroutine and retryPreviewStatus read it by. */
    val api: CoyoApiInterface get() = coyoApiInterface

    /**
     * Loads the capabilities from the backend once and keeps them in the cache file; a failed
     * load clears the started flag so a later call tries again.
     */
    fun start() {
        if (started.getAndSet(true)) return
        job = launch {
            try {
                val loaded = coyoApiInterface.capabilities().takeIf { it.isSuccessful }?.body()?.toPreviewCapabilityMap()
                if (loaded.isNullOrEmpty()) {
                    started.set(false)
                } else {
                    capabilities = loaded
                    saveCapabilities(loaded)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                started.set(false)
                errorHandler.handle(e)
            }
        }
    }

    /**
     * Whether a file of [contentType] is shown with an image preview: an image itself, or a type
     * whose preview capabilities name an image format (as PreviewUrlBuilder picks the format).
     */
    fun showSystemPreview(contentType: String?): Boolean =
        isImageMimeType(contentType) || capabilities[contentType]?.any { isImageMimeType(it) } == true

    /**
     * Saves the capabilities to the cache directory.
     *
     * @param capabilities The map of capabilities to save.
     */
    private fun saveCapabilities(capabilities: Map<String, List<String>>) {
        try {
            // An empty map is never written, so an existing file keeps its earlier content.
            if (capabilities.isNotEmpty()) {
                ObjectOutputStream(FileOutputStream(getCapabilitiesFile()))
                    .use {
                        it.writeObject(capabilities)
                    }
            }
        } catch (e: Exception) {
            // A failed write is only logged.
            Timber.d("Could not save capabilities to internal storage.")
        }
    }

    /**
     * Returns the path of the file that stores the capabilities.
     *
     * @return The path of the file that stores the capabilities.
     */
    private fun getCapabilitiesFile(): String = context.cacheDir.path +
            File.separator +
            "capabilities" +
            ".data"

    suspend fun loadPreviewStatus(
        channelId: String,
        requestId: String?
    ): PreviewStatus? {
        // A null requestId returns null without any network call.
        return if (requestId == null) {
            null
        } else {
            try {
                // getPreviewStatus blocks, so it runs on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    getPreviewStatus(channelId, requestId)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any failure is passed to the error handler and turned into a null result.
                errorHandler.handle(e)
                null
            }
        }
    }

    /**
     * The preview status of a chat attachment, asked again every two seconds while the backend is
     * still making the preview (the chat's preview rows follow it); a failed ask gives null and ends it.
     */
    fun observePreviewStatus(channelId: String, requestId: String): Flow<PreviewStatus?> = flow {
        var status: PreviewStatus?
        do {
            status = loadPreviewStatus(channelId, requestId)
            emit(status)
            if (status == PreviewStatus.PROCESSING) delay(2_000)
        } while (status == PreviewStatus.PROCESSING)
    }

    fun getPreviewStatus(channelId: String, requestId: String?): PreviewStatus? {
        return if (requestId == null) {
            // Here a null requestId means PROCESSING, unlike loadPreviewStatus, which returns null
            // for it.
            PreviewStatus.PROCESSING
        } else {
            // Blocks the calling thread. An empty body makes body()!! throw, which is reported and
            // then rethrown by blockingGet.
            coyoApiInterface.getAttachmentPreviewStatus(channelId, requestId)
                .map { it.body()!! }
                .doOnError { errorHandler.handle(it) }
                .blockingGet()
                .status
        }
    }

    /**
     * Any failure, including a failed cast of the stored object, yields an empty map.
     */
    private fun loadCapabilities(): Map<String, List<String>> = try {
        ObjectInputStream(FileInputStream(getCapabilitiesFile()))
            .use { it.readObject() as Map<String, List<String>> }
    } catch (e: Exception) {
        emptyMap()
    }
}
