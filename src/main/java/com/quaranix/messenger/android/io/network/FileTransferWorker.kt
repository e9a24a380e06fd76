/*
 * Fetches or refreshes one attachment for WorkManager, reading its description from the input data
 * into an Attachment. A locally stored attachment promotes the worker to a foreground job with a
 * low-importance notification, derives a short file name in the cache's attachments folder and
 * streams the HTTP response from the session domain into it. Any other attachment has its external
 * file metadata fetched from the API, and the returned webViewLink is written through both
 * attachment DAOs. The same notification id is used in doWork and in getForegroundInfo.
 */
package com.quaranix.messenger.android.io.network

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import app.contact.sync.UploadRepository
import app.database.converter.SessionPreferences
import app.persistence.dao.AttachmentDao2 as AbstractEntityDao
import app.sync2.MimeTypeResolver

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.persistence.data.Attachment

import androidx.core.app.NotificationCompat.Builder as NotificationCompatBuilder

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

import app.logging.Logger as Logger3

import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request.Builder as HttpRequestBuilder

class FileTransferWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val sharedPrefsStorage: SessionPreferences,
    private val attachmentDaoWrapper: UploadRepository,
    private val genericAttachmentDao: AbstractEntityDao,
    private val apiInterface: CoyoApiInterface,
    private val mimeTypeGuesser: MimeTypeResolver,
    private val okHttpClient: HttpClient
) : CoroutineWorker(context, workerParameters) {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result {
        // A missing id or file id becomes an empty string, and an empty id is rejected by the
        // check below.
        val id = inputData.getString("key_id") ?: ""
        val fileId = inputData.getString("key_file_id") ?: ""
        val serverId = inputData.getString("key_file_server_id")
        val fileName = inputData.getString("key_file_name")
        val fileDownloadUrl = inputData.getString("key_file_download_url")
        val fileMimeType = inputData.getString("key_file_mime_type")
        // A missing storage key falls back to the name UNKNOWN; valueOf throws for any string that
        // matches no AttachmentStorage constant.
        val fileStorage =
            AttachmentStorage.valueOf(inputData.getString("key_file_storage") ?: "UNKNOWN")
        val attachment = Attachment(
            id = id, serverId = serverId, channelId = "",
            name = fileName, originalMimeType = fileMimeType,
            downloadUrl = fileDownloadUrl, fileId = fileId,
            storage = fileStorage
        )

        // we only need IDs here
        if (attachment.id.isEmpty() || attachment.downloadUrl?.isEmpty() == true)
            // A null downloadUrl passes this check; only an empty id or an empty, non-null URL
            // fails.
            return Result.failure()

        if (attachment.isStoredLocally) {
            // Mark the Worker as important
            createNotificationChannel()
            // API 29 and up get the data-sync foreground service type, and older versions pass 0.
            // The id 10210 matches getForegroundInfo, so both refer to one notification.
            val foregroundInfo = if (Build.VERSION.SDK_INT >= 29)
                ForegroundInfo(10210, buildNotification(), FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            else
                ForegroundInfo(10210, buildNotification(), 0)

            // Promotes the worker before the download starts, so the transfer runs with the
            // ongoing notification shown.
            setForeground(foregroundInfo)

            // if we got to here, we have all IDs that we need
            var fileName = attachment.serverId
            val fileOriginalName = attachment.name
            if (fileOriginalName != null) {
                // For name report.pdf and serverId abc123 this gives report-abc123.pdf, so two
                // attachments with the same original name but different server ids get different
                // files.
                fileName = fileOriginalName.substringBeforeLast(".", missingDelimiterValue = "") + "-" +
                        fileName + "." + fileOriginalName.substringAfterLast(".", missingDelimiterValue = "") // reattach extension from name
            }

            // shorten to 30 characters
            if (fileName != null && fileName.length > 30) {
                // Keeps the last 30 characters, so the extension survives and the start is cut: a
                // 40-character name loses its first 10.
                fileName = fileName.substring(fileName.length - 30, fileName.length) // shorten, keep extension
            }
            // One path segment, as AttachmentUploadManager.localPath (singleSegment) reads it back.
            fileName = fileName?.replace('/', '_')?.replace(File.separatorChar, '_')
                ?.let { if (it == "." || it == "..") it.replace('.', '_') else it }
            val baseFolder = context.cacheDir.path + File.separator + "attachments"
            // Text after the last dot is taken as the extension. The value bin comes only from a
            // null name or from a name that itself ends in .bin, and in that branch the extension
            // guessed from the MIME type is appended.
            var extension = if (fileName != null) fileName.substringAfterLast('.', "") else "bin"
            val outputPath = if (extension == "bin") {
                // add extension
                extension = mimeTypeGuesser.getExtensionFromMimeType(attachment.originalMimeType)
                "$baseFolder${File.separator}$fileName.$extension"
            } else {
                "$baseFolder${File.separator}$fileName"
            }

            // downloadUrl is appended directly after the domain from the session preferences, so
            // it acts as a path on that host.
            val httpRequest = HttpRequestBuilder()
                .url("https://${sharedPrefsStorage.getDomain()}${attachment.downloadUrl}")
                .build()

            val response = okHttpClient.newCall(httpRequest).execute()
            if (response.isSuccessful) {
                try {
                    // open an output file
                    val folder = File(outputPath.substringBeforeLast('/'))
                    if (!folder.exists()) {
                        folder.mkdir()
                    }
                    // A null body gives a null stream, and the first read then throws into the
                    // catch below.
                    // The use blocks close both streams, and with them the response, also when a
                    // read or write throws.
                    BufferedInputStream(response.body?.source()?.inputStream()).use { input ->
                        FileOutputStream(outputPath).use { output ->
                            val data = ByteArray(1024)
                            var count: Int
                            // read fills up to 1024 bytes and returns -1 at end of stream. Only
                            // the count actually read is written, so a short final chunk adds no
                            // stale bytes from the buffer.
                            while (input.read(data).also { count = it } != -1) {
                                output.write(data, 0, count)
                            }
                            output.flush()
                        }
                    }

                    return Result.success()
                } catch (e: Exception) {
                    Logger3.exception(e)
                    // no connection, storage full, etc
                    return Result.failure()
                }
            } else {
                // http request failed
                response.close()
                return Result.failure()
            }
        } else {
            // the file is stored externally: get its current download URL
            // and replace the one stored in the Attachment

            // it doesn't make sense if we don't have a fileId
            val attachmentFileId = attachment.fileId ?: return Result.failure()

            try {
                // Only the fileId is needed for this call. A missing body or missing webViewLink
                // ends the run as failure before any DAO is written.
                val metaDataResponse = apiInterface.getExternalFileMetadata(attachmentFileId)
                val downloadUrl = metaDataResponse.body()?.webViewLink ?: return Result.failure()

                // store the new download URL
                attachmentDaoWrapper.attachmentDao.updateDownloadUrlGen(
                    downloadUrl,
                    attachment.id
                )
                // The same URL is written through the repository's DAO and the generic DAO, both
                // keyed by the attachment id. If this second write throws, the first one stays and
                // the catch reports failure.
                genericAttachmentDao.updateDownloadUrlGen(downloadUrl, attachment.id)

                return Result.success()
            } catch (e: Exception) {
                Logger3.exception(e)
                return Result.failure()
            }
        }
    }

    /**
     * WorkManager can ask for this separately from doWork; it uses the same id 10210 but gives no
     * service type.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        createNotificationChannel()
        return ForegroundInfo(10210, buildNotification())
    }

    /**
     * The builder and setCategory both receive the channel id string, and setOngoing keeps the
     * notification from being swiped away while the transfer runs.
     */
    private fun buildNotification(): Notification {
        return NotificationCompatBuilder(
            context, context.getString(
                R.string.transfer_files_notification_channel_id
            )
        ).apply {
            setCategory(context.getString(R.string.transfer_files_notification_channel_id))
            setSmallIcon(R.drawable.ic_file_transfer_notification)
            setContentTitle(context.getString(R.string.transfer_files_notification_title))
            setContentText(
                context.getString(
                    R.string.transfer_files_notification_content, context.getString(
                        R.string.app_name
                    )
                )
            )
            setOngoing(true)
        }.build()
    }

    /**
     * Creating a channel whose id already exists does not duplicate it, so this can run before
     * every notification; low importance keeps it silent.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            context.getString(R.string.transfer_files_notification_channel_id),
            context.getString(R.string.transfer_files_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )
        channel.description = context.getString(R.string.transfer_files_channel_description)
        channel.setShowBadge(true)

        notificationManager.createNotificationChannel(channel)
    }
}
