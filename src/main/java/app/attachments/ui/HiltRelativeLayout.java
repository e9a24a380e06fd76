/*
 * Base layout for four views that receive their dependencies from a Hilt view component, picked by
 * the kind given to the constructor: 0 fills a LinkPreviewView, 1 a RowImageGroupView, 2 a
 * StoryHeaderView and any other value a TimelineHeaderView. The constructor calls inject, which
 * asks generatedComponent for the component, creating the component manager on first use. inject
 * then casts this view to the matching subclass and copies provider values into its fields. The
 * kind must match the concrete subclass, or that cast fails.
 */
package app.attachments.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.community.FeedDataSource;
import app.di.AppComponentImpl;
import app.di.ServiceComponentImpl;
import service.ChatReplyMarker;
import app.database.converter.SessionPreferences;
import com.quaranix.messenger.android.views.LinkPreviewView;
import com.quaranix.messenger.android.views.RowImageGroupView;
import com.quaranix.messenger.android.views.StoryHeaderView;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import feature.image.ImageLoader;

public abstract class HiltRelativeLayout
    extends RelativeLayout
    implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Created lazily by getComponentManager and then kept, so later calls return the same manager
    * and component.
    */
   public dagger.hilt.android.internal.managers.ViewComponentManager componentManager;
   /**
    * Set before the fields are filled, so a second inject call does nothing.
    */
   public boolean injected;
   public final int kind;

   public HiltRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int kind) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.kind = kind;
      // inject runs inside this constructor, before any subclass field initializers; a subclass
      // field that inject fills must not have an initializer, or that initializer would overwrite
      // the injected value.
      this.inject();
   }

   public final dagger.hilt.android.internal.managers.ViewComponentManager getComponentManager() {
      // Every case is identical: create the manager if it is absent, then return the stored one.
      switch(this.kind) {
      case 0:
         if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
         }

         return this.componentManager;
      case 1:
         if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
         }

         return this.componentManager;
      case 2:
         if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
         }

         return this.componentManager;
      default:
         if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
         }

         return this.componentManager;
      }
   }

   public final dagger.hilt.android.internal.managers.ViewComponentManager createComponentManager() {
      switch(this.kind) {
      case 0:
         return new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
      case 1:
         return new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
      case 2:
         return new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
      default:
         return new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
      }
   }

   public final void inject() {
      switch(this.kind) {
      case 0:
         if (!this.injected) {
            this.injected = true;
            // The component is cast to this kind's marker type and then to ServiceComponentImpl to
            // reach the application component's providers; both casts must hold for the component
            // returned here.
            ChatListMarker entryPoint = (ChatListMarker)this.generatedComponent();
            ((LinkPreviewView)this).imageLoader = (ImageLoader)((ServiceComponentImpl)entryPoint).component.imageLoaderProvider.get();
         }
         break;
      case 1:
         if (!this.injected) {
            this.injected = true;
            ChatEventMarker entryPoint = (ChatEventMarker)this.generatedComponent();
            ((RowImageGroupView)this).imageLoader = (ImageLoader)((ServiceComponentImpl)entryPoint).component.imageLoaderProvider.get();
         }
         break;
      case 2:
         if (!this.injected) {
            this.injected = true;
            ContentMarker entryPoint = (ContentMarker)this.generatedComponent();
            StoryHeaderView view = (StoryHeaderView)this;
            AppComponentImpl component = ((ServiceComponentImpl)entryPoint).component;
            view.imageLoader = (ImageLoader)component.imageLoaderProvider.get();
            view.sharedPrefStorage = (SessionPreferences)component.sharedPrefsStorageProvider.get();
            // featureManager is built by a factory call on each injection rather than taken from a
            // provider.
            view.featureManager = component.createSettingsStore();
            view.translationRepository = (FeedDataSource)component.translationsRepositoryProvider.get();
         }
         break;
      default:
         if (!this.injected) {
            this.injected = true;
            ContentMarker entryPoint = (ContentMarker)this.generatedComponent();
            // Same as kind 2, except that no translation repository is set.
            TimelineHeaderView view = (TimelineHeaderView)this;
            AppComponentImpl component = ((ServiceComponentImpl)entryPoint).component;
            view.imageLoader = (ImageLoader)component.imageLoaderProvider.get();
            view.sharedPrefStorage = (SessionPreferences)component.sharedPrefsStorageProvider.get();
            view.featureManager = component.createSettingsStore();
         }
      }

   }

   @Override
   public final Object generatedComponent() {
      // Every kind returns the component of the lazily created manager.
      switch(this.kind) {
      case 0:
         return this.getComponentManager().generatedComponent();
      case 1:
         return this.getComponentManager().generatedComponent();
      case 2:
         return this.getComponentManager().generatedComponent();
      default:
         return this.getComponentManager().generatedComponent();
      }
   }
}
