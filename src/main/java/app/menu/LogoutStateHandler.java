/*
 * A one-argument callback that turns off the menu's loading indicator. On either outcome it sets
 * the view model's loading state to false and returns Unit: type 0 receives a Unit on success, and
 * any other type receives a Throwable.
 */
package app.menu;

import com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoutStateHandler extends Lambda implements Function1 {
   public final int type;
   public final MenuNavigationsViewModel viewModel;

   public LogoutStateHandler(MenuNavigationsViewModel viewModel, int type) {
      super(1);
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      Unit result = Unit.INSTANCE;
      int type = this.type;
      MenuNavigationsViewModel viewModel = this.viewModel;
      // Type 0 expects a Unit and any other type a Throwable, and each branch casts to match. An
      // argument of another class throws ClassCastException before the loading state changes.
      switch(type) {
      case 0: {
         Unit unit = (Unit)o;
         viewModel.getLoadingState().setValue(Boolean.FALSE);
         return result;
      }
      default: {
         Throwable error = (Throwable)o;
         viewModel.getLoadingState().setValue(Boolean.FALSE);
         return result;
      }
      }
   }
}
