package widget

import android.content.Context
import android.graphics.drawable.Drawable
import app.attachments.ui.tintDrawable as tint

/** Tints [drawable] with the colour resource [colorRes] (the voice message row's views). */
fun tintDrawable(colorRes: Int, context: Context, drawable: Drawable) {
    drawable.tint(colorRes, context)
}
