/*
 * Hilt's per-view-model component: it holds the app component, the SavedStateHandle of the view
 * model being created, and 59 ViewModelFactory providers, one per view model slot. Hilt's view
 * model factory asks getHiltViewModelMap for a provider by view model class and calls its get().
 * The static getters take a component and build one repository each, and the instance builders at
 * the end construct the repositories that several getters need. Every getter and builder makes a
 * new object on each call from the app component's providers, so two view models share something
 * only when the app component's provider hands out the same object.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import app.wiki.CommentCountRepository;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import app.community.AttachmentRepository;
import app.community.AttachmentDataSourceFactory;
import app.community.CommunityRepositoryBundle;
import app.community.CommunityRepository;
import app.community.CommunityMarker2;
import app.community.SharedPrefsRepositoryBundle;
import app.community.FeedCallbacks;
import app.community.FeedViewState;
import app.community.CommunityFetcher;

import dagger.hilt.internal.GeneratedComponent;

import app.contacts2.ContactListFactory;
import app.contact.sync.TimelineRepository;

import app.content.LinkPreviewRepository;
import app.content.CoyoApiHolder;
import app.content.ContentRepository;
import app.content.SenderRepository;
import ue.CommentRepository;
import app.content.BackendVersionChecker;
import app.content.PageRepository;
import app.content.SubscriptionRepository;
import app.content.ImageApiHolder;
import app.content.FeaturedPostRepository;
import app.image.BaseUrlResolver;
import app.content.ContactSource;
import app.content.TimelineService;

import kotlin.coroutines.CoroutineContext;

import app.persistence.dao.AbstractQueryDao;
import app.persistence.dao.ChannelDao;
import app.persistence.dao.CommentDao2;
import app.persistence.dao.CommunityDao2;
import app.persistence.dao.HomepageDao;
import app.persistence.dao.MessageDao;
import app.persistence.dao.NewsDao;
import app.persistence.dao.PageAppDao;
import app.persistence.dao.PageDao;
import app.persistence.dao.VideoPreviewDaoImpl;
import app.persistence.dao.MessageSyncMarkerDao;

import app.error.ErrorHandler;

import app.persistence.dao.PollAnswerDao;

import okhttp3.OkHttpClient;


import app.database.converter.SessionPreferences;

import app.chat.ContactLabelTranslations;

import app.persistence.dao.NewsSourceDao;

import io.reactivex.Scheduler;

import app.sync2.AttachmentUploadManager;
import app.sync2.FileRepository;

import dagger.hilt.android.components.ViewModelComponent;

public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Source of every dependency the getters fetch; the same app component is also given to each
     * slot's ViewModelFactory.
     */
    public final AppComponentImpl appComponent;
    /**
     * The handle for the view model this component was created for; getSavedStateHandle returns
     * this same reference on every call.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Slots 0 through 58 each back the getHiltViewModelMap entry for one view model class name;
     * the slot field number equals the id passed to that provider's constructor.
     */
    public final ViewModelFactory providerSlot0;
    public final ViewModelFactory providerSlot1;
    public final ViewModelFactory providerSlot2;
    public final ViewModelFactory providerSlot3;
    public final ViewModelFactory providerSlot4;
    public final ViewModelFactory providerSlot5;
    public final ViewModelFactory providerSlot6;
    public final ViewModelFactory providerSlot7;
    public final ViewModelFactory providerSlot8;
    public final ViewModelFactory providerSlot9;
    public final ViewModelFactory providerSlot10;
    public final ViewModelFactory providerSlot11;
    public final ViewModelFactory providerSlot12;
    public final ViewModelFactory providerSlot13;
    public final ViewModelFactory providerSlot14;
    public final ViewModelFactory providerSlot15;
    public final ViewModelFactory providerSlot16;
    public final ViewModelFactory providerSlot17;
    public final ViewModelFactory providerSlot18;
    public final ViewModelFactory providerSlot19;
    public final ViewModelFactory providerSlot20;
    public final ViewModelFactory providerSlot21;
    public final ViewModelFactory providerSlot22;
    public final ViewModelFactory providerSlot23;
    public final ViewModelFactory providerSlot24;
    public final ViewModelFactory providerSlot25;
    public final ViewModelFactory providerSlot26;
    public final ViewModelFactory providerSlot27;
    public final ViewModelFactory providerSlot28;
    public final ViewModelFactory providerSlot29;
    public final ViewModelFactory providerSlot30;
    public final ViewModelFactory providerSlot31;
    public final ViewModelFactory providerSlot32;
    public final ViewModelFactory providerSlot33;
    public final ViewModelFactory providerSlot34;
    public final ViewModelFactory providerSlot35;
    public final ViewModelFactory providerSlot36;
    public final ViewModelFactory providerSlot37;
    public final ViewModelFactory providerSlot38;
    public final ViewModelFactory providerSlot39;
    public final ViewModelFactory providerSlot40;
    public final ViewModelFactory providerSlot41;
    public final ViewModelFactory providerSlot42;
    public final ViewModelFactory providerSlot43;
    public final ViewModelFactory providerSlot44;
    public final ViewModelFactory providerSlot45;
    public final ViewModelFactory providerSlot46;
    public final ViewModelFactory providerSlot47;
    public final ViewModelFactory providerSlot48;
    public final ViewModelFactory providerSlot49;
    public final ViewModelFactory providerSlot50;
    public final ViewModelFactory providerSlot51;
    public final ViewModelFactory providerSlot52;
    public final ViewModelFactory providerSlot53;
    public final ViewModelFactory providerSlot54;
    public final ViewModelFactory providerSlot55;
    public final ViewModelFactory providerSlot56;
    public final ViewModelFactory providerSlot57;
    public final ViewModelFactory providerSlot58;

    public ViewModelComponentImpl(AppComponentImpl appComponent,
                                  ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        // Both fields are assigned before the slots are built, so a provider handed this already
        // sees a component with its app component and handle in place.
        this.appComponent = appComponent;
        this.savedStateHandle = savedStateHandle;

        // One switching provider per slot id.
        this.providerSlot0 = new ViewModelFactory(appComponent, this, 0, 1);
        this.providerSlot1 = new ViewModelFactory(appComponent, this, 1, 1);
        this.providerSlot2 = new ViewModelFactory(appComponent, this, 2, 1);
        this.providerSlot3 = new ViewModelFactory(appComponent, this, 3, 1);
        this.providerSlot4 = new ViewModelFactory(appComponent, this, 4, 1);
        this.providerSlot5 = new ViewModelFactory(appComponent, this, 5, 1);
        this.providerSlot6 = new ViewModelFactory(appComponent, this, 6, 1);
        this.providerSlot7 = new ViewModelFactory(appComponent, this, 7, 1);
        this.providerSlot8 = new ViewModelFactory(appComponent, this, 8, 1);
        this.providerSlot9 = new ViewModelFactory(appComponent, this, 9, 1);
        this.providerSlot10 = new ViewModelFactory(appComponent, this, 10, 1);
        this.providerSlot11 = new ViewModelFactory(appComponent, this, 11, 1);
        this.providerSlot12 = new ViewModelFactory(appComponent, this, 12, 1);
        this.providerSlot13 = new ViewModelFactory(appComponent, this, 13, 1);
        this.providerSlot14 = new ViewModelFactory(appComponent, this, 14, 1);
        this.providerSlot15 = new ViewModelFactory(appComponent, this, 15, 1);
        this.providerSlot16 = new ViewModelFactory(appComponent, this, 16, 1);
        this.providerSlot17 = new ViewModelFactory(appComponent, this, 17, 1);
        this.providerSlot18 = new ViewModelFactory(appComponent, this, 18, 1);
        this.providerSlot19 = new ViewModelFactory(appComponent, this, 19, 1);
        this.providerSlot20 = new ViewModelFactory(appComponent, this, 20, 1);
        this.providerSlot21 = new ViewModelFactory(appComponent, this, 21, 1);
        this.providerSlot22 = new ViewModelFactory(appComponent, this, 22, 1);
        this.providerSlot23 = new ViewModelFactory(appComponent, this, 23, 1);
        this.providerSlot24 = new ViewModelFactory(appComponent, this, 24, 1);
        this.providerSlot25 = new ViewModelFactory(appComponent, this, 25, 1);
        this.providerSlot26 = new ViewModelFactory(appComponent, this, 26, 1);
        this.providerSlot27 = new ViewModelFactory(appComponent, this, 27, 1);
        this.providerSlot28 = new ViewModelFactory(appComponent, this, 28, 1);
        this.providerSlot29 = new ViewModelFactory(appComponent, this, 29, 1);
        this.providerSlot30 = new ViewModelFactory(appComponent, this, 30, 1);
        this.providerSlot31 = new ViewModelFactory(appComponent, this, 31, 1);
        this.providerSlot32 = new ViewModelFactory(appComponent, this, 32, 1);
        this.providerSlot33 = new ViewModelFactory(appComponent, this, 33, 1);
        this.providerSlot34 = new ViewModelFactory(appComponent, this, 34, 1);
        this.providerSlot35 = new ViewModelFactory(appComponent, this, 35, 1);
        this.providerSlot36 = new ViewModelFactory(appComponent, this, 36, 1);
        this.providerSlot37 = new ViewModelFactory(appComponent, this, 37, 1);
        this.providerSlot38 = new ViewModelFactory(appComponent, this, 38, 1);
        this.providerSlot39 = new ViewModelFactory(appComponent, this, 39, 1);
        this.providerSlot40 = new ViewModelFactory(appComponent, this, 40, 1);
        this.providerSlot41 = new ViewModelFactory(appComponent, this, 41, 1);
        this.providerSlot42 = new ViewModelFactory(appComponent, this, 42, 1);
        this.providerSlot43 = new ViewModelFactory(appComponent, this, 43, 1);
        this.providerSlot44 = new ViewModelFactory(appComponent, this, 44, 1);
        this.providerSlot45 = new ViewModelFactory(appComponent, this, 45, 1);
        this.providerSlot46 = new ViewModelFactory(appComponent, this, 46, 1);
        this.providerSlot47 = new ViewModelFactory(appComponent, this, 47, 1);
        this.providerSlot48 = new ViewModelFactory(appComponent, this, 48, 1);
        this.providerSlot49 = new ViewModelFactory(appComponent, this, 49, 1);
        this.providerSlot50 = new ViewModelFactory(appComponent, this, 50, 1);
        this.providerSlot51 = new ViewModelFactory(appComponent, this, 51, 1);
        this.providerSlot52 = new ViewModelFactory(appComponent, this, 52, 1);
        this.providerSlot53 = new ViewModelFactory(appComponent, this, 53, 1);
        this.providerSlot54 = new ViewModelFactory(appComponent, this, 54, 1);
        this.providerSlot55 = new ViewModelFactory(appComponent, this, 55, 1);
        this.providerSlot56 = new ViewModelFactory(appComponent, this, 56, 1);
        this.providerSlot57 = new ViewModelFactory(appComponent, this, 57, 1);
        this.providerSlot58 = new ViewModelFactory(appComponent, this, 58, 1);
    }

    /**
     * Returns the stored handle, so every dependency asking for it during one view model's
     * creation gets the same object.
     */
    public static SavedStateHandle getSavedStateHandle(ViewModelComponentImpl component) {
        return component.savedStateHandle;
    }

    /**
     * Takes its database from databaseProvider, whereas getAttachmentRepository,
     * getDocumentRepository and the instance builders take memoryDatabaseProvider's; the two
     * providers are not interchangeable, because the casts name different types.
     */
    public static AttachmentDataSourceFactory getChannelMediaRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new AttachmentDataSourceFactory((ErrorHandler) appComponent.errorHandlerProvider.get(),
                (CoyoApiInterface) appComponent.apiInterfaceProvider.get(), (CoyoDatabase) appComponent.databaseProvider.get(),
                (CoroutineContext) appComponent.networkDispatcherProvider.get());
    }

    /**
     * Delegates to the instance builder so every SubscriptionRepository is built the same way.
     */
    public static SubscriptionRepository getRealtimeDataSource(ViewModelComponentImpl component) {
        return component.createRealtimeDataSource();
    }

    /**
     * Delegates to uploadDataSource, which getWikiRepository also uses, so each caller gets its
     * own new CommentRepository.
     */
    public static CommentRepository getUploadDataSource(ViewModelComponentImpl component) {
        return component.uploadDataSource();
    }

    /**
     * Delegates to createCommunityRepository, so this and getSearchRepository build
     * CommunityRepository the same way.
     */
    public static CommunityRepository getCommunityRepository(ViewModelComponentImpl component) {
        return component.createCommunityRepository();
    }

    /**
     * The contact sync repository comes from the static AppComponentImpl builder given this
     * component's app component, the same builder ScreenFactory uses for its router.
     */
    public static ContactSource getContactRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new ContactSource((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (SessionPreferences) appComponent.sharedPrefsStorageProvider.get(), appComponent.createSettingsStore(),
                (AttachmentUploadManager) appComponent.fileTransferManagerProvider.get(), (MessageSyncMarkerDao) appComponent.syncMarkerDaoProvider.get(),
                AppComponentImpl.createContactSyncRepository(appComponent));
    }

    /**
     * Document fetcher on the API, the in-memory database and the error handler; a new one on
     * every call.
     */
    public static CommunityFetcher getDocumentRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new CommunityFetcher((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (CoyoMemoryDatabase) appComponent.memoryDatabaseProvider.get(), (ErrorHandler) appComponent.errorHandlerProvider.get());
    }

    /**
     * Same constructor arguments in the same order as the AttachmentRepository ScreenFactory
     * builds for its router; change both together.
     */
    public static AttachmentRepository getAttachmentRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new AttachmentRepository((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (SessionPreferences) appComponent.sharedPrefsStorageProvider.get(), (ErrorHandler) appComponent.errorHandlerProvider.get(),
                (CoyoMemoryDatabase) appComponent.memoryDatabaseProvider.get(),
                (AbstractQueryDao) appComponent.attachmentDaoProvider.get(), (CoroutineContext) appComponent.networkDispatcherProvider.get());
    }

    /**
     * Three of its DAOs come from numbered bindings; each cast names the type that binding must
     * yield, and a mismatch fails with ClassCastException when this getter runs, not at compile
     * time.
     */
    public static SenderRepository getFeedRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new SenderRepository((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (ErrorHandler) appComponent.errorHandlerProvider.get(), (HomepageDao) appComponent.conversationDaoProvider.get(),
                (PollAnswerDao) appComponent.binding98Provider.get(), (NewsSourceDao) appComponent.binding99Provider.get(),
                (VideoPreviewDaoImpl) appComponent.binding102Provider.get(), (CoroutineContext) appComponent.networkDispatcherProvider.get());
    }

    /**
     * Needs only the API and the error handler; a new instance per call.
     */
    public static LinkPreviewRepository getUserRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new LinkPreviewRepository((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (ErrorHandler) appComponent.errorHandlerProvider.get());
    }

    /**
     * Wraps the API alone.
     */
    public static CoyoApiHolder getShareTargetRepository(ViewModelComponentImpl component) {
        return new CoyoApiHolder((CoyoApiInterface) component.appComponent.apiInterfaceProvider.get());
    }

    /**
     * Builds its own SubscriptionRepository, so no two ContentRepository instances share one.
     */
    public static ContentRepository getMediaRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new ContentRepository((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (ErrorHandler) appComponent.errorHandlerProvider.get(), (SessionPreferences) appComponent.sharedPrefsStorageProvider.get(),
                (NewsDao) appComponent.newsDaoProvider.get(), (CommentDao2) appComponent.commentDaoProvider.get(),
                component.createRealtimeDataSource(), (CoroutineContext) appComponent.networkDispatcherProvider.get(),
                (FeedCallbacks) appComponent.feedCallbacksProvider.get(), appComponent.createSettingsStore(),
                (CommunityMarker2) appComponent.binding97Provider.get());
    }

    /**
     * The only getter here on the onboarding API interface rather than the main API interface.
     */
    public static BackendVersionChecker getOnboardingRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new BackendVersionChecker((OnboardApiInterface) appComponent.onboardApiInterfaceProvider.get(),
                (SessionPreferences) appComponent.sharedPrefsStorageProvider.get());
    }

    /**
     * Delegates to subscriptionRepository(), which getSearchRepository also calls, so both build
     * the PageRepository identically.
     */
    public static PageRepository getSubscriptionRepository(ViewModelComponentImpl component) {
        return component.subscriptionRepository();
    }

    /**
     * Builds a new PageRepository and a new CommunityRepository inside the bundle, so the bundle
     * shares neither with what getSubscriptionRepository or getCommunityRepository return.
     */
    public static CommunityRepositoryBundle getSearchRepository(ViewModelComponentImpl component) {
        return new CommunityRepositoryBundle((CoyoApiInterface) component.appComponent.apiInterfaceProvider.get(),
                component.subscriptionRepository(), component.createCommunityRepository());
    }

    /**
     * The base URL resolver comes first and the API second; both are read from the app component
     * on each call.
     */
    public static ImageApiHolder getShareRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new ImageApiHolder((BaseUrlResolver) appComponent.baseUrlResolverProvider.get(),
                (CoyoApiInterface) appComponent.apiInterfaceProvider.get());
    }

    /**
     * The home screen's maintenance holder, on the API that tells the maintenance state; each view model gets its
     * own, as for the other unscoped bindings here.
     */
    public static maintenance.MaintenanceInteractor getHomeRepository(ViewModelComponentImpl component) {
        return new maintenance.MaintenanceInteractor((CoyoApiInterface) component.appComponent.apiInterfaceProvider.get());
    }

    /**
     * The channel screen's message time renderer (no dependencies).
     */
    public static app.time.TimeRenderer getMessageComposer(ViewModelComponentImpl component) {
        return new app.time.TimeRenderer();
    }

    /**
     * The contact details screen's user updates: the user API, and the avatar and cover uploads through the app's
     * uploader (FileRepository).
     */
    public static domain.UpdateUserInteractor getAccountRepository(ViewModelComponentImpl component) {
        // The API is fetched once and passed to both the interactor and its file upload
        // repository, so within one call both use the same object.
        CoyoApiInterface api = (CoyoApiInterface) component.appComponent.apiInterfaceProvider.get();
        return new domain.UpdateUserInteractor(api, new app.content.FileUploadRepository(api,
                (app.sync2.FileRepository) component.appComponent.uploadManagerProvider.get()));
    }

    /**
     * Both schedulers have the same type, so a swap would compile: the first argument comes from
     * schedulerProvider and the second from networkSchedulerProvider.
     */
    public static ContactListFactory getChannelCreator(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new ContactListFactory((ErrorHandler) appComponent.errorHandlerProvider.get(),
                (Scheduler) appComponent.schedulerProvider.get(),
                (Scheduler) appComponent.networkSchedulerProvider.get());
    }

    /**
     * Same two arguments as the bundle ScreenFactory passes to its router.
     */
    public static SharedPrefsRepositoryBundle getLanguageRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new SharedPrefsRepositoryBundle((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (SessionPreferences) appComponent.sharedPrefsStorageProvider.get());
    }

    /**
     * Adds the HTTP client from httpClientProvider to the resolver, dispatcher and API; argument
     * order differs from the other getters, with the API last.
     */
    public static FeaturedPostRepository getSessionRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new FeaturedPostRepository((BaseUrlResolver) appComponent.baseUrlResolverProvider.get(),
                (CoroutineContext) appComponent.networkDispatcherProvider.get(), (OkHttpClient) appComponent.httpClientProvider.get(),
                (CoyoApiInterface) appComponent.apiInterfaceProvider.get());
    }

    /**
     * Each TimelineService gets its own new SubscriptionRepository from createRealtimeDataSource;
     * argument order matches the one ScreenFactory builds.
     */
    public static TimelineService getEventRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new TimelineService((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (ErrorHandler) appComponent.errorHandlerProvider.get(), (SessionPreferences) appComponent.sharedPrefsStorageProvider.get(),
                (TimelineRepository) appComponent.timelineRepositoryProvider.get(), component.createRealtimeDataSource(),
                (FeedCallbacks) appComponent.feedCallbacksProvider.get(), appComponent.createSettingsStore());
    }

    /**
     * Besides the API and preferences it needs the app's Resources, from resourcesProvider.
     */
    public static ContactLabelTranslations getTemplateRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new ContactLabelTranslations((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (SessionPreferences) appComponent.sharedPrefsStorageProvider.get(), (Resources) appComponent.resourcesProvider.get());
    }

    /**
     * Takes a new CommentRepository from uploadDataSource, so it never shares one with a view
     * model that got its own from getUploadDataSource.
     */
    public static CommentCountRepository getWikiRepository(ViewModelComponentImpl component) {
        AppComponentImpl appComponent = component.appComponent;
        return new CommentCountRepository((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (CoyoMemoryDatabase) appComponent.memoryDatabaseProvider.get(),
                (SessionPreferences) appComponent.sharedPrefsStorageProvider.get(), component.uploadDataSource(),
                (CoroutineContext) appComponent.networkDispatcherProvider.get(), (ErrorHandler) appComponent.errorHandlerProvider.get());
    }

    /**
     * The imported CommentRepository is the one from ue; the second argument is a different type
     * with the same simple name, so its cast is written fully qualified.
     */
    public final CommentRepository uploadDataSource() {
        return new CommentRepository((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (app.contact.sync.CommentRepository) appComponent.commentRepositoryProvider.get(), (ErrorHandler) appComponent.errorHandlerProvider.get(),
                (SessionPreferences) appComponent.sharedPrefsStorageProvider.get(),
                (FeedCallbacks) appComponent.feedCallbacksProvider.get(), appComponent.createSettingsStore());
    }

    /**
     * Fetches seven dependencies from the app component and returns a new repository on each call;
     * getCommunityRepository and getSearchRepository both come through here.
     */
    public final CommunityRepository createCommunityRepository() {
        return new CommunityRepository((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (CommunityDao2) appComponent.communityDaoProvider.get(), (PageAppDao) appComponent.pageAppDaoProvider.get(),
                (SessionPreferences) appComponent.sharedPrefsStorageProvider.get(), (ErrorHandler) appComponent.errorHandlerProvider.get(),
                (CoroutineContext) appComponent.networkDispatcherProvider.get(), (FeedViewState) appComponent.feedViewStateProvider.get());
    }

    /**
     * Builds a new PageRepository on each call; getSubscriptionRepository and getSearchRepository
     * both come through here.
     */
    public final PageRepository subscriptionRepository() {
        return new PageRepository((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (SessionPreferences) appComponent.sharedPrefsStorageProvider.get(), (ErrorHandler) appComponent.errorHandlerProvider.get(),
                (PageDao) appComponent.pageDaoProvider.get(), (PageAppDao) appComponent.pageAppDaoProvider.get(),
                (CoroutineContext) appComponent.networkDispatcherProvider.get());
    }

    /**
     * Builds the SubscriptionRepository behind getRealtimeDataSource, getMediaRepository and
     * getEventRepository, a new instance each time on the in-memory database.
     */
    public final SubscriptionRepository createRealtimeDataSource() {
        return new SubscriptionRepository((CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (SessionPreferences) appComponent.sharedPrefsStorageProvider.get(),
                (CoyoMemoryDatabase) appComponent.memoryDatabaseProvider.get(), (ErrorHandler) appComponent.errorHandlerProvider.get());
    }

    /**
     * Hilt's view-model factory looks the view model up here by class: one switching provider
     * per class (the slots run alphabetically by class name, as ViewModelFactory's cases do);
     * ImageLoaderViewModel is the app component's binding 80. No view model is assisted.
     */
    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The expected size, 60, counts the 59 slots plus the ImageLoaderViewModel entry.
        // LazyClassKeyMap keeps the keys as class-name strings and matches a Class lookup against
        // its name, so building the map loads no view model class, and a key that does not match a
        // class name exactly finds no provider. buildOrThrow throws IllegalArgumentException if
        // two entries use the same name.
        return dagger.internal.LazyClassKeyMap.of(com.google.common.collect.ImmutableMap.<String, javax.inject.Provider<androidx.lifecycle.ViewModel>>builderWithExpectedSize(60)
                .put("com.quaranix.messenger.android.feature.home.menunavigations.about.AboutViewModel", providerSlot0)
                .put("com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel", providerSlot1)
                .put("com.quaranix.messenger.android.feature.apps.AllAppsViewModel", providerSlot2)
                .put("com.quaranix.messenger.android.feature.settings.password.BiometricBlockedViewModel", providerSlot3)
                .put("com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel", providerSlot4)
                .put("com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel", providerSlot5)
                .put("com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel", providerSlot6)
                .put("com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel", providerSlot7)
                .put("com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel", providerSlot8)
                .put("com.quaranix.messenger.android.feature.channel.ChannelViewModel", providerSlot9)
                .put("com.quaranix.messenger.android.feature.home.news.CommentsViewModel", providerSlot10)
                .put("com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel", providerSlot11)
                .put("com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel", providerSlot12)
                .put("com.quaranix.messenger.android.feature.communities.CommunityInfoViewModel", providerSlot13)
                .put("com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel", providerSlot14)
                .put("com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel", providerSlot15)
                .put("com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel", providerSlot16)
                .put("com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel", providerSlot17)
                .put("com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel", providerSlot18)
                .put("com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel", providerSlot19)
                .put("com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel", providerSlot20)
                .put("com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel", providerSlot21)
                .put("com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel", providerSlot22)
                .put("com.quaranix.messenger.android.feature.events.EventDetailViewModel", providerSlot23)
                .put("com.quaranix.messenger.android.feature.events.EventListViewModel", providerSlot24)
                .put("com.quaranix.messenger.android.feature.home.news.FeedsContainerViewModel", providerSlot25)
                .put("com.quaranix.messenger.android.feature.home.news.FeedsViewModel", providerSlot26)
                .put("com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel", providerSlot27)
                .put("com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel", providerSlot28)
                .put("com.quaranix.messenger.android.feature.home.HomeViewModel", providerSlot29)
                .put("com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel", providerSlot30)
                .put("com.quaranix.messenger.android.feature.ImageLoaderViewModel", appComponent.binding80Provider)
                .put("com.quaranix.messenger.android.feature.settings.LanguageViewModel", providerSlot31)
                .put("com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel", providerSlot32)
                .put("com.quaranix.messenger.android.feature.likes.LikesViewModel", providerSlot33)
                .put("com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel", providerSlot34)
                .put("com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel", providerSlot35)
                .put("com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel", providerSlot36)
                .put("com.quaranix.messenger.android.feature.home.news.NewsViewModel", providerSlot37)
                .put("com.quaranix.messenger.android.feature.apps.NonNativeAppsViewModel", providerSlot38)
                .put("com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel", providerSlot39)
                .put("com.quaranix.messenger.android.feature.onboard.OnboardingViewModel", providerSlot40)
                .put("com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailViewModel", providerSlot41)
                .put("com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel", providerSlot42)
                .put("com.quaranix.messenger.android.feature.photo.PhotoDetailsViewModel", providerSlot43)
                .put("com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel", providerSlot44)
                .put("com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemViewModel", providerSlot45)
                .put("com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel", providerSlot46)
                .put("com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel", providerSlot47)
                .put("com.quaranix.messenger.android.feature.search.SearchViewModel", providerSlot48)
                .put("com.quaranix.messenger.android.feature.settings.password.SecurityViewModel", providerSlot49)
                .put("com.quaranix.messenger.android.feature.settings.SettingsViewModel", providerSlot50)
                .put("com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel", providerSlot51)
                .put("com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel", providerSlot52)
                .put("com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel", providerSlot53)
                .put("com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel", providerSlot54)
                .put("com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel", providerSlot55)
                .put("com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginViewModel", providerSlot56)
                .put("com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel", providerSlot57)
                .put("com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel", providerSlot58)
                .buildOrThrow());
    }

    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // An empty immutable map: a lookup in it finds nothing, and any attempt to add to it
        // throws UnsupportedOperationException.
        return com.google.common.collect.ImmutableMap.of();
    }
}
