package app.attachments

import app.report.ui.ArticleFragment
import app.sync2.MimeTypeResolver
import com.quaranix.messenger.android.io.model.AttachmentType

/**
 * The attachment type of a file by its name (written from its callers, the file widgets): the
 * extension's MIME type, mapped as attachments' MIME types are; FILE when no other type fits.
 */
object AttachmentTypeResolver {
    /** The types a file name can resolve to (the upload row reads it before resolving). */
    @JvmField
    val TYPES: List<AttachmentType> = AttachmentType.values().asList()

    @JvmStatic
    fun resolve(fileName: String?): AttachmentType =
        ArticleFragment.contentTypeOf(fileName?.let { MimeTypeResolver().getMimeTypeFromPath(it) })
}
