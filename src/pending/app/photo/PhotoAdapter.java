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

/**
 * Pager adapter for photo details; images is filled from outside, and its size is the item count.
 */
public final class PhotoAdapter extends Adapter {
   public final ImageLoader imageLoader;
   public final PreviewUrlBuilder attachmentsImageUrlFormatter;
   public final ImageClickListener onImageClickListener;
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
      ImageSource image = (ImageSource)this.images.get(position);
      Intrinsics.checkNotNullParameter(image, "image");
      // Only the exact mime type image/gif takes the GIF path.
      boolean isGif = Intrinsics.areEqual(image.originalMimeType, "image/gif");
      String downloadUrl = image.downloadUrl;
      String url = "";
      AdapterItemPhotoDetailsBinding binding = holder.binding;
      PhotoAdapter adapter = holder.adapter;
      String localUri = image.localUri;
      if (isGif) {
         // A local file comes before the download URL in both branches.
         if (localUri != null) {
            adapter.imageLoader.loadLocalFile(localUri).M(binding.photoView);
         } else {
            if (downloadUrl == null) {
               downloadUrl = "";
            }

            PhotoView imageView = binding.photoView;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            // The position is captured now and passed to the listener, which uses it when the load
            // finishes.
            int adapterPosition = holder.getAdapterPosition();
            adapter.getClass();
            if (imageView.getContext() != null) {
               va.a_2 request = adapter.imageLoader.loadGif(downloadUrl, "");
               // Progress spinner shown while the image loads.
               m8.e_2 progress = new m8.e_2(imageView.getContext());
               m8.d_2 ring = progress.e;
               // A ring 5 px wide with radius 70 and a single color; -1 is the int for opaque
               // white.
               ring.h = 5.0F;
               ring.b.setStrokeWidth(5.0F);
               progress.invalidateSelf();
               ring.q = 70.0F;
               progress.invalidateSelf();
               ring.i = new int[]{-1};
               ring.a(0);
               ring.a(0);
               progress.invalidateSelf();
               progress.start();
               ((com.bumptech.glide.j_2)request.v(progress)).I(new PhotoLoadListener(adapter, adapterPosition, 0)).M(imageView);
            }
         }
      } else if (localUri != null) {
         adapter.imageLoader.loadLocalFile(localUri).M(binding.photoView);
      } else {
         // Adding the modified value changes the URL after each edit, so an older cached copy is
         // not reused. Example: a download URL with modified 42 gives that URL plus ?timestamp=42.
         // A null download URL comes out as the text "null".
         String timestampedUrl = downloadUrl + "?timestamp=" + image.modified;
         // The concatenation never gives null, so url always takes this value.
         if (timestampedUrl != null) {
            url = timestampedUrl;
         }

         PhotoView imageView = binding.photoView;
         Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
         int adapterPosition = holder.getAdapterPosition();
         adapter.getClass();
         Context context = imageView.getContext();
         if (context != null) {
            // The download URL is rewritten into the formatter's preview URL before it is loaded.
            String previewUrl = PreviewUrlBuilder.format$default(adapter.attachmentsImageUrlFormatter, url, null, 2);
            va.a_2 request = adapter.imageLoader.loadImage(previewUrl);
            // Progress spinner shown while the image loads.
            m8.e_2 progress = new m8.e_2(context);
            m8.d_2 ring = progress.e;
            ring.h = 5.0F;
            ring.b.setStrokeWidth(5.0F);
            progress.invalidateSelf();
            ring.q = 70.0F;
            progress.invalidateSelf();
            ring.i = new int[]{-1};
            ring.a(0);
            ring.a(0);
            progress.invalidateSelf();
            progress.start();
            ((com.bumptech.glide.j_2)request.v(progress)).I(new PhotoLoadListener(adapter, adapterPosition, 1)).M(imageView);
         }
      }

      // Any tap on the photo toggles the toolbar of the detail activity.
      binding.photoView.setOnClickListener(new PhotoClickListener(adapter, 0));
   }

   @Override
   public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      AdapterItemPhotoDetailsBinding binding = AdapterItemPhotoDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new PhotoViewHolder(this, binding);
   }
}
