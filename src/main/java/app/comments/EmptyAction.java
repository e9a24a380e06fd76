/*
 * A shared no-argument function that does nothing and returns Unit, for places that require a
 * Function0 but need no action.
 */
package app.comments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction INSTANCE;

   public EmptyAction(int var1) {
      super(var1);
   }

   public Object invoke() {
      return Unit.INSTANCE;
   }

   static {
      EmptyAction var0 = new EmptyAction(0);
      INSTANCE = var0;
   }
}
