/*
 * A shared, stateless function object that turns an inflated View into its
 * SubscriptionDetailBinding by calling that binding's static bind; the arity, owner, name and
 * signature given to the constructor are reference metadata only.
 */
package app.evtaria;

import android.view.View;

import app.databinding.SubscriptionDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EvtaRiaDetailBinder extends FunctionReferenceImpl implements Function1 {
   public static final EvtaRiaDetailBinder INSTANCE = new EvtaRiaDetailBinder(1, SubscriptionDetailBinding.class, "bind",
         "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityEvtaRiaDetailBinding;",
         0);

   @Override
   public final Object invoke(Object o) {
      // Any argument that is not a View fails here with ClassCastException.
      View view = (View) o;
      return SubscriptionDetailBinding.bind(view);
   }

   public EvtaRiaDetailBinder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
