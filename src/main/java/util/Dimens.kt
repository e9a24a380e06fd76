package util

import android.content.res.Resources

/** This many density-independent pixels in screen pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
