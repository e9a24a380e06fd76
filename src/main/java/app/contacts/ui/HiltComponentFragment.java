/*
 * Base fragment that gives GroupNameFragment its Hilt component, injected fields and
 * component-aware context. On attach it creates a ContextWrapper around the base context and then
 * runs injectOnce, which pulls providers from the activity-level and app-level components into the
 * fragment's fields. getContext, onGetLayoutInflater and the default view model factory all hand
 * out Hilt-aware versions of what the superclass would return. The component manager is created
 * lazily under a lock, and injection runs at most once per instance.
 */
package app.contacts.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.contacts2.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.di.ActivityComponent;
import contactsui.HiltEntryPoint;
import app.di.ViewModelComponentImpl2;
import app.di.AppComponentImpl;
import app.di.HomeNavigatorFactory;
import app.di.NewColleaguesFactory;
import app.di.ReaderFactory;
import app.di.RecordListFactory;
import app.di.ScreenFactory;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import feature.image.ImageLoader;

import io.reactivex.Scheduler;

import app.sync2.ContactSyncCoordinator;

public abstract class HiltComponentFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and then reused, so every later getContext call returns
     * the same wrapper object.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean hasHiltContext;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully
     * constructed manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce, so attaching through both onAttach overloads, or attaching again, does
     * not overwrite fields with fresh provider instances.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise the
        // existing or newly created wrapper is returned.
        if (super.getContext() == null && !hasHiltContext) {
          return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
          contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
          hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked a second time inside the lock because another thread may have created
                // the manager while this one waited.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before any provider runs, so if a provider throws, later attaches
            // will not attempt injection again.
            injected = true;
            // Field injection straight from the Dagger component providers
            HiltEntryPoint entryPoint = (HiltEntryPoint) generatedComponent();
            // This cast ties injection to GroupNameFragment; any other subclass fails here with
            // ClassCastException.
            GroupNameFragment fragment = (GroupNameFragment) this;
            ActivityComponent fragmentComponent = (ActivityComponent) entryPoint;
            ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
            fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
            fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
            fragment.recordListFactory = (RecordListFactory) fragmentComponent.provider4.get();
            fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
            // Scheduler, sync coordinator and image loader come from the app-level component,
            // whereas the navigation, dialog and snackbar factories come from the activity-level
            // component.
            AppComponentImpl appComponent = fragmentComponent.appComponent;
            fragment.scheduler = (Scheduler) appComponent.schedulerProvider.get();
            fragment.modelSyncer = (ContactSyncCoordinator) appComponent.contactSyncCoordinatorProvider.get();
            fragment.newColleaguesFactory = (NewColleaguesFactory) fragmentComponent.provider3.get();
            fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if a wrapper already exists for a different activity, because the wrapper and the
        // injected fields are bound to the first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapping this fragment, so they can reach
        // its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used by default, and the superclass factory is passed in as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
