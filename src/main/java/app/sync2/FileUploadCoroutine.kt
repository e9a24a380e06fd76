/*
 * Moves a pending file upload into the app's cache uploads directory and then sends it. A WAITING
 * record is first set to QUEUED. A WAITING or QUEUED record has its source streamed from a content
 * URI or copied from a plain path, and is saved back as COPIED with the cached path as its
 * localUri. The cached file's length, name and resolved type are then checked against the record,
 * and a body from the uploads interactor is registered on the upload job and passed to
 * performUpload.
 */
package app.sync2

import android.net.Uri
import android.os.Binder
import com.quaranix.messenger.android.io.model.UploadState
import app.image.UuidGenerator
import app.model.FileUpload
import java.io.File
import java.io.FileOutputStream
import app.sync2.UploadFileManager as UploadFileStorageHandler
import app.sync2.UploadFileInfo as BookmarkService

internal suspend fun FileUploadCoroutine(repository: FileRepository, fileUpload: FileUpload): FileUploadBody {
    var currentUpload = fileUpload
    if (fileUpload.uploadState == UploadState.WAITING) {
        currentUpload = repository.attachmentDaoWrapper.updateState(fileUpload, UploadState.QUEUED)
    }
    
    // Any other state skips copying, so the stored localUri must already be a local file path.
    if (listOf(UploadState.WAITING, UploadState.QUEUED).contains(currentUpload.uploadState)) {
        val localUri = currentUpload.localUri
        val isContentUri = localUri?.startsWith("content") ?: false
        val fileDao = repository.attachmentDaoWrapper
        val fileManager = repository.storageHandler

        var uploadWithInfo = currentUpload
        val copyActionPath = if (isContentUri) {
            // The provider is queried for name, type and size before any bytes are read, so the
            // cached copy's filename is known in advance.
            var info = withExternalCall {
                val uri = Uri.parse(localUri)
                copyUriToLocalCacheDirInternal(fileManager, uri)
            }
            
            // When the query yields nothing, a time-based name such as file-1700000000000 is set;
            // a generic octet-stream type is replaced by a guess from the filename instead.
            if (info == BookmarkService.EMPTY) {
                info = info.copy(filename = "file-${System.currentTimeMillis()}")
            } else if (info.mimeType == "application/octet-stream") {
                 val guess = repository.mimeTypeGuesser.getMimeTypeFromPath(info.filename)
                 info = info.copy(mimeType = guess)
            }
            uploadWithInfo = fileDao.withFileInfo(currentUpload, info.length, info.filename, info.mimeType)
            
            fileManager.createUploadsDir()
            withExternalCall {
                val uri = Uri.parse(localUri)
                fileManager.contentResolver.openInputStream(uri).use { inputStream ->
                    val file = fileInUploadsDir(File(fileManager.application.cacheDir.toString() + File.separator + "uploads"), info.filename)
                    // If the file already exists it is rewritten with the new content, and its
                    // path is returned.
                    file.createNewFile()
                    FileOutputStream(file).use { fileOutputStream ->
                        inputStream?.copyTo(fileOutputStream, 1024)
                    }
                    file.absolutePath
                }
            }
        } else {
            // A stored filename wins; otherwise the last path segment is used, so
            // /data/files/photo.jpg gives photo.jpg.
            val filename = currentUpload.filename ?: localUri!!.substringAfterLast(File.separatorChar)
            fileManager.createUploadsDir()
            val uploadsDir = File(fileManager.application.cacheDir.toString() + File.separator + "uploads")
            val originalFile = File(localUri!!)
            val cachedFile = fileInUploadsDir(uploadsDir, filename)
            // An existing cached file with that name is reused as is and not recopied.
            if (!cachedFile.exists()) {
                originalFile.copyTo(cachedFile)
            }
            cachedFile.absolutePath
        }
        
        val updatedUpload = FileUpload(
            uploadWithInfo.id,
            uploadWithInfo.serverUid,
            copyActionPath,
            uploadWithInfo.filename,
            currentUpload.contentType,
            uploadWithInfo.length,
            uploadWithInfo.created,
            uploadWithInfo.uploaded,
            UploadState.COPIED,
            uploadWithInfo.sendOriginalFile
        )
        // The record is persisted with state COPIED and the cached path, and the in-memory copy is
        // then made to match.
        fileDao.uploadDao.update(updatedUpload.copy(localUri = copyActionPath))
        currentUpload = updatedUpload
        currentUpload = currentUpload.copy(localUri = copyActionPath, uploadState = UploadState.COPIED)
    }

    // A content URI still present here means no copy took place, and the upload cannot read it as
    // a file.
    if (currentUpload.localUri?.startsWith("content") == true) {
        throw IllegalArgumentException("Copying file to local app dir failed")
    }

    val extractedLength = File(currentUpload.localUri!!).length()
    val extractedName = currentUpload.filename ?: ""
    val extractedMimeType = repository.resolveContentType(currentUpload)
    
    // For example, a null filename yields an empty extractedName, which differs and triggers
    // withFileInfo.
    if (extractedLength != currentUpload.length || extractedName != currentUpload.filename || extractedMimeType != currentUpload.contentType) {
        currentUpload = repository.attachmentDaoWrapper.withFileInfo(currentUpload, extractedLength, extractedName, extractedMimeType)
    }

    val contentType = currentUpload.contentType ?: "application/octet-stream"
    val fileUploadBody = repository.uploadsInteractor.prepareMediaFile(
        contentType,
        currentUpload.localUri,
        currentUpload.isUnderSizeLimit()
    )
    
    // The job is looked up by the original record's id; if none is registered, the body is not
    // attached.
    repository.uploadJobs[fileUpload.id]?.activeCall = fileUploadBody

    val filename = currentUpload.filename ?: "Unknown"
    repository.performUpload(fileUploadBody, filename, currentUpload)

    return fileUploadBody
}

