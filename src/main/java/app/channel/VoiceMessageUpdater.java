/*
 * A Runnable, posted to an audio message view, that updates its playback controls. Case 0 sets the
 * bar to the player's position, shows the time remaining and swaps pause for play. Case 1 swaps
 * play for pause. Case 2 only zeroes the bar. The default restores the full duration text, shows
 * play and zeroes the bar. The holder's content view must be an AudioAttachmentView, because every
 * case casts to it.
 */
package app.channel;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;

import app.attachments.ui.AudioAttachmentView;
import app.attachments.ui.ViewExtensionsKt;
import app.contacts.PageViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceMessageUpdater implements Runnable {
   // 0: paused, 1: playing, 2: progress reset, otherwise: playback finished.
   public final int type;
   public final VoiceMessageViewHolder holder;

   public VoiceMessageUpdater(VoiceMessageViewHolder holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   @Override
   public final void run() {
      int type = this.type;
      ChatMessageViewHolder viewHolder = this.holder;
      switch (type) {
         case 0: {
            int companion = VoiceMessageViewHolder.COMPANION;
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            ProgressBar audioProgress = ((AudioAttachmentView) viewHolder.contentView).getAudioProgress();
            AudioAttachmentView audioView = (AudioAttachmentView) viewHolder.contentView;
            audioProgress.setProgress(audioView.getMediaPlayer().getCurrentPosition());
            // Shows the time left; for example, a duration of 90000 with the position at 30000 is
            // formatted from 60000.
            audioView.getMessageData()
                  .setText(ViewExtensionsKt.formatDuration(audioView.getMediaPlayer().getDuration()
                  - audioView.getMediaPlayer().getCurrentPosition()));
            // 8 (GONE) hides the pause button and 0 (VISIBLE) shows the play button.
            audioView.getPauseButton().setVisibility(8);
            audioView.getPlayButton().setVisibility(0);
            return;
         }
         case 1:
            ((AudioAttachmentView) viewHolder.contentView).getPlayButton().setVisibility(8);
            ((AudioAttachmentView) viewHolder.contentView).getPauseButton().setVisibility(0);
            return;
         case 2:
            ((AudioAttachmentView) viewHolder.contentView).getAudioProgress().setProgress(0);
            return;
         default: {
            TextView messageData = ((AudioAttachmentView) viewHolder.contentView).getMessageData();
            AudioAttachmentView audioView = (AudioAttachmentView) viewHolder.contentView;
            // Puts the view back in its before-playback form: full length as text, play shown,
            // pause hidden, bar at 0.
            messageData.setText(ViewExtensionsKt.formatDuration(audioView.getMediaPlayer().getDuration()));
            audioView.getPlayButton().setVisibility(0);
            audioView.getPauseButton().setVisibility(8);
            audioView.getAudioProgress().setProgress(0);
            return;
         }
      }
   }
}
