/*
 * A one-argument callback that puts the string it receives into a menu screen item's title label.
 * invoke casts the argument to String and hands it to setTitle, which writes it into the binding.
 */
package app.menu;

import app.databinding.MenuScreenItemViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleSetter extends Lambda implements Function1 {
   public final int type;
   public final MenuScreenItemViewBinding binding;

   public TitleSetter(MenuScreenItemViewBinding binding, int type) {
      super(1);
      this.type = type;
      this.binding = binding;
   }

   /**
    * Type 0, type 1 and any other type all lead to the same setText call on the title label.
    */
   public final void setTitle(String title) {
      int type = this.type;
      MenuScreenItemViewBinding binding = this.binding;
      switch(type) {
      case 0:
         binding.titleLabel.setText(title);
         break;
      case 1:
         binding.titleLabel.setText(title);
         break;
      default:
         binding.titleLabel.setText(title);
      }

   }

   @Override
   public final Object invoke(Object o) {
      // Returns Unit to meet the Function1 contract; a non-String argument throws
      // ClassCastException at the cast.
      Unit result = Unit.INSTANCE;
      switch(this.type) {
      case 0:
         this.setTitle((String)o);
         break;
      case 1:
         this.setTitle((String)o);
         break;
      default:
         this.setTitle((String)o);
      }

      return result;
   }
}
