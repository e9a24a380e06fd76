package app.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.attachments.ui.activity

/**
 * The screen a view's context belongs to, for views that open sheets over it (the story header's
 * audience sheet).
 */
object ActiveChannel {
    /** The fragment activity this context is or wraps; null for any other context. */
    fun findActivity(context: Context): FragmentActivity? = context.activity as? FragmentActivity
}
