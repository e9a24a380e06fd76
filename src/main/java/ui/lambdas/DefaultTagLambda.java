/*
 * Supplies default values through three shared no-argument function instances, chosen by kind.
 * Kinds 0 and 2, and any unknown kind, return a fresh random UUID on each invoke. Kind 1 always
 * returns the fixed tag string. Callers receive an Object and must cast it to the type they
 * expect.
 */
package ui.lambdas;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.UUID;

public final class DefaultTagLambda extends Lambda implements Function0 {
   public static final DefaultTagLambda uuidSupplier = new DefaultTagLambda(0);
   public static final DefaultTagLambda tagSupplier = new DefaultTagLambda(1);
   public static final DefaultTagLambda uuidSupplierAlt = new DefaultTagLambda(2);
   public final int kind;

   public DefaultTagLambda(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object value;
      switch(this.kind) {
      case 0:
         UUID randomId = UUID.randomUUID();
         value = randomId;
         break;
      case 1:
         value = "DEFAULT_TEST_TAG";
         break;
      case 2:
         UUID otherRandomId = UUID.randomUUID();
         value = otherRandomId;
         break;
      default:
         value = UUID.randomUUID();
      }

      return value;
   }
}
