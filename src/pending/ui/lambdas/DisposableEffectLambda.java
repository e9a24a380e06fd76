/*
 * A one-argument callback that serves two roles for the same owner, chosen by mode. Mode 0 runs as
 * a disposable effect: it shows the owner and returns a DisposeCallback bound to it. Any other
 * mode runs as a back-press callback. It requests dismissal only when the owner's properties allow
 * dismissing on back, and otherwise does nothing.
 */
package ui.lambdas;

import base.UnitResult;

import effects.DisposeCallback;

import functions.UnaryFunction;

import intrinsics.ArityLambda;
import intrinsics.KotlinIntrinsics;

import runtime.EffectScope;

public final class DisposableEffectLambda extends ArityLambda implements UnaryFunction {
   public final int mode;
   public final OnClickSubscriptionListener owner;

   public DisposableEffectLambda(OnClickSubscriptionListener owner, int mode) {
      super(1);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object receiver) {
      int mode = this.mode;
      OnClickSubscriptionListener owner = this.owner;
      switch (mode) {
         case 0:
            KotlinIntrinsics.checkNotNullParameter((EffectScope) receiver, "$this$DisposableEffect");
            owner.show();
            return new DisposeCallback(owner, 9);
         default:
            KotlinIntrinsics.checkNotNullParameter((androidx.activity.p_2) receiver, "$this$addCallback");
            if(owner.properties.dismissOnBack) {
               owner.onDismissRequest.invoke();
            }

            return UnitResult.INSTANCE;
      }
   }
}
