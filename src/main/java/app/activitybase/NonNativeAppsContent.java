/*
 * Supplies the Compose content for the non-native apps screen as one lambda class whose id picks
 * its role. Any id other than 0 wraps the screen in the app theme, and that themed body builds a
 * second instance with id 0. That id-0 instance renders the fragment's non-native apps content
 * from its view model's app state flow. Both branches return early when Compose reports the group
 * can be skipped.
 */
package app.activitybase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quaranix.messenger.android.feature.apps.NonNativeAppsViewModel;

import app.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NonNativeAppsContent extends Lambda implements Function2 {

   /**
    * 0 renders the content itself; any other value applies the theme around a content instance.
    */
   public final int id;
   public final NonNativeAppsFragment fragment;

   public NonNativeAppsContent(NonNativeAppsFragment fragment, int id) {
      super(2);
      this.id = id;
      this.fragment = fragment;
   }

   public final void render(Composer composer, int changed) {
      switch(this.id) {
      case 0: {
         NonNativeAppsFragment contentFragment = this.fragment;
         // Skip when nothing changed since the last composition
         if((changed & 11) == 2) {
            Composer composerImpl = composer;
            if(composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Reads the app state flow from the fragment's view model again on each composition that
         // is not skipped.
         contentFragment.NonNativeAppsContent(contentFragment.getViewModel().getAppStateFlow(), composer, 72);
         break;
      }
      default: {
         NonNativeAppsFragment themedFragment = this.fragment;
         if((changed & 11) == 2) {
            Composer composerImpl = composer;
            if(composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Wraps a new id-0 instance in a composable lambda under a fixed key, so the theme's body
         // is the content branch above.
         ThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 705111287, true, new NonNativeAppsContent(themedFragment, 0)), composer, 48, 1);
      }
      }

   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Unit unit = Unit.INSTANCE;
      switch(this.id) {
      case 0:
         this.render((Composer)composer, ((Number)changed).intValue());
         return unit;
      default:
         this.render((Composer)composer, ((Number)changed).intValue());
         return unit;
      }
   }
}
