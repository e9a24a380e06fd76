/*
 * Serves as the injecting base class for three channel screens chosen by `injectionInstanceId`: 0
 * means `ManageGroupChannelContactsActivity`, 1 means `CreateGroupChannelActivity`, and any other
 * value means `CreateChannelActivity`. The constructor registers a context-available listener that
 * runs `injectActivity` once. That method asks `componentManager()` for the manager, which is
 * created lazily through `createComponentManager` under `componentLock`. It then casts the
 * generated component to `ViewModelComponentImpl2` and fills seven fields of the subclass.
 * `getDefaultViewModelProviderFactory` routes view model creation through Hilt, with the
 * superclass factory as fallback.
 */
package app.channel2;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.di.AppComponentImpl;
import app.di.ViewModelComponentImpl2;
import app.di.HomeNavigatorFactory;
import app.di.ReaderFactory;
import app.di.ScreenFactory;
import app.image.AnalyticsTracker;
import app.database.converter.SessionPreferences;
import app.settings.ContentLanguageHolder;
import contacts.ContactsUiCallbacks;
import contactsearch.ContactsSearchCallbacks;

import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsActivity;
import com.quaranix.messenger.android.feature.createchannel.group.CreateGroupChannelActivity;
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelActivity;

import createchannel.BaseCreateChannelActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import channelview.Channel2Callbacks;

