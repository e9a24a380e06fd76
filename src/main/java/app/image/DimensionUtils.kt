@file:JvmName("DimensionUtils")

package app.image

/** This many density-independent pixels in screen pixels, at the system's density. */
fun Int.dpToPx(): Int = JsonMapConverter.dpToPx(this)
