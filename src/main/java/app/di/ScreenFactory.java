/*
 * Builds a DeepLinkRouter for a caller-supplied navigator and coroutine context, constructing each
 * repository the router needs fresh on every call. Dependencies come from two places: the app
 * component held directly by the wrapped ViewModelFactory, and the app component reached through
 * that factory's parent component, which must be a ViewModelComponentImpl2. Each repository gets
 * the same constructor arguments, in the same order, as the matching builder in
 * ViewModelComponentImpl, so a change to one of those constructors has to be made in both files.
 */
package app.di;

import android.content.Context;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import app.community.AttachmentRepository;
import app.community.CommunityRepository;
import app.community.CommunityMarker2;
import app.community.SharedPrefsRepositoryBundle;
import app.community.FeedCallbacks;
import app.community.FeedViewState;

import dagger.hilt.internal.GeneratedComponent;

import app.contact.sync.ContactSyncRepository;
import app.contact.sync.TimelineRepository;

import app.content.AppLanguageResolver;
import app.content.ContentRepository;
import app.content.PageRepository;
import app.content.SubscriptionRepository;
import app.content.TimelineService;

import kotlin.coroutines.CoroutineContext;

import app.persistence.dao.AbstractQueryDao;
import app.persistence.dao.CommentDao2;
import app.persistence.dao.CommunityDao2;
import app.persistence.dao.NewsDao;
import app.persistence.dao.PageAppDao;
import app.persistence.dao.PageDao;

import app.error.ErrorHandler;

import app.actions2.FeatureFlags;
import app.actions2.DeepLinkRouter;
import app.actions2.IntentNavigator;

import app.database.converter.SessionPreferences;

public final class ScreenFactory {
    /**
     * Supplies both the component and the parentComponent that createScreen reads; set once in the
     * constructor and never replaced.
     */
    public final ViewModelFactory component;

    public ScreenFactory(ViewModelFactory appComponent) {
        this.component = appComponent;
    }

