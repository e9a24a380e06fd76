/*
 * Serves as the injecting base class for `ManageGroupChannelContactsFragment`, the only type
 * `injectFragment` casts `this` to. On attach it wraps the host context in a Hilt fragment context
 * wrapper, keeps that wrapper in `componentManager`, and then injects the fields once.
 * `getContext` returns the wrapper, and `onGetLayoutInflater` clones the inflater over a wrapper,
 * so inflated views see the Hilt context. The fragment component comes from a
 * `FragmentComponentManager` that `generatedComponent` creates lazily under `componentLock`.
 */
package app.channel2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.contacts2.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.di.ActivityComponent;
import app.di.AppComponentImpl;
import app.di.NewColleaguesFactory;
import app.di.RecordListFactory;
import app.di.HomeNavigatorFactory;
import app.di.ReaderFactory;
import app.di.ScreenFactory;
import app.di.ViewModelComponentImpl2;
import app.sync2.ContactSyncCoordinator;
import feature.image.ImageLoader;
import io.reactivex.Scheduler;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import channel.ChannelHost;

public abstract class HiltDetailsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Holds the context wrapper, not a component manager. It is null until the first
     * `ensureComponentManager` call and is never reset afterwards.
     */
    public android.content.ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected;
    /**
     * Takes the value of `FragmentGetContextFix.isFragmentGetContextFixDisabled`. When true,
     * `getContext` keeps returning the wrapper after the host context has gone away.
     */
    public boolean hasHiltContext;
    public final Object componentLock = new Object();

    public HiltDetailsFragment() {
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the flag is false; otherwise
        // it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    /**
     * Creates the wrapper only once. Later calls keep the first one, which is why `onAttach`
     * checks that a repeated attach uses the same activity.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Uses `super.getContext()` rather than `getContext()`, so the lookup does not loop
            // back into the override above.
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // app.value.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking means only one `FragmentComponentManager` is created even if two
        // threads ask at once.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The fragment component is cast to `ChannelHost` and `ActivityComponent`. Its
            // `activityComponent` field gives the activity-level providers and its `appComponent`
            // field the app-level ones.
            ChannelHost onClickSubscriptionListener = (ChannelHost) generatedComponent();
            ManageGroupChannelContactsFragment manageGroupChannelContactsFragment = (ManageGroupChannelContactsFragment) this;
            ActivityComponent activityComponent = (ActivityComponent) onClickSubscriptionListener;
            ViewModelComponentImpl2 viewModelComponentImpl2 = activityComponent.activityComponent;
            manageGroupChannelContactsFragment.navigationController = (HomeNavigatorFactory) viewModelComponentImpl2.homeNavigatorFactoryProvider.get();
            manageGroupChannelContactsFragment.dialogController = (ReaderFactory) viewModelComponentImpl2.readerFactoryProvider.get();
            manageGroupChannelContactsFragment.snackbarController = (ScreenFactory) viewModelComponentImpl2.screenFactoryProvider.get();
            manageGroupChannelContactsFragment.newColleaguesFactory = (NewColleaguesFactory) activityComponent.provider3.get();
            AppComponentImpl appComponentImpl = activityComponent.appComponent;
            manageGroupChannelContactsFragment.scheduler = (Scheduler) appComponentImpl.schedulerProvider.get();
            manageGroupChannelContactsFragment.modelSyncer = (ContactSyncCoordinator) appComponentImpl.contactSyncCoordinatorProvider.get();
            manageGroupChannelContactsFragment.baseManageGroupChannelContactsListViewModelFactory = (RecordListFactory) activityComponent.provider4.get();
            // `ChannelDetailsProvider` kinds 1 and 3 read this field, and they throw if it is
            // invoked before this assignment.
            manageGroupChannelContactsFragment.imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stays true when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching; otherwise `checkState` throws `IllegalStateException` with the message shown.
        boolean z10 = true;
        android.content.ContextWrapper fragmentContextWrapper = this.componentManager;
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z10 = false;
        }
        Preconditions.checkState(z10, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // `Fragment.onAttach(Context)` calls `onAttach(Activity)` when the host has an activity,
        // so the activity check and injection may already have run. The `injected` flag stops a
        // second injection.
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater is built over a Hilt context wrapper around the original inflater,
        // so views it inflates can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