/**
 * Reads only the first row of the provider's query. A missing mime_type becomes
 * application/octet-stream, and a missing display name becomes a generated UUID with the type's
 * extension or bin. A missing or non-numeric _size gives a null length. A null cursor or an empty
 * result returns BookmarkService.EMPTY.
 */
private fun copyUriToLocalCacheDirInternal(fileManager: UploadFileStorageHandler, uri: Uri): BookmarkService {
    val emptyInfo = BookmarkService.EMPTY
    return fileManager.contentResolver.query(uri, null, null, null, null, null).use { cursor ->
        cursor?.let {
            if (!cursor.moveToFirst()) return@use emptyInfo
            val mimeTypeIndex = cursor.getColumnIndex("mime_type")
            val mimeType = if (mimeTypeIndex == -1 || cursor.isNull(mimeTypeIndex)) "application/octet-stream" else cursor.getString(mimeTypeIndex)
            var displayNameIndex = cursor.getColumnIndex("_display_name")
            val filename = (if (displayNameIndex == -1) null else cursor.getString(displayNameIndex)) ?: fileManager.mimeTypeGuesser.getExtensionFromMimeType(mimeType).let { extension -> "${(fileManager.uniqueable as UuidGenerator).generate()}.${if (extension != null && !extension.isBlank()) extension else "bin"}" }
            // The display-name index variable is reused for the _size column.
            displayNameIndex = cursor.getColumnIndex("_size")
            val sizeString = if (displayNameIndex == -1 || cursor.isNull(displayNameIndex)) "Unknown" else cursor.getString(displayNameIndex)
            BookmarkService(filename, mimeType, sizeString.toLongOrNull())
        } ?: emptyInfo
    }
}

private fun fileInUploadsDir(uploadsDir: File, filename: String): File {
    val file = File(uploadsDir, filename)
    // Canonical paths resolve .. segments, so a name such as ../secret lands outside the uploads
    // directory and is rejected.
    if (!file.canonicalPath.startsWith(uploadsDir.canonicalPath + File.separator)) {
        throw IllegalArgumentException("Invalid upload file name")
    }
    return file
}

// Runs the block with the caller's binder identity cleared and restores it afterwards.
private inline fun <T> withExternalCall(block: () -> T): T {
    val identity = Binder.clearCallingIdentity()
    try {
        return block()
    } finally {
        Binder.restoreCallingIdentity(identity)
    }
}
