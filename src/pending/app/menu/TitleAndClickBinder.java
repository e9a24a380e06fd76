/*
 * A one-argument callback that sets a burger menu item's label to the received string and makes
 * the whole item clickable. Type 0 attaches a MenuClickListener of type 5, and any other type one
 * of type 6. Each call creates a new listener that replaces the previous one on the root view.
 */
package app.menu;

import app.databinding.BurgerMenuItemContentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleAndClickBinder extends Lambda implements Function1 {
   public final int type;
   public final BurgerMenuItemContentBinding binding;
   public final MenuNavigationsFragment fragment;

   public TitleAndClickBinder(BurgerMenuItemContentBinding binding, MenuNavigationsFragment fragment, int type) {
      super(1);
      this.type = type;
      this.binding = binding;
      this.fragment = fragment;
   }

   public final void bindTitle(String title) {
      int type = this.type;
      MenuNavigationsFragment fragment = this.fragment;
      BurgerMenuItemContentBinding binding = this.binding;
      MenuClickListener listener;
      switch(type) {
      case 0:
         binding.label.setText(title);
         listener = new MenuClickListener(fragment, 5);
         binding.rootView.setOnClickListener(listener);
         break;
      default:
         binding.label.setText(title);
         listener = new MenuClickListener(fragment, 6);
         binding.rootView.setOnClickListener(listener);
      }

   }

   @Override
   public final Object invoke(Object o) {
      Unit result = Unit.INSTANCE;
      // Both branches pass the argument to bindTitle; a non-String argument throws
      // ClassCastException at the cast.
      switch(this.type) {
      case 0:
         this.bindTitle((String)o);
         break;
      default:
         this.bindTitle((String)o);
      }

      return result;
   }
}
