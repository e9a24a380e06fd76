/*
 * Wraps MenuNavigationsBinding.bind as one shared Kotlin function reference, so code that takes a
 * View-to-binding function can build the menu's binding from its inflated root view.
 */
package app.menu;

import android.view.View;

import app.databinding.MenuNavigationsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MenuNavigationsBinderFunction extends FunctionReferenceImpl implements Function1 {
   /**
    * One instance serves every caller because invoke keeps no state. The name and signature
    * strings describe the referenced method for Kotlin's reflection and equality checks.
    */
   public static final MenuNavigationsBinderFunction INSTANCE = new MenuNavigationsBinderFunction(1, MenuNavigationsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentMenuNavigationsBinding;", 0);

   public MenuNavigationsBinderFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object o) {
      View view = (View)o;
      // A null view fails here with a null-parameter exception rather than inside bind.
      Intrinsics.checkNotNullParameter(view, "p0");
      return MenuNavigationsBinding.bind(view);
   }
}
