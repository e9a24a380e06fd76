/*
 * Gives a fragment base class Hilt dependency injection, with fragmentVariant choosing which
 * concrete fragment subclass it fills. On attach it calls super, builds a component-aware
 * ContextWrapper once, then runs injectFields. injectFields takes the generated component, casts
 * it and this fragment to the variant's types, and copies provider values into the fragment's
 * fields. A single component manager is created lazily under double-checked locking. getContext,
 * onGetLayoutInflater and the view-model factory each hand out wrappers or factories tied to that
 * manager. The variants take the same path except for the casts and the extra fields set by the
 * default variant.
 */
package app.timeline.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import okhttp3.OkHttpClient;
import app.content.FeaturedPostRepository;
import app.di.ActivityComponent;
import app.di.AppComponentImpl;
import app.di.HomeNavigatorFactory;
import app.di.ReaderFactory;
import app.di.ScreenFactory;
import app.di.ViewModelComponentImpl2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.error.ErrorHandler;
import app.image.BaseUrlResolver;
import app.sync2.MimeTypeResolver;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import feature.image.ImageLoader;

import kotlin.coroutines.CoroutineContext;
import app.news.CommentItemMarker;
import wiki.WikiHost;
import timelinedetails.TimelineDetailsHost3;

public abstract class TimelineHiltFragment extends TimelineFragmentBase implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created lazily. It is volatile so that the unlocked null check in the getters sees a fully
     * built manager when another thread created it.
     */
    public volatile FragmentComponentManager cachedComponent;
    /**
     * The Hilt context wrapper around the host context, built once in the ensureContextForVariant
     * methods. Being non-null means an attach has already happened, and onAttach(Activity) relies
     * on that to reject a different activity.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper after super.getContext() has gone null.
     */
    public boolean contextReady;
    /**
     * Picks the branch in every switch below, and in injectFields the subclass this fragment is
     * cast to. 0 is TimelineDetailsPostFragment, 1 DetailsTimelineFragment, 2
     * TimelineSharedPageFragment, 3 SharedPostFragment, 4 SharedWikiFragment, and any other value
     * ShareItemFragment. A value that does not match the real subclass makes injection throw
     * ClassCastException.
     */
    public final int fragmentVariant;
    /**
     * Guards injectFields so the fields are filled only on the first attach of this instance.
     */
    public boolean injected;
    /**
     * Monitor held while cachedComponent is being created.
     */
    public final Object lock;

    /**
     * layoutId goes to the base class; variant stays fixed for the fragment's life.
     */
    public TimelineHiltFragment(int layoutId, int variant) {
        super(layoutId);
        this.fragmentVariant = variant;
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked locking. The unsynchronized check skips the lock once the manager exists. The
     * second check, inside the lock, stops two threads that both saw null from each creating a
     * manager.
     */
    private final FragmentComponentManager getCachedComponent() {
        if (this.cachedComponent == null) {
            synchronized (this.lock) {
                if (this.cachedComponent == null) {
                    this.cachedComponent = createComponent();
                }
            }
        }
        return this.cachedComponent;
    }

    /**
     * Same lazy creation as getCachedComponent, used by variant 1. Both write the one
     * cachedComponent field, so whichever caller gets there first sets the manager that all later
     * calls return.
     */
    private final FragmentComponentManager getCachedComponentFallback() {
        if (this.cachedComponent == null) {
            synchronized (this.lock) {
                if (this.cachedComponent == null) {
                    this.cachedComponent = createComponent();
                }
            }
        }
        return this.cachedComponent;
    }

    /**
     * Returns the Hilt wrapper rather than the raw host context, so lookups made through it reach
     * this fragment's component. While attached, super.getContext() is non-null and the wrapper is
     * built on first use. After detach the wrapper is returned only if contextReady was set.
     * Example: detached with contextReady false gives null for every variant.
     */
    @Override
    public final Context getContext() {
        int variant = this.fragmentVariant;
        switch (variant) {
            case 0:
                if (super.getContext() != null || this.contextReady) {
                    ensureContextForVariant0();
                    return this.componentManager;
                }
                break;
            case 1:
                if (super.getContext() != null || this.contextReady) {
                    ensureContextForVariant1();
                    return this.componentManager;
                }
                break;
            case 2:
                if (super.getContext() != null || this.contextReady) {
                    ensureContextForVariant2();
                    return this.componentManager;
                }
                break;
            case 3:
                if (super.getContext() != null || this.contextReady) {
                    ensureContextForVariant3();
                    return this.componentManager;
                }
                break;
            case 4:
                if (super.getContext() != null || this.contextReady) {
                    ensureContextForVariant4();
                    return this.componentManager;
                }
                break;
            default:
                if (super.getContext() != null || this.contextReady) {
                    ensureContextForVariant5();
                    return this.componentManager;
                }
                break;
        }
        // Reached only when there is no host context and contextReady is false.
        return null;
    }

    /**
     * Returns the shared component manager, creating it on the first call. Variants 0 and 1 go
     * through the private getters; the others run the same double-checked creation inline.
     */
    public final FragmentComponentManager getComponentForVariant() {
        int variant = this.fragmentVariant;
        switch (variant) {
            case 0:
                return getCachedComponent();
            case 1:
                return getCachedComponentFallback();
            case 2:
                if (this.cachedComponent == null) {
                    synchronized (this.lock) {
                        if (this.cachedComponent == null) {
                            this.cachedComponent = createComponent();
                        }
                    }
                }
                return this.cachedComponent;
            case 3:
                if (this.cachedComponent == null) {
                    synchronized (this.lock) {
                        if (this.cachedComponent == null) {
                            this.cachedComponent = createComponent();
                        }
                    }
                }
                return this.cachedComponent;
            case 4:
                if (this.cachedComponent == null) {
                    synchronized (this.lock) {
                        if (this.cachedComponent == null) {
                            this.cachedComponent = createComponent();
                        }
                    }
                }
                return this.cachedComponent;
            default:
                if (this.cachedComponent == null) {
                    synchronized (this.lock) {
                        if (this.cachedComponent == null) {
                            this.cachedComponent = createComponent();
                        }
                    }
                }
                return this.cachedComponent;
        }
    }

    /**
     * Builds a new manager bound to this fragment on every call. Going through
     * getComponentForVariant is what keeps a single manager per fragment.
     */
    public final FragmentComponentManager createComponent() {
        switch (this.fragmentVariant) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper even if the host context
     * changes, and onAttach(Activity) checks for that case. contextReady is read from the same
     * host context straight after.
     */
    public final void ensureContextForVariant0() {
        if (this.componentManager == null) {
            // A host is expected here. This runs from onAttach after super, or from getContext
            // only when super.getContext() is non-null or the wrapper already exists, in which
            // case this block is skipped.
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureContextForVariant0, for variant 1.
     */
    public final void ensureContextForVariant1() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureContextForVariant0, for variant 2.
     */
    public final void ensureContextForVariant2() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureContextForVariant0, for variant 3.
     */
    public final void ensureContextForVariant3() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureContextForVariant0, for variant 4.
     */
    public final void ensureContextForVariant4() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureContextForVariant0, used by the default branch, meaning any variant
     * outside 0 to 4.
     */
    public final void ensureContextForVariant5() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the object built by the shared component manager. injectFields casts it to the
     * variant's marker type and to ActivityComponent, so it has to implement both.
     */
    @Override
    public final Object generatedComponent() {
        int variant = this.fragmentVariant;
        switch (variant) {
            case 0:
                return getComponentForVariant().generatedComponent();
            case 1:
                return getComponentForVariant().generatedComponent();
            case 2:
                return getComponentForVariant().generatedComponent();
            case 3:
                return getComponentForVariant().generatedComponent();
            case 4:
                return getComponentForVariant().generatedComponent();
            default:
                return getComponentForVariant().generatedComponent();
        }
    }

    /**
     * Passes the base class's default factory to Hilt's fragment factory as its delegate. Every
     * variant makes the same call.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int variant = this.fragmentVariant;
        switch (variant) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Fills the fields of the concrete subclass once per instance. Each branch reads
     * activity-level providers (navigation, dialog and snackbar controllers) and app-level
     * providers (Markwon, both image loaders, the URL formatter and the error handler). Each value
     * taken from a provider is cast to the field's type.
     */
    public final void injectFields() {
        int variant = this.fragmentVariant;
        switch (variant) {
            case 0:
                if (!this.injected) {
                    // The flag is set before any provider is read. A provider that throws
                    // therefore leaves it true, and later attaches skip injection entirely.
                    this.injected = true;
                    // Variant 0 needs the component to implement CommentItemMarker and
                    // ActivityComponent, and this fragment to be a TimelineDetailsPostFragment.
                    CommentItemMarker onClickTranslateListener = (CommentItemMarker) generatedComponent();
                    TimelineDetailsPostFragment onClickTimelineItemListener = (TimelineDetailsPostFragment) this;
                    ActivityComponent component = (ActivityComponent) onClickTranslateListener;
                    // activityComponent supplies the three controller providers; appComponent,
                    // read further down, supplies the app-wide ones.
                    ViewModelComponentImpl2 viewModelComponentImpl2 = component.activityComponent;
                    onClickTimelineItemListener.navigationController = (HomeNavigatorFactory) viewModelComponentImpl2.homeNavigatorFactoryProvider.get();
                    onClickTimelineItemListener.dialogController = (ReaderFactory) viewModelComponentImpl2.readerFactoryProvider.get();
                    onClickTimelineItemListener.snackbarController = (ScreenFactory) viewModelComponentImpl2.screenFactoryProvider.get();
                    AppComponentImpl appComponentImpl = component.appComponent;
                    onClickTimelineItemListener.markwon = (io.noties.markwon.Markwon) appComponentImpl.markwonProvider.get();
                    onClickTimelineItemListener.imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                    onClickTimelineItemListener.imageUrlFormatter = (BaseUrlResolver) appComponentImpl.baseUrlResolverProvider.get();
                    onClickTimelineItemListener.coilImageLoader = (coil.ImageLoader) appComponentImpl.coilImageLoaderProvider.get();
                    onClickTimelineItemListener.errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 1 needs a TimelineItemMarker component and a
                    // DetailsTimelineFragment; it sets the same fields as variant 0.
                    TimelineItemMarker timelineItemMarker = (TimelineItemMarker) generatedComponent();
                    DetailsTimelineFragment detailsTimelineFragment = (DetailsTimelineFragment) this;
                    ActivityComponent component = (ActivityComponent) timelineItemMarker;
                    ViewModelComponentImpl2 viewModelComponentImpl2 = component.activityComponent;
                    detailsTimelineFragment.navigationController = (HomeNavigatorFactory) viewModelComponentImpl2.homeNavigatorFactoryProvider.get();
                    detailsTimelineFragment.dialogController = (ReaderFactory) viewModelComponentImpl2.readerFactoryProvider.get();
                    detailsTimelineFragment.snackbarController = (ScreenFactory) viewModelComponentImpl2.screenFactoryProvider.get();
                    AppComponentImpl appComponentImpl = component.appComponent;
                    detailsTimelineFragment.markwon = (io.noties.markwon.Markwon) appComponentImpl.markwonProvider.get();
                    detailsTimelineFragment.imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                    detailsTimelineFragment.imageUrlFormatter = (BaseUrlResolver) appComponentImpl.baseUrlResolverProvider.get();
                    detailsTimelineFragment.coilImageLoader = (coil.ImageLoader) appComponentImpl.coilImageLoaderProvider.get();
                    detailsTimelineFragment.errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 2 needs a TimelineDetailsHost3 component and a
                    // TimelineSharedPageFragment; it sets the same fields as variant 0.
                    TimelineDetailsHost3 channelDeleteAdapter = (TimelineDetailsHost3) generatedComponent();
                    TimelineSharedPageFragment channelUpdateAdapter = (TimelineSharedPageFragment) this;
                    ActivityComponent component = (ActivityComponent) channelDeleteAdapter;
                    ViewModelComponentImpl2 viewModelComponentImpl2 = component.activityComponent;
                    channelUpdateAdapter.navigationController = (HomeNavigatorFactory) viewModelComponentImpl2.homeNavigatorFactoryProvider.get();
                    channelUpdateAdapter.dialogController = (ReaderFactory) viewModelComponentImpl2.readerFactoryProvider.get();
                    channelUpdateAdapter.snackbarController = (ScreenFactory) viewModelComponentImpl2.screenFactoryProvider.get();
                    AppComponentImpl appComponentImpl = component.appComponent;
                    channelUpdateAdapter.markwon = (io.noties.markwon.Markwon) appComponentImpl.markwonProvider.get();
                    channelUpdateAdapter.imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                    channelUpdateAdapter.imageUrlFormatter = (BaseUrlResolver) appComponentImpl.baseUrlResolverProvider.get();
                    channelUpdateAdapter.coilImageLoader = (coil.ImageLoader) appComponentImpl.coilImageLoaderProvider.get();
                    channelUpdateAdapter.errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 3 needs a TimelineDetailsMarker component and a SharedPostFragment;
                    // it sets the same fields as variant 0.
                    TimelineDetailsMarker timelineDetailsMarker = (TimelineDetailsMarker) generatedComponent();
                    SharedPostFragment sharedPostFragment = (SharedPostFragment) this;
                    ActivityComponent component = (ActivityComponent) timelineDetailsMarker;
                    ViewModelComponentImpl2 viewModelComponentImpl2 = component.activityComponent;
                    sharedPostFragment.navigationController = (HomeNavigatorFactory) viewModelComponentImpl2.homeNavigatorFactoryProvider.get();
                    sharedPostFragment.dialogController = (ReaderFactory) viewModelComponentImpl2.readerFactoryProvider.get();
                    sharedPostFragment.snackbarController = (ScreenFactory) viewModelComponentImpl2.screenFactoryProvider.get();
                    AppComponentImpl appComponentImpl = component.appComponent;
                    sharedPostFragment.markwon = (io.noties.markwon.Markwon) appComponentImpl.markwonProvider.get();
                    sharedPostFragment.imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                    sharedPostFragment.imageUrlFormatter = (BaseUrlResolver) appComponentImpl.baseUrlResolverProvider.get();
                    sharedPostFragment.coilImageLoader = (coil.ImageLoader) appComponentImpl.coilImageLoaderProvider.get();
                    sharedPostFragment.errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 4 needs a WikiHost component and a SharedWikiFragment; it sets the
                    // same fields as variant 0.
                    WikiHost articleItemData = (WikiHost) generatedComponent();
                    SharedWikiFragment sharedWikiFragment = (SharedWikiFragment) this;
                    ActivityComponent component = (ActivityComponent) articleItemData;
                    ViewModelComponentImpl2 viewModelComponentImpl2 = component.activityComponent;
                    sharedWikiFragment.navigationController = (HomeNavigatorFactory) viewModelComponentImpl2.homeNavigatorFactoryProvider.get();
                    sharedWikiFragment.dialogController = (ReaderFactory) viewModelComponentImpl2.readerFactoryProvider.get();
                    sharedWikiFragment.snackbarController = (ScreenFactory) viewModelComponentImpl2.screenFactoryProvider.get();
                    AppComponentImpl appComponentImpl = component.appComponent;
                    sharedWikiFragment.markwon = (io.noties.markwon.Markwon) appComponentImpl.markwonProvider.get();
                    sharedWikiFragment.imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                    sharedWikiFragment.imageUrlFormatter = (BaseUrlResolver) appComponentImpl.baseUrlResolverProvider.get();
                    sharedWikiFragment.coilImageLoader = (coil.ImageLoader) appComponentImpl.coilImageLoaderProvider.get();
                    sharedWikiFragment.errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Any variant outside 0 to 4 lands here and needs a TimelineDetailsTag
                    // component and a ShareItemFragment. Besides the common fields it sets four
                    // more.
                    TimelineDetailsTag timelineDetailsTag = (TimelineDetailsTag) generatedComponent();
                    ShareItemFragment shareItemFragment = (ShareItemFragment) this;
                    ActivityComponent component = (ActivityComponent) timelineDetailsTag;
                    ViewModelComponentImpl2 viewModelComponentImpl2 = component.activityComponent;
                    shareItemFragment.navigationController = (HomeNavigatorFactory) viewModelComponentImpl2.homeNavigatorFactoryProvider.get();
                    shareItemFragment.dialogController = (ReaderFactory) viewModelComponentImpl2.readerFactoryProvider.get();
                    shareItemFragment.snackbarController = (ScreenFactory) viewModelComponentImpl2.screenFactoryProvider.get();
                    AppComponentImpl appComponentImpl = component.appComponent;
                    shareItemFragment.markwon = (io.noties.markwon.Markwon) appComponentImpl.markwonProvider.get();
                    shareItemFragment.imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                    shareItemFragment.imageUrlFormatter = (BaseUrlResolver) appComponentImpl.baseUrlResolverProvider.get();
                    shareItemFragment.coilImageLoader = (coil.ImageLoader) appComponentImpl.coilImageLoaderProvider.get();
                    shareItemFragment.errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
                    // From here on, the default branch fills fields that no other variant has.
                    shareItemFragment.mimeTypeGuesser = (MimeTypeResolver) appComponentImpl.mimeTypeGuesserProvider.get();
                    // Unlike the other fields, the repository is constructed here rather than
                    // taken from a provider. Each ShareItemFragment therefore gets its own
                    // instance, built from the URL resolver, network dispatcher, HTTP client and
                    // API interface providers.
                    shareItemFragment.feedRepository = new FeaturedPostRepository((BaseUrlResolver) appComponentImpl.baseUrlResolverProvider.get(), (CoroutineContext) appComponentImpl.networkDispatcherProvider.get(), (OkHttpClient) appComponentImpl.httpClientProvider.get(), (CoyoApiInterface) appComponentImpl.apiInterfaceProvider.get());
                    // appNavigator and featureManager come from factory methods on
                    // AppComponentImpl, not from provider fields.
                    shareItemFragment.appNavigator = AppComponentImpl.createPlayerController(appComponentImpl);
                    shareItemFragment.featureManager = appComponentImpl.createSettingsStore();
                }
                return;
        }
    }

    /**
     * The order matters. super.onAttach runs first so that super.getContext() is set before the
     * wrapper is built from it, and injection runs last, once the wrapper exists. If both onAttach
     * overloads run for one attach, the componentManager null check and the injected flag stop the
     * second pass from rebuilding anything.
     */
    @Override
    public void onAttach(Context context) {
        int variant = this.fragmentVariant;
        switch (variant) {
            case 0:
                super.onAttach(context);
                ensureContextForVariant0();
                injectFields();
                return;
            case 1:
                super.onAttach(context);
                ensureContextForVariant1();
                injectFields();
                return;
            case 2:
                super.onAttach(context);
                ensureContextForVariant2();
                injectFields();
                return;
            case 3:
                super.onAttach(context);
                ensureContextForVariant3();
                injectFields();
                return;
            case 4:
                super.onAttach(context);
                ensureContextForVariant4();
                injectFields();
                return;
            default:
                super.onAttach(context);
                ensureContextForVariant5();
                injectFields();
                return;
        }
    }

    /**
     * Clones the base inflater around a Hilt wrapper, so views inflated through it get a context
     * tied to this fragment's component. A new wrapper is made on every call; componentManager is
     * not reused.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int variant = this.fragmentVariant;
        switch (variant) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    /**
     * Rejects reattachment to a different activity. If a wrapper already exists and the activity
     * found from it is not the one passed in, checkState throws IllegalStateException before any
     * injection. On a first attach the wrapper is null, so the check passes. Example: a fragment
     * attached to activity A, kept alive, then attached to B fails here.
     */
    @Override
    public final void onAttach(Activity activity) {
        int variant = this.fragmentVariant;
        switch (variant) {
            case 0: {
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper = this.componentManager;
                boolean sameContext = true;
                if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
                    sameContext = false;
                }
                Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextForVariant0();
                injectFields();
                return;
            }
            case 1: {
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper = this.componentManager;
                boolean sameContext = true;
                if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
                    sameContext = false;
                }
                Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextForVariant1();
                injectFields();
                return;
            }
            case 2: {
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper = this.componentManager;
                boolean sameContext = true;
                if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
                    sameContext = false;
                }
                Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextForVariant2();
                injectFields();
                return;
            }
            case 3: {
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper = this.componentManager;
                boolean sameContext = true;
                if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
                    sameContext = false;
                }
                Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextForVariant3();
                injectFields();
                return;
            }
            case 4: {
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper = this.componentManager;
                boolean sameContext = true;
                if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
                    sameContext = false;
                }
                Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextForVariant4();
                injectFields();
                return;
            }
            default: {
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper = this.componentManager;
                boolean sameContext = true;
                if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
                    sameContext = false;
                }
                Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextForVariant5();
                injectFields();
                return;
            }
        }
    }
}
