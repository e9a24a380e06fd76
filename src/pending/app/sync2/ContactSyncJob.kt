/*
 * Syncs contacts from a users zip archive, with parsed data passing through the given channel. An
 * archive already on disk is parsed directly, resuming from a stored marker. Otherwise, hosts
 * matching TELL_ALL_CUSTOMER_HOSTS first try an alternate users endpoint and fall back to
 * downloadZip on any failure, while all other hosts go straight to downloadZip.
 */
package app.sync2

import com.quaranix.messenger.android.io.network.ZippedContactSyncFailedException
import java.io.File
import java.io.IOException
import kotlinx.coroutines.channels.Channel
import kw.c_2
import app.actions2.FeatureManager

class ContactSyncJob {
    suspend fun ContactZipSync.runContactSync(channel: Channel<Any>) {
        val startTimeMillis = System.currentTimeMillis()
        val zipFilePath = zipFilePath

        if (File(zipFilePath).exists()) {
            c_2.a.a("File exists, directly parsing and saving to database")

            // With a stored range, lastSyncedId moves to its max id; without one, lastSyncedId
            // keeps its current value.
            syncMarkerStore.readMarkerRange("contact-sync-marker-min", "contact-sync-marker-max")
                ?.let { syncMarker ->
                    lastSyncedId = syncMarker.maxId
                }

            try {
                parseZip(zipFilePath, channel)
            } catch (exception: ZippedContactSyncFailedException) {
                c_2.a.l("Something went wrong with the contacts sync, but I'll try again")
                // Closing the channel with the exception lets receivers see the failure, and
                // deleting the zip sends the next run down the download branch instead of
                // reparsing the same file.
                channel.close(exception)
                File(zipFilePath).delete()
            }
        } else {
            // The alternate path is taken only when the current host matches at least one entry of
            // the list.
            val useAlternateSync = FeatureManager.TELL_ALL_CUSTOMER_HOSTS.any {
                it.matches(featureManager.storage.currentHost())
            }

            if (!useAlternateSync) {
                downloadZip(channel, startTimeMillis)
            } else {
                // An IOException while fetching the token does not abort the sync; the request
                // still goes out with an empty token string.
                val authToken = try {
                    tokenRepository.fetchToken()
                } catch (exception: IOException) {
                    ""
                }

                val url = "https://" + hostRedirects[sharedPrefsStorage.currentHost()] + "/users"

                val request = buildRequest(url, authToken, isSlowRequest = true)

                val fileDownloadResponse = okHttpClient
                    .b(request)
                    .f()

                if (!fileDownloadResponse.Y()) {
                    // we can't get the users.zip correctly, proceed with regular option of fetching contacts
                    fileDownloadResponse.close()
                    downloadZip(channel, startTimeMillis)
                } else {
                    try {
                        fileManager.saveToFile(
                            "users.zip",
                            cacheDir,
                            fileDownloadResponse.Z,
                        )

                        parseZip(zipFilePath, channel)
                    } catch (exception: Exception) {
                        // we can't get the users.zip correctly or parse it correctly
                        c_2.a.l("Something went wrong with the alternative DB contacts sync, but I'll try the regular way.")
                        downloadZip(channel, startTimeMillis)
                    }
                }
            }
        }
    }
}
