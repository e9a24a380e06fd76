/*
 * Supplies a shared zero-argument callback that does nothing and returns Unit, for callers that
 * need a Function0 with no action.
 */
package app.launchpad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {

   public static final NoOpCallback INSTANCE = new NoOpCallback(0);


   public NoOpCallback(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
