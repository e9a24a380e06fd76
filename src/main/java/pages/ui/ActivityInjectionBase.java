/*
 * Shares Hilt-style injection among nine activity subclasses, picked by the variant number given
 * to the constructor. Construction registers a context-available listener. Later, injectMembers
 * gets one ActivityComponentManager per instance through getComponentManager, asks it for the
 * generated component, and copies provider outputs into fields of the concrete activity. The same
 * manager also backs generatedComponent, and the default view-model factory is wrapped so Hilt
 * view models can be built. In the injection switch, 0 to 7 each name one screen and any other
 * value means AcceptTermsActivity; the constructor's switch is keyed differently, as noted there.
 */
package pages.ui;

import androidx.lifecycle.ViewModelProvider;

import app.community.FeedDataSource;
import app.database.converter.SessionPreferences;
import app.di.ViewModelComponentImpl2;
import app.di.AppComponentImpl;
import app.di.HomeNavigatorFactory;
import app.di.ModuleHolder;
import app.di.ReaderFactory;
import app.di.ScreenFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.image.AnalyticsTracker;
import app.notifications.TargetActionDispatcher;
import passwordsettings.PasswordSettingsStateCallbacks;
import pages.PagesUiCallbacks;
import photo.PhotoCallbacks;
import search.SearchUiCallbacks;
import app.settings.ContentLanguageHolder;
import settings.SettingsCallbacks;
import settings.SettingsExtraCallbacks;
import sharereceiver.ShareReceiverCallbacks;
import terms.TermsCallbacks;
import app.ui.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import feature.image.ImageLoader;
import app.image.PreviewUrlBuilder;

import com.quaranix.messenger.android.feature.evtaria.EvtaRiaActivity;
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailActivity;
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity;
import com.quaranix.messenger.android.feature.search.SearchActivity;
import com.quaranix.messenger.android.feature.settings.LanguageActivity;
import com.quaranix.messenger.android.feature.settings.SettingsActivity;
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity;
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import evtaria.EvtaRiaCallbacks;

