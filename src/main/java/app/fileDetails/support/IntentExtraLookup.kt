package app.fileDetails.support

import app.fileDetails.support.FileInfo as File
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import kotlin.jvm.internal.Lambda

/** Reads the file (kind 0) or the hide-download flag (any other kind) from the intent extras. */
class IntentExtraLookup(private val activity: FileDetailsActivity, private val kind: Int) : Lambda<Any?>(0),
    () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // The cast needs a File stored under "file". If the extras are null, the cast does not
            // pass.
            0 -> with(activity) { intent.extras?.getSerializable("file") as File }

            else -> with(activity) { intent.extras?.getBoolean("hideDownloadButton") as Boolean }
        }
    }
}
