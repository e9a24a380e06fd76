/*
 * Used wherever a Function1 from View to binding is expected; invoke casts its argument to View,
 * rejects null with an error naming p0 and delegates to bind. The static initializer builds the
 * single INSTANCE with arity 1 and bind's JVM signature as reference metadata.
 */
package app.comments;

import android.view.View;

import app.databinding.DetailScreenToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to DetailScreenToolbarBinding.bind, exposed as a singleton Function1 that
 * turns a root view into its binding.
 */
public final class ToolbarBindingFunction extends FunctionReferenceImpl implements Function1 {
   public static final ToolbarBindingFunction INSTANCE;

   public ToolbarBindingFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   public final Object invoke(Object var1) {
      View p1 = (View)var1;
      Intrinsics.checkNotNullParameter(p1, "p0");
      return DetailScreenToolbarBinding.bind(p1);
   }

   static {
      ToolbarBindingFunction var0 = new ToolbarBindingFunction(1, DetailScreenToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/DetailScreenToolbarBinding;", 0);
      INSTANCE = var0;
   }
}
