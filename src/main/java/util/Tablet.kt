package util

import android.content.Context

/** True on a screen that is at least 600dp wide at its narrowest side (a tablet). */
val Context.isTablet: Boolean
    get() = resources.configuration.smallestScreenWidthDp >= 600