    public final DeepLinkRouter createScreen(IntentNavigator navigator, CoroutineContext io) {
        ViewModelFactory factory = component;
        // The check below throws NullPointerException if the holder carries no context, before any
        // repository is built.
        Context context = factory.component.applicationContextHolder.context;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // appComponent supplies the router's own session preferences, settings store, language
        // resolver, network dispatcher and error handler, plus the contact sync repository; every
        // repository argument comes from parentAppComponent instead.
        AppComponentImpl appComponent = factory.component;
        SessionPreferences sessionPreferences = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
        FeatureFlags appSettingsStore = appComponent.createSettingsStore();
        GeneratedComponent parentComponent = factory.parentComponent;
        // Throws ClassCastException if the factory's parent is any other component type.
        ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) parentComponent;
        AppComponentImpl parentAppComponent = activityComponent.appComponent;
        // Same argument order as ViewModelComponentImpl.getEventRepository, except that the
        // SubscriptionRepository comes from the parent component's createRepository.
        TimelineService timelineService = new TimelineService(
            (CoyoApiInterface) parentAppComponent.apiInterfaceProvider.get(),
            (ErrorHandler) parentAppComponent.errorHandlerProvider.get(),
            (SessionPreferences) parentAppComponent.sharedPrefsStorageProvider.get(),
            (TimelineRepository) parentAppComponent.timelineRepositoryProvider.get(),
            activityComponent.createRepository(),
            (FeedCallbacks) parentAppComponent.feedCallbacksProvider.get(),
            parentAppComponent.createSettingsStore()
        );
        PageRepository pageRepository = new PageRepository(
            (CoyoApiInterface) parentAppComponent.apiInterfaceProvider.get(),
            (SessionPreferences) parentAppComponent.sharedPrefsStorageProvider.get(),
            (ErrorHandler) parentAppComponent.errorHandlerProvider.get(),
            (PageDao) parentAppComponent.pageDaoProvider.get(),
            (PageAppDao) parentAppComponent.pageAppDaoProvider.get(),
            (CoroutineContext) parentAppComponent.networkDispatcherProvider.get()
        );
        // The community repository's seven arguments are fetched into locals first but passed in
        // the same order as ViewModelComponentImpl.createCommunityRepository.
        CoyoApiInterface communityApi = (CoyoApiInterface) parentAppComponent.apiInterfaceProvider.get();
        CommunityDao2 communityDao = (CommunityDao2) parentAppComponent.communityDaoProvider.get();
        PageAppDao pageAppDao = (PageAppDao) parentAppComponent.pageAppDaoProvider.get();
        SessionPreferences communityPreferences = (SessionPreferences) parentAppComponent.sharedPrefsStorageProvider.get();
        ErrorHandler communityErrorHandler = (ErrorHandler) parentAppComponent.errorHandlerProvider.get();
        CoroutineContext communityDispatcher = (CoroutineContext) parentAppComponent.networkDispatcherProvider.get();
        FeedViewState feedViewState = (FeedViewState) parentAppComponent.feedViewStateProvider.get();
        CommunityRepository communityRepository = new CommunityRepository(
            communityApi,
            communityDao,
            pageAppDao,
            communityPreferences,
            communityErrorHandler,
            communityDispatcher,
            feedViewState
        );
        // Same two arguments as ViewModelComponentImpl.getLanguageRepository.
        SharedPrefsRepositoryBundle converterHolder = new SharedPrefsRepositoryBundle(
            (CoyoApiInterface) parentAppComponent.apiInterfaceProvider.get(),
            (SessionPreferences) parentAppComponent.sharedPrefsStorageProvider.get()
        );
        // Built from appComponent, not parentAppComponent, through the same static builder that
        // ViewModelComponentImpl.getContactRepository uses.
        ContactSyncRepository contactSyncRepository = AppComponentImpl.createContactSyncRepository(appComponent);
        CoyoApiInterface contentApi = (CoyoApiInterface) parentAppComponent.apiInterfaceProvider.get();
        ErrorHandler contentErrorHandler = (ErrorHandler) parentAppComponent.errorHandlerProvider.get();
        SessionPreferences contentPreferences = (SessionPreferences) parentAppComponent.sharedPrefsStorageProvider.get();
        NewsDao newsDao = (NewsDao) parentAppComponent.newsDaoProvider.get();
        CommentDao2 commentDao = (CommentDao2) parentAppComponent.commentDaoProvider.get();
        // This is a second SubscriptionRepository, separate from the one given to TimelineService, so
        // the two do not share an instance.
        SubscriptionRepository realtimeDataSource = activityComponent.createRepository();
        CoroutineContext contentDispatcher = (CoroutineContext) parentAppComponent.networkDispatcherProvider.get();
        FeedCallbacks feedCallbacks = (FeedCallbacks) parentAppComponent.feedCallbacksProvider.get();
        FeatureFlags contentSettingsStore = parentAppComponent.createSettingsStore();
        CommunityMarker2 communitySettings = (CommunityMarker2) parentAppComponent.binding97Provider.get();
        // Same argument order as ViewModelComponentImpl.getMediaRepository; the realtime data
        // source is the separate instance created just above.
        ContentRepository contentRepository = new ContentRepository(
            contentApi,
            contentErrorHandler,
            contentPreferences,
            newsDao,
            commentDao,
            realtimeDataSource,
            contentDispatcher,
            feedCallbacks,
            contentSettingsStore,
            communitySettings
        );
        CoyoApiInterface attachmentApi = (CoyoApiInterface) parentAppComponent.apiInterfaceProvider.get();
        SessionPreferences attachmentPreferences = (SessionPreferences) parentAppComponent.sharedPrefsStorageProvider.get();
        ErrorHandler attachmentErrorHandler = (ErrorHandler) parentAppComponent.errorHandlerProvider.get();
        CoyoMemoryDatabase database = (CoyoMemoryDatabase) parentAppComponent.memoryDatabaseProvider.get();
        AbstractQueryDao abstractQueryDao = (AbstractQueryDao) parentAppComponent.attachmentDaoProvider.get();
        CoroutineContext attachmentDispatcher = (CoroutineContext) parentAppComponent.networkDispatcherProvider.get();
        // Same argument order as ViewModelComponentImpl.getAttachmentRepository, on the in-memory
        // database rather than databaseProvider's.
        AttachmentRepository attachmentRepository = new AttachmentRepository(
            attachmentApi,
            attachmentPreferences,
            attachmentErrorHandler,
            database,
            abstractQueryDao,
            attachmentDispatcher
        );
        AppLanguageResolver appLanguageResolver = (AppLanguageResolver) appComponent.appLanguageResolverProvider.get();
        CoroutineContext dispatcher = (CoroutineContext) appComponent.networkDispatcherProvider.get();
        ErrorHandler errorHandler = (ErrorHandler) appComponent.errorHandlerProvider.get();
        // The router takes two CoroutineContext arguments: the caller's io comes before the
        // network dispatcher from appComponent, and since both have the same type, swapping them
        // would still compile.
        return new DeepLinkRouter(
            context,
            sessionPreferences,
            navigator,
            appSettingsStore,
            timelineService,
            pageRepository,
            communityRepository,
            converterHolder,
            contactSyncRepository,
            contentRepository,
            attachmentRepository,
            appLanguageResolver,
            io,
            dispatcher,
            errorHandler
        );
    }
}
