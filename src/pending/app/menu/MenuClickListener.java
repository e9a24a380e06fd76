/*
 * Routes taps on navigation menu entries. Most types build an Intent for an activity and start it
 * through the fragment's IntentNavigator, and type 1 also adds an extra. Type 4 instead prepares
 * logout confirmation data from the view model and connects it to a MenuStateHandler of type 2,
 * which shows the alert. Any other type calls navigate on the navigator. TitleAndClickBinder
 * creates types 5 and 6.
 */
package app.menu;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.o0_2;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity;
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;
import com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel;
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity;
import com.quaranix.messenger.android.feature.evtaria.EvtaRiaActivity;
import com.quaranix.messenger.android.feature.settings.SettingsActivity;

import app.image.JsonMapConverter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.actions2.IntentNavigator;

import app.globalsearch.CallbackAdapter;

import app.session.FormattedText;

// Handles the clicks on the entries of the menu; the type selects the entry.
public final class MenuClickListener implements View.OnClickListener {
   public final int type;
   public final MenuNavigationsFragment fragment;

   public MenuClickListener(MenuNavigationsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      MenuNavigationsFragment fragment = this.fragment;
      switch(type) {
      case 0: {
         KProperty[] properties = MenuNavigationsFragment.bindingProperties;
         // Every branch requires a non-null fragment and checks it before using it.
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         IntentNavigator navigator = fragment.getIntentNavigator2();
         navigator.getClass();
         // The Intent uses the navigator's activity as its context, so the screen is launched from
         // that activity.
         navigator.startActivity(new Intent(navigator.activity, EvtaRiaActivity.class));
         return;
      }
      case 1: {
         KProperty[] properties = MenuNavigationsFragment.bindingProperties;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         IntentNavigator navigator = fragment.getIntentNavigator2();
         navigator.getClass();
         // Sets the boolean extra showInviteList to false on the Intent that starts the
         // communities screen; putExtra returns the same Intent, which is checked non-null.
         Intent intent = new Intent(navigator.activity, CommunitiesListActivity.class).putExtra("showInviteList", false);
         Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
         navigator.startActivity(intent);
         return;
      }
      case 2: {
         KProperty[] properties = MenuNavigationsFragment.bindingProperties;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         IntentNavigator navigator = fragment.getIntentNavigator2();
         navigator.getClass();
         navigator.startActivity(new Intent(navigator.activity, SettingsActivity.class));
         return;
      }
      case 3: {
         KProperty[] properties = MenuNavigationsFragment.bindingProperties;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         IntentNavigator navigator = fragment.getIntentNavigator2();
         navigator.getClass();
         navigator.startActivity(new Intent(navigator.activity, AboutActivity.class));
         return;
      }
      case 4: {
         KProperty[] properties = MenuNavigationsFragment.bindingProperties;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         MenuNavigationsViewModel viewModel = fragment.getViewModel2();
         viewModel.getClass();
         // Passes the four alert texts and the view model's readResponse to toTranslatedLiveData.
         // The result is then connected, through a CallbackAdapter of type 11, to a
         // MenuStateHandler of type 2, which builds the alert from a DialogUiModel.
         o0_2 dialogData = JsonMapConverter.toTranslatedLiveData(new FormattedText(R.string.logout_alert_title), new FormattedText(R.string.logout_alert_subtitle), new FormattedText(R.string.menu_sign_out_button), new FormattedText(R.string.shared_cancel), viewModel.readResponse);
         d1_2 owner = fragment.e0();
         MenuStateHandler handler = new MenuStateHandler(fragment, 2);
         dialogData.e(owner, new CallbackAdapter(11, handler));
         return;
      }
      case 5: {
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         IntentNavigator navigator = fragment.getIntentNavigator2();
         navigator.getClass();
         navigator.startActivity(new Intent(navigator.activity, SavedBookmarkActivity.class));
         return;
      }
      default:
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Any type not listed above, including the 6 that TitleAndClickBinder uses, calls
         // navigate with no arguments.
         fragment.getIntentNavigator2().navigate();
      }
   }
}
