/*
 * A relative layout that inflates the link preview layout into itself and exposes its binding and
 * an imageLoader property for other code to fill.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.LinkPreviewBinding
import feature.image.ImageLoader
import app.attachments.ui.HiltRelativeLayout

class LinkPreviewView(context: Context, attrs: AttributeSet?)
  : HiltRelativeLayout(context, attrs, 0, 0, 0) {

  val binding: LinkPreviewBinding

  lateinit var imageLoader : ImageLoader

  init {
    binding = LinkPreviewBinding.inflate(LayoutInflater.from(context), this, true)
  }
}
