/*
 * Refines the MIME type this FileProvider reports for files typed as application/octet-stream. It
 * opens the file, reads its header with Glide's image header parser, and turns a recognised image
 * format into an extension and then into a MIME type through MimeTypeMap.
 */
package com.quaranix.messenger.android.feature

import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import java.io.FileInputStream

class ImageTypeFileProvider : FileProvider() {

    private val imageHeaderParser = DefaultImageHeaderParser()

    override fun getType(uri: Uri): String? {
        val mimeType = super.getType(uri)

        // Any type other than the generic binary one is returned as is, so the file is opened only
        // in that case.
        if (!TextUtils.equals(mimeType, "application/octet-stream")) return mimeType

        val pfd = try {
            openFile(uri, "r")
        } catch (ex: Exception) {
            ex.printStackTrace()
            return mimeType
        } ?: return mimeType

        val ext = try {
            // An unrecognised format, a read error or a failed open each return the superclass
            // type, and use closes the stream and the descriptor on every path.
            pfd.use {
                FileInputStream(it.fileDescriptor).use { inputStream ->
                    when(imageHeaderParser.getType(inputStream)) {
                        ImageHeaderParser.ImageType.GIF -> "gif"
                        ImageHeaderParser.ImageType.PNG -> "png"
                        ImageHeaderParser.ImageType.PNG_A -> "png"
                        ImageHeaderParser.ImageType.JPEG -> "jpg"
                        ImageHeaderParser.ImageType.WEBP -> "webp"
                        ImageHeaderParser.ImageType.WEBP_A -> "webp"
                        else -> return mimeType
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return mimeType
        }

        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
    }
}
