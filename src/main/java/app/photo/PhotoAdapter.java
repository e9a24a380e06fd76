/*
 * Feeds a RecyclerView of full-size photos from a list of ImageSource entries, which also sets the
 * item count. onCreateViewHolder inflates one photo page per item, and onBindViewHolder chooses
 * how each image loads. A file already on the device is loaded directly. Otherwise GIFs are
 * fetched as animations and other images through a preview URL; when the view has a context, each
 * gets a spinner placeholder and a PhotoLoadListener that marks the entry loaded. Every bind also
 * installs a PhotoClickListener that toggles the activity's toolbar. The list starts empty, so
 * nothing shows until entries are put into it.
 */
package app.photo;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity;
import com.quaranix.messenger.android.io.persistence.data.ImageSource;
import com.github.chrisbanes.photoview.PhotoView;

import app.databinding.AdapterItemPhotoDetailsBinding;

import app.image.PreviewUrlBuilder;

import feature.image.ImageLoader;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoAdapter extends Adapter {
   public final ImageLoader imageLoader;
   public final PreviewUrlBuilder attachmentsImageUrlFormatter;
   /**
    * Typed as the ImageClickListener interface, but the constructor receives the activity itself;
    * PhotoClickListener casts it back to PhotoDetailActivity to reach its binding.
    */
   public final ImageClickListener onImageClickListener;
   /**
    * Raw list of ImageSource entries, indexed by adapter position; both getItemCount and
    * PhotoLoadListener read it.
    */
   public final ArrayList images;

   public PhotoAdapter(ImageLoader imageLoader, PreviewUrlBuilder attachmentsImageUrlFormatter, PhotoDetailActivity onImageClickListener) {
      super();
      Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
      Intrinsics.checkNotNullParameter(attachmentsImageUrlFormatter, "attachmentsImageUrlFormatter");
      Intrinsics.checkNotNullParameter(onImageClickListener, "onImageClickListener");
      this.imageLoader = imageLoader;
      this.attachmentsImageUrlFormatter = attachmentsImageUrlFormatter;
      this.onImageClickListener = onImageClickListener;
      this.images = new ArrayList();
   }

   @Override
   public final int getItemCount() {
      return this.images.size();
   }

   @Override
   public final void onBindViewHolder(ViewHolder viewHolder, int position) {
      PhotoViewHolder holder = (PhotoViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The position must lie inside the list, or get throws IndexOutOfBoundsException.
      ImageSource image = (ImageSource)this.images.get(position);
      Intrinsics.checkNotNullParameter(image, "image");
      // Only an exact "image/gif" MIME type selects the animated path; a null or any other type
      // goes to the still-image branch, because areEqual tolerates null.
      boolean isGif = Intrinsics.areEqual(image.originalMimeType, "image/gif");
      String downloadUrl = image.getDownloadUrl();
      String url = "";
      AdapterItemPhotoDetailsBinding binding = holder.binding;
      PhotoAdapter adapter = holder.adapter;
      String localUri = image.localUri;
      if (isGif) {
         // For GIFs a local file takes precedence over the network, and this path attaches neither
         // a spinner nor a load listener.
         if (localUri != null) {
            adapter.imageLoader.loadLocalFile(localUri).into(binding.photoView);
         } else {
            // A missing download URL becomes an empty string, so loadGif receives a non-null
            // argument.
            if (downloadUrl == null) {
               downloadUrl = "";
            }

            PhotoView imageView = binding.photoView;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            // The position is captured at bind time and passed to the listener, which uses it to
            // index images when the load finishes.
            int adapterPosition = holder.getAdapterPosition();
            adapter.getClass();
            // Without a context no spinner can be built, so the whole network load is skipped for
            // this bind.
            if (imageView.getContext() != null) {
               com.bumptech.glide.RequestBuilder request = adapter.imageLoader.loadGif(downloadUrl, "");
               // Progress spinner shown while the image loads.
               androidx.swiperefreshlayout.widget.CircularProgressDrawable progress = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(imageView.getContext());
               progress.setStrokeWidth(5.0F);
               progress.invalidateSelf();
               progress.setCenterRadius(70.0F);
               progress.invalidateSelf();
               progress.setColorSchemeColors(-1);
               progress.invalidateSelf();
               progress.start();
               ((com.bumptech.glide.RequestBuilder)request.placeholder(progress)).listener(new PhotoLoadListener(adapter, adapterPosition, 0)).into(imageView);
            }
         }
      } else if (localUri != null) {
         adapter.imageLoader.loadLocalFile(localUri).into(binding.photoView);
      } else {
         // Appends the modified value as a query parameter, so a changed modified value produces a
         // different URL. For example, a download URL u with modified 5 becomes "u?timestamp=5".
         String timestampedUrl = downloadUrl + "?timestamp=" + image.modified;
         if (timestampedUrl != null) {
            url = timestampedUrl;
         }

         PhotoView imageView = binding.photoView;
         Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
         int adapterPosition = holder.getAdapterPosition();
         adapter.getClass();
         Context context = imageView.getContext();
         if (context != null) {
            // Asks the formatter for the "L" variant of the timestamped URL with no second
            // argument; the returned URL is what the image loader fetches.
            String previewUrl = adapter.attachmentsImageUrlFormatter.buildUrl(url, null, "L");
            com.bumptech.glide.RequestBuilder request = adapter.imageLoader.loadImage(previewUrl);
            // Progress spinner shown while the image loads.
            androidx.swiperefreshlayout.widget.CircularProgressDrawable progress = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(context);
            progress.setStrokeWidth(5.0F);
            progress.invalidateSelf();
            progress.setCenterRadius(70.0F);
            progress.invalidateSelf();
            progress.setColorSchemeColors(-1);
            progress.invalidateSelf();
            progress.start();
            ((com.bumptech.glide.RequestBuilder)request.placeholder(progress)).listener(new PhotoLoadListener(adapter, adapterPosition, 1)).into(imageView);
         }
      }

      // Set on every bind, including the local-file and no-context paths, so a tap on any page
      // reaches the activity.
      binding.photoView.setOnClickListener(new PhotoClickListener(adapter, 0));
   }

   @Override
   public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToParent is false because RecyclerView attaches the item view itself.
      AdapterItemPhotoDetailsBinding binding = AdapterItemPhotoDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new PhotoViewHolder(this, binding);
   }
}
