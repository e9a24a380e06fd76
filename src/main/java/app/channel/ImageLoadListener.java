/*
 * Acts as a Glide request listener for GIF attachments. A failed load only logs the exception. A
 * successful load limits the GIF to three loops and registers a GifAnimationCallback on the target
 * view. type decides whether the view is cast to AttachmentMessageView or AttachmentWithPreview,
 * and passes the matching kind, 0 or 1, to the callback. Every path returns false, which lets
 * Glide go on to deliver the result to the target itself.
 */
package app.channel;

import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quaranix.messenger.android.views.AttachmentWithPreview;

import app.attachments.ui.AttachmentMessageView;

import java.util.ArrayList;

import timber.log.Timber;

public final class ImageLoadListener implements RequestListener {
   // Selects which kind of view the target is: 0 for an attachment message view, otherwise a preview.
   public final int type;
   public final ViewGroup target;

   public ImageLoadListener(ViewGroup target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Reached through f on a successful load. The callback receives the same view that the listener
    * was built with, so its animation events refer to that row.
    */
   public final boolean attachPreview(GifDrawable resource) {
      int type = this.type;
      ViewGroup target = this.target;
      switch (type) {
         case 0: {
            Timber.d("onResourceReady");
            AttachmentMessageView messageView = (AttachmentMessageView) target;
            // The GIF plays three times and then stops, instead of looping without end.
            resource.setLoopCount(3);
            GifAnimationCallback callback = new GifAnimationCallback(messageView, 0);
            resource.registerAnimationCallback(callback);
            return false;
         }
         default: {
            Timber.d("onResourceReady");
            AttachmentWithPreview preview = (AttachmentWithPreview) target;
            resource.setLoopCount(3);
            GifAnimationCallback callback = new GifAnimationCallback(preview, 1);
            resource.registerAnimationCallback(callback);
            return false;
         }
      }
   }

   /**
    * Both branches only log through Timber, and returning false lets Glide continue with the
    * target's own failure handling.
    */
   public final boolean b(GlideException e, Target target) {
      switch (this.type) {
         case 0:
            Timber.e(e);
            return false;
         default:
            Timber.e(e);
            return false;
      }
   }

   /**
    * The resource is cast to GifDrawable, so a resource of any other type throws
    * ClassCastException here.
    */
   public final void f(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      switch (this.type) {
         case 0: {
            attachPreview((GifDrawable) resource);
            return;
         }
         default: {
            attachPreview((GifDrawable) resource);
            return;
         }
      }
   }

   @Override
   public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
      return b(e, target);
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      f(resource, model, target, dataSource, isFirstResource);
      return false;
   }
}
