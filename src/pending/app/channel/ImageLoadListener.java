package app.channel;

import android.view.ViewGroup;

import com.bumptech.glide.load.engine.GlideException;
import com.quaranix.messenger.android.views.AttachmentWithPreview;

import app.attachments.ui.AttachmentMessageView;

import java.util.ArrayList;

/**
 * Image load callback shared by two kinds of target view, chosen by type; both branches do the
 * same work on different view classes.
 */
public final class ImageLoadListener implements va.f_2 {
   // Selects which kind of view the target is: 0 for an attachment message view, otherwise a preview.
   public final int type;
   public final ViewGroup target;

   public ImageLoadListener(ViewGroup target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Runs the animated resource three times and registers a callback tied to the target view;
    * returning false lets the request still set the image on its target.
    */
   public final boolean attachPreview(qa.c_2 resource) {
      int type = this.type;
      ViewGroup target = this.target;
      switch (type) {
         case 0: {
            kw.c_2.a.f("onResourceReady");
            AttachmentMessageView messageView = (AttachmentMessageView) target;
            resource.Z = 3;
            GifAnimationCallback callback = new GifAnimationCallback(messageView, 0);
            // The callback list is created lazily, so the first listener has to create it before
            // adding.
            if (resource.r0 == null) {
               resource.r0 = new ArrayList<>();
            }
            resource.r0.add(callback);
            return false;
         }
         default: {
            kw.c_2.a.f("onResourceReady");
            AttachmentWithPreview preview = (AttachmentWithPreview) target;
            resource.Z = 3;
            GifAnimationCallback callback = new GifAnimationCallback(preview, 1);
            if (resource.r0 == null) {
               resource.r0 = new ArrayList<>();
            }
            resource.r0.add(callback);
            return false;
         }
      }
   }

   @Override
   public final boolean b(GlideException e, wa.e_2 target) {
      switch (this.type) {
         case 0:
            kw.c_2.a.d(e);
            return false;
         default:
            kw.c_2.a.d(e);
            return false;
      }
   }

   @Override
   public final void f(Object resource, Object model, wa.e_2 target, fa.a_2 dataSource, boolean isFirstResource) {
      switch (this.type) {
         case 0: {
            // The cast assumes this listener is only attached to requests that produce that
            // animated resource type; any other type throws ClassCastException.
            attachPreview((qa.c_2) resource);
            return;
         }
         default: {
            attachPreview((qa.c_2) resource);
            return;
         }
      }
   }
}
