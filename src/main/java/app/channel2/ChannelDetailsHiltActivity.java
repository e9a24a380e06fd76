/*
 * Serves as the injecting base class for the two channel details screens: `injectionInstanceId` 0
 * means the object is a `ChannelGroupDetailsActivity`, and any other value means a
 * `ChannelSingleDetailsActivity`. The constructor registers a context-available listener that
 * calls `injectActivity`. That method gets the generated component through `componentManager()`,
 * which builds the manager lazily under a lock, and then copies objects from the component's
 * providers into the subclass fields. `getDefaultViewModelProviderFactory` hands the superclass
 * factory to Hilt as its fallback. A tap on a member row opens a sheet that receives the member
 * and the current channel.
 */
package app.channel2;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.channel.details.ChannelDetailsBase;
import attachments.AttachmentsCallbacks;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.di.AppComponentImpl;
import app.di.ViewModelComponentImpl2;
import app.di.HomeNavigatorFactory;
import app.di.ReaderFactory;
import app.di.ScreenFactory;
import app.di.ChannelMembersAdapterFactory;
import app.image.AnalyticsTracker;
import app.image.ColorParser;
import app.database.converter.SessionPreferences;
import app.settings.ContentLanguageHolder;
import app.community.TranslationsRepository;
import app.validation.GroupNameValidator;

import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity;
import com.quaranix.messenger.android.feature.channel.details.single.ChannelSingleDetailsActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import details.MemberClickListener;
import app.channel.details.MemberViewHolder;
import app.contacts.PageViewHolder;
import app.model.ChannelMemberItem;
import channelview.Channel2UiComponent;

public abstract class ChannelDetailsHiltActivity extends ChannelDetailsBase implements GeneratedComponentManager, MemberClickListener {
    /**
     * Volatile so that the double-checked locking in `componentManager()` hands every thread a
     * fully built manager once one thread has assigned it.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Fixed in the constructor from `i11`. If it disagrees with the runtime class, the casts in
     * `injectActivity` throw `ClassCastException`, for example id 0 on a
     * `ChannelSingleDetailsActivity`.
     */
    public final int injectionInstanceId;
    public final Object componentLock = new Object();
    /**
     * Set to true before any field is assigned, so a second call to `injectActivity` returns at
     * once and leaves the fields as they are; no lock or volatile protects it.
     */
    public boolean injected = false;

    /**
     * `i10` goes unchanged to `ChannelDetailsBase`. Both branches register the same listener, so
     * either id injects when the activity's context becomes available, which for a
     * `ComponentActivity` happens during `onCreate` before subclass code that runs after
     * `super.onCreate`.
     */
    public ChannelDetailsHiltActivity(int i10, int i11) {
        super(i10);
        this.injectionInstanceId = i11;
        if (i11 != 1) {
            addOnContextAvailableListener(context -> injectActivity());
        } else {
            addOnContextAvailableListener(context -> injectActivity());
        }
    }

