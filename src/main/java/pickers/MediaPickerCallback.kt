package pickers

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.attachments.ui.MessageActions

/**
 * The photo picker's result for a screen with an attachment input: a picked image goes to the
 * screen's [MessageActions.onUriPicked]; a cancelled pick (null) is dropped. [kind] names the
 * calling screen (15: the comments screen). Written from its caller, CommentsFragment.
 */
class MediaPickerCallback(private val target: MessageActions, private val kind: Int) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        if (result != null) {
            target.onUriPicked(result)
        }
    }
}
