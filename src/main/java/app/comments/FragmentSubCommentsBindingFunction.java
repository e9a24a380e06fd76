/*
 * Singleton Function1 that references FragmentSubCommentsBinding.bind, turning a root view into
 * its view binding. The metadata given to FunctionReferenceImpl names the bind method and its JVM
 * signature; invoke itself calls bind directly after rejecting a null view with an error naming
 * p0.
 */
package app.comments;

import android.view.View;

import app.databinding.FragmentSubCommentsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentSubCommentsBindingFunction extends FunctionReferenceImpl implements Function1 {
   public static final FragmentSubCommentsBindingFunction INSTANCE;

   public FragmentSubCommentsBindingFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   public final Object invoke(Object var1) {
      View p1 = (View)var1;
      Intrinsics.checkNotNullParameter(p1, "p0");
      return FragmentSubCommentsBinding.bind(p1);
   }

   static {
      FragmentSubCommentsBindingFunction var0 = new FragmentSubCommentsBindingFunction(1, FragmentSubCommentsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentSubCommentsBinding;", 0);
      INSTANCE = var0;
   }
}
