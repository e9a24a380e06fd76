/*
 * Inflates the image-group row layout into itself at construction and carries an assignable image
 * loader and a cap of six visible images.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.attachments.ui.HiltRelativeLayout
import app.databinding.RowImageGroupBinding
import feature.image.ImageLoader

class RowImageGroupView(context: Context, attributeSet: AttributeSet?) :
    HiltRelativeLayout(context, attributeSet, 0, 0, 1) {

    private val binding = RowImageGroupBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var imageLoader: ImageLoader
    private val maxVisibleImages = 6
}
