package app.zip

import app.logging.Logger
import okhttp3.ResponseBody
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * Size of the buffer used when copying stream data.
 */
private const val BUFFER_SIZE = 16384

/**
 * The zip and download helpers, injected where a sync or clean-up needs them.
 */
class ZipUtils {

    /**
     * Validates the given ZIP entry path against a destination directory to prevent ZIP path traversal
     * vulnerabilities.
     *
     *
     * Resolves the canonical path of the destination directory and the output file, then ensures the
     * file's path starts with the directory path. If validation fails, an exception is thrown to block
     * extraction of malicious entries.
     */
    @Throws(Exception::class)
    fun validateEntryPath(outputFile: File, destDirectory: String) {
        // Both paths are canonicalized so that ".." segments and symbolic links are resolved before
        // they are compared.
        val destDirPath = File(destDirectory).canonicalPath
        val entryPath = outputFile.canonicalPath
        // An entry path that does not begin with the destination path throws, which stops the whole
        // extraction, not just this entry.
        if (entryPath != destDirPath && !entryPath.startsWith(destDirPath.removeSuffix(File.separator) + File.separator)) {
            throw Exception(
                String.format(
                    "Found Zip Path Traversal Vulnerability with %s",
                    destDirPath
                )
            )
        }
    }

    /**
     * Opens a buffered ZipInputStream for the given zip file.
     *
     * @param zipFilePath The path of the zip file
     * @return ZipInputStream reading the zip file
     * @throws FileNotFoundException if the file cannot be opened
     */
    @Throws(FileNotFoundException::class)
    fun openZipInputStream(zipFilePath: String): ZipInputStream {
        // The caller owns the returned stream and must close it.
        return ZipInputStream(BufferedInputStream(FileInputStream(File(zipFilePath))))
    }

    /**
     * Extracts a ZIP file to the target directory with path traversal vulnerability protection.
     *
     * @param zipFilePath Path to the ZIP file to extract
     * @param targetDirectory Directory where files will be extracted
     * @throws IOException If extraction fails
     * @throws Exception If path traversal vulnerability is detected
     */
    @Throws(Exception::class)
    fun unzip(zipFilePath: String, targetDirectory: String) {
        val inputZip = File(zipFilePath)
        ZipInputStream(BufferedInputStream(FileInputStream(inputZip))).use { zis ->
            val buffer = ByteArray(BUFFER_SIZE)
            // A null entry means the archive has no more entries, so an empty archive writes nothing.
            var entry: ZipEntry? = zis.nextEntry

            while (entry != null) {
                // The entry name is joined to the target directory as it stands, so the check below
                // must run before anything is created or written.
                val outputFile = File(targetDirectory, entry.name)

                // Validate entry path
                validateEntryPath(outputFile, targetDirectory)

                // A directory entry needs itself to exist; a file entry needs its parent to exist.
                val parentDir = if (entry.isDirectory) outputFile else outputFile.parentFile
                if (!parentDir.isDirectory) {
                    // If mkdirs returns false, the directory was not created, so extraction stops with
                    // an exception instead of failing later on the write.
                    if (!parentDir.mkdirs()) {
                        throw FileNotFoundException("Failed to ensure directory: " + parentDir.absolutePath)
                    }
                }

                if (!entry.isDirectory) {
                    FileOutputStream(outputFile).use { fos ->
                        var bytesRead: Int
                        // Each read returns at most the current entry's data and gives -1 at the end
                        // of that entry.
                        while ((zis.read(buffer).also { bytesRead = it }) != -1) {
                            fos.write(buffer, 0, bytesRead)
                        }
                    }
                }
                // Advancing to the next entry also closes the current one.
                entry = zis.nextEntry
            }
        }
    }

    /**
     * Downloads a file from the given response body and saves it to the specified folder.
     *
     * @param zipFileName The name of the file to be downloaded and saved.
     * @param cacheFolderPath The folder where the file will be saved.
     * @param downloadFileResponse The response body containing the file data.
     * @throws IOException if there is an error during file operations.
     */
    @Throws(IOException::class)
    fun downloadFile(
        zipFileName: String,
        cacheFolderPath: String,
        downloadFileResponse: ResponseBody?
    ) {
        val zipFolder = File(cacheFolderPath)
        if (!zipFolder.exists()) {
            zipFolder.mkdirs()
        }

        // This creates an empty file even when the response is null, so a later read finds an empty
        // file rather than a missing one.
        File("$cacheFolderPath/$zipFileName").createNewFile()

        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val buffer = ByteArray(BUFFER_SIZE)
            var fileSize = 0L
            // The total is used only in the log line, and is 0 when there is no response.
            val fileSizeInTotal = downloadFileResponse?.contentLength() ?: 0L
            inputStream = downloadFileResponse?.byteStream()
            outputStream = FileOutputStream(
                "$cacheFolderPath/$zipFileName"
            )
            var read: Int

            // With no input stream, the read falls back to -1, so the loop never runs and the output
            // stays empty.
            while ((inputStream?.read(buffer) ?: -1).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
                fileSize += read.toLong()
                Logger.instance.log("File download: $fileSize of $fileSizeInTotal")
            }
            outputStream.flush()
        } finally {
            // This line is logged from finally, so it also appears when the copy throws.
            Logger.instance.log("File downloaded successfully")
            inputStream?.close()
            outputStream?.close()
        }
    }
}
