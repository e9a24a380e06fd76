package app.shareitem;

import app.actions.ClickActionRunner;

import androidx.navigation.compose.r_2;

import animation.NavScope;

import attachments.AttachmentIcons;

import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemActivity;
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel;

import compose.ComposeCompositionLocals;
import compose.ComposeCompositionScope;
import compose.ComposeContentHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import androidx.navigation.NavController;
import navigation.NavEntry;

import runtime.KotlinIntrinsics;
import kotlin.jvm.internal.Lambda;

import screens.ShareItemScreens;

/**
 * One lambda class serves two navigation destinations; variant 0 draws the share screen and any
 * other value draws the target-selection screen.
 */
public final class ShareItemNavContent extends Lambda implements Function4 {
   public final int variant;
   public final ShareItemActivity activity;
   public final NavController navController;

   public ShareItemNavContent(ShareItemActivity activity, NavController navController, int variant) {
      super(4);
      this.variant = variant;
      this.activity = activity;
      this.navController = navController;
   }

   /**
    * Builds the share screen from the activity's view model, wiring actions 0 and 1 plus a click
    * runner that holds the nav controller so it can navigate.
    */
   private final void renderShareScreen(ShareItemActivity activity, NavController navController, NavScope scope, NavEntry entry, ComposeContentHolder composer) {
      // Null checks on the receiver scope and the back-stack entry fail fast before anything is
      // composed.
      KotlinIntrinsics.checkNotNullParameter(scope, "$this$composable");
      KotlinIntrinsics.checkNotNullParameter(entry, "it");
      ComposeCompositionScope compositionScope = ComposeCompositionLocals.current;
      AttachmentIcons.shareScreen((ShareItemViewModel) activity.viewModel$delegate.getValue(), new ShareItemAction(activity, 0), new ShareItemAction(activity, 1), new ClickActionRunner(15, activity, navController), composer, 8);
   }

   private final void renderTargetScreen(NavController navController, ShareItemActivity activity, NavScope scope, NavEntry entry, ComposeContentHolder composer) {
      KotlinIntrinsics.checkNotNullParameter(scope, "$this$composable");
      KotlinIntrinsics.checkNotNullParameter(entry, "it");
      ComposeCompositionScope compositionScope = ComposeCompositionLocals.current;
      // Action 2 comes from the activity, while the second callback holds the nav controller, so
      // this screen can navigate back or onward.
      ShareItemScreens.selectTargetScreen((ShareItemViewModel) activity.viewModel$delegate.getValue(), new ShareItemAction(activity, 2), new r_2(navController, 8), composer, 8);
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      ComposeContentHolder composer;
      NavEntry entry;
      NavScope scope;
      Unit unit = Unit.INSTANCE;
      // Any variant other than 0 falls through to the target screen, so a new destination needs
      // its own case added above default.
      switch (this.variant) {
         case 0:
            scope = (NavScope) scopeArg;
            entry = (NavEntry) entryArg;
            composer = (ComposeContentHolder) composerArg;
            ((Number) changedArg).intValue();
            renderShareScreen(this.activity, this.navController, scope, entry, composer);
            return unit;
         default:
            scope = (NavScope) scopeArg;
            entry = (NavEntry) entryArg;
            composer = (ComposeContentHolder) composerArg;
            ((Number) changedArg).intValue();
            renderTargetScreen(this.navController, this.activity, scope, entry, composer);
            return unit;
      }
   }
}
