package app.channel;

import android.view.ViewGroup;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Callback registered on a GIF preview once it is ready (ImageLoadListener): type 0 for an
 * attachment message view, otherwise an attachment preview.
 */
public final class GifAnimationCallback extends Animatable2Compat.AnimationCallback {
   public final int type;
   public final ViewGroup view;

   public GifAnimationCallback(ViewGroup view, int type) {
      this.type = type;
      this.view = view;
   }
}
