/*
 * Route body for the share flow's navigation graph, shared by two destinations and chosen by
 * variant. Variant 0 draws the share screen and any other value draws the target selection screen.
 * Both read the activity's ShareItemViewModel and pass it, with action callbacks, to
 * ShareItemScreensKt. The NavController held here reaches the screens through ClickActionRunner on
 * the share screen and NavigateBackAction on the target screen.
 */
package app.shareitem;

import app.actions.ClickActionRunner;

import advocacy.ui.NavigateBackAction;

import androidx.compose.animation.AnimatedContentScope;


import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemActivity;
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ShareItemNavContent extends Lambda implements Function4 {
   /**
    * Picks the destination invoke renders: 0 for the share screen, anything else for target
    * selection.
    */
   public final int variant;
   public final ShareItemActivity activity;
   public final NavController navController;

   public ShareItemNavContent(ShareItemActivity activity, NavController navController, int variant) {
      super(4);
      this.variant = variant;
      this.activity = activity;
      this.navController = navController;
   }

   private final void renderShareScreen(ShareItemActivity activity, NavController navController, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer) {
      // A null scope or entry fails here with an exception before anything is drawn.
      Intrinsics.checkNotNullParameter(scope, "$this$composable");
      Intrinsics.checkNotNullParameter(entry, "it");
      boolean compositionScope = ComposerKt.isTraceInProgress();
      // ShareItemAction instances 0 and 1 give the share screen its two activity callbacks, and
      // the runner carries both the activity and the controller.
      ShareItemScreensKt.shareScreen((ShareItemViewModel) activity.getViewModel(), new ShareItemAction(activity, 0), new ShareItemAction(activity, 1), new ClickActionRunner(15, activity, navController), composer, 8);
   }

   private final void renderTargetScreen(NavController navController, ShareItemActivity activity, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer) {
      Intrinsics.checkNotNullParameter(scope, "$this$composable");
      Intrinsics.checkNotNullParameter(entry, "it");
      boolean compositionScope = ComposerKt.isTraceInProgress();
      // The cast requires that the controller given to this lambda is a NavHostController; a plain
      // NavController would throw ClassCastException here.
      ShareItemScreensKt.selectTargetScreen((ShareItemViewModel) activity.getViewModel(), new ShareItemAction(activity, 2), new NavigateBackAction((androidx.navigation.NavHostController) navController), composer, 8);
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      Composer composer;
      NavBackStackEntry entry;
      AnimatedContentScope scope;
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            scope = (AnimatedContentScope) scopeArg;
            entry = (NavBackStackEntry) entryArg;
            composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            renderShareScreen(this.activity, this.navController, scope, entry, composer);
            return unit;
         default:
            scope = (AnimatedContentScope) scopeArg;
            entry = (NavBackStackEntry) entryArg;
            composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            renderTargetScreen(this.navController, this.activity, scope, entry, composer);
            return unit;
      }
   }
}
