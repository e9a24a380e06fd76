package app.photo;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.quaranix.messenger.android.io.persistence.data.ImageSource;

/**
 * Marks an image as loaded once Glide delivers it; type 0 expects a GIF resource and any other
 * type a Drawable.
 */
public final class PhotoLoadListener implements va.f_2 {
   public final int type;
   public final PhotoAdapter adapter;
   public final int position;

   public PhotoLoadListener(PhotoAdapter adapter, int position, int type) {
      this.type = type;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final boolean b(GlideException exception, wa.e_2 target) {
      // Returning false lets Glide go on with its own failure handling; isLoaded stays unchanged.
      return false;
   }

   @Override
   public final void f(Object resource, Object model, wa.e_2 target, fa.a_2 dataSource, boolean isFirstResource) {
      int type = this.type;
      int position = this.position;
      PhotoAdapter adapter = this.adapter;
      switch(type) {
      case 0: {
         qa.c_2 gifResource = (qa.c_2)resource;
         ((ImageSource)adapter.images.get(position)).isLoaded = true;
         return;
      }
      default: {
         Drawable drawable = (Drawable)resource;
         ((ImageSource)adapter.images.get(position)).isLoaded = true;
         return;
      }
      }
   }
}
