/*
 * A one-argument callback for the photo detail screen that shows the received message as a toast.
 * Type 0 then also finishes the activity, while any other type leaves the screen open. The class
 * also holds the key names for the screen's intent extras.
 */
package app.photo;

import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.stories.ui2.StoryUiKt;

import app.ui.BaseActivity;

public final class PhotoDetailHandler extends Lambda implements Function1 {
   /** The intent extras of PhotoDetailActivity: the images (a list of ImageSource) and the position to show first. */
   public static final String KEY_IMAGES = "images";
   public static final String KEY_POSITION = "position";
   public final int type;
   public final PhotoDetailActivity activity;

   public PhotoDetailHandler(PhotoDetailActivity activity, int type) {
      super(1);
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      Unit result = Unit.INSTANCE;
      BaseActivity activity = this.activity;
      int type = this.type;
      String message = (String)o;
      switch(type) {
      case 0:
         // A null message throws NullPointerException here, before any toast is shown.
         Intrinsics.checkNotNull(message);
         StoryUiKt.showActivityToastText(activity, message);
         // The toast is shown first and the screen closes afterwards; other types stop after the
         // toast.
         activity.finish();
         break;
      default:
         Intrinsics.checkNotNull(message);
         StoryUiKt.showActivityToastText(activity, message);
      }

      return result;
   }
}
