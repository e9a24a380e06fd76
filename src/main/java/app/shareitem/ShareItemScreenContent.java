/*
 * Builds the share activity's top-level Compose content as three nested layers chosen by variant.
 * Variant 2, or any value other than 0 and 1, wraps everything in AppTheme. Its content is a
 * variant-1 instance that fills the screen with a white Surface, whose content is a variant-0
 * instance hosting the navigation graph. That innermost layer also watches the view model's
 * sendStateFlow. Once a non-empty success or failure text arrives, it shows the text as a toast
 * and finishes the activity.
 */
package app.shareitem;

import androidx.navigation.compose.NavHostKt;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemActivity;
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel;

import app.community.ErrorMessageResult;
import app.community.ExceptionResult;
import app.community.Result;
import app.community.SuccessResult;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;

import app.news.DispatchLambda;

import androidx.navigation.compose.NavHostControllerKt;

import kotlin.jvm.functions.Function2;

import app.media.ComposeLayoutsKt;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.jvm.internal.Lambda;

import app.stories.ui2.StoryUiKt;

import app.theme.ThemeKt;

import androidx.compose.ui.Modifier;

public final class ShareItemScreenContent extends Lambda implements Function2 {
   public final int variant;
   public final ShareItemActivity activity;

   public ShareItemScreenContent(ShareItemActivity activity, int variant) {
      super(2);
      this.variant = variant;
      this.activity = activity;
   }

   /**
    * Example: changed = 2 gives 2 & 11 = 2, so if getSkipping is true the body is skipped; changed
    * = 3 gives 3 & 11 = 3, which forces a redraw.
    */
   private final void renderNavHost(ShareItemActivity activity, Composer composer, int changed) {
      // Skip only when nothing changed and the composer allows skipping
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         boolean scope = ComposerKt.isTraceInProgress();
         // The controller is remembered across recompositions so its back stack survives, and the
         // same one is passed to the graph builder below.
         NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
         // Collecting the flow as state makes this layer recompose each time a new outcome is set
         // on sendStateFlow, as ShareItemEventHandler does.
         State state = SnapshotStateKt.collectAsState(((ShareItemViewModel) activity.getViewModel()).sendStateFlow, null, composer, 8, 1);
         Result result = (Result) state.getValue();
         if (result instanceof SuccessResult) {
            String value = (String) ((Result) state.getValue()).getValue();
            // A null or empty text is ignored and the activity stays open; only a non-empty text
            // shows the toast and closes the screen.
            if (value != null && value.length() > 0) {
               StoryUiKt.showActivityToastText(activity, value);
               activity.finish();
            }
         } else if (result instanceof ErrorMessageResult) {
            // Error outcomes are read through their message field, while success outcomes are read
            // through getValue.
            String message = ((Result) state.getValue()).message;
            if (message != null && message.length() > 0) {
               StoryUiKt.showActivityToastText(activity, message);
               activity.finish();
            }
         } else {
            boolean isException = result instanceof ExceptionResult;
         }

         // The graph starts at the share_message route, and its builder lambda receives the
         // activity and the same controller.
         NavHostKt.NavHost(navController, "share_message", null, null, null, null, null, null, null, null, (kotlin.jvm.functions.Function1) new DispatchLambda(4, activity, navController), composer, 8, 0, 1020);
      } else {
         composer.skipToGroupEnd();
      }

   }

   private final void renderSurface(ShareItemActivity activity, Composer composer, int changed) {
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         boolean scope = ComposerKt.isTraceInProgress();
         // The content is a fresh variant-0 lambda, wrapped by composableLambda under a fixed key
         // so Compose can match it across recompositions.
         ComposeLayoutsKt.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, ColorResources_androidKt.colorResource(R.color.white, composer, 0), 0L, null, 0.0F, (Function2) ComposableLambdaKt.composableLambda(composer, 1548596781, true, new ShareItemScreenContent(activity, 0)), composer, 1572870, 58);
      } else {
         composer.skipToGroupEnd();
      }

   }

   private final void renderTheme(ShareItemActivity activity, Composer composer, int changed) {
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         boolean scope = ComposerKt.isTraceInProgress();
         // The theme's content is the variant-1 surface layer, wrapped under its own fixed
         // composableLambda key.
         ThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -864051215, true, new ShareItemScreenContent(activity, 1)), composer, 48, 1);
      } else {
         composer.skipToGroupEnd();
      }

   }

   private final void renderContent(Composer composer, int changed) {
      // Dispatches on variant: 0 for the navigation host, 1 for the surface, and any other value
      // for the theme, which is the outermost layer.
      switch (this.variant) {
         case 0:
            this.renderNavHost(this.activity, composer, changed);
            break;
         case 1:
            this.renderSurface(this.activity, composer, changed);
            break;
         default:
            this.renderTheme(this.activity, composer, changed);
      }
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      this.renderContent((Composer) composerArg, ((Number) changedArg).intValue());
      return Unit.INSTANCE;
   }
}
