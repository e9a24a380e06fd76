/*
 * A shared, stateless function object mapping an inflated View to its PageInfoFragmentBinding
 * through that binding's static bind; the arity and signature string are reference metadata only.
 */
package app.evtaria;

import android.view.View;

import app.databinding.PageInfoFragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PageInfoBinder extends FunctionReferenceImpl implements Function1 {
   public static final PageInfoBinder INSTANCE = new PageInfoBinder(1, PageInfoFragmentBinding.class, "bind",
         "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/PageInfoFragmentBinding;", 0);

   @Override
   public final Object invoke(Object o) {
      // A non-View argument fails here with ClassCastException.
      View view = (View) o;
      return PageInfoFragmentBinding.bind(view);
   }

   public PageInfoBinder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
