/*
 * Maps a MIME type to an attachment type with prefix, exact and substring tests, tried in order so
 * that the first match wins.
 */
package app.report.ui

import com.quaranix.messenger.android.io.model.AttachmentType

object ArticleFragment {
    /** The attachment type of a MIME type; FILE when no other type fits. */
    fun contentTypeOf(mimeType: String?): AttachmentType {
        // Lowercasing lets "Image/PNG" match "image/"; a null type returns FILE before any test.
        val mime = mimeType?.lowercase() ?: return AttachmentType.FILE
        return when {
            mime.startsWith("image/") -> AttachmentType.IMAGE
            mime.startsWith("video/") -> AttachmentType.VIDEO
            mime == "application/pdf" -> AttachmentType.PDF
            mime.contains("msword") || mime.contains("wordprocessingml") -> AttachmentType.WORD
            mime.contains("powerpoint") || mime.contains("presentationml") -> AttachmentType.POWERPOINT
            mime.contains("excel") || mime.contains("spreadsheetml") -> AttachmentType.EXCEL
            // "application/zip" gives ZIP, while "application/x-rar-compressed" has no "zip" and
            // reaches RAR.
            mime.contains("zip") -> AttachmentType.ZIP
            mime.contains("rar") -> AttachmentType.RAR
            mime.startsWith("text/") -> AttachmentType.TEXT
            else -> AttachmentType.FILE
        }
    }
}
