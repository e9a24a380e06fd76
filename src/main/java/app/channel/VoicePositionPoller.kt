/*
 * Polls a voice message's media player every 100 ms while it plays, posting each position to the
 * message view. When playback stops or reaches the duration, it resets the view and rewinds the
 * player, unless the holder is detached. All view updates are posted to the message view rather
 * than applied directly from the coroutine.
 */
package app.channel

import app.attachments.ui.AudioAttachmentView
import app.task.TaskRunnable
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class VoicePositionPoller(
        private val holder: VoiceMessageViewHolder,
) {

    private val mediaPlayer
        get() = (holder.messageView as AudioAttachmentView).mediaPlayer

    /**
     * Posts the playback position to the view while the player is playing,
     * then resets the view and rewinds the player unless the holder is detached.
     */
    suspend fun poll() {
        // The same IntRef is handed to each posted task, so a task reads whatever position was
        // last written before it runs.
        val progress = Ref.IntRef()
        progress.element = mediaPlayer.currentPosition
        val fileLength = mediaPlayer.duration
        holder.messageView.post(VoiceMessageUpdater(holder, 1))
        // If the player is already paused or at its end, the loop is skipped and the reset below
        // runs right away.
        if (mediaPlayer.isPlaying && progress.element < fileLength) {
            delay(100L)
            while (true) {
                try {
                    progress.element = mediaPlayer.currentPosition
                } catch (e: InterruptedException) {
                    mediaPlayer.reset()
                    holder.messageView.post(VoiceMessageUpdater(holder, 2))
                }
                holder.messageView.post(TaskRunnable(18, holder, progress))
                if (!mediaPlayer.isPlaying || progress.element >= fileLength) {
                    break
                }
                delay(100L)
            }
        }
        // A detached holder skips the reset and rewind, leaving the player at its last position.
        if (holder.isDetached) {
            return
        }
        // reset view on end
        delay(50L)
        holder.messageView.post(VoiceMessageUpdater(holder, 3))
        mediaPlayer.seekTo(0)
    }
}