public abstract class ActivityInjectionBase extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile, so a manager published inside the synchronized block is seen fully built by
     * threads that read it outside the lock. It stays null until first requested.
     */
    public volatile ActivityComponentManager componentManager;
    // Selects which activity subclass this shared base serves.
    public final int variant;
    /**
     * A private monitor for the double-checked creation of componentManager. Because it is
     * separate from this, outside code that locks the activity cannot block it.
     */
    public final Object lock;
    /**
     * Set true by the first injectMembers call and never reset, so later calls return at once
     * without touching any provider.
     */
    public boolean injected;

    /**
     * The first argument goes straight to the BaseActivity constructor. The second is stored as
     * variant and alone decides which number the registered listener gets.
     */
    public ActivityInjectionBase(int i, int i2) {
        super(i);
        this.variant = i2;
        this.lock = new Object();
        this.injected = false;
        // Keys here run 1 to 8 instead of the 0 to 7 used elsewhere. Variant 1 gives 12, 2 to 5
        // give 13 to 16, 6 to 8 give 18 to 20, and 0 or any other value gives 11. For example,
        // variant 0 (EvtaRiaActivity in injectMembers) registers 11, and variant 8, which
        // injectMembers treats as AcceptTermsActivity, registers 20. The number is handed to
        // TargetActionDispatcher and not interpreted here.
        switch (i2) {
            case 1:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 12));
                return;
            case 2:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 13));
                return;
            case 3:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 14));
                return;
            case 4:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 15));
                return;
            case 5:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 16));
                return;
            case 6:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 18));
                return;
            case 7:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 19));
                return;
            case 8:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 20));
                return;
            default:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 11));
                return;
        }
    }

    /**
     * Double-checked locking. The unlocked null test skips the monitor on the usual path once the
     * manager exists. The second test inside the lock stops two threads that both saw null from
     * each creating a manager. The same body appears in the other four helpers and in the inline
     * cases, all writing the one shared field.
     */
    private final ActivityComponentManager evtaRiaComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    // Assignment happens only while holding the lock and after the second null
                    // check, so a stored manager is never replaced.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Used for variant 1. Which helper runs makes no difference to the result, since all of them
     * store into and return componentManager.
     */
    private final ActivityComponentManager evtaRiaDetailComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Used for variant 2; the same lazy creation of the shared manager.
     */
    private final ActivityComponentManager photoDetailComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Used for variant 3; the same lazy creation of the shared manager.
     */
    private final ActivityComponentManager searchComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Used for variant 4; the same lazy creation of the shared manager.
     */
    private final ActivityComponentManager languageComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Returns this instance's one manager, creating it on the first call. Every branch, through a
     * helper or inline, yields the same object, so repeated calls return the value stored the
     * first time.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.variant) {
            case 0:
                return evtaRiaComponentManager();
            case 1:
                return evtaRiaDetailComponentManager();
            case 2:
                return photoDetailComponentManager();
            case 3:
                return searchComponentManager();
            case 4:
                return languageComponentManager();
            case 5:
                // Variants 5 to 7 and the default inline the same double-checked creation instead
                // of calling a helper.
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 6:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 7:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Builds a new manager bound to this activity for every variant. The lazy getters call it only
     * inside their locked sections, so at most one is stored per instance. A direct call makes an
     * extra manager that is not stored.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.variant) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            case 7:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Copies dependencies into the concrete activity's fields once per instance. Each branch casts
     * this to a fixed activity class, so a variant that does not match the real subclass fails
     * with ClassCastException. The generated component must implement both the branch's callbacks
     * interface and ViewModelComponentImpl2.
     */
    public final void injectMembers() {
        switch (this.variant) {
            case 0:
                // The flag is set before any provider is called. If a provider throws, a later
                // call will not retry, and the remaining fields keep whatever they held.
                if (!this.injected) {
                    this.injected = true;
                    // generatedComponent goes through the lazy manager, so if nothing asked for
                    // the manager earlier, this first injection is what creates it.
                    EvtaRiaCallbacks messageBubbleView = (EvtaRiaCallbacks) generatedComponent();
                    EvtaRiaActivity evtaRiaActivity = (EvtaRiaActivity) this;
                    // The second cast reaches the concrete component. Its appComponent supplies
                    // the app-wide providers, while the navigator, reader and screen factories
                    // come from this activity-level component.
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) messageBubbleView;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    evtaRiaActivity.sharedPrefs = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    evtaRiaActivity.homeNavigatorFactory = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    evtaRiaActivity.readerFactory = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                    evtaRiaActivity.screenFactory = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                    // Go by the source, not the field name: this field receives whatever
                    // contentLanguageHolderProvider yields, and the field two lines below takes
                    // the output of imageTrackerProvider.
                    evtaRiaActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    // Unlike its neighbours, this field is filled by calling createSettingsStore
                    // on the app component, not by a provider's get.
                    evtaRiaActivity.featureManager = appComponent.createSettingsStore();
                    evtaRiaActivity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    // Fully qualified because two AnalyticsTracker types are in play: this one
                    // from messaging and the imported one from app.image.
                    evtaRiaActivity.coyoFirebaseDataService = (messaging.AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
                    // Only this branch sets the messaging tracker and translations repository
                    // fields, on top of the seven fields every branch sets.
                    evtaRiaActivity.translationRepo = (FeedDataSource) appComponent.translationsRepositoryProvider.get();
                    return;
                }
                // Reached when the flag is already set; nothing is read from the providers again.
                return;
            case 1:
                // The detail screen gets the seven common fields plus imageLoader.
                if (!this.injected) {
                    this.injected = true;
                    PagesUiCallbacks evtaRiaDetailComponent = (PagesUiCallbacks) generatedComponent();
                    EvtaRiaDetailActivity evtaRiaDetailActivity = (EvtaRiaDetailActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) evtaRiaDetailComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    evtaRiaDetailActivity.sharedPrefs = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    evtaRiaDetailActivity.homeNavigatorFactory = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    evtaRiaDetailActivity.readerFactory = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                    evtaRiaDetailActivity.screenFactory = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                    evtaRiaDetailActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    evtaRiaDetailActivity.featureManager = appComponent.createSettingsStore();
                    evtaRiaDetailActivity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    evtaRiaDetailActivity.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    return;
                }
                return;
            case 2:
                // Photo detail takes the most extras. It gets an attachment opener from the static
                // AppComponentImpl.newAttachmentOpener, the activity-level moduleHolder, the image
                // loader, and the preview URL builder from binding77Provider.
                if (!this.injected) {
                    this.injected = true;
                    PhotoCallbacks photoDetailComponent = (PhotoCallbacks) generatedComponent();
                    PhotoDetailActivity photoDetailActivity = (PhotoDetailActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) photoDetailComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    photoDetailActivity.sharedPrefs = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    photoDetailActivity.homeNavigatorFactory = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    photoDetailActivity.readerFactory = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                    photoDetailActivity.screenFactory = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                    photoDetailActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    photoDetailActivity.featureManager = appComponent.createSettingsStore();
                    photoDetailActivity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    photoDetailActivity.attachmentOpener = AppComponentImpl.newAttachmentOpener(appComponent);
                    photoDetailActivity.moduleHolder = (ModuleHolder) activityComponent.moduleHolderProvider.get();
                    photoDetailActivity.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    photoDetailActivity.attachmentsImageUrlFormatter = (PreviewUrlBuilder) appComponent.binding77Provider.get();
                    return;
                }
                return;
            case 3:
                // Search receives only the seven fields that every branch sets.
                if (!this.injected) {
                    this.injected = true;
                    SearchUiCallbacks searchComponent = (SearchUiCallbacks) generatedComponent();
                    SearchActivity searchActivity = (SearchActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) searchComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    searchActivity.sharedPrefs = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    searchActivity.homeNavigatorFactory = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    searchActivity.readerFactory = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                    searchActivity.screenFactory = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                    searchActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    searchActivity.featureManager = appComponent.createSettingsStore();
                    searchActivity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    return;
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    SettingsCallbacks languageComponent = (SettingsCallbacks) generatedComponent();
                    LanguageActivity languageActivity = (LanguageActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) languageComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    languageActivity.sharedPrefs = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    languageActivity.homeNavigatorFactory = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    languageActivity.readerFactory = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                    languageActivity.screenFactory = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                    languageActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    languageActivity.featureManager = appComponent.createSettingsStore();
                    languageActivity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    // sharedPrefsStorage is filled from the same provider as sharedPrefs; whether
                    // both hold one instance depends on that provider's scoping.
                    languageActivity.sharedPrefsStorage = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    // Settings sets the common fields plus sharedPrefsStorage, again from the
                    // provider that fills sharedPrefs.
                    SettingsExtraCallbacks settingsComponent = (SettingsExtraCallbacks) generatedComponent();
                    SettingsActivity settingsActivity = (SettingsActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) settingsComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    settingsActivity.sharedPrefs = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    settingsActivity.homeNavigatorFactory = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    settingsActivity.readerFactory = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                    settingsActivity.screenFactory = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                    settingsActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    settingsActivity.featureManager = appComponent.createSettingsStore();
                    settingsActivity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    settingsActivity.sharedPrefsStorage = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    ImageLoader imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    // Security assigns only the seven common fields on the activity.
                    PasswordSettingsStateCallbacks securityComponent = (PasswordSettingsStateCallbacks) generatedComponent();
                    SecurityActivity securityActivity = (SecurityActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) securityComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    securityActivity.sharedPrefs = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    securityActivity.homeNavigatorFactory = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    securityActivity.readerFactory = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                    securityActivity.screenFactory = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                    securityActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    securityActivity.featureManager = appComponent.createSettingsStore();
                    securityActivity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    SessionPreferences sessionPreferences = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    return;
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    // Share receiver assigns only the seven common fields.
                    ShareReceiverCallbacks shareReceiverComponent = (ShareReceiverCallbacks) generatedComponent();
                    ShareReceiverActivity shareReceiverActivity = (ShareReceiverActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) shareReceiverComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    shareReceiverActivity.sharedPrefs = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    shareReceiverActivity.homeNavigatorFactory = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    shareReceiverActivity.readerFactory = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                    shareReceiverActivity.screenFactory = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                    shareReceiverActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    shareReceiverActivity.featureManager = appComponent.createSettingsStore();
                    shareReceiverActivity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    return;
                }
                return;
            default:
                // Any variant outside 0 to 7, including 8, lands here and is treated as
                // AcceptTermsActivity. Like the language and settings branches, it adds
                // sharedPrefsStorage.
                if (!this.injected) {
                    this.injected = true;
                    TermsCallbacks acceptTermsComponent = (TermsCallbacks) generatedComponent();
                    AcceptTermsActivity acceptTermsActivity = (AcceptTermsActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) acceptTermsComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    acceptTermsActivity.sharedPrefs = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    acceptTermsActivity.homeNavigatorFactory = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    acceptTermsActivity.readerFactory = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                    acceptTermsActivity.screenFactory = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                    acceptTermsActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    acceptTermsActivity.featureManager = appComponent.createSettingsStore();
                    acceptTermsActivity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    acceptTermsActivity.sharedPrefsStorage = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    return;
                }
                return;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
