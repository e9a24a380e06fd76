/*
 * A one-argument callback that writes the string it receives into a burger menu item's label and
 * returns Unit, so it can be passed wherever a Kotlin function is expected.
 */
package app.menu;

import app.databinding.BurgerMenuItemContentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextSetter extends Lambda implements Function1 {
   public final int type;
   public final BurgerMenuItemContentBinding binding;

   public TextSetter(BurgerMenuItemContentBinding binding, int type) {
      super(1);
      this.type = type;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object o) {
      Unit result = Unit.INSTANCE;
      BurgerMenuItemContentBinding binding = this.binding;
      String text = (String)o;
      // Both type branches make the same setText call; a non-String argument has already failed at
      // the cast above.
      switch(this.type) {
      case 0:
         binding.label.setText(text);
         break;
      default:
         binding.label.setText(text);
      }

      return result;
   }
}
