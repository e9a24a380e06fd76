/*
 * A Glide request listener that PhotoAdapter attaches to its network loads. When a resource
 * arrives, it flags the ImageSource at the bound position as loaded; type 0 expects a GifDrawable
 * and any other type a Drawable. Both callbacks return false, so Glide still handles putting the
 * result or the error on the target.
 */
package app.photo;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.quaranix.messenger.android.io.persistence.data.ImageSource;

public final class PhotoLoadListener implements com.bumptech.glide.request.RequestListener {
   public final int type;
   public final PhotoAdapter adapter;
   public final int position;

   public PhotoLoadListener(PhotoAdapter adapter, int position, int type) {
      this.type = type;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
      // A failed load leaves the entry's isLoaded flag unchanged.
      return false;
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
      int type = this.type;
      int position = this.position;
      PhotoAdapter adapter = this.adapter;
      switch(type) {
      case 0: {
         com.bumptech.glide.load.resource.gif.GifDrawable gifResource = (com.bumptech.glide.load.resource.gif.GifDrawable)resource;
         ((ImageSource)adapter.images.get(position)).isLoaded = true;
         return false;
      }
      default: {
         Drawable drawable = (Drawable)resource;
         ((ImageSource)adapter.images.get(position)).isLoaded = true;
         return false;
      }
      }
   }
}