public abstract class HiltCreateChannelActivity extends BaseCreateChannelActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    /**
     * Set from `i10`. A value that does not match the runtime subclass makes the cast in
     * `injectActivity` throw `ClassCastException`.
     */
    public final int injectionInstanceId;
    public final Object componentLock = new Object();
    /**
     * Set before any field is assigned, so repeated calls to `injectActivity` leave the first
     * injection untouched.
     */
    public boolean injected = false;

    /**
     * `BaseCreateChannelActivity` always receives 0, whatever `i10` is. All three branches
     * register the same listener, so injection always happens when the context becomes available.
     */
    public HiltCreateChannelActivity(int i10) {
        super(0);
        this.injectionInstanceId = i10;
        if (i10 != 1) {
            if (i10 != 2) {
                addOnContextAvailableListener(context -> injectActivity());
            } else {
                addOnContextAvailableListener(context -> injectActivity());
            }
        } else {
            addOnContextAvailableListener(context -> injectActivity());
        }
    }

    /**
     * Every branch uses double-checked locking. A thread that finds the volatile field set skips
     * the lock, and a thread that loses the race finds the field filled inside the lock and
     * returns the existing manager.
     */
    public final ActivityComponentManager componentManager() {
        switch (this.injectionInstanceId) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    @Override // app.value.GeneratedComponentManager
    public final Object generatedComponent() {
        switch (this.injectionInstanceId) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    /**
     * `componentManager` calls this inside the lock, which keeps the activity at one manager.
     * Every id builds the manager for this activity in the same way.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.injectionInstanceId) {
            case 0:
                return new ActivityComponentManager((Activity) this);
            case 1:
                return new ActivityComponentManager((Activity) this);
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }

    /**
     * The branches differ only in the component interface and the subclass they cast to, and each
     * assigns the same seven fields. Unlike `ChannelDetailsHiltActivity`, no `contactUtils` or
     * `viewModelFactory` is set here.
     */
    public final void injectActivity() {
        switch (this.injectionInstanceId) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // The component must implement both `Channel2Callbacks` and
                    // `ViewModelComponentImpl2`, or one of the two casts throws.
                    Channel2Callbacks articleFragment = (Channel2Callbacks) generatedComponent();
                    ManageGroupChannelContactsActivity manageGroupChannelContactsActivity = (ManageGroupChannelContactsActivity) this;
                    ViewModelComponentImpl2 viewModelComponentImpl2 = (ViewModelComponentImpl2) articleFragment;
                    AppComponentImpl appComponentImpl = viewModelComponentImpl2.appComponent;
                    manageGroupChannelContactsActivity.sharedPrefs = (SessionPreferences) appComponentImpl.sharedPrefsStorageProvider.get();
                    manageGroupChannelContactsActivity.homeNavigatorFactory = (HomeNavigatorFactory) viewModelComponentImpl2.homeNavigatorFactoryProvider.get();
                    manageGroupChannelContactsActivity.readerFactory = (ReaderFactory) viewModelComponentImpl2.readerFactoryProvider.get();
                    manageGroupChannelContactsActivity.screenFactory = (ScreenFactory) viewModelComponentImpl2.screenFactoryProvider.get();
                    manageGroupChannelContactsActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponentImpl.contentLanguageHolderProvider.get();
                    // Taken from a factory method on the app component rather than from a
                    // provider's get.
                    manageGroupChannelContactsActivity.featureManager = appComponentImpl.createSettingsStore();
                    manageGroupChannelContactsActivity.mixpanelManager = (AnalyticsTracker) appComponentImpl.imageTrackerProvider.get();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // Same steps as id 0, through the `ContactsUiCallbacks` interface and the
                    // `CreateGroupChannelActivity` subclass.
                    ContactsUiCallbacks createGroupChannelComponent = (ContactsUiCallbacks) generatedComponent();
                    CreateGroupChannelActivity createGroupChannelActivity = (CreateGroupChannelActivity) this;
                    ViewModelComponentImpl2 viewModelComponentImpl22 = (ViewModelComponentImpl2) createGroupChannelComponent;
                    AppComponentImpl appComponentImpl2 = viewModelComponentImpl22.appComponent;
                    createGroupChannelActivity.sharedPrefs = (SessionPreferences) appComponentImpl2.sharedPrefsStorageProvider.get();
                    createGroupChannelActivity.homeNavigatorFactory = (HomeNavigatorFactory) viewModelComponentImpl22.homeNavigatorFactoryProvider.get();
                    createGroupChannelActivity.readerFactory = (ReaderFactory) viewModelComponentImpl22.readerFactoryProvider.get();
                    createGroupChannelActivity.screenFactory = (ScreenFactory) viewModelComponentImpl22.screenFactoryProvider.get();
                    createGroupChannelActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponentImpl2.contentLanguageHolderProvider.get();
                    createGroupChannelActivity.featureManager = appComponentImpl2.createSettingsStore();
                    createGroupChannelActivity.mixpanelManager = (AnalyticsTracker) appComponentImpl2.imageTrackerProvider.get();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Same steps again, through the `ContactsSearchCallbacks` interface and the
                    // `CreateChannelActivity` subclass.
                    ContactsSearchCallbacks createChannelComponent = (ContactsSearchCallbacks) generatedComponent();
                    CreateChannelActivity createChannelActivity = (CreateChannelActivity) this;
                    ViewModelComponentImpl2 viewModelComponentImpl23 = (ViewModelComponentImpl2) createChannelComponent;
                    AppComponentImpl appComponentImpl3 = viewModelComponentImpl23.appComponent;
                    createChannelActivity.sharedPrefs = (SessionPreferences) appComponentImpl3.sharedPrefsStorageProvider.get();
                    createChannelActivity.homeNavigatorFactory = (HomeNavigatorFactory) viewModelComponentImpl23.homeNavigatorFactoryProvider.get();
                    createChannelActivity.readerFactory = (ReaderFactory) viewModelComponentImpl23.readerFactoryProvider.get();
                    createChannelActivity.screenFactory = (ScreenFactory) viewModelComponentImpl23.screenFactoryProvider.get();
                    createChannelActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponentImpl3.contentLanguageHolderProvider.get();
                    createChannelActivity.featureManager = appComponentImpl3.createSettingsStore();
                    createChannelActivity.mixpanelManager = (AnalyticsTracker) appComponentImpl3.imageTrackerProvider.get();
                    return;
                }
                return;
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every id returns Hilt's activity factory wrapped around the superclass default factory.
        switch (this.injectionInstanceId) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
