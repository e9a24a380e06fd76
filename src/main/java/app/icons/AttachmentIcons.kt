package app.icons

import androidx.annotation.DrawableRes
import app.report.ui.ArticleFragment
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.AttachmentType

/**
 * The icon of a file row (documents list, search results, uploads): folders show the documents
 * icon, images and videos the media icon, every other file the attachment icon.
 */
object AttachmentIcons {

    @JvmStatic
    @DrawableRes
    fun iconFor(type: AttachmentType?, isFolder: Boolean): Int = when {
        isFolder -> R.drawable.ic_documents_app
        type == AttachmentType.IMAGE || type == AttachmentType.VIDEO -> R.drawable.ic_media
        else -> R.drawable.ic_attachment
    }

    /** The icon of a file of the given MIME type. */
    @JvmStatic
    @DrawableRes
    fun iconFor(mimeType: String?, isFolder: Boolean): Int = iconFor(ArticleFragment.contentTypeOf(mimeType), isFolder)
}
