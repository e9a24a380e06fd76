/*
 * Supplies Hilt injection for ShareReceiverFragment. On attach it wraps the host context in a
 * component-aware ContextWrapper, then fills the fragment's injected fields once from the activity
 * and app components. getContext and the layout inflater both hand out that wrapper, so views and
 * code resolve through the same component. The component manager is created lazily under a lock
 * and shared by inject and generatedComponent. ensureComponentManager must run before the wrapper
 * is read.
 */
package app.sharereceiver;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.di.ActivityComponent;
import app.di.ViewModelComponentImpl2;
import app.di.AppComponentImpl;
import app.di.DependencyHolderOne;
import app.di.DependencyHolderTwo;
import app.di.HomeNavigatorFactory;
import app.di.ReaderFactory;
import app.di.ScreenFactory;

import app.channellist.ChannelListFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.sync2.ContactSyncCoordinator;

import feature.image.ImageLoader;
import sharereceiver.HiltEntryPoint2;

public abstract class HiltBaseFragment extends ChannelListFragment implements GeneratedComponentManager {
    /**
     * Created once by ensureComponentManager and kept for the fragment's life. onAttach(Activity)
     * uses it to reject reattaching to a different activity.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Guards inject so repeated onAttach calls do not resolve dependencies again.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports null rather than a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentManager = this.componentManager;
        // The first attach passes because no wrapper exists yet. Later attaches must be to the
        // activity the wrapper was built for.
        Preconditions.checkState(currentManager == null || FragmentComponentManager.findActivity(currentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning binds the inflater to a wrapper, so views inflated by this fragment can resolve
        // Hilt dependencies through their context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        HiltEntryPoint2 injector = (HiltEntryPoint2) generatedComponent();
        // The cast to ShareReceiverFragment means any other subclass fails here with
        // ClassCastException.
        ShareReceiverFragment fragment = (ShareReceiverFragment) this;
        ActivityComponent fragmentComponent = (ActivityComponent) injector;
        ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
        fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
        fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
        fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
        AppComponentImpl appComponent = fragmentComponent.appComponent;
        fragment.modelSyncer = (ContactSyncCoordinator) appComponent.contactSyncCoordinatorProvider.get();
        fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
        fragment.featureManager = appComponent.createSettingsStore();
        fragment.shareToChannelClickedHandlerFactory = (DependencyHolderOne) fragmentComponent.provider11.get();
        fragment.shareReceiverChannelsAdapterFactory = (DependencyHolderTwo) fragmentComponent.provider12.get();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // manager is published.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-injected ViewModels resolve for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
