/*
 * Helpers for image files used in sharing: one works out a dotted extension from a URI's path, and
 * the other creates an empty, timestamp-named file in a folder, making the folder first if it is
 * missing.
 */
package social.share

import android.net.Uri
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class ShareUtils {

    companion object {

        @JvmStatic
        fun getImageExtension(uriImage: Uri): String {
            var extension: String? = null
            try {
                val path = uriImage.path
                // The dot must come after the last slash so that a dot in a folder name is
                // ignored: "/a.b/photo" gives no extension, while "/x/pic.png" gives "png".
                if (path != null && path.lastIndexOf(".") > path.lastIndexOf("/")) {
                    extension = path.substring(path.lastIndexOf(".") + 1)
                }
            } catch (e: Exception) {
                // falls back to the default extension below
            }
            // A null or empty extension falls back to "jpg", so the result always starts with a
            // dot.
            return "." + if (extension == null || extension.length == 0) "jpg" else extension
        }

        @JvmStatic
        fun createImageFile(fileDir: File, extension: String?): File? {
            // The caller's extension is used exactly as given, so it needs its own leading dot, as
            // getImageExtension's result has.
            val suffix = extension ?: ".jpg"
            try {
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
                val prefix = "IMG_$timeStamp"
                val fileName = prefix + suffix
                if (!fileDir.exists()) {
                    fileDir.mkdirs()
                }
                val file = File(fileDir, fileName)
                // The boolean result is not checked, so a file that already has this name is
                // returned as it is.
                file.createNewFile()
                return file
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }

    }
}
