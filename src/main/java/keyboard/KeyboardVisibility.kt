package keyboard

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Whether the soft keyboard is shown over [activity]'s window; false without an activity or before
 * its window has insets.
 */
fun isKeyboardVisible(activity: Activity?): Boolean {
    val decorView = activity?.window?.decorView ?: return false
    return ViewCompat.getRootWindowInsets(decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true
}
