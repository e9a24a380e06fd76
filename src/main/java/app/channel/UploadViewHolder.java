/*
 * Serves as the base list row for a file upload with a progress indicator. Subclasses implement
 * bind and call showUploadProgress. That method first detaches any observer this row left on a
 * previous upload's LiveData. It then hides the progress container, or, while the upload is in
 * progress, shows the container and observes the repository's progress LiveData under the
 * lifecycle owner. observedUpload and uploadObserver are set and cleared together, so the row has
 * at most one live observation.
 */
package app.channel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.quaranix.messenger.android.io.model.UploadState;

import kotlin.NoWhenBranchMatchedException;

import app.actions3.ActionDispatcher;
import app.activitybase.ObserverFunctionWrapper;
import app.attachments.ui.ViewExtensionsKt;
import app.model.FileUpload;
import app.sync2.FileRepository;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public final LifecycleOwner lifecycleOwner;
   public final FileRepository fileUploader;
   /**
    * Non-null only while uploadObserver is too; the two together name the observation to remove on
    * the next bind.
    */
   private LiveData observedUpload;
   private ObserverFunctionWrapper uploadObserver;

   public UploadViewHolder(View view, LifecycleOwner lifecycleOwner, FileRepository fileUploader) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
      this.lifecycleOwner = lifecycleOwner;
      this.fileUploader = fileUploader;
   }

   public abstract void bind(FileUpload upload);

   public final void showUploadProgress(FileUpload upload, FrameLayout progressBarContainer, ProgressBar progressBar) {
      Intrinsics.checkNotNullParameter(upload, "upload");
      Intrinsics.checkNotNullParameter(progressBarContainer, "progressBarContainer");
      Intrinsics.checkNotNullParameter(progressBar, "progressBar");
      // Must come before the state switch; otherwise a recycled row would keep receiving progress
      // from the upload it showed before.
      if (this.observedUpload != null) {
         this.observedUpload.removeObserver(this.uploadObserver);
         this.observedUpload = null;
         this.uploadObserver = null;
      }
      UploadState uploadState = upload.uploadState;
      // Every state except UPLOADING hides the container (8 is GONE), and a state outside these
      // six throws NoWhenBranchMatchedException.
      switch (uploadState) {
         case WAITING:
         case QUEUED:
         case COPIED:
         case UPLOADED:
         case ERROR:
            progressBarContainer.setVisibility(8);
            break;
         case UPLOADING: {
            progressBarContainer.setVisibility(0);
            // When observeUpload returns null, the container stays visible, but no observer is
            // attached to update the bar.
            LiveData liveData = this.fileUploader.observeUpload(upload.id);
            if (liveData != null) {
               // The progress bar is wrapped in ActionDispatcher case 29, and that in
               // ObserverFunctionWrapper case 9, to form this row's observer.
               ActionDispatcher progressAction = new ActionDispatcher(progressBar, 29);
               ObserverFunctionWrapper observer = new ObserverFunctionWrapper(9, progressAction);
               // Bound to the lifecycle owner so updates stop when it is destroyed; the previous
               // observer of this row is removed on each bind.
               liveData.observe(this.lifecycleOwner, observer);
               this.observedUpload = liveData;
               this.uploadObserver = observer;
            }
            break;
         }
         default:
            throw new NoWhenBranchMatchedException();
      }
      org.joda.time.format.DateTimeFormatter monthDayFormatter = ViewExtensionsKt.monthDayFormatter;
   }
}
