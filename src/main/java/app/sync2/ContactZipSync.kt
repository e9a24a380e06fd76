/*
 * Downloads the server's user list as a zip into the cache directory, streams the JSON array
 * inside it in batches into the contact repository, and sends each resulting sync marker through a
 * caller-supplied channel. downloadZip drives the flow and calls parseZip, which calls
 * saveContacts for each batch. When the backend refuses or the download fails, the
 * "key_contact_sync_by_zip_done" preference is set so the zip route counts as finished. Parse
 * failures are rethrown as ZippedContactSyncFailedException, which downloadZip catches without
 * setting that flag. Every outcome closes the channel, either normally or with an exception.
 */
package app.sync2

import app.actions2.FeatureFlags
import app.community.FeedRepositoryListener
import app.contact.sync.ContactSyncRepository
import app.contact.sync.ContactsWithSyncMarker
import app.database.converter.SessionPreferences
import app.zip.ZipUtils
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.network.ZippedContactSyncFailedException
import com.quaranix.messenger.android.io.network.ZippedContactSyncNotAvailableException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.logging.Logger as Logger3
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request.Builder as RequestBuilder
import okio.buffer
import okio.source
import okhttp3.Request as HttpRequest
import syncmarker.SyncMarkerDaoFactory
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel

class ContactZipSync(private val cacheDir: String,
        private val dispatcher: CoroutineContext,
        private val okHttpClient: HttpClient,
        private val moshi: Moshi,
        private val contactRepository: ContactSyncRepository,
        private val sharedPrefsStorage: SessionPreferences,
        private val syncMarkerDaoFactory: SyncMarkerDaoFactory,
        private val ioUtils: ZipUtils,
        private val featureManager: FeatureFlags,
        private val tokenRepository: FeedRepositoryListener
) : CoroutineScope {
    /**
     * Same cache directory and file name that downloadZip passes to ioUtils.downloadFile, so
     * parseZip reads the file the download just wrote.
     */
    private val zipFilePath = cacheDir + File.separator + "users.zip"

    private val hostRedirects = mapOf(
            "node0.backend.example" to "node1.backend.example",
            "intranet.customer-one.example" to "node1.backend.example",
            "portal.customer-two.example" to "node02.backend.example",
            "mobiletest.backend.example" to "node2.backend.example",
    )

    var job: Job = SupervisorJob()

    private var lastSyncedId = Long.MIN_VALUE

    /**
     * Coroutines launched on this scope run on the injected dispatcher under the current job.
     * Because it is a SupervisorJob, one failing child does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    // downloads the users zip and parses it; closes the channel with an error if the zip is not available
    suspend fun downloadZip(channel: Channel<ContactsWithSyncMarker>, start: Long) {
        try {
            Logger3.log.info("Requesting users zip file")
            val request = buildRequest(
                url = "https://${sharedPrefsStorage.domain}/${sharedPrefsStorage.apiContext}/users/download/zip",
                bearerToken = null,
                withAuthorization = false
            )


            // execute() blocks the calling thread until the response arrives, so the dispatcher
            // given to the caller must allow blocking I/O.
            val response = okHttpClient.newCall(request).execute()
            if (response.isSuccessful) {
                Logger3.log.info("users.zip file received, saving..")
                ioUtils.downloadFile("users.zip", cacheDir, response.body)
                parseZip(zipFilePath, channel)
            } else {
                response.close()
                // A non-success status means the backend has no zip download. The flag is set so
                // this route counts as finished, and the consumer receives
                // ZippedContactSyncNotAvailableException.
                sharedPrefsStorage.rxPreferences.getBoolean("key_contact_sync_by_zip_done", false).set(true)
                channel.close(
                    ZippedContactSyncNotAvailableException("Backend doesn't support contacts download")
                )
            }

        } catch (ex: CancellationException) {
            Logger3.log.error("Download cancelled")
            throw ex
        } catch (ex: ZippedContactSyncFailedException) {
            // This path leaves the done flag unset, so a later run tries the zip sync again. The
            // consumer sees the original parsing exception.
            Logger3.log.error("Something went wrong with the contacts sync, but I'll try again")
            channel.close(ex)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Logger3.log.error("ZIP file couldn't be downloaded")
            sharedPrefsStorage.rxPreferences.getBoolean("key_contact_sync_by_zip_done", false).set(true)
            channel.close(ZippedContactSyncNotAvailableException("Download didn't work, the feature is not available", ex))
        } finally {
            // Integer division drops the remainder, so 2,500 ms is logged as 2 seconds.
            val duration = System.currentTimeMillis() - start
            Logger3.log.info("Zipped users sync took ${duration / 1000} seconds")
        }
    }


    /**
     * Without withAuthorization no header is added, which is how downloadZip sends its request.
     */
    private fun buildRequest(url: String, bearerToken: String?, withAuthorization: Boolean): HttpRequest =
            RequestBuilder().apply {
                url(url)
                if (withAuthorization) addHeader("Authorization", "Bearer $bearerToken")
            }.build()

    suspend fun parseZip(zipFilePath: String, channel: Channel<ContactsWithSyncMarker>) {
        try {
            Logger3.log.info("Start parsing users.zip file..")
            val zis = ioUtils.openZipInputStream(zipFilePath)
            zis.use { zipInputStream ->

                val entry = zipInputStream.nextEntry ?: return@use
                // Only the first entry is read, and a directory entry is skipped without parsing.
                if (!entry.isDirectory) {
                    val entryName = entry.name ?: ""
                    val zipEntryPath = File(zipFilePath, entryName)

                    ioUtils.validateEntryPath(zipEntryPath, zipFilePath)
                    val jsonReader = JsonReader.of(zipInputStream.source().buffer())
                    // Lenient mode lets Moshi accept JSON that strict parsing would reject.
                    jsonReader.isLenient = true
                    jsonReader.use { jsonReader ->
                        val adapter = moshi.adapter(ContactResponse::class.java)
                        var userList = mutableListOf<ContactResponse>()
                        jsonReader.beginArray()
                        while (jsonReader.hasNext()) {
                            val user = adapter.fromJson(jsonReader)
                            user?.let { userList.add(it) }

                            // Full batches are flushed at 25,000 entries. For example, 60,000
                            // users give two saves inside the loop and a final save of 10,000
                            // after it.
                            if (userList.size >= 25_000) {
                                val size = saveContacts(userList, channel)

                                // give the database some time after a large batch
                                if (size > 500) {
                                    Logger3.log.warn("Waiting for 2000 ms..")
                                    delay(2000)
                                }

                                userList = mutableListOf()
                            }
                        }
                        // Saves the remainder below 25,000. It runs even when the remainder is
                        // empty, and then saveContacts returns 0 without sending anything.
                        saveContacts(userList, channel)
                        jsonReader.endArray()
                        channel.close()
                    }
                }

                // The flag is set and the zip deleted only after the whole entry has been read,
                // because any earlier exception jumps to the catch below.
                sharedPrefsStorage.rxPreferences.getBoolean("key_contact_sync_by_zip_done", false).set(true)
                File(zipFilePath).delete()
            }
            channel.close()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Wrapped so that downloadZip treats parse errors as retryable rather than as an
            // unavailable feature.
            throw ZippedContactSyncFailedException("JSON parsing failed", ex)
        }
    }

    suspend fun saveContacts(user: List<ContactResponse>, channel: Channel<ContactsWithSyncMarker>): Int {
        // lastSyncedId starts at Long.MIN_VALUE, so at first every entry whose updatedId is above
        // that value passes the filter.
        val filtered = user.filter { it.updatedId > lastSyncedId }
        if (filtered.isEmpty()) {
            Logger3.log.info("All contacts already in database")
            return 0
        }

        Logger3.log.info("Saving ${filtered.size} contacts to database..")
        // Passes the whole batch to the repository and forwards the returned marker to the channel
        // consumer. send suspends until the channel can accept it.
        val syncMarker = contactRepository.saveContacts(user, fetchNextPage = false, incrementalSync = true)
        channel.send(syncMarker)

        return user.size
    }
}
