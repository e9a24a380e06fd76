/*
 * Holds one photo page's view binding plus its adapter; onBindViewHolder reads the adapter to
 * reach the image loader, the URL formatter and the click target.
 */
package app.photo;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdapterItemPhotoDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
   public final PhotoAdapter adapter;
   public final AdapterItemPhotoDetailsBinding binding;

   public PhotoViewHolder(PhotoAdapter adapter, AdapterItemPhotoDetailsBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.adapter = adapter;
      this.binding = binding;
   }
}