    @Override // app.value.GeneratedComponentManager
    public final Object generatedComponent() {
        // Both ids take the same path, so each call returns the component of the single manager
        // that `componentManager()` holds.
        switch (this.injectionInstanceId) {
            case 0:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    /**
     * The first null check skips the lock once the manager exists, and the second, inside the
     * lock, stops two racing threads from each creating one. If both see null, the first to lock
     * creates the manager and the second finds it set and returns that same instance.
     */
    public final ActivityComponentManager componentManager() {
        switch (this.injectionInstanceId) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            switch (this.injectionInstanceId) {
                                case 0:
                                    this.componentManager = new ActivityComponentManager((Activity) this);
                                    break;
                                default:
                                    this.componentManager = new ActivityComponentManager((Activity) this);
                                    break;
                            }
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            switch (this.injectionInstanceId) {
                                case 0:
                                    this.componentManager = new ActivityComponentManager((Activity) this);
                                    break;
                                default:
                                    this.componentManager = new ActivityComponentManager((Activity) this);
                                    break;
                            }
                        }
                    }
                }
                return this.componentManager;
        }
    }

    public final void injectActivity() {
        switch (this.injectionInstanceId) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // The generated component is cast first to `Channel2UiComponent` and then to
                    // `ViewModelComponentImpl2`, so it must implement both; its `appComponent`
                    // field supplies the app-level providers used below.
                    Channel2UiComponent callbackWrapper = (Channel2UiComponent) generatedComponent();
                    ChannelGroupDetailsActivity channelGroupDetailsActivity = (ChannelGroupDetailsActivity) this;
                    ViewModelComponentImpl2 viewModelComponentImpl2 = (ViewModelComponentImpl2) callbackWrapper;
                    AppComponentImpl appComponentImpl = viewModelComponentImpl2.appComponent;
                    channelGroupDetailsActivity.sharedPrefs = (SessionPreferences) appComponentImpl.sharedPrefsStorageProvider.get();
                    channelGroupDetailsActivity.homeNavigatorFactory = (HomeNavigatorFactory) viewModelComponentImpl2.homeNavigatorFactoryProvider.get();
                    channelGroupDetailsActivity.readerFactory = (ReaderFactory) viewModelComponentImpl2.readerFactoryProvider.get();
                    channelGroupDetailsActivity.screenFactory = (ScreenFactory) viewModelComponentImpl2.screenFactoryProvider.get();
                    channelGroupDetailsActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponentImpl.contentLanguageHolderProvider.get();
                    // Comes from a factory method on the app component rather than from a
                    // provider's get, so each injection receives whatever that method returns on
                    // this call.
                    channelGroupDetailsActivity.featureManager = appComponentImpl.createSettingsStore();
                    channelGroupDetailsActivity.mixpanelManager = (AnalyticsTracker) appComponentImpl.imageTrackerProvider.get();
                    channelGroupDetailsActivity.contactUtils = (ColorParser) appComponentImpl.colorParserProvider.get();
                    // obtained from the provider but not stored
                    TranslationsRepository translationsRepository = (TranslationsRepository) appComponentImpl.translationsRepositoryProvider.get();
                    channelGroupDetailsActivity.viewModelFactory = (ChannelMembersAdapterFactory) viewModelComponentImpl2.channelMembersAdapterFactoryProvider.get();
                    // Built directly with `new`, not taken from the graph; only the group branch
                    // assigns this field.
                    channelGroupDetailsActivity.groupNameValidator = new GroupNameValidator();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Mirrors the group branch through the `AttachmentsCallbacks` interface and
                    // the single-details subclass, but it leaves `groupNameValidator` unset.
                    AttachmentsCallbacks channelSingleDetailsComponent = (AttachmentsCallbacks) generatedComponent();
                    ChannelSingleDetailsActivity channelSingleDetailsActivity = (ChannelSingleDetailsActivity) this;
                    ViewModelComponentImpl2 viewModelComponentImpl22 = (ViewModelComponentImpl2) channelSingleDetailsComponent;
                    AppComponentImpl appComponentImpl2 = viewModelComponentImpl22.appComponent;
                    channelSingleDetailsActivity.sharedPrefs = (SessionPreferences) appComponentImpl2.sharedPrefsStorageProvider.get();
                    channelSingleDetailsActivity.homeNavigatorFactory = (HomeNavigatorFactory) viewModelComponentImpl22.homeNavigatorFactoryProvider.get();
                    channelSingleDetailsActivity.readerFactory = (ReaderFactory) viewModelComponentImpl22.readerFactoryProvider.get();
                    channelSingleDetailsActivity.screenFactory = (ScreenFactory) viewModelComponentImpl22.screenFactoryProvider.get();
                    channelSingleDetailsActivity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponentImpl2.contentLanguageHolderProvider.get();
                    channelSingleDetailsActivity.featureManager = appComponentImpl2.createSettingsStore();
                    channelSingleDetailsActivity.mixpanelManager = (AnalyticsTracker) appComponentImpl2.imageTrackerProvider.get();
                    channelSingleDetailsActivity.contactUtils = (ColorParser) appComponentImpl2.colorParserProvider.get();
                    // obtained from the provider but not stored
                    TranslationsRepository translationsRepository2 = (TranslationsRepository) appComponentImpl2.translationsRepositoryProvider.get();
                    channelSingleDetailsActivity.viewModelFactory = (ChannelMembersAdapterFactory) viewModelComponentImpl22.channelMembersAdapterFactoryProvider.get();
                }
                return;
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.injectionInstanceId) {
            case 0:
                // Hilt's activity factory receives the superclass default factory as the fallback
                // for view models it does not handle itself.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * A tapped member's row opens the member's sheet (ManageChannelContactsSheet): the channel's admins manage the member
     * there, anyone else is sent on to the member's contact details.
     */
    @Override
    public void onMemberClicked(PageViewHolder holder) {
        // Assumes every holder reported here is a `MemberViewHolder`, or the cast throws. A row
        // whose item is null ignores the tap.
        ChannelMemberItem item = ((MemberViewHolder) holder).item;
        if (item != null) {
            android.os.Bundle arguments = new android.os.Bundle();
            arguments.putParcelable("contact", item.member);
            // The channel comes from the view model's current LiveData value, which is null if
            // none has been set yet, in which case the sheet receives a null channel.
            arguments.putParcelable("channel", getViewModel().getChannelPage().getValue());
            arguments.putBoolean("recreateHomeActivity", recreateHome);
            app.channel.details.ManageChannelContactsSheet sheet = new app.channel.details.ManageChannelContactsSheet();
            sheet.setArguments(arguments);
            // The sheet is added to this activity's fragment manager under the tag
            // "ManageChannelContactsSheet".
            sheet.show(getSupportFragmentManager(), "ManageChannelContactsSheet");
        }
    }
}
