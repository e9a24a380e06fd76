/*
 * Renders a voice-message bubble whose controls follow an attachment's transfer state, and loads
 * the downloaded audio into a MediaPlayer once the transfer reaches the idle or loading state. The
 * constructor inflates the layout into the superclass's message bubble and caches its buttons,
 * progress bar, seek bar and duration label. setFileTransferStatus then switches which of those
 * controls is visible. The attachment must be set before a state change that triggers loading,
 * because the load reads the current attachment's local path; loadAudio does both steps in that
 * order.
 */
package app.attachments.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import app.databinding.VoiceMessageViewBinding;
import app.logging.Logger;
import app.messages.Alignment;
import app.sync2.AttachmentUploadManager;
import app.sync2.ErrorState;
import app.sync2.HostFragment;
import app.sync2.IdleState;
import app.sync2.LoadingState;
import app.sync2.RunningState;
import app.sync2.UploadState2;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import feature.image.ImageLoader;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class AudioAttachmentView extends AbstractMessageView {
   public VoiceMessageViewBinding viewBinding;
   /**
    * Created once in the constructor and reused: each load resets this instance instead of
    * building a new one.
    */
   public MediaPlayer mediaPlayer;
   public Attachment attachment;
   public ImageButton playButton;
   public ImageButton pauseButton;
   public ImageButton downloadButton;
   public ImageButton downloadFailedButton;
   public ProgressBar downloadProgress;
   public TextView messageData;
   public SeekBar audioProgress;
   public final AttachmentUploadManager fileTransferManager;
   /**
    * Last value passed to setFileTransferStatus; it is stored even when that call changed no
    * controls.
    */
   public UploadState2 fileTransferStatus;

   public AudioAttachmentView(Context context, Function1 onAvatarClicked, Function1 onLinkClicked, AttachmentUploadManager fileTransferManager, ImageLoader imageLoader) {
      super(context, null, onAvatarClicked, onLinkClicked, imageLoader);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(onAvatarClicked, "onAvatarClicked");
      Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
      Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
      Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
      this.fileTransferManager = fileTransferManager;
      this.mediaPlayer = new MediaPlayer();
      // Inflating with attachToRoot true adds the voice layout as a child of the bubble, so the
      // superclass must have created the bubble before this line runs.
      VoiceMessageViewBinding binding = VoiceMessageViewBinding.inflate(LayoutInflater.from(context), this.getMessageBubble(), true);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      this.viewBinding = binding;
      ImageButton playButton = binding.playButton;
      Intrinsics.checkNotNullExpressionValue(playButton, "playButton");
      this.playButton = playButton;
      ImageButton pauseButton = this.viewBinding.pauseButton;
      Intrinsics.checkNotNullExpressionValue(pauseButton, "pauseButton");
      this.pauseButton = pauseButton;
      ImageButton downloadButton = this.viewBinding.downloadButton;
      Intrinsics.checkNotNullExpressionValue(downloadButton, "downloadButton");
      this.downloadButton = downloadButton;
      ImageButton downloadFailedButton = this.viewBinding.downloadFailedButton;
      Intrinsics.checkNotNullExpressionValue(downloadFailedButton, "downloadFailedButton");
      this.downloadFailedButton = downloadFailedButton;
      ProgressBar downloadProgress = this.viewBinding.downloadProgress;
      Intrinsics.checkNotNullExpressionValue(downloadProgress, "downloadProgress");
      this.downloadProgress = downloadProgress;
      TextView messageData = this.viewBinding.messageData;
      Intrinsics.checkNotNullExpressionValue(messageData, "messageData");
      this.messageData = messageData;
      SeekBar audioProgress = this.viewBinding.audioProgress;
      Intrinsics.checkNotNullExpressionValue(audioProgress, "audioProgress");
      this.audioProgress = audioProgress;
      // Both defaults are written to the fields directly, not through setFileTransferStatus, so no
      // visibility is changed here and the layout's own defaults show until the first state is
      // set.
      this.attachment = Attachment.EMPTY;
      this.fileTransferStatus = ErrorState.second;
   }

   public final VoiceMessageViewBinding getViewBinding() {
      return this.viewBinding;
   }

   public final void setViewBinding(VoiceMessageViewBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.viewBinding = binding;
   }

   @Override
   public Alignment getAlignment() {
      return super.getAlignment();
   }

   @Override
   public void setAlignment(Alignment value) {
      Intrinsics.checkNotNullParameter(value, "value");
      super.setAlignment(value);
      // LEFT alignment gets a white bubble and any other alignment gets the own-message background
      // color; the border color is the same for both.
      int color = value == Alignment.LEFT ? R.color.white : R.color.me_message_bubble_background_color;
      this.getMessageBubble().setBackground(AbstractMessageView.createBubbleDrawable$default(this, value, this.beginningOf, this.endOf, color, R.color.other_message_with_attachment_bubble_border_color, false, 32));
   }

   public final MediaPlayer getMediaPlayer() {
      return this.mediaPlayer;
   }

   public final void setMediaPlayer(MediaPlayer player) {
      Intrinsics.checkNotNullParameter(player, "<set-?>");
      this.mediaPlayer = player;
   }

   public final Attachment getAttachment() {
      return this.attachment;
   }

   public final void setAttachment(Attachment attachment) {
      Intrinsics.checkNotNullParameter(attachment, "<set-?>");
      this.attachment = attachment;
   }

   public final ImageButton getPlayButton() {
      return this.playButton;
   }

   public final void setPlayButton(ImageButton button) {
      Intrinsics.checkNotNullParameter(button, "<set-?>");
      this.playButton = button;
   }

   public final ImageButton getPauseButton() {
      return this.pauseButton;
   }

   public final void setPauseButton(ImageButton button) {
      Intrinsics.checkNotNullParameter(button, "<set-?>");
      this.pauseButton = button;
   }

   public final ImageButton getDownloadButton() {
      return this.downloadButton;
   }

   public final void setDownloadButton(ImageButton button) {
      Intrinsics.checkNotNullParameter(button, "<set-?>");
      this.downloadButton = button;
   }

   public final ImageButton getDownloadFailedButton() {
      return this.downloadFailedButton;
   }

   public final void setDownloadFailedButton(ImageButton button) {
      Intrinsics.checkNotNullParameter(button, "<set-?>");
      this.downloadFailedButton = button;
   }

   public final ProgressBar getDownloadProgress() {
      return this.downloadProgress;
   }

   public final void setDownloadProgress(ProgressBar bar) {
      Intrinsics.checkNotNullParameter(bar, "<set-?>");
      this.downloadProgress = bar;
   }

   public final TextView getMessageData() {
      return this.messageData;
   }

   public final void setMessageData(TextView view) {
      Intrinsics.checkNotNullParameter(view, "<set-?>");
      this.messageData = view;
   }

   public final SeekBar getAudioProgress() {
      return this.audioProgress;
   }

   public final void setAudioProgress(SeekBar bar) {
      Intrinsics.checkNotNullParameter(bar, "<set-?>");
      this.audioProgress = bar;
   }

   public final UploadState2 getFileTransferStatus() {
      return this.fileTransferStatus;
   }

   public final void setFileTransferStatus(UploadState2 value) {
      Intrinsics.checkNotNullParameter(value, "value");

      // In these branches 0 is View.VISIBLE and 8 is View.GONE; each branch that changes
      // visibility shows exactly one of the download, failed, progress or play controls, and pause
      // is always hidden.
      if (value instanceof HostFragment) {
         this.downloadButton.setVisibility(8);
         this.downloadFailedButton.setVisibility(8);
         this.downloadProgress.setVisibility(0);
         this.playButton.setVisibility(8);
         this.pauseButton.setVisibility(8);
         // Only this state resets the bar to 0; the RunningState branch below keeps whatever
         // progress value the bar already has.
         this.downloadProgress.setProgress(0);
      } else if (value instanceof RunningState) {
         this.downloadButton.setVisibility(8);
         this.downloadFailedButton.setVisibility(8);
         this.downloadProgress.setVisibility(0);
         this.playButton.setVisibility(8);
         this.pauseButton.setVisibility(8);
      } else if (!Intrinsics.areEqual(value, LoadingState.instance) && !Intrinsics.areEqual(value, IdleState.instance)) {
         if (Intrinsics.areEqual(value, ErrorState.first)) {
            this.downloadButton.setVisibility(8);
            this.downloadFailedButton.setVisibility(0);
            this.downloadProgress.setVisibility(8);
            this.playButton.setVisibility(8);
            this.pauseButton.setVisibility(8);
         } else if (Intrinsics.areEqual(value, ErrorState.second)) {
            this.downloadButton.setVisibility(0);
            this.downloadFailedButton.setVisibility(8);
            this.downloadProgress.setVisibility(8);
            this.playButton.setVisibility(8);
            this.pauseButton.setVisibility(8);
         }
      } else {
         FileInputStream fis = null;
         try {
            // reset returns the player to its idle state, which setDataSource requires, so a view
            // that already loaded a file can load another.
            this.mediaPlayer.reset();
            Attachment attachment = this.attachment;
            String localUri = attachment.localUri;

            // fall back to the file transfer manager's path when no local URI is stored
            String path = localUri;
            if (localUri == null) {
               path = this.fileTransferManager.localPath(attachment);
            }

            // A null path or a missing file throws here, and the catch below turns that into the
            // download button.
            fis = new FileInputStream(path);
            FileDescriptor fd = fis.getFD();
            // If the descriptor is invalid nothing changes, the stream is closed and the old
            // buttons remain.
            if (fd.valid()) {
               this.mediaPlayer.setDataSource(fd);
               // prepare is synchronous: it blocks the calling thread until the file is ready to
               // report its duration, and throws on a file it cannot play.
               this.mediaPlayer.prepare();
               this.mediaPlayer.setLooping(false);
               // getDuration is in milliseconds, so the seek bar range is too: a clip of 83,500 ms
               // gives a bar from 0 to 83500, and the same number is formatted for the label.
               int duration = this.mediaPlayer.getDuration();
               this.audioProgress.setMax(duration);
               this.messageData.setText(ViewExtensionsKt.formatDuration(duration));
               fis.close();
               this.downloadButton.setVisibility(8);
               this.downloadFailedButton.setVisibility(8);
               this.downloadProgress.setVisibility(8);
               this.playButton.setVisibility(0);
               this.pauseButton.setVisibility(8);
            }
         } catch (Exception e) {
            Logger.INSTANCE.log("File was not found or could not be loaded to the media player");
            this.downloadButton.setVisibility(0);
            this.downloadFailedButton.setVisibility(8);
            this.downloadProgress.setVisibility(8);
            this.playButton.setVisibility(8);
            this.pauseButton.setVisibility(8);
         } finally {
            // Runs on every path, including the invalid-descriptor case, and a failure to close is
            // ignored.
            if (fis != null) {
               try {
                  fis.close();
               } catch (IOException ignored) {
               }
            }
         }
      }

      this.fileTransferStatus = value;
   }

   /**
    * Shows the attachment and loads its stored file into the player, as a finished transfer does;
    * without a readable file the download button shows instead.
    */
   public final void loadAudio(Attachment attachment) {
      // The attachment is stored first because the IdleState branch reads this.attachment to find
      // the file.
      setAttachment(attachment);
      setFileTransferStatus(IdleState.instance);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // -1 is MATCH_PARENT; setting it after attachment overrides whatever width the parent gave
      // this view, so both the row and its bubble span the full parent width.
      this.getLayoutParams().width = -1;
      this.getMessageBubble().getLayoutParams().width = -1;
   }
}
