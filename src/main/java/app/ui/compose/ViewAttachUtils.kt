package app.ui.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ViewAttachUtils {

    /**
     * Hands the image file at [path] to Instagram through the app's file provider; starting it throws
     * ActivityNotFoundException when Instagram is not installed.
     */
    @JvmStatic
    fun createShareIntent(context: Context, path: String): Intent {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        return Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setPackage("com.instagram.android")
    }

    /** Whether a fragment's [activity] is there and not finishing, so its views may still be touched. */
    @JvmStatic
    fun isAttached(activity: Activity?): Boolean = activity != null && !activity.isFinishing
}
