/*
 * Wraps ActivityOtherAppsBinding.bind as a one-argument Kotlin function reference, shared through
 * a single INSTANCE. Callers that expect a View-to-binding function can use it to create the
 * other-apps binding from an existing view.
 */
package app.activitybase;

import android.view.View;

import app.databinding.ActivityOtherAppsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OtherAppsBindingFunction extends FunctionReferenceImpl implements Function1 {

   /**
    * Arity 1, the owner class, the method name and the JVM descriptor identify the referenced bind
    * method.
    */
   public static final OtherAppsBindingFunction INSTANCE = new OtherAppsBindingFunction(1, ActivityOtherAppsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityOtherAppsBinding;", 0);


   public OtherAppsBindingFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      // A non-View argument throws ClassCastException, and a null one throws before bind is
      // reached.
      View view = (View)value;
      Intrinsics.checkNotNullParameter(view, "p0");
      return ActivityOtherAppsBinding.bind(view);
   }
}
