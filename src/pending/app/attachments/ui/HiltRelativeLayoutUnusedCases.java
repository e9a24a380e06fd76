package app.attachments.ui;

import app.di.AppComponentImpl;
import app.di.ServiceComponentImpl;
import service.ChatReplyMarker;
import app.database.converter.SessionPreferences;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import feature.image.ImageLoader;

/**
 * The default branch of HiltRelativeLayout.inject (the timeline header's fields): no view passes a
 * kind above 2 (TimelineHeaderView is built on RelativeLayout and injected on its own), so the
 * base keeps kinds 0-2. Kept out of the build.
 */
abstract class HiltRelativeLayoutUnusedCases extends HiltRelativeLayout {
   HiltRelativeLayoutUnusedCases() {
      super(null, null, 0, 0, 3);
   }

   public final void injectDefault() {
      switch(this.kind) {
      default:
         if (!this.injected) {
            this.injected = true;
            // Any kind other than 0, 1 or 2 lands here and is treated as a TimelineHeaderView.
            ChatReplyMarker entryPoint = (ChatReplyMarker)this.generatedComponent();
            TimelineHeaderView view = (TimelineHeaderView)this;
            AppComponentImpl component = ((ServiceComponentImpl)entryPoint).component;
            view.imageLoader = (ImageLoader)component.imageLoaderProvider.get();
            view.sharedPrefStorage = (SessionPreferences)component.sharedPrefsStorageProvider.get();
            view.featureManager = component.createSettingsStore();
         }
      }
   }
}
