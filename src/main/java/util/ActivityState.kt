package util

import android.app.Activity

/**
 * Whether the activity is still in use: neither finishing nor destroyed, so its views may be
 * touched (for example to hide the keyboard).
 */
val Activity.isAttached: Boolean
    get() = !isFinishing && !isDestroyed
