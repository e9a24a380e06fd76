package app.shareitem;

import blog.BlogApiCalls;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemActivity;
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel;

import app.community.ErrorMessageResult;
import app.community.ExceptionResult;
import common.Result;
import app.community.SuccessResult;

import compose.ComposeComposer;
import compose.ComposeCompositionLocals;
import compose.ComposeCompositionScope;
import compose.ComposeContentHolder;
import compose.ComposeState;

import kotlin.Unit;

import coroutines.CoroutineUtils;

import app.news.DispatchLambda;

import flow.FlowUtils;

import kotlin.jvm.functions.Function2;

import material.FileDetailsDao;

import androidx.navigation.NavController;
import navigation.NavProvider;

import runtime.ComposeRuntimeUtils;
import kotlin.jvm.internal.Lambda;

import app.stories.ui2.StoryUiKt;

import app.theme.ThemeKt;

import ui.ComposeColumnScope;

/**
 * One lambda class serves three nested composables: variant 0 is the nav host, 1 the surface, and
 * any other value the theme.
 */
public final class ShareItemScreenContent extends Lambda implements Function2 {
   public final int variant;
   public final ShareItemActivity activity;

   public ShareItemScreenContent(ShareItemActivity activity, int variant) {
      super(2);
      this.variant = variant;
      this.activity = activity;
   }

   private final void renderNavHost(ShareItemActivity activity, ComposeContentHolder composer, int changed) {
      // Skip only when nothing changed and the composer allows skipping
      if ((changed & 11) != 2 || !((ComposeComposer) composer).getSkipping()) {
         ComposeCompositionScope scope = ComposeCompositionLocals.current;
         NavController navController = FlowUtils.rememberNavController(new NavProvider[0], composer);
         // Collecting the send state here recomposes this group each time a send result is
         // published.
         ComposeState state = CoroutineUtils.collectAsState(((ShareItemViewModel) activity.viewModel$delegate.getValue()).sendStateFlow, composer);
         Result result = (Result) state.getValue();
         if (result instanceof SuccessResult) {
            String value = (String) ((Result) state.getValue()).getValue();
            // A success with a null or empty text is ignored, so the activity stays open until a
            // non-empty message arrives.
            if (value != null && value.length() > 0) {
               StoryUiKt.showActivityToastText(activity, value);
               // The toast is shown before finish so it is still raised from a live activity.
               activity.finish();
            }
         } else if (result instanceof ErrorMessageResult) {
            String message = ((Result) state.getValue()).message;
            if (message != null && message.length() > 0) {
               StoryUiKt.showActivityToastText(activity, message);
               activity.finish();
            }
         } else {
            // Exception results, and any other kind, neither toast nor close the activity.
            boolean isException = result instanceof ExceptionResult;
         }

         // The nav host starts at the "share_message" route, and its graph builder receives the
         // nav controller so destinations can navigate.
         BlogApiCalls.navHost(navController, "share_message", null, null, null, null, null, null, null, new DispatchLambda(4, activity, navController), composer, 8, 508);
      } else {
         ((ComposeComposer) composer).getComposition();
      }

   }

   private final void renderSurface(ShareItemActivity activity, ComposeContentHolder composer, int changed) {
      if ((changed & 11) != 2 || !((ComposeComposer) composer).getSkipping()) {
         ComposeCompositionScope scope = ComposeCompositionLocals.current;
         // Variant 0 is nested inside the white surface, so the nav host draws on that background.
         FileDetailsDao.surface(androidx.compose.foundation.layout.d_2.c(ComposeColumnScope.modifier), null, ComposeRuntimeUtils.resolveColor(R.color.white, composer), 0L, null, 0.0F, com.bumptech.glide.e_2.l(composer, 1548596781, new ShareItemScreenContent(activity, 0)), composer, 1572870, 58);
      } else {
         ((ComposeComposer) composer).getComposition();
      }

   }

   private final void renderTheme(ShareItemActivity activity, ComposeContentHolder composer, int changed) {
      if ((changed & 11) != 2 || !((ComposeComposer) composer).getSkipping()) {
         ComposeCompositionScope scope = ComposeCompositionLocals.current;
         // The theme wraps variant 1, giving the nesting theme, then surface, then nav host; the
         // integers are composable group keys.
         ThemeKt.AppTheme(false, com.bumptech.glide.e_2.l(composer, -864051215, new ShareItemScreenContent(activity, 1)), composer, 48, 1);
      } else {
         ((ComposeComposer) composer).getComposition();
      }

   }

   private final void renderContent(ComposeContentHolder composer, int changed) {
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
      this.renderContent((ComposeContentHolder) composerArg, ((Number) changedArg).intValue());
      return Unit.INSTANCE;
   }
}
