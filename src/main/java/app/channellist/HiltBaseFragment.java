/*
 * Base for the channel-list fragment that connects it to Hilt dependency injection. A per-fragment
 * component manager is created lazily under a lock. Either onAttach overload first wraps the
 * context and then runs injectOnce. injectOnce copies navigation, dialog, snackbar, sync, image,
 * settings, date, preview and Markwon dependencies from the activity and app components into
 * ChannelsFragment fields. getContext, the layout inflater and the default ViewModel factory all
 * go through the Hilt context or factory, so views and view models the fragment creates can be
 * injected too.
 */
package app.channellist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.date.BaseDateDayRenderer;
import app.date.DateTimeLabelRenderer;
import app.di.ViewModelComponentImpl2;
import app.di.ReaderFactory;
import app.di.HomeNavigatorFactory;
import app.di.ScreenFactory;
import app.di.AppComponentImpl;
import app.di.ActivityComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.sync2.ContactSyncCoordinator;
import app.time.TimeRenderer;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import feature.image.ImageLoader;
import io.noties.markwon.Markwon;
import channellist.ChannelListHost;

public abstract class HiltBaseFragment extends ChannelListFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager even when another thread wrote it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce so that attaching again, or running both onAttach overloads, does not
     * repeat injection.
     */
    public boolean injected = false;
    /**
     * Created once from the base context and then reused; onAttach(Activity) checks that it
     * belongs to the activity being attached.
     */
    public ContextWrapper hiltContext;
    public boolean hiltContextWrapped;

    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            // Both calls read the base Fragment context rather than the getContext override below,
            // which would otherwise call back into this method.
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The recorded flag decides whether getContext still hands out the wrapper once the
            // base context is null.
            this.hiltContextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is cast to ChannelListHost and then to ActivityComponent, so it must be
        // both. Casting this to ChannelsFragment means any other subclass would fail with
        // ClassCastException.
        ChannelListHost injector = (ChannelListHost) generatedComponent();
        ChannelsFragment fragment = (ChannelsFragment) this;
        ActivityComponent fragmentComponent = (ActivityComponent) injector;
        ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
        fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
        fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
        fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
        AppComponentImpl appComponent = fragmentComponent.appComponent;
        fragment.modelSyncer = (ContactSyncCoordinator) appComponent.contactSyncCoordinatorProvider.get();
        fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
        fragment.featureManager = appComponent.createSettingsStore();
        // The date label renderer is not injected directly: it is assembled here from the injected
        // day renderer and a new TimeRenderer.
        BaseDateDayRenderer dateRenderer = (BaseDateDayRenderer) appComponent.binding134Provider.get();
        Context context = fragmentComponent.activityComponent.appComponent.applicationContextHolder.context;
        TimeRenderer timeRenderer = new TimeRenderer();
        fragment.dateDayRendererWithTime = new DateTimeLabelRenderer(dateRenderer, timeRenderer);
        fragment.channelPreviewMessageRenderer = fragmentComponent.createGlideLoader();
        fragment.markwon = (Markwon) appComponent.markwonProvider.get();
    }

    @Override // app.value.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checking again inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context, null is returned unless the recorded flag is set; in that case the
        // wrapper is returned, created first if needed.
        if (super.getContext() == null && !this.hiltContextWrapped) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // Fails with this message if an existing wrapper belongs to a different activity, which
        // happens when a retained fragment is attached to a new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        // Follows the same wrap-then-inject order as the Activity overload; the base
        // onAttach(Context) also routes through onAttach(Activity), and the injected flag makes
        // the second injectOnce do nothing.
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so views inflated through it can
        // reach the fragment's component from their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory, so Hilt view models can be created while other
        // requests still reach the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
