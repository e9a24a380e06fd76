package app.image

import android.content.Context
import android.view.View

/** This many density-independent pixels in screen pixels, at the system's density. */
fun dpToPx(dp: Int): Int = JsonMapConverter.dpToPx(dp)

/** This many density-independent pixels in screen pixels, at the density of the view's screen. */
fun View.dpToPx(dp: Int): Int = JsonMapConverter.dpToPx(context, dp)

/** This many density-independent pixels in screen pixels, at the density of the context. */
fun Context.dpToPx(dp: Int): Int = JsonMapConverter.dpToPx(this, dp)
