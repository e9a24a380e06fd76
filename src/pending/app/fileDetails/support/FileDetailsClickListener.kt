/*
 * Reads the loaded file details and the current like state on the main thread, then runs the like
 * or dislike on the view model's scope with the IO dispatcher, so the click returns before the
 * like manager calls finish.
 */
package app.fileDetails.support

import android.view.View
import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.feature.fileDetails.File
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.views.SocialComponents2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileDetailsClickListener(private val boundDataComponents: SocialComponents2, private val activity: FileDetailsActivity, private val kind: Int): View.OnClickListener {
    /** Kind 0 toggles the like of the file, any other kind opens the file's target. */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> with (activity) {
                // only after the file details have been loaded
                val result = viewModel.fileDetailsResult.value?.getOrNull() ?: return
                val targetId = result.id
                val userId = sharedPrefsStorage.userId
                val item = viewModel.likeCountResponse.value
                // No like state yet counts as not liked, so the click likes; when likedBySender is
                // true, the click dislikes.
                val shouldLike = item == null || !item.likedBySender

                val m = viewModel
                m.viewModelScope.launch(Dispatchers.IO) {
                    if (shouldLike) {
                        // Liking also records the target id and file type through mapping before
                        // the like call; disliking skips this step.
                        m.mapping.track(targetId, TargetTypeEnum.FILE.value)
                        m.likeManager.like(TargetTypeEnum.FILE, targetId, userId)
                    } else {
                        m.likeManager.dislike(TargetTypeEnum.FILE, targetId, userId)
                    }
                }
            }

            else -> with (activity) {
                // The cast throws if fileInfo holds no File, including when its value is null.
                val id = (activity.fileInfo.value as File).id
                navigator.openTarget(id, TargetTypeEnum.FILE.value)
            }
        }
    }
}
