/*
 * Shows one pending image upload in a list row. bind loads the local file through ImageLoader with
 * a center crop, 8 dp rounded corners, a placeholder icon and an error icon. It then wires the
 * remove button and passes the preview container and progress bar to the base class's
 * showUploadProgress. The base class holds the progress observation, so each bind replaces the
 * observer left by the upload previously shown in this row.
 */
package app.channel;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import com.quaranix.hhla.engage.android.R;

import app.activitybase.DispatchingClickListener;
import app.databinding.ImageUploadBinding;
import app.image.ConstantsKt;
import app.model.FileUpload;
import app.sync2.FileRepository;
import feature.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadViewHolder extends UploadViewHolder {
   public static final int IMAGE_VIEW_TYPE;
   public final ImageLoader imageLoader;
   public final ImageUploadBinding binding;
   public final UploadDismissListener dismissListener;

   static {
      IMAGE_VIEW_TYPE = 0;
   }

   public ImageUploadViewHolder(ImageLoader imageLoader, LifecycleOwner lifecycleOwner, ImageUploadBinding binding, UploadDismissListener dismissListener, FileRepository fileUploader) {
      super(binding.getRoot(), lifecycleOwner, fileUploader);
      Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(dismissListener, "dismissListener");
      Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      this.imageLoader = imageLoader;
      this.binding = binding;
      this.dismissListener = dismissListener;
   }

   @Override
   public final void bind(FileUpload upload) {
      Intrinsics.checkNotNullParameter(upload, "upload");
      String localUri = upload.localUri;
      RequestBuilder request = this.imageLoader.loadLocalFile(localUri);
      RequestOptions options = new RequestOptions();
      // The transformations run in array order: the image is center-cropped first, and then the
      // corners of that crop are rounded with an 8 dp radius.
      Transformation[] transformations = {new CenterCrop(), new RoundedCorners(ConstantsKt.dpToPx(8))};
      // The placeholder icon shows while the file loads, and the error icon shows if the load
      // fails.
      RequestBuilder styledRequest = request.apply(((RequestOptions) ((RequestOptions) options.transform(new MultiTransformation(transformations))).placeholder(R.drawable.ic_image))
            .error(R.drawable.ic_error_outline));
      ImageUploadBinding binding = this.binding;
      styledRequest.into(binding.imagePreview);
      // The remove button click goes through DispatchingClickListener case 6, which receives this
      // holder and the upload.
      DispatchingClickListener removeListener = new DispatchingClickListener(6, this, upload);
      binding.removeButton.setOnClickListener(removeListener);
      FrameLayout progressBarContainer = binding.previewContainer;
      Intrinsics.checkNotNullExpressionValue(progressBarContainer, "imageUploadProgressBarContainer");
      ProgressBar progressBar = binding.uploadProgress;
      Intrinsics.checkNotNullExpressionValue(progressBar, "imageUploadProgressBar");
      // Must run on every bind, because it also removes the observer left from the last upload
      // bound to this recycled row.
      this.showUploadProgress(upload, progressBarContainer, progressBar);
   }
}
