/*
 * Exposes ActivityPhotoDetailBinding.bind as one shared Kotlin function reference, so the photo
 * detail screen's binding can be built from its root view by code that expects a View-to-binding
 * function.
 */
package app.photo;

import android.view.View;

import app.databinding.ActivityPhotoDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoDetailBinderFunction extends FunctionReferenceImpl implements Function1 {
   public static final PhotoDetailBinderFunction INSTANCE = new PhotoDetailBinderFunction(1, ActivityPhotoDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityPhotoDetailBinding;", 0);

   public PhotoDetailBinderFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object o) {
      View view = (View)o;
      // A null view fails here with a null-parameter exception rather than inside bind.
      Intrinsics.checkNotNullParameter(view, "p0");
      return ActivityPhotoDetailBinding.bind(view);
   }
}
