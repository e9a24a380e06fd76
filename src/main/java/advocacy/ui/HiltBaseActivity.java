/*
 * Shared base for three Hilt-injected activities, selected by the variant passed to the
 * constructor. Variant 0 serves ShareToExternalNetworkActivity, variant 1 serves
 * ReportUserActivity, and any other value serves CreateStoryActivity. Each instance lazily creates
 * one ActivityComponentManager and exposes its generated component. It also fills the subclass's
 * fields from that component once, through a listener registered for when a context becomes
 * available. Variant 2 registers a TargetActionDispatcher in place of that listener. The default
 * ViewModel factory is wrapped by Hilt's activity factory so Hilt ViewModels can be created.
 */
package advocacy.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelComponentImpl2;
import app.di.ActivityNavigator;
import app.di.AppComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.notifications.TargetActionDispatcher;
import report.ReportCallbacks;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity;
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserActivity;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import stories.StoriesCreationCallbacks;
import advocacy.AdvocacyUiComponent;

public abstract class HiltBaseActivity extends androidx.activity.ComponentActivity implements GeneratedComponentManager<Object> {

    /**
     * This field is volatile so that the double-checked creation in getComponentManager makes a
     * fully built manager visible to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final int variant;
    /**
     * The lock guards only the creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Set to true before any field is assigned, so injection runs at most once per instance even
     * if the listener fires again.
     */
    public boolean injected = false;

    public HiltBaseActivity(int variant) {
        this.variant = variant;
        // The variant is assigned before this switch runs, so the listener and every later switch
        // see the same value. Variant 0 takes the default branch, which registers the injection
        // listener just as variant 1 does.
        switch (variant) {
            case 1:
                addOnContextAvailableListener(context -> injectActivityMembers());
                break;
            case 2:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 1));
                break;
            default:
                addOnContextAvailableListener(context -> injectActivityMembers());
                break;
        }
    }

    /**
     * All three branches use the same double-checked locking. The first read avoids locking once
     * the manager exists. The second read inside the lock stops two threads from each creating a
     * manager.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (variant) {
            case 0:
                if (componentManager == null) {
                    Object obj = lock;
                    synchronized (obj) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    Object obj = lock;
                    synchronized (obj) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    Object obj = lock;
                    synchronized (obj) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
        }
    }

    /**
     * Each call builds a new manager from this activity. Callers should go through
     * getComponentManager so that only one is kept.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (variant) {
            case 0:
                return new ActivityComponentManager((Activity) this);
            case 1:
                return new ActivityComponentManager((Activity) this);
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }

    /**
     * Each branch casts this activity to a concrete subclass. A subclass must pass the variant
     * that matches it, or the cast throws ClassCastException.
     */
    public final void injectActivityMembers() {
        switch (variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    // generatedComponent goes through getComponentManager, so the manager is
                    // created here on first use if it does not exist yet.
                    AdvocacyUiComponent component = (AdvocacyUiComponent) generatedComponent();
                    ShareToExternalNetworkActivity activity = (ShareToExternalNetworkActivity) this;
                    AppComponentImpl appComponent = ((ViewModelComponentImpl2) component).appComponent;
                    // The network helper comes from a factory on the app component, and the image
                    // loader comes from the app component's provider. The navigator is a new
                    // CallbackManagerImpl for each activity.
                    activity.networkHelper = AppComponentImpl.createPlayerController(appComponent);
                    activity.analyticsTracker = (coil.ImageLoader) appComponent.coilImageLoaderProvider.get();
                    activity.navigator = new com.facebook.internal.CallbackManagerImpl();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    ReportCallbacks component = (ReportCallbacks) generatedComponent();
                    ReportUserActivity activity = (ReportUserActivity) this;
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    StoriesCreationCallbacks component = (StoriesCreationCallbacks) generatedComponent();
                    CreateStoryActivity activity = (CreateStoryActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) component;
                    // The navigator and the navigator factory come from the activity-level
                    // component. The image loader and the URL resolver come from the app
                    // component.
                    activity.navigator = (ActivityNavigator) activityComponent.navigatorProvider.get();
                    activity.navigatorFactory = (app.di.HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.imageLoader = (coil.ImageLoader) appComponent.coilImageLoaderProvider.get();
                    activity.imageUrlFormatter = (app.image.BaseUrlResolver) appComponent.baseUrlResolverProvider.get();
                    // A new repository is built for each activity from four app-level providers:
                    // the URL resolver, the network dispatcher, the HTTP client and the API
                    // interface.
                    activity.storyRepository = new app.content.FeaturedPostRepository((app.image.BaseUrlResolver) appComponent.baseUrlResolverProvider.get(), (kotlin.coroutines.CoroutineContext) appComponent.networkDispatcherProvider.get(), (okhttp3.OkHttpClient) appComponent.httpClientProvider.get(), (com.quaranix.messenger.android.io.api.CoyoApiInterface) appComponent.apiInterfaceProvider.get());
                }
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every variant wraps the platform default factory in the same way, so ViewModels
        // requested through this activity go through Hilt.
        switch (variant) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
