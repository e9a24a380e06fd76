/*
 * Connects a voice message's seek bar to its player. Touching the bar while audio plays marks the
 * holder as playing, pauses the player and posts a control refresh. Releasing the bar seeks to its
 * position once the player is ready. Progress changes made while the player isn't ready are
 * undone. The view updates are posted to the holder's audio view instead of running inside the
 * listener call.
 */
package app.channel;

import android.widget.SeekBar;

import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;

import app.attachments.ui.AudioAttachmentView;

public final class VoiceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final VoiceMessageViewHolder holder;

   public VoiceSeekBarListener(VoiceMessageViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      VoiceMessageViewHolder holder = this.holder;
      // Any change while the player isn't ready, whether from the user or from code, is undone by
      // posting a reset to 0.
      if (!VoiceMessageViewHolder.isPlayerReady(holder)) {
         ((AudioAttachmentView) holder.contentView).post(new SeekBarResetRunnable(seekBar, 0));
         return;
      }
      // A change to 0 while the player is stopped also posts a reset. Posting defers the reset
      // until after this listener call has returned.
      if (progress == 0 && !((AudioAttachmentView) holder.contentView).getMediaPlayer().isPlaying()) {
         ((AudioAttachmentView) holder.contentView).post(new SeekBarResetRunnable(seekBar, 1));
      }
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
      VoiceMessageViewHolder holder = this.holder;
      if (((AudioAttachmentView) holder.contentView).getMediaPlayer().isPlaying()) {
         int companion = VoiceMessageViewHolder.COMPANION;
         // Marks the holder as playing before pausing the player, and then posts
         // VoiceMessageUpdater case 0 to show the paused controls.
         holder.setPlaying(true);
         AudioAttachmentView audioView = (AudioAttachmentView) holder.contentView;
         audioView.getMediaPlayer().pause();
         audioView.post(new VoiceMessageUpdater(holder, 0));
      }
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
      VoiceMessageViewHolder holder = this.holder;
      if (VoiceMessageViewHolder.isPlayerReady(holder)) {
         ((AudioAttachmentView) holder.contentView).getMediaPlayer().seekTo(seekBar != null ? seekBar.getProgress() : 0);
      }
   }
}
