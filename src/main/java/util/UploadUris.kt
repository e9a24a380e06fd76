package util

import android.net.Uri
import java.net.URI

/**
 * A picked file's content or file URI as the java.net.URI that NewsViewModel2.addAttachmentFromUri
 * takes for a new upload. Written from its callers, the comment screens' pickers.
 */
fun Uri.toFileAttachment(): URI = URI.create(toString())
