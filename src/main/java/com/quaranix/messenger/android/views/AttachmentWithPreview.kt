/*
 * A vertical LinearLayout that inflates the attachment preview layout into itself. On request, it
 * loads an image from a path into that layout's preview image with rounded corners. The manager,
 * lifecycle and handler properties are only held here for other code to set and read, and
 * loadPreview uses none of them.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.content.BindingAdapters
import app.databinding.AttachmentPreviewImageBinding
import app.news.DownloadListener2
import feature.image.ImageLoader
import app.glide.AppRequestOptions
import app.channel.details.AttachmentOpener as FileSharingManager
import app.sync2.AttachmentUploadManager
import app.sync2.PreviewStatusRepository
import util.dp

class AttachmentWithPreview(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

  @JvmField
  val binding: AttachmentPreviewImageBinding

  lateinit var previewManagerAttachment: PreviewStatusRepository
  var fileTransferManagerAttachment: AttachmentUploadManager? = null
  lateinit var lifecycleOwnerAttachment: LifecycleOwner
  lateinit var mOpenImageHandler: DownloadListener2
  var fileSharingManagerAttachment: FileSharingManager? = null

  init {
    orientation = VERTICAL

    // Inflating with attachToRoot true adds the layout's views as children of this view, so
    // binding.previewImage is already in the hierarchy when loadPreview runs.
    binding = AttachmentPreviewImageBinding.inflate(LayoutInflater.from(context), this, true)
  }

  fun loadPreview(path: String, imageLoader: ImageLoader) {
    // Applies a 14 dp rounded-corner transform and skips the load animation, then puts the result
    // straight into previewImage.
    imageLoader
        .loadWithListener(path, "L")
        .apply(
            AppRequestOptions().transform(BindingAdapters.roundedCorners(14.dp)))
        .dontAnimate()
        .into(binding.previewImage)
  }

  companion object {
    /** Flags the preview load reads along with the view (none set). */
    const val DEFAULT_FLAGS = 0
  }
}
