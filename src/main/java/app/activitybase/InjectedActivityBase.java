/*
 * Gives many Hilt-injected screens one shared base whose behaviour is chosen by the integer
 * activityId passed to the constructor. The constructor registers a context-available listener, so
 * work happens when the activity's onCreate dispatches those listeners, not at construction.
 * generatedComponent reaches a lazily created, lock-guarded ActivityComponentManager.
 * injectActivity casts the component it returns, and this activity, to the types the id selects,
 * then copies provider results into the activity's fields once per instance, gated by the injected
 * flag. getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's activity
 * factory, the same way for every id.
 */
package app.activitybase;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import channellist.ChannelListCallbacks;
import communities.CommunitiesUiModel;
import communities.CommunitiesCallbacks;
import app.di.ViewModelComponentImpl2;
import app.di.AppComponentImpl;
import app.image.AnalyticsTracker;
import app.image.ActiveChannel;
import app.sync2.MimeTypeResolver;
import app.image.BaseUrlResolver;
import app.community.StringResolver;
import app.community.FeedDataSource;
import feature.image.ImageLoader;
import app.chat.ContactLabelTranslations;
import app.sync2.ContactSyncCoordinator;
import android.content.res.Resources;
import app.di.ChannelComponentHolder;
import app.di.SearchControllerFactory;
import app.di.MainRouterFactory;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.settings.ContentLanguageHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import notifications.NotificationsCallbacks;
import app.notifications.TargetActionDispatcher;
import app.ui.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import events.EventsCallbacks;
import events.EventsUiCallbacks;
import createchannel.CreateGroupChannelCallbacks;
import contactdetails.ContactDetailsCallbacks;
import bookmark.BookmarkUiComponent;
import wiki.WikiUiComponent;
import comments.CommentsUiComponent;
import messaging.FirebasePayloadParser;
import documents.DocumentsUiComponent;
import feedback.FeedbackCardsCallbacks;
import filedetails.FileDetailsCallbacks;
import globalsearch.GlobalSearchCallbacks;
import home.HomeBadgesCallbacks;
import app.home.badges.HomeSection;
import about.AboutCallbacks;
import app.news.FeedActionCallback;
import timelinecreate.TimelineCreateCallbacks;
import timelinedetails.TimelineDetailsCallbacks;
import reportitem.ReportItemCallbacks;
import shareitem.ShareItemCallbacks;
import launchpad.LaunchpadCallbacks;
import error.ErrorCallbacks;
import onboard.OnboardCallbacks;
import sso.SsoCallbacks;
import navigation.NavigationCallbacks;
import app.navigation.WebLoginJsBridge;
import app.navigation.CoyoWebViewClient;
import app.sync2.AttachmentUploadManager;
import app.persistence.dao.MessageSyncMarkerDao;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import com.quaranix.messenger.android.feature.apps.OtherAppsActivity;
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity;
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppActivity;
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity;
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity;
import com.quaranix.messenger.android.feature.comments.SubCommentActivity;
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity;
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity;
import com.quaranix.messenger.android.feature.events.EventDetailsActivity;
import com.quaranix.messenger.android.feature.events.EventListActivity;
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity;
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity;
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchActivity;
import com.quaranix.messenger.android.feature.home.HomeActivity;
import com.quaranix.messenger.android.feature.home.HomepageActivity;
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity;
import com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity;
import com.quaranix.messenger.android.feature.home.notifications.NotificationsActivity;
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity;
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity;
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity;
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemActivity;
import com.quaranix.messenger.android.feature.launchpad.LaunchpadActivity;
import com.quaranix.messenger.android.feature.main.MainActivity;
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity;
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackActivity;
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginActivity;

/**
 * Every subclass must pass the activityId that matches its own concrete class. injectActivity
 * casts this to the activity type listed for that id and casts the component to a matching
 * interface, so a mismatch throws ClassCastException on the first injection. Implementing
 * GeneratedComponentManager is what lets Hilt's entry-point lookups, including the view-model
 * factory below, reach this activity's component through generatedComponent().
 */
