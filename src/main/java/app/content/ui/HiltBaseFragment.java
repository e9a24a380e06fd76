/*
 * Supplies Hilt context wrapping and field injection for four fragment subclasses, one for each
 * value of variant2: 0 is ContentAppFragment, 1 is WikiDetailFragment, 2 is HomepageFragment, and
 * any other value is BlogArticleDetailsFragment. On attach, the matching ensure method builds one
 * context wrapper from the host context. Then injectIfNecessary casts the generated component and
 * copies provider results into that subclass's fields. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so code using them sees the fragment's component. componentManager2, injected2
 * and injectionDone are shared by all these calls, and no method here resets them.
 */
package app.content.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.CookieManager;

import app.channel.NotificationCanceller;
import app.community.FeedViewState;
import app.database.converter.SessionPreferences;
import app.di.ActivityComponent;
import app.di.ViewModelComponentImpl2;
import app.di.AppComponentImpl;
import app.di.ControllerFactory;
import app.di.DependencyHolderFour;
import app.di.HomeNavigatorFactory;
import app.di.ReaderFactory;
import app.di.ScreenFactory;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.home2.HomepageFragment;
import app.home2.HostFragment;
import app.image.BaseUrlResolver;
import app.news.BlogArticleDetailsFragment;
import news.NewsHost;
import app.web.BaseWebViewActivity;
import app.web.FileDownloadListener;
import app.web.FileUrlMatcher;
import app.web.JsBridge;
import app.wiki.WikiDetailFragment;
import timelinedetails.TimelineDetailsHost;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import feature.image.ImageLoader;
import session.SessionApiHolder;
import content.ContentHost;

public abstract class HiltBaseFragment extends BaseWebViewActivity {

    /**
     * Wrapper around the host context, created by the first ensure call and then reused.
     * getContext returns it, and onAttach(Activity) compares its activity with the one being
     * attached.
     */
    public android.content.ContextWrapper componentManager2;

    /**
     * Set from FragmentGetContextFix in the same step that builds the wrapper. While it is true,
     * getContext keeps returning the wrapper even after super.getContext() has become null.
     */
    public boolean injected2;

    /**
     * Lets injectIfNecessary fill the fields only once per instance. It is set before any provider
     * runs, so if a provider throws, a later attach will not retry the injection.
     */
    public boolean injectionDone = false;

    /**
     * Must match the runtime subclass. Each injection branch casts this to one concrete fragment
     * class, so a wrong value throws ClassCastException the first time injection runs.
     */
    public final int variant2;

    /**
     * i2 goes to the superclass unchanged. i10 becomes variant2, which decides the branch of every
     * switch below for the life of the instance.
     */
    public HiltBaseFragment(int i2, int i10) {
        super(i2);
        this.variant2 = i10;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null is returned while there is no host context and injected2 is false. Otherwise the
        // wrapper is built if needed and returned. For example, after detach super.getContext() is
        // null, so the result is null unless injected2 was true when the wrapper was made.
        Context context = null;
        switch (this.variant2) {
            case 0:
                if (super.getContext() != null || this.injected2) {
                    ensureComponentManagerZero();
                    context = this.componentManager2;
                }
                return context;
            case 1:
                if (super.getContext() != null || this.injected2) {
                    ensureComponentManagerOne();
                    context = this.componentManager2;
                }
                return context;
            case 2:
                if (super.getContext() != null || this.injected2) {
                    ensureComponentManagerTwo();
                    context = this.componentManager2;
                }
                return context;
            default:
                if (super.getContext() != null || this.injected2) {
                    ensureComponentManagerDefault();
                    context = this.componentManager2;
                }
                return context;
        }
    }

