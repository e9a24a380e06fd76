/*
 * Binds a chat message that carries an attachment. The base class binds the common message parts,
 * then the attachment is handed to the content view and the holder subscribes to that attachment's
 * transfer state from the upload manager. One observer instance is created per holder and moved
 * from one LiveData to the next as the holder is rebound. The LiveData currently observed is kept
 * in a field so it can be detached on the next bind, and observation is tied to the supplied
 * lifecycle owner.
 */
package app.channel;

import android.content.Context;

import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.attachments.ui.AttachmentImageView;
import app.contacts.ListItem;
import app.database.converter.ChannelMessage;
import app.dispatch3.SyncMarkerSaveAction;
import app.dispatch2.DispatchingObserver;
import app.sync2.AttachmentUploadManager;
import app.time.TimeRenderer;
import feature.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentMessageViewHolder extends ChatMessageViewHolder {
  public static final int NO_FLAGS = 0;
  public final LifecycleOwner lifecycleOwner;
  public final AttachmentUploadManager fileTransferManager;
  /**
   * LiveData currently observed for the bound attachment. It is null until the first bind that has
   * a message, and it is replaced on every later bind.
   */
  public androidx.lifecycle.MutableLiveData attachmentLiveData;
  /**
   * Created once in the constructor and reused, so removeObserver on the previous LiveData finds
   * this same instance.
   */
  public final DispatchingObserver attachmentObserver;

  public AttachmentMessageViewHolder(Context context, OnClickTimelineItemAuthorListener onAvatarClicked,
                                     ImageLoader imageLoader, LifecycleOwner lifecycleOwner, AttachmentUploadManager fileTransferManager, TimeRenderer timeRenderer, ChannelType channelType) {
      super(context, new SyncMarkerSaveAction(18, onAvatarClicked, context, imageLoader), timeRenderer, channelType);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(onAvatarClicked, "onAvatarClicked");
      Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
      Intrinsics.checkNotNullParameter(timeRenderer, "timeRenderer");
      Intrinsics.checkNotNullParameter(channelType, "channelType");
      this.lifecycleOwner = lifecycleOwner;
      this.fileTransferManager = fileTransferManager;
      this.attachmentObserver = new DispatchingObserver(this, 2);
  }

  @Override
  public void bind(ListItem item) {
      ChannelMessage msg = (ChannelMessage)item;
      super.bindMessage(msg);
      // Reads the field set by bindMessage rather than the cast argument. When it is null, nothing
      // attachment-related is updated.
      ChannelMessage current = this.message;
      if (current != null) {
         Attachment attachment = current.attachment;
         // The content view is assumed to be an AttachmentImageView; any other view type fails
         // with ClassCastException here.
         AttachmentImageView attachmentView = (AttachmentImageView)this.contentView;
         attachmentView.setAttachment(attachment);
         LiveData previousLiveData = this.attachmentLiveData;
         {
            // Stop observing the previously bound attachment
            if (previousLiveData != null) {
               previousLiveData.removeObserver(this.attachmentObserver);
            }

            androidx.lifecycle.MutableLiveData liveData = this.fileTransferManager.observeAttachmentState(attachment);
            LifecycleOwner owner = this.lifecycleOwner;
            DispatchingObserver attachmentObserver = this.attachmentObserver;
            // Detaching first matters: otherwise a recycled holder would keep receiving state for
            // the attachment it showed before, and both streams would drive the same observer.
            liveData.observe(owner, attachmentObserver);
            this.attachmentLiveData = liveData;
         }
      }
  }
}
