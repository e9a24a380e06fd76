/*
 * Provides three zero-argument callbacks for the launchpad activity, chosen by id. Id 0 forwards a
 * back press to the activity's back dispatcher. Id 1 returns the activity's binding field, typed
 * as a coil ImageLoader, and any other id returns its contentAdapter field as a BaseUrlResolver.
 * Those last two throw if the field is still null.
 */
package app.launchpad;

import com.quaranix.messenger.android.feature.launchpad.LaunchpadActivity;

import app.image.BaseUrlResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchpadLazyDependencies extends Lambda implements Function0 {

   public final int id;
   public final LaunchpadActivity activity;

   public LaunchpadLazyDependencies(LaunchpadActivity activity, int id) {
      super(0);
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Object result = null;
      LaunchpadActivity owner = this.activity;
      switch(this.id) {
      case 0:
         // Returns Unit once the dispatcher has handled the back press.
         owner.getOnBackPressedDispatcher().onBackPressed();
         return Unit.INSTANCE;
      case 1: {
         coil.ImageLoader imageLoader = owner.binding;
         if (imageLoader != null) {
            result = imageLoader;
         } else {
            // Throws an uninitialized-property error naming imageLoader, so a read before the
            // field is assigned fails instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
         }
         return result;
      }
      default: {
         BaseUrlResolver imageUrlFormatter = owner.contentAdapter;
         if (imageUrlFormatter != null) {
            result = imageUrlFormatter;
         } else {
            // Same guard as above, naming imageUrlFormatter when contentAdapter is still null.
            Intrinsics.throwUninitializedPropertyAccessException("imageUrlFormatter");
         }
         return result;
      }
      }
   }
}
