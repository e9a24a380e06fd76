// Replaces Chris Banes' PhotoView (com.github.chrisbanes:PhotoView, served only by JitPack): the photo page's
// image view. Here a plain ImageView that shows the whole picture; it does not zoom.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
