package app.photo;

import a8.y1_2;

import app.databinding.AdapterItemPhotoDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one photo row together with the adapter that binds it.
 */
public final class PhotoViewHolder extends y1_2 {
   public final PhotoAdapter adapter;
   public final AdapterItemPhotoDetailsBinding binding;

   public PhotoViewHolder(PhotoAdapter adapter, AdapterItemPhotoDetailsBinding binding) {
      // A null binding throws before the root view is read from it.
      Intrinsics.checkNotNullParameter(binding, "binding");
      super(binding.rootView);
      this.adapter = adapter;
      this.binding = binding;
   }
}