    // Field injection for each concrete subclass; some providers are resolved without keeping the result.
    @Override // app.web.BaseWebViewActivity
    public final void injectIfNecessary() {
        // Each branch casts generatedComponent() twice, to the subclass's host type and to
        // ActivityComponent, so the generated component must implement both. Values come from
        // three levels: the component's own provider1 and provider2, its activityComponent, and
        // its appComponent.
        switch (this.variant2) {
            case 0:
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    ContentHost injector = (ContentHost) generatedComponent();
                    // The cast to the concrete class is what allows its fields to be assigned. It
                    // throws if this instance is not a ContentAppFragment.
                    ContentAppFragment fragment = (ContentAppFragment) this;
                    ActivityComponent fragmentComponent = (ActivityComponent) injector;
                    ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                    fragment.controllerFactory = (ControllerFactory) fragmentComponent.provider2.get();
                    fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                    fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.sharedPrefsStorage = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    SessionApiHolder sessionApiHolder = (SessionApiHolder) appComponent.sessionApiHolderProvider.get();
                    fragment.cookieManager = (CookieManager) appComponent.cookieManagerProvider.get();
                    FeedViewState feedViewState = (FeedViewState) appComponent.feedViewStateProvider.get();
                    fragment.webViewHelper = (FileDownloadListener) appComponent.fileDownloadListenerProvider.get();
                    fragment.fileUrlMatcher = (FileUrlMatcher) appComponent.fileUrlMatcherProvider.get();
                    // urlLoader is made by a factory method on the app component, not read from a
                    // provider, in every branch.
                    fragment.urlLoader = appComponent.createSettingsStore();
                    fragment.webViewComponent = (JsBridge) appComponent.jsBridgeProvider.get();
                    fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    fragment.webViewOverrideUrlDelegateFactory = (DependencyHolderFour) fragmentComponent.provider1.get();
                }
                return;
            case 1:
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    TimelineDetailsHost injector = (TimelineDetailsHost) generatedComponent();
                    WikiDetailFragment fragment = (WikiDetailFragment) this;
                    ActivityComponent fragmentComponent = (ActivityComponent) injector;
                    ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                    fragment.controllerFactory = (ControllerFactory) fragmentComponent.provider2.get();
                    fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                    fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.sharedPrefsStorage = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    SessionApiHolder sessionApiHolder = (SessionApiHolder) appComponent.sessionApiHolderProvider.get();
                    fragment.cookieManager = (CookieManager) appComponent.cookieManagerProvider.get();
                    FeedViewState feedViewState = (FeedViewState) appComponent.feedViewStateProvider.get();
                    fragment.webViewHelper = (FileDownloadListener) appComponent.fileDownloadListenerProvider.get();
                    fragment.fileUrlMatcher = (FileUrlMatcher) appComponent.fileUrlMatcherProvider.get();
                    fragment.urlLoader = appComponent.createSettingsStore();
                    fragment.webViewComponent = (JsBridge) appComponent.jsBridgeProvider.get();
                    fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    // Variant 1 matches variant 0, plus mediaLoader, which it takes from the app
                    // component's image loader provider.
                    fragment.mediaLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    fragment.webViewOverrideUrlDelegateFactory = (DependencyHolderFour) fragmentComponent.provider1.get();
                }
                return;
            case 2:
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    HostFragment injector = (HostFragment) generatedComponent();
                    HomepageFragment fragment = (HomepageFragment) this;
                    ActivityComponent fragmentComponent = (ActivityComponent) injector;
                    ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                    // In this branch and the default one, provider2's result goes into
                    // widgetsAdapterFactory instead of controllerFactory.
                    fragment.widgetsAdapterFactory = (ControllerFactory) fragmentComponent.provider2.get();
                    fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                    fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.sharedPrefsStorage = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    SessionApiHolder sessionApiHolder = (SessionApiHolder) appComponent.sessionApiHolderProvider.get();
                    fragment.cookieManager = (CookieManager) appComponent.cookieManagerProvider.get();
                    FeedViewState feedViewState = (FeedViewState) appComponent.feedViewStateProvider.get();
                    fragment.webViewHelper = (FileDownloadListener) appComponent.fileDownloadListenerProvider.get();
                    fragment.fileUrlMatcher = (FileUrlMatcher) appComponent.fileUrlMatcherProvider.get();
                    fragment.urlLoader = appComponent.createSettingsStore();
                    fragment.webViewComponent = (JsBridge) appComponent.jsBridgeProvider.get();
                    fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    fragment.webViewOverrideUrlDelegateFactory = (DependencyHolderFour) fragmentComponent.provider1.get();
                    // Only variant 2 also takes a BaseUrlResolver and the coil image loader. The
                    // coil loader is a different type from the feature.image.ImageLoader used by
                    // variant 1 and the default branch.
                    fragment.prefs = (BaseUrlResolver) appComponent.baseUrlResolverProvider.get();
                    fragment.imageLoader = (coil.ImageLoader) appComponent.coilImageLoaderProvider.get();
                }
                return;
            default:
                if (!this.injectionDone) {
                    this.injectionDone = true;
                    NewsHost injector = (NewsHost) generatedComponent();
                    BlogArticleDetailsFragment fragment = (BlogArticleDetailsFragment) this;
                    ActivityComponent fragmentComponent = (ActivityComponent) injector;
                    ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                    fragment.widgetsAdapterFactory = (ControllerFactory) fragmentComponent.provider2.get();
                    fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                    fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.sharedPrefsStorage = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
                    SessionApiHolder sessionApiHolder = (SessionApiHolder) appComponent.sessionApiHolderProvider.get();
                    fragment.cookieManager = (CookieManager) appComponent.cookieManagerProvider.get();
                    FeedViewState feedViewState = (FeedViewState) appComponent.feedViewStateProvider.get();
                    fragment.webViewHelper = (FileDownloadListener) appComponent.fileDownloadListenerProvider.get();
                    fragment.fileUrlMatcher = (FileUrlMatcher) appComponent.fileUrlMatcherProvider.get();
                    fragment.urlLoader = appComponent.createSettingsStore();
                    fragment.webViewComponent = (JsBridge) appComponent.jsBridgeProvider.get();
                    fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                    NotificationCanceller notificationCanceller = (NotificationCanceller) appComponent.notificationCancellerProvider.get();
                    // The default branch puts the feature image loader into imageLoader, and
                    // variant 1 puts the same type into mediaLoader.
                    fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    fragment.webViewOverrideUrlDelegateFactory = (DependencyHolderFour) fragmentComponent.provider1.get();
                }
                return;
        }
    }

    /**
     * The wrapper is built only on the first call. Later calls keep it even if the host context
     * has since changed. injected2 is read in the same step, so the two fields are always set
     * together. The Zero, One, Two and Default versions have identical bodies, and each switch
     * calls the one that matches variant2.
     */
    public final void ensureComponentManagerZero() {
        if (this.componentManager2 == null) {
            this.componentManager2 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // super runs first. Then any wrapper left from an earlier attach must belong to this same
        // activity, because the stored wrapper keeps pointing at the activity it was built from. A
        // different activity fails Preconditions.checkState and throws. After the check, the
        // wrapper is ensured and the fields are injected.
        switch (this.variant2) {
            case 0:
                super.onAttach(activity);
                android.content.ContextWrapper k_2 = this.componentManager2;
                Preconditions.checkState(k_2 == null || FragmentComponentManager.findActivity(k_2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerZero();
                injectIfNecessary();
                return;
            case 1:
                super.onAttach(activity);
                android.content.ContextWrapper k_22 = this.componentManager2;
                Preconditions.checkState(k_22 == null || FragmentComponentManager.findActivity(k_22) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerOne();
                injectIfNecessary();
                return;
            case 2:
                super.onAttach(activity);
                android.content.ContextWrapper k_23 = this.componentManager2;
                Preconditions.checkState(k_23 == null || FragmentComponentManager.findActivity(k_23) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerTwo();
                injectIfNecessary();
                return;
            default:
                super.onAttach(activity);
                android.content.ContextWrapper k_25 = this.componentManager2;
                Preconditions.checkState(k_25 == null || FragmentComponentManager.findActivity(k_25) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerDefault();
                injectIfNecessary();
                return;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // This overload does no retained-instance check and is not final. In androidx,
        // super.onAttach(Context) forwards to onAttach(Activity) when the host has an activity. In
        // that case the wrapper and fields already exist, and the null and injectionDone guards
        // make the next two calls do nothing.
        switch (this.variant2) {
            case 0:
                super.onAttach(context);
                ensureComponentManagerZero();
                injectIfNecessary();
                return;
            case 1:
                super.onAttach(context);
                ensureComponentManagerOne();
                injectIfNecessary();
                return;
            case 2:
                super.onAttach(context);
                ensureComponentManagerTwo();
                injectIfNecessary();
                return;
            default:
                super.onAttach(context);
                ensureComponentManagerDefault();
                injectIfNecessary();
                return;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Every call builds a fresh wrapper from the superclass inflater, not from the host
        // context, and returns a clone of the inflater bound to it. componentManager2 is neither
        // read nor changed here.
        switch (this.variant2) {
            case 0:
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            case 1:
                LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater2.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater2, this));
            case 2:
                LayoutInflater onGetLayoutInflater3 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater3.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater3, this));
            default:
                LayoutInflater onGetLayoutInflater5 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater5.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater5, this));
        }
    }

    /**
     * Same body as ensureComponentManagerZero; getContext and both onAttach overloads call it when
     * variant2 is 1.
     */
    public final void ensureComponentManagerOne() {
        if (this.componentManager2 == null) {
            this.componentManager2 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentManagerZero; it serves variant2 equal to 2.
     */
    public final void ensureComponentManagerTwo() {
        if (this.componentManager2 == null) {
            this.componentManager2 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentManagerZero; it serves every variant2 other than 0, 1 and 2.
     */
    public final void ensureComponentManagerDefault() {
        if (this.componentManager2 == null) {
            this.componentManager2 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