public abstract class InjectedActivityBase extends BaseActivity implements GeneratedComponentManager {

    /**
     * Starts false for each new instance. It is set to true at the top of whichever injectActivity
     * branch runs, before any provider is read, so any later call assigns nothing. It is a plain
     * field, neither volatile nor guarded by componentLock, so it only orders calls made on one
     * thread, such as the main-thread lifecycle callback that triggers injection.
     */
    public boolean injected = false;

    /**
     * layoutId goes straight to BaseActivity. activityId picks the listener registered here and,
     * later, the injectActivity branch. Ids 20 to 29 register a TargetActionDispatcher. Every
     * other value, including 0, negative numbers and anything above 29, registers a lambda that
     * calls injectActivity. Nothing is injected until the listener fires.
     */
    public InjectedActivityBase(int layoutId, int activityId) {
        // Java runs the field initializers for injected, componentLock and componentManager right
        // after this call returns and before activityId is assigned, so they are in place before
        // any listener is registered.
        super(layoutId);
        // Assigned before the switch and before any listener can fire, because ComponentActivity
        // dispatches context-available listeners from onCreate, after construction. Both
        // injectActivity and getDefaultViewModelProviderFactory read this final field, which never
        // changes afterwards.
        this.activityId = activityId;

        // Runs once per instance, so each activity gets exactly one listener from this class.
        // Cases 1 to 19 do the same as the default branch; only 20 to 29 register something
        // different.
        switch (activityId) {
            case 1:
                // The lambda ignores the Context it receives and only calls injectActivity, which
                // then reads activityId to choose its branch.
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 2:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 3:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 4:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 5:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 6:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 7:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 8:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 9:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 10:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 11:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 12:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 13:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 14:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 15:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 16:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 17:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 18:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 19:
                addOnContextAvailableListener(context -> injectActivity());
                break;

            case 20:
                // TargetActionDispatcher must implement OnContextAvailableListener for this call
                // to compile; what it does when the context arrives is defined in that class. It
                // receives this activity and an index, here 0 for id 20.
                addOnContextAvailableListener(new TargetActionDispatcher(this, 0));
                break;

            case 21:
                // From id 21 on, the index passed is the id minus 19: 21 passes 2, 24 passes 5 and
                // 29 passes 10, as the cases below show.
                addOnContextAvailableListener(new TargetActionDispatcher(this, 2));
                break;
            case 22:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 3));
                break;
            case 23:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 4));
                break;
            case 24:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 5));
                break;
            case 25:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 6));
                break;
            case 26:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 7));
                break;
            case 27:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 8));
                break;
            case 28:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 9));
                break;
            case 29:
                addOnContextAvailableListener(new TargetActionDispatcher(this, 10));
                break;
            default:
                // The default covers every id not listed above. Among them is 0, whose
                // injectActivity branch sets up OtherAppsActivity, along with any out-of-range
                // value.
                addOnContextAvailableListener(context -> injectActivity());
                break;
        }
    }

    /**
     * Monitor for the double-checked creation in lazyComponentManager. It is final and created per
     * instance, so every thread locks the same object for this activity and never another
     * activity's.
     */
    public final Object componentLock = new Object();
    /**
     * Null until the first generatedComponent call. It is volatile so that a thread reading it
     * outside the lock, in the first null check of lazyComponentManager, sees either null or a
     * fully constructed manager, never a partly built one.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Returns this activity's manager, creating it on first use by double-checked locking. The
     * outer null test lets every call after the first skip the lock. The inner test, made while
     * holding componentLock, stops a thread that waited on the lock from building a second manager
     * after another thread has already stored one.
     */
    private ActivityComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Within this class this is the only write to componentManager, and it runs
                    // while holding componentLock after the second null test.
                    componentManager = createComponentManager();
                }
            }
        }
        // Reads the volatile field after the lock is released, so each caller, whether it built
        // the manager or found it, returns the instance that was stored.
        return componentManager;
    }

    /** Returns the {@link ActivityComponentManager} to be used by the activity component. */
    public final ActivityComponentManager createComponentManager() {
        // Every call builds a fresh manager tied to this activity. Only lazyComponentManager keeps
        // the result, so going through it yields one manager per instance.
        return new ActivityComponentManager(this);
    }

    /**
     * Hilt's lookups and injectActivity both arrive here, and the call forwards to the one manager
     * kept for this activity. The object returned must implement ViewModelComponentImpl2 and the
     * feature interface that the current activityId casts it to, or injection fails with
     * ClassCastException.
     */
    @Override
    public final Object generatedComponent() {
        return selectComponentManager().generatedComponent();
    }

    /**
     * Only an indirection between generatedComponent and lazyComponentManager, with no logic of
     * its own. Because it is final, subclasses cannot substitute another manager.
     */
    public final ActivityComponentManager selectComponentManager() {
        return lazyComponentManager();
    }

    /**
     * Fills this activity's injected fields from the generated component, with one branch per
     * activityId, each doing work only while injected is false. Every branch follows the same
     * order. It casts the component to a feature interface, casts this to the concrete activity,
     * and views the component as ViewModelComponentImpl2 to reach its providers and its
     * appComponent. It then assigns seven fields shared by all screens, then that screen's extras.
     * Screen-level factories come from the activity component; storage, settings and trackers come
     * from appComponent.
     */
    public void injectActivity() {
        // Ids 4 and 29 have no case of their own here, so, like any unlisted value, they run the
        // default branch.
        switch (activityId) {
            // Id 0 serves OtherAppsActivity and requires the component to implement AppsUiMarker;
            // it stores only the seven shared fields.
            case 0:
                if (!injected) {
                    // The flag is set before any lookup. If generatedComponent, a cast or a
                    // provider throws, the flag stays true and later calls return without retrying
                    // the injection.
                    injected = true;
                    AppsUiMarker app = (AppsUiMarker) generatedComponent();
                    // Held in a BaseActivity variable, so the cast only checks the runtime type;
                    // the fields written below must be declared on BaseActivity or a supertype.
                    BaseActivity activity = (OtherAppsActivity) this;
                    // The same object as the one cast two lines up, viewed as
                    // ViewModelComponentImpl2 so that its screen-level providers and its
                    // appComponent field become reachable.
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) app;
                    // The AppComponentImpl held by the activity component. The storage, settings
                    // and tracker fields below come from it, while screenFactory, readerFactory
                    // and homeNavigatorFactory come from the activity component.
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    // sharedPrefs needs no cast because the provider already yields the field's
                    // type; every other branch begins with this same assignment.
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    // featureManager is the only shared field set from a method call instead of a
                    // provider's get, so each activity keeps whatever createSettingsStore returns
                    // at the moment of injection.
                    activity.featureManager = appComponent.createSettingsStore();
                    // The provider's value is cast to ContentLanguageHolder before being stored in
                    // appLockTimeOutDelegate; the cast throws ClassCastException at run time if
                    // the provider yields any other type.
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    // Cast to the AnalyticsTracker from app.image. That is a different type from
                    // the messaging AnalyticsTracker that case 7 reads from
                    // analyticsTrackerProvider.
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                }
                // Every branch ends in return whether or not injection ran, so no case falls
                // through into the next one.
                return;
            // Id 1 serves DocumentsAppActivity with a DocumentsUiComponent; like id 0, it stores
            // only the seven shared fields.
            case 1:
                if (!injected) {
                    injected = true;
                    DocumentsUiComponent docApp = (DocumentsUiComponent) generatedComponent();
                    BaseActivity activity = (DocumentsAppActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) docApp;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                }
                return;

            // Id 2 serves WikiAppActivity with a WikiUiComponent and stores only the seven shared
            // fields.
            case 2:
                if (!injected) {
                    injected = true;
                    WikiUiComponent wikiApp = (WikiUiComponent) generatedComponent();
                    BaseActivity activity = (WikiAppActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) wikiApp;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                }
                return;

            // Id 3 serves SavedBookmarkActivity through a concrete-typed variable, so after the
            // shared seven it can set its own fields. These are a MIME type resolver, a feed data
            // source, a Markwon renderer, three image-loader fields of two types, a base URL
            // resolver and a grid spacing decoration.
            case 3:
                if (!injected) {
                    injected = true;
                    BookmarkUiComponent bookmark = (BookmarkUiComponent) generatedComponent();
                    SavedBookmarkActivity activity = (SavedBookmarkActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) bookmark;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    activity.mimeTypeGuesser = (MimeTypeResolver) appComponent.mimeTypeGuesserProvider.get();
                    // The FeedDataSource here comes from feedDataSourceProvider, whereas case 7
                    // fills a field of the same name from translationsRepositoryProvider.
                    activity.translationsRepository = (FeedDataSource) appComponent.feedDataSourceProvider.get();
                    activity.markwon = (io.noties.markwon.Markwon) appComponent.markwonProvider.get();
                    // imageLoader and coilImageLoader each make their own get() on
                    // coilImageLoaderProvider; whether they end up holding the same instance
                    // depends on that provider's scoping.
                    activity.imageLoader = (coil.ImageLoader) appComponent.coilImageLoaderProvider.get();
                    // imgLoader holds feature.image.ImageLoader from imageLoaderProvider, a
                    // different type from the coil loaders on either side of it.
                    activity.imgLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    activity.coilImageLoader = (coil.ImageLoader) appComponent.coilImageLoaderProvider.get();
                    activity.imageUrlFormatter = (BaseUrlResolver) appComponent.baseUrlResolverProvider.get();
                    appComponent.binding114Provider.get();
                    // The photo grids' spacing, 4 dp, as the timeline's (TimelineComponentFactory).
                    activity.spacingItemDecoration = new app.listing.GridSpacingItemDecoration(app.image.DimensionUtils.dpToPx(4), 0, true);
                }
                return;

            // Id 5 serves ChannelAttachmentsActivity with a ChannelListCallbacks component;
            // besides the shared seven, it takes a coil image loader and a BaseUrlResolver.
            case 5:
                if (!injected) {
                    injected = true;
                    ChannelListCallbacks attachments = (ChannelListCallbacks) generatedComponent();
                    ChannelAttachmentsActivity activity = (ChannelAttachmentsActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) attachments;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    activity.imageLoader = (coil.ImageLoader) appComponent.coilImageLoaderProvider.get();
                    activity.baseUrlResolver = (BaseUrlResolver) appComponent.baseUrlResolverProvider.get();
                }
                return;


            // Id 6 serves SubCommentActivity; its one extra is a StringResolver stored in
            // translationRepository.
            case 6:
                if (!injected) {
                    injected = true;
                    CommentsUiComponent comments = (CommentsUiComponent) generatedComponent();
                    SubCommentActivity activity = (SubCommentActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) comments;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    // The value comes from translationsRepositoryProvider, the same provider that
                    // case 7 casts to FeedDataSource and case 26 casts to StringResolver.
                    activity.translationRepository = (StringResolver) appComponent.translationsRepositoryProvider.get();
                }
                return;

            // Id 7 serves CommunitiesListActivity and adds a feed data source and a messaging
            // tracker to the shared seven.
            case 7:
                if (!injected) {
                    injected = true;
                    CommunitiesCallbacks communities = (CommunitiesCallbacks) generatedComponent();
                    CommunitiesListActivity activity = (CommunitiesListActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) communities;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    // Unlike case 3, which reads feedDataSourceProvider for this field name, this
                    // branch casts translationsRepositoryProvider's value to FeedDataSource. That
                    // value must therefore be a FeedDataSource whenever this branch runs.
                    activity.translationsRepository = (FeedDataSource) appComponent.translationsRepositoryProvider.get();
                    // This tracker is messaging.AnalyticsTracker from analyticsTrackerProvider, a
                    // different type from the app.image tracker stored among the shared fields.
                    activity.coyoFirebaseDataService = (messaging.AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
                }
                return;

            // Id 8 serves CommunityDetailsActivity. The component is cast to CommunitiesUiModel,
            // and the one extra field is a feature.image.ImageLoader.
            case 8:
                if (!injected) {
                    injected = true;
                    CommunitiesUiModel channelDeleteAdapter = (CommunitiesUiModel) generatedComponent();
                    CommunityDetailsActivity activity = (CommunityDetailsActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) channelDeleteAdapter;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    activity.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                }
                return;

            // Id 9 serves ContactDetailsActivity and adds an image loader, a contact label helper
            // built in place and a contact sync coordinator.
            case 9:
                if (!injected) {
                    injected = true;
                    ContactDetailsCallbacks contactDetails = (ContactDetailsCallbacks) generatedComponent();
                    ContactDetailsActivity activity = (ContactDetailsActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) contactDetails;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    activity.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    // Built here rather than taken from a provider, so each injection creates a
                    // new ContactLabelTranslations. It is made from the API interface, a second
                    // get of the shared-preferences storage and the app's Resources.
                    activity.dialogHelper = new ContactLabelTranslations((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                            appComponent.sharedPrefsStorageProvider.get(), (Resources) appComponent.resourcesProvider.get());
                    // The ContactSyncCoordinator comes from appComponent like the other extras,
                    // not from the activity component.
                    activity.contactHelper = (ContactSyncCoordinator) appComponent.contactSyncCoordinatorProvider.get();
                    appComponent.contactDaoProvider.get();
                }
                return;

            // Id 10 serves GroupNameActivity and adds an image loader, the active channel and a
            // group name validator.
            case 10:
                if (!injected) {
                    injected = true;
                    CreateGroupChannelCallbacks groupName = (CreateGroupChannelCallbacks) generatedComponent();
                    GroupNameActivity activity = (GroupNameActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) groupName;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    activity.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    activity.activeChannel = (ActiveChannel) appComponent.activeChannelProvider.get();
                    // The validator is constructed directly with no arguments, so each
                    // GroupNameActivity gets its own instance, independent of the component.
                    activity.groupNameGroupNameValidator = new app.validation.GroupNameValidator();
                }
                return;

            // Id 11 serves EventDetailsActivity; after the shared seven, the only stored extra is
            // a feature.image.ImageLoader.
            case 11:
                if (!injected) {
                    injected = true;
                    EventsCallbacks eventDetails = (EventsCallbacks) generatedComponent();
                    EventDetailsActivity activity = (EventDetailsActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) eventDetails;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    appComponent.baseUrlResolverProvider.get();
                    activity.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                }
                return;

            // Id 12 serves EventListActivity with an EventsUiCallbacks component, distinct from
            // the EventsCallbacks that id 11 expects.
            case 12:
                if (!injected) {
                    injected = true;
                    EventsUiCallbacks eventList = (EventsUiCallbacks) generatedComponent();
                    EventListActivity activity = (EventListActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) eventList;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    // eventListTracker receives a BaseUrlResolver, and analytics, on the next
                    // line, receives a coil ImageLoader.
                    activity.eventListTracker = (BaseUrlResolver) appComponent.baseUrlResolverProvider.get();
                    activity.analytics = (coil.ImageLoader) appComponent.coilImageLoaderProvider.get();
                }
                return;

            // Id 13 serves FeedbackCultureCardsActivity; its one extra comes from the activity
            // component rather than from appComponent.
            case 13:
                if (!injected) {
                    injected = true;
                    FeedbackCardsCallbacks feedback = (FeedbackCardsCallbacks) generatedComponent();
                    FeedbackCultureCardsActivity activity = (FeedbackCultureCardsActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) feedback;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    // ChannelComponentHolder is read from activityComponent's
                    // channelComponentHolderProvider, so it is resolved at the activity
                    // component's level like the three shared factories.
                    activity.componentHolder = (ChannelComponentHolder) activityComponent.channelComponentHolderProvider.get();
                }
                return;

            // Id 14 serves FileDetailsActivity and adds an image loader and a second reference to
            // the shared-preferences storage.
            case 14:
                if (!injected) {
                    injected = true;
                    FileDetailsCallbacks fileDetails = (FileDetailsCallbacks) generatedComponent();
                    FileDetailsActivity activity = (FileDetailsActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) fileDetails;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    activity.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    appComponent.markwonProvider.get();
                    // sessionPreferences takes its own get from sharedPrefsStorageProvider, the
                    // provider that also filled sharedPrefs at the top of this branch.
                    activity.sessionPreferences = appComponent.sharedPrefsStorageProvider.get();
                }
                return;

            // Id 15 serves GlobalSearchActivity and stores only the seven shared fields.
            case 15:
                if (!injected) {
                    injected = true;
                    GlobalSearchCallbacks globalSearch = (GlobalSearchCallbacks) generatedComponent();
                    BaseActivity activity = (GlobalSearchActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) globalSearch;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                }
                return;

            // Id 16 serves HomeActivity with a HomeBadgesCallbacks component; its one extra is a
            // feature.image.ImageLoader.
            case 16:
                if (!injected) {
                    injected = true;
                    HomeBadgesCallbacks home = (HomeBadgesCallbacks) generatedComponent();
                    HomeActivity activity = (HomeActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) home;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    activity.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                }
                return;

            // Id 17 serves HomepageActivity, distinct from HomeActivity at id 16, and casts the
            // component to HomeSection; it stores only the shared seven.
            case 17:
                if (!injected) {
                    injected = true;
                    HomeSection homeSection = (HomeSection) generatedComponent();
                    BaseActivity activity = (HomepageActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) homeSection;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                }
                return;

            // Id 18 serves AboutActivity and stores only the seven shared fields.
            case 18:
                if (!injected) {
                    injected = true;
                    AboutCallbacks about = (AboutCallbacks) generatedComponent();
                    BaseActivity activity = (AboutActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) about;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                }
                return;

            // Id 19 serves BlogArticlesActivity with a FeedActionCallback component and stores
            // only the seven shared fields. It is the highest id below 20, and its constructor
            // case registers the injecting lambda.
            case 19:
                if (!injected) {
                    injected = true;
                    FeedActionCallback feedActionCallback = (FeedActionCallback) generatedComponent();
                    BaseActivity activity = (BlogArticlesActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) feedActionCallback;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                }
                return;

            // Id 20 serves NotificationsActivity. For this id the constructor registers a
            // TargetActionDispatcher rather than the injecting lambda, so this branch runs only if
            // something calls injectActivity.
            case 20:
                if (!injected) {
                    injected = true;
                    NotificationsCallbacks notification = (NotificationsCallbacks) generatedComponent();
                    BaseActivity activity = (NotificationsActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) notification;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                }
                return;

            // Id 21 serves CreateTimelineItemActivity, the branch with the most activity-component
            // extras. It takes a search controller factory and an upload adapter factory from
            // there, plus an image loader and a second preferences reference from appComponent.
            case 21:
                if (!injected) {
                    injected = true;
                    TimelineCreateCallbacks createTimelineComponent = (TimelineCreateCallbacks) generatedComponent();
                    CreateTimelineItemActivity activity = (CreateTimelineItemActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) createTimelineComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    activity.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    // sharedPreferences is a second get from the same provider that filled
                    // sharedPrefs above.
                    activity.sharedPreferences = appComponent.sharedPrefsStorageProvider.get();
                    appComponent.baseUrlResolverProvider.get();
                    // The factories on this line and the next come from activityComponent, the
                    // same level that supplies screenFactory and the other shared factories.
                    activity.searchControllerFactory = (SearchControllerFactory) activityComponent.searchControllerFactoryProvider.get();
                    // The upload adapter factory is cast to app.di.ViewModelProviderFactory; a
                    // value of any other type fails this cast at run time.
                    activity.attachmentUploadsAdapterFactory = (app.di.ViewModelProviderFactory) activityComponent.attachmentUploadsAdapterFactoryProvider.get();
                }
                return;
            // Id 22 serves TimelineDetailsActivity and stores only the seven shared fields.
            case 22:
                if (!injected) {
                    injected = true;
                    TimelineDetailsCallbacks timelineDetailsComponent = (TimelineDetailsCallbacks) generatedComponent();
                    BaseActivity activity = (TimelineDetailsActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) timelineDetailsComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    appComponent.imageLoaderProvider.get();
                    appComponent.markwonProvider.get();
                }
                return;
            // Id 23 serves ReportItemActivity and stores only the seven shared fields.
            case 23:
                if (!injected) {
                    injected = true;
                    ReportItemCallbacks reportItemComponent = (ReportItemCallbacks) generatedComponent();
                    BaseActivity activity = (ReportItemActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) reportItemComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                }
                return;
            // Id 24 serves ShareItemActivity; its one extra field, binding, receives a coil
            // ImageLoader.
            case 24:
                if (!injected) {
                    injected = true;
                    ShareItemCallbacks shareItemComponent = (ShareItemCallbacks) generatedComponent();
                    ShareItemActivity activity = (ShareItemActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) shareItemComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    activity.binding = (coil.ImageLoader) appComponent.coilImageLoaderProvider.get();
                }
                return;
            // Id 25 serves LaunchpadActivity; contentAdapter receives a BaseUrlResolver and
            // binding receives a coil ImageLoader.
            case 25:
                if (!injected) {
                    injected = true;
                    LaunchpadCallbacks launchpadComponent = (LaunchpadCallbacks) generatedComponent();
                    LaunchpadActivity activity = (LaunchpadActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) launchpadComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    activity.contentAdapter = (BaseUrlResolver) appComponent.baseUrlResolverProvider.get();
                    activity.binding = (coil.ImageLoader) appComponent.coilImageLoaderProvider.get();
                }
                return;
            // Id 26 serves MainActivity, with the component cast to ErrorCallbacks. It adds a
            // router factory, a second preferences reference, a payload parser built in place, a
            // string resolver and the crash reporter.
            case 26:
                if (!injected) {
                    injected = true;
                    ErrorCallbacks mainComponent = (ErrorCallbacks) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) mainComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    // MainRouterFactory comes from activityComponent and is stored in
                    // appStartHelper.
                    activity.appStartHelper = (MainRouterFactory) activityComponent.mainRouterFactoryProvider.get();
                    activity.sharedPrefsStorage = appComponent.sharedPrefsStorageProvider.get();
                    // Built in place from a Moshi JsonAdapter that binding121Provider supplies, so
                    // each MainActivity gets its own FirebasePayloadParser.
                    // activityComponent.appComponent here is the same object as the appComponent
                    // local.
                    activity.analyticsTracker = new FirebasePayloadParser((com.squareup.moshi.JsonAdapter) activityComponent.appComponent.binding121Provider.get());
                    // The StringResolver again comes from translationsRepositoryProvider, as in
                    // case 6.
                    activity.translationsRepository = (app.community.StringResolver) appComponent.translationsRepositoryProvider.get();
                    // crashProxyProvider's value is cast to FirebaseCrashlytics and kept in
                    // contextHelper.
                    activity.contextHelper = (FirebaseCrashlytics) appComponent.crashProxyProvider.get();
                }
                return;
            // Id 27 serves OnBoardingActivity; its one extra is another reference to the
            // shared-preferences storage, held in sharedPrefsStorage.
            case 27:
                if (!injected) {
                    injected = true;
                    OnboardCallbacks onBoardingComponent = (OnboardCallbacks) generatedComponent();
                    OnBoardingActivity activity = (OnBoardingActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) onBoardingComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    activity.sharedPrefsStorage = appComponent.sharedPrefsStorageProvider.get();
                }
                return;
            // Id 28 serves ReceiveSsoCallbackActivity and stores only the seven shared fields.
            case 28:
                if (!injected) {
                    injected = true;
                    SsoCallbacks ssoComponent = (SsoCallbacks) generatedComponent();
                    BaseActivity activity = (ReceiveSsoCallbackActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) ssoComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                }
                return;
            // The default serves WebLoginActivity, whose component must implement
            // NavigationCallbacks, and runs for every id without its own case. It adds
            // preferences, a web view client built in place and a JavaScript bridge.
            default:
                if (!injected) {
                    injected = true;
                    NavigationCallbacks webLoginComponent = (NavigationCallbacks) generatedComponent();
                    WebLoginActivity activity = (WebLoginActivity) this;
                    ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) webLoginComponent;
                    AppComponentImpl appComponent = activityComponent.appComponent;
                    activity.sharedPrefs = appComponent.sharedPrefsStorageProvider.get();
                    activity.screenFactory = activityComponent.screenFactoryProvider.get();
                    activity.readerFactory = activityComponent.readerFactoryProvider.get();
                    activity.homeNavigatorFactory = activityComponent.homeNavigatorFactoryProvider.get();
                    activity.featureManager = appComponent.createSettingsStore();
                    activity.appLockTimeOutDelegate = (ContentLanguageHolder) appComponent.contentLanguageHolderProvider.get();
                    activity.mixpanelManager = (AnalyticsTracker) appComponent.imageTrackerProvider.get();
                    activity.preferences = appComponent.sharedPrefsStorageProvider.get();
                    // The web view client is constructed here from four dependencies, each fetched
                    // from appComponent at this moment. They are the preferences storage, the
                    // database, the attachment upload manager and the message sync marker DAO.
                    activity.webViewClient = new CoyoWebViewClient(appComponent.sharedPrefsStorageProvider.get(),
                            (CoyoDatabase) appComponent.databaseProvider.get(), (AttachmentUploadManager) appComponent.fileTransferManagerProvider.get(),
                            (MessageSyncMarkerDao) appComponent.syncMarkerDaoProvider.get());
                    // The JavaScript bridge comes from binding122Provider and is cast to
                    // WebLoginJsBridge.
                    activity.jsBridge = (WebLoginJsBridge) appComponent.binding122Provider.get();
                }
                return;

        }
    }

    // Selects which concrete activity this base class serves.
    public final int activityId;

    /**
     * Screens that hold a comments fragment override this to set it up; the base holds none.
     */
    public void setupCommentsFragment() {
    }

    /**
     * Overrides the activity's default factory, so every ViewModelProvider created without an
     * explicit factory goes through Hilt. It is final, so subclasses cannot replace it.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // All 29 numbered cases and the default return the same expression, so the factory does
        // not depend on activityId.
        switch (activityId){

            // getActivityFactory wraps the superclass's factory. View models that Hilt knows about
            // are built from this activity's component, reached through generatedComponent, and
            // others fall back to the wrapped default. Because the manager is created lazily, it
            // does not matter whether this call or injectActivity reaches it first.
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 1:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 2:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 3:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 4:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 5:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 6:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 7:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 8:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 9:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 10:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 11:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 12:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 13:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 14:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 15:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 16:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 17:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 18:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 19:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 20:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 21:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 22:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 23:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 24:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 25:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 26:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 27:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            case 28:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());

            default:
                return DefaultViewModelFactories.getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());
        }
    }
}
