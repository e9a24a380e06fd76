/*
 * Implements two launchpad callbacks in one two-argument lambda class selected by id. With id 0 it
 * handles a link click: it passes the link and its category to the view model's trackLinkClick
 * under the "Launchpad" name, then routes the link's URL through the activity's deep-link router.
 * Any other id is a Compose body. That body collects the view model's header state flow and passes
 * the state, with the activity, to a SwitchLambda inside the app theme.
 */
package app.launchpad;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.quaranix.messenger.android.feature.launchpad.LaunchpadActivity;
import com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel;
import com.quaranix.messenger.android.io.model.receive.LaunchpadLink;

import app.actions2.DeepLinkRouter;

import app.ui.lambda.SwitchLambda;

import app.theme.ThemeKt;
import app.media.ComposeCalls;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchpadLinkHandler extends Lambda implements Function2 {

   public final int id;
   public final LaunchpadActivity activity;

   public LaunchpadLinkHandler(LaunchpadActivity activity, int id) {
      super(2);
      this.activity = activity;
      this.id = id;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit;
      switch(this.id) {
      case 0:
         LaunchpadLink link = (LaunchpadLink)first;
         String category = (String)second;
         // Both arguments must be non-null; a null link or category throws before anything is
         // tracked.
         Intrinsics.checkNotNullParameter(link, "link");
         Intrinsics.checkNotNullParameter(category, "category");
         // Tracking runs before routing, so the click is recorded even if routing then throws.
         this.activity.getViewModel().trackLinkClick("Launchpad", link, category);
         DeepLinkRouter router = this.activity.getDeepLinkRouter();
         String url = link.getUrl();
         // A link without a URL is still routed, using an empty string instead of null.
         if (url == null) {
            url = "";
         }

         // The four other arguments take their default values.
         router.route(url);
         unit = Unit.INSTANCE;
         break;
      default:
         Composer composer = (Composer)first;
         int changed = ((Number)second).intValue();
         // Skip when nothing changed since the last composition
         if ((changed & 11) != 2 || !composer.getSkipping()) {
            // Turns the header flow into Compose state and hands it to the themed body, so that
            // body sees the flow's current header translations.
            State headerState = ComposeCalls.collectAsState(this.activity.getViewModel().getHeaderStateFlow(), composer);
            ThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -1358163203, true, new SwitchLambda(24, this.activity, headerState)), composer, 48, 1);
         } else {
            composer.skipToGroupEnd();
         }

         unit = Unit.INSTANCE;
      }

      return unit;
   }
}
