/*
 * Static provider methods that build the app's shared infrastructure: thread pools, the Rx
 * schedulers and coroutine dispatchers wrapped around them, layered OkHttp clients, Retrofit
 * services, the Moshi instance, the Room database and its DAOs, and the sync and repository
 * objects built on top of these. Apart from one constant, the class holds no state, so when each
 * instance is created depends only on which parameters each provider asks for. A client derived
 * with newBuilder, as in provideOnboardingHttpClient and provideNetworkHttpClient, keeps the
 * injected base client's interceptors ahead of its own. The OnboardApiInterface is used by both
 * the TokenRefresher and the CsrfInterceptor, and both of these feed the main network client.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import kotlin.collections.CollectionsKt;

import androidx.room.RoomDatabase;

import app.di.FormatUtils;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.weblogin.JavaScriptResponseScriptMessageAdapter;
import com.quaranix.messenger.android.feature.onboard.weblogin.JsData;
import com.quaranix.messenger.android.io.adapter.AttachmentStorageAdapter;
import com.quaranix.messenger.android.io.adapter.NotificationTypeAdapter;
import com.quaranix.messenger.android.io.adapter.PluginJsonAdapter;
import com.quaranix.messenger.android.io.adapter.SocialNetworkIdJsonAdapter;
import com.quaranix.messenger.android.io.adapter.SocketEventAdapter;
import com.quaranix.messenger.android.io.adapter.SocketItemTypeAdapter;
import com.quaranix.messenger.android.io.adapter.SocketRouteAdapter;
import com.quaranix.messenger.android.io.adapter.StringArrayListAdapter;
import com.quaranix.messenger.android.io.adapter.StringBooleanMapAdapter;
import com.quaranix.messenger.android.io.adapter.StringHashMapAdapter;
import com.quaranix.messenger.android.io.adapter.TargetArrayListAdapter;
import com.quaranix.messenger.android.io.adapter.TargetTypeEnumAdapter;
import com.quaranix.messenger.android.io.adapter.TeaserMediaTypeJsonAdapter;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.model.receive.BlogArticleWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.BookmarkingWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.ButtonWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.CalloutWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.CodeWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.DividerWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.DownloadsWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.ErrorResponse;
import com.quaranix.messenger.android.io.model.receive.HeadlineWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.IFrameWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.ImageWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.LatestBlogArticlesWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.LatestFilesWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.LatestWikiArticlesWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.MediaWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.PluginWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.PollWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.RTEWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.RecommendedBlogArticlesWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.SingleFileWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.TeaserWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.TextWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.UserProfileWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.VideoWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.WidgetResponse;
import com.quaranix.messenger.android.io.model.receive.WikiArticleWidgetResponse;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.HeadlineBlockResponse;
import com.quaranix.messenger.android.io.persistence.data.ImageBlockResponse;
import com.quaranix.messenger.android.io.persistence.data.LinkBlockResponse;
import com.quaranix.messenger.android.io.persistence.data.ListBlockResponse;
import com.quaranix.messenger.android.io.persistence.data.ParagraphBlockResponse;
import com.quaranix.messenger.android.io.persistence.data.StoryContentBlockResponse;
import com.quaranix.messenger.android.io.persistence.data.UnknownStoryContentBlockResponse;
import com.serjltt.moshi.adapters.Wrapped;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import app.community.FeedRepositoryListener;

import io.reactivex.Scheduler;

import kotlin.coroutines.CoroutineContext;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import retrofit2.Retrofit;

import app.sync2.ChannelSyncRepository;
import app.sync2.ContactSyncCoordinator;
import app.sync2.ContactSyncSource;
import app.sync2.ContactZipSync;
import app.sync2.MessageSyncer;
import app.sync2.TokenRefresher;

import app.content.AppLanguageResolver;

import app.actions2.FeatureFlags;

import app.cleanup.StorageCleaner;

import app.contact.sync.ChannelRepository;
import app.contact.sync.ContactSyncRepository;
import app.contact.sync.MessageStore;

import app.feed.FeedLoader;

import app.logging.LastRequestInterceptor;
import app.logging.LastRequestListener;

import app.zip.ZipUtils;

import syncmarker.SyncMarkerDaoFactory;

import app.error.ErrorHandler;

import messaging.AnalyticsTracker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.ranges.IntRange;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;


import io.reactivex.internal.schedulers.ExecutorScheduler;


import androidx.room.Room;



import app.http.HostRedirectInterceptor;
import app.http.AttachmentLogFilterInterceptor;
import app.http.CacheControlInterceptor;
import app.http.ClientHeadersInterceptor;
import app.http.CsrfInterceptor;
import app.http.DefaultPageInterceptor;
import app.http.ErrorResponseInterceptor;
import app.http.ErrorResponseInterceptor2;
import app.http.FailedRequestLogger;
import app.http.TokenRefreshInterceptor;
import app.http.TrafficTagInterceptor;

import app.database.converter.AddContactPermissionMigration;
import app.database.converter.AddOrientationToAttachmentMigration;
import app.database.converter.AttachmentTablesMigration;
import app.database.converter.AttachmentUploadMigration;
import app.database.converter.ChannelMutedMigration;
import app.database.converter.ContactCustomPropertiesMigration;
import app.database.converter.FileUploadSendOriginalMigration;
import app.database.converter.Migration20To21;
import app.database.converter.Migration21To22;
import app.database.converter.Migration22To23;
import app.database.converter.Migration23To24;
import app.database.converter.Migration24To25;
import app.database.converter.Migration25To26;
import app.database.converter.Migration26To27;
import app.database.converter.Migration27To28;
import app.database.converter.Migration28To29;
import app.database.converter.Migration29To30;
import app.database.converter.Migration30To31;
import app.database.converter.Migration31To32;
import app.database.converter.Migration32To33;
import app.database.converter.Migration33To34;
import app.database.converter.Migration34To35;
import app.database.converter.Migration35To36;
import app.database.converter.Migration36To37;
import app.database.converter.SessionPreferences;
import app.database.converter.UnreadMessageCountIndexMigration;

import app.persistence.dao.AbstractQueryDao;
import app.persistence.dao.ChannelDao2;
import app.persistence.dao.CommunityDao2;
import app.persistence.dao.FileDetailsDao;
import app.persistence.dao.PageAppDao;
import app.persistence.dao.PageDao;
import app.persistence.dao.PersistedEntityDao;
import app.persistence.dao.TimelineItemDao;
import app.persistence.dao.VideoPreviewDaoImpl;
import app.persistence.dao.WikiArticleWidgetDao;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly. Every
 * method takes a CoreModule, but only provideErrorResponseAdapter reads it, forwarding it to
 * FormatUtils.
 */
public abstract class AppModule {

    /**
     * The size limit of the response cache under "coyo_network". The first commit names only the
     * directory; this size stands in no file.
     */
    private static final long HTTP_CACHE_SIZE = 10L * 1024 * 1024;

    /**
     * Returns the DAO that the CoyoMemoryDatabase instance exposes. checkNotNullFromProvides
     * throws NullPointerException if that DAO is null, so a null never reaches an injection site.
     * The other database-backed providers below follow the same pattern.
     */
    public static TimelineItemDao provideMetadataDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
        TimelineItemDao dao = memoryDatabase.timelineItemDao();
        dagger.internal.Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Wraps the Crashlytics instance so that FailedRequestLogger can report through it once
     * provideHttpClient places it in the base client's interceptor chain.
     */
    public static FailedRequestLogger provideCrashLogInterceptor(CoreModule module, FirebaseCrashlytics crashProxy) {
        return new FailedRequestLogger(crashProxy);
    }

    /**
     * Adapts the injected Rx scheduler into a coroutine dispatcher. Coroutines launched in the
     * returned context run on that scheduler's workers, so their threading is whatever executor
     * backs the scheduler.
     */
    public static CoroutineContext provideIoDispatcher(CoreModule module, Scheduler scheduler) {
        CoroutineDispatcher dispatcher = RxSchedulerKt.asCoroutineDispatcher(scheduler);
        dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    /**
     * AndroidSchedulers.mainThread() posts work to the Android main looper. The explicit check
     * turns a missing scheduler into a NullPointerException with a fixed message when it is
     * injected, rather than a failure later on first use.
     */
    public static Scheduler provideMainThreadScheduler(CoreModule module) {
        Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }

    public static CacheControlInterceptor provideCacheInterceptor(CoreModule module, Context context) {
        return new CacheControlInterceptor();
    }

    /**
     * Derives the onboarding client from the injected one. newBuilder copies that client's
     * interceptors and settings and shares its connection pool and cache, and the three
     * interceptors below are appended after the copied ones. Unlike provideNetworkHttpClient, this
     * client adds neither TokenRefreshInterceptor nor CsrfInterceptor.
     */
    public static OkHttpClient provideOnboardingHttpClient(
            CoreModule module,
            OkHttpClient httpClient,
            ClientHeadersInterceptor defaultHeadersInterceptor,
            ErrorResponseInterceptor2 onBoardingInterceptor,
            ErrorResponseInterceptor badRequestInterceptor
    ) {
        OkHttpClient.Builder builder = httpClient.newBuilder();

        // Application interceptors see a request in the order they were added and its response in
        // reverse order. So headers are set here first, while on the way back
        // ErrorResponseInterceptor sees the response before ErrorResponseInterceptor2.
        builder.addInterceptor(defaultHeadersInterceptor);
        builder.addInterceptor(onBoardingInterceptor);
        builder.addInterceptor(badRequestInterceptor);
        return new OkHttpClient(builder);
    }

    /**
     * Built on the same SessionPreferences type that DefaultPageInterceptor,
     * HostRedirectInterceptor and several migrations receive in this module.
     */
    public static ErrorResponseInterceptor2 provideOnboardingInterceptor(CoreModule module,
            SessionPreferences sharedPrefsStorage) {
        return new ErrorResponseInterceptor2(sharedPrefsStorage);
    }

    /**
     * The onboarding service takes whichever OkHttpClient is injected here. The token refresher and
     * the CSRF interceptor both depend on this service.
     */
    public static OnboardApiInterface provideOnboardApi(
            CoreModule module,
            Moshi moshi,
            Scheduler apiScheduler,
            OkHttpClient httpClient
    ) {
        // Starts from the Retrofit builder that NetworkModule.createRetrofit returns for this
        // Moshi and scheduler, then attaches the given client. Retrofit.create returns a proxy
        // implementing the interface, and the cast only restores the static type.
        Retrofit.Builder builder = NetworkModule.createRetrofit(moshi, apiScheduler);
        // Fails fast with a clear message before the client is handed to Retrofit.
        Objects.requireNonNull(httpClient, "client == null");
        builder.client(httpClient);
        Object service = builder.build().create(OnboardApiInterface.class);
        OnboardApiInterface onboardApiInterface = (OnboardApiInterface) service;
        dagger.internal.Preconditions.checkNotNullFromProvides(onboardApiInterface);
        return onboardApiInterface;
    }

    /**
     * Same null-checked DAO lookup as provideMetadataDao, here for channelDao.
     */
    public static ChannelDao2 provideFeedDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
        ChannelDao2 dao = memoryDatabase.channelDao();
        dagger.internal.Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Null-checked lookup of persistedEntityDao on the same database instance.
     */
    public static PersistedEntityDao provideFileDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
        PersistedEntityDao dao = memoryDatabase.persistedEntityDao();
        dagger.internal.Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * With an unbounded LinkedBlockingQueue, a ThreadPoolExecutor grows past its core size only
     * when the queue rejects a task, and this queue never does. A 5/5 sizing therefore gives
     * exactly 5 threads, started on demand, and further tasks wait in FIFO order. The 30 s
     * keep-alive only applies to threads above the core count.
     */
    public static ThreadPoolExecutor provideSyncExecutor(CoreModule module) {
        return new ThreadPoolExecutor(
                5, 5, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue(), new ApiThreadFactory()
        );
    }

    public static DefaultPageInterceptor provideSetApiContextInterceptor(CoreModule module,
            SessionPreferences sharedPrefsStorage) {
        return new DefaultPageInterceptor(sharedPrefsStorage);
    }

    /**
     * Builds a SyncMarkerDaoFactory on the injected SharedPreferences. Both contact syncers below
     * take a SyncMarkerDaoFactory parameter.
     */
    public static SyncMarkerDaoFactory provideSharedPreferencesStorage(CoreModule module,
            SharedPreferences sharedPreferences) {
        return new SyncMarkerDaoFactory(sharedPreferences);
    }

    /**
     * Same scheduler-to-dispatcher conversion as provideIoDispatcher; only the injected scheduler
     * can make the result differ.
     */
    public static CoroutineContext provideSyncerDispatcher(CoreModule module, Scheduler scheduler) {
        CoroutineDispatcher dispatcher = RxSchedulerKt.asCoroutineDispatcher(scheduler);
        dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    /**
     * Core size 1, maximum 3, unbounded queue: the second and third threads are never started. At
     * most one task runs at a time, and tasks run in submission order, so ten queued tasks finish
     * one after another on a single thread.
     */
    public static ThreadPoolExecutor provideWorkerExecutor(CoreModule module) {
        return new ThreadPoolExecutor(
                1, 3, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue(), new DbThreadFactory()
        );
    }

    /**
     * Wraps any Executor as an RxJava Scheduler that adds no threads of its own. The false
     * argument requests non-interruptible workers, so disposing a subscription does not interrupt
     * a task that is already running on the executor.
     */
    public static ExecutorScheduler provideExecutorCoroutineDispatcher(CoreModule module, Executor executor) {
        ExecutorScheduler scheduler = new ExecutorScheduler(executor, false);
        return scheduler;
    }

    public static TrafficTagInterceptor provideThreadTagInterceptor(CoreModule module) {
        return new TrafficTagInterceptor();
    }

    /**
     * Main API client. Like the onboarding client, it extends the injected client with newBuilder,
     * so the base interceptors run first. On the way out, requests then pass headers, token
     * refresh, CSRF, cache control and error mapping, in that order.
     */
    public static OkHttpClient provideNetworkHttpClient(
            CoreModule module,
            OkHttpClient httpClient,
            ClientHeadersInterceptor defaultHeadersInterceptor,
            TokenRefreshInterceptor refreshTokenInterceptor,
            CsrfInterceptor sessionCookieInterceptor,
            CacheControlInterceptor networkCacheInterceptor,
            ErrorResponseInterceptor badRequestInterceptor
    ) {
        OkHttpClient.Builder builder = httpClient.newBuilder();

        builder.addInterceptor(defaultHeadersInterceptor);
        // Token refresh is placed before the CSRF and cache-control interceptors. It sees each
        // outgoing request before they do, and each response only after it has passed back through
        // them.
        builder.addInterceptor(refreshTokenInterceptor);
        builder.addInterceptor(sessionCookieInterceptor);
        builder.addInterceptor(networkCacheInterceptor);
        // Added last, so among the application interceptors it sits closest to the network and
        // sees each response first.
        builder.addInterceptor(badRequestInterceptor);
        return new OkHttpClient(builder);
    }

    /**
     * TokenRefresher calls through OnboardApiInterface, not CoyoApiInterface. Its refresh calls
     * therefore go out on whatever client the onboarding service was built with.
     */
    public static TokenRefresher provideTokenRefresher(
            CoreModule module,
            SessionPreferences sharedPrefsStorage,
            OnboardApiInterface onBoardingApiInterface
    ) {
        return new TokenRefresher(onBoardingApiInterface, sharedPrefsStorage);
    }

    public static void configureTokenRepository(CoreModule module, FeedLoader tokenRepositoryImpl) {
    }

    /**
     * Core size 2, maximum 3. As with the other pools here, the unbounded queue keeps the pool at
     * 2 threads, so a third concurrent task waits in the queue.
     */
    public static ThreadPoolExecutor provideNetworkExecutor(CoreModule module) {
        return new ThreadPoolExecutor(
                2, 3, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue(), new ApiThreadFactory()
        );
    }

    /**
     * Null-checked lookup of videoPreviewDao on the CoyoMemoryDatabase.
     */
    public static VideoPreviewDaoImpl provideMessageDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
        VideoPreviewDaoImpl dao = memoryDatabase.videoPreviewDao();
        dagger.internal.Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Null-checked lookup of wikiArticleWidgetDao on the CoyoMemoryDatabase.
     */
    public static WikiArticleWidgetDao provideRecentItemDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
        WikiArticleWidgetDao dao = memoryDatabase.wikiArticleWidgetDao();
        dagger.internal.Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Construction only. The repository gets the channel DAO wrapper, the main API, the coroutine
     * context its work runs in, and the session preferences.
     */
    public static ChannelSyncRepository provideChannelSyncer(
            CoreModule module,
            ChannelRepository channelDaoWrapper,
            CoyoApiInterface coyoApiInterface,
            CoroutineContext dispatcher,
            SessionPreferences sharedPrefsStorage
    ) {
        return new ChannelSyncRepository(
                channelDaoWrapper, coyoApiInterface, dispatcher, sharedPrefsStorage
        );
    }

    /**
     * The contacts syncer gets the same API and dispatcher types as the channel syncer, plus the
     * sync-marker factory and the contact repository.
     */
    public static ContactSyncSource provideContactsSyncer(
            CoreModule module,
            SyncMarkerDaoFactory syncMarkerDaoFactory,
            CoyoApiInterface coyoApiInterface,
            CoroutineContext dispatcher,
            ContactSyncRepository contactRepository
    ) {
        return new ContactSyncSource(
                syncMarkerDaoFactory, coyoApiInterface, dispatcher, contactRepository
        );
    }

    /**
     * At Level.NONE, HttpLoggingInterceptor forwards requests and responses without logging
     * anything. The level is set before AttachmentLogFilterInterceptor wraps the interceptor, so
     * changing it here changes what the wrapped logger prints.
     */
    public static AttachmentLogFilterInterceptor provideLoggingInterceptor(CoreModule module) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        HttpLoggingInterceptor.Level setLevel = HttpLoggingInterceptor.Level.NONE;
        loggingInterceptor.level(setLevel);
        return new AttachmentLogFilterInterceptor(loggingInterceptor);
    }

    /**
     * provideLastRequestListener below builds a listener of this type from Crashlytics. The
     * interceptor is registered as a network interceptor in provideHttpClient.
     */
    public static LastRequestInterceptor provideLastRequestInterceptor(CoreModule module,
            LastRequestListener lastRequestListener) {
        return new LastRequestInterceptor(lastRequestListener);
    }

    public static MessageSyncer provideMessagesSyncer(
            CoreModule module,
            MessageStore messageDaoWrapper,
            CoyoApiInterface coyoApiInterface,
            CoroutineContext dispatcher
    ) {
        // MessageSyncer gets the message store, the main API and the coroutine context to run in.
        return new MessageSyncer(messageDaoWrapper, coyoApiInterface, dispatcher);
    }

    /**
     * Gathers the channel, contacts, zipped-contacts and message syncers, the storage cleaner, the
     * error handler and the message store into a single coordinator. The coordinator is given
     * syncerDispatcher as its coroutine context.
     */
    public static ContactSyncCoordinator provideSyncManager(
            CoreModule module,
            CoroutineContext syncerDispatcher,
            ChannelSyncRepository channelSyncer,
            ContactSyncSource contactsSyncer,
            ContactZipSync zippedContactsSyncer,
            ErrorHandler errorHandler,
            SessionPreferences sharedPrefsStorage,
            MessageSyncer messagesSyncerFactory,
            MessageStore messageDaoWrapper,
            StorageCleaner storageCleanup
    ) {
        return new ContactSyncCoordinator(
                syncerDispatcher,
                channelSyncer,
                contactsSyncer,
                zippedContactsSyncer,
                errorHandler,
                sharedPrefsStorage,
                messagesSyncerFactory,
                messageDaoWrapper,
                storageCleanup
        );
    }

    public static Moshi provideMoshi(CoreModule module) {
        Moshi.Builder setMapper = new Moshi.Builder();
        setMapper.add(Wrapped.ADAPTER_FACTORY);
        setMapper.add(new TeaserMediaTypeJsonAdapter());
        setMapper.add(new SocialNetworkIdJsonAdapter());
        setMapper.add(new NotificationTypeAdapter());
        setMapper.add(new SocketEventAdapter());
        setMapper.add(new SocketRouteAdapter());
        setMapper.add(new SocketItemTypeAdapter());
        setMapper.add(new TargetTypeEnumAdapter());
        setMapper.add(new TargetArrayListAdapter());
        setMapper.add(new StringArrayListAdapter());
        setMapper.add(new StringHashMapAdapter());
        setMapper.add(new StringBooleanMapAdapter());
        // For JsData, JSON that does not match the expected shape decodes to null instead of
        // throwing, so a malformed payload yields no data rather than an exception.
        setMapper.add(com.serjltt.moshi.adapters.DefaultOnDataMismatchAdapter.newFactory(JsData.class, null));
        setMapper.add(new JavaScriptResponseScriptMessageAdapter());
        setMapper.add(new AttachmentStorageAdapter());

        // Widget polymorphism
        PolymorphicJsonAdapterFactory<WidgetResponse> widgetFactory = PolymorphicJsonAdapterFactory
                .of(WidgetResponse.class, "key")
                .withSubtype(LatestBlogArticlesWidgetResponse.class, "blog")
                .withSubtype(RecommendedBlogArticlesWidgetResponse.class, "suggestedblogarticles")
                .withSubtype(WikiArticleWidgetResponse.class, "wikiarticle")
                .withSubtype(BlogArticleWidgetResponse.class, "blogarticle")
                .withSubtype(LatestWikiArticlesWidgetResponse.class, "wiki")
                .withSubtype(LatestFilesWidgetResponse.class, "latestfiles")
                .withSubtype(DownloadsWidgetResponse.class, "downloads")
                .withSubtype(HeadlineWidgetResponse.class, "headline")
                .withSubtype(TeaserWidgetResponse.class, "teaser")
                .withSubtype(BookmarkingWidgetResponse.class, "bookmarking")
                .withSubtype(ImageWidgetResponse.class, "image")
                .withSubtype(VideoWidgetResponse.class, "video")
                .withSubtype(TextWidgetResponse.class, "text")
                .withSubtype(DividerWidgetResponse.class, "divider")
                .withSubtype(CalloutWidgetResponse.class, "callout")
                .withSubtype(ButtonWidgetResponse.class, "button")
                .withSubtype(UserProfileWidgetResponse.class, "userprofile")
                .withSubtype(SingleFileWidgetResponse.class, "singlefile")
                .withSubtype(MediaWidgetResponse.class, "media")
                .withSubtype(RTEWidgetResponse.class, "rte")
                .withSubtype(PluginWidgetResponse.class, "plugin")
                .withSubtype(CodeWidgetResponse.class, "code")
                .withSubtype(IFrameWidgetResponse.class, "iframe")
                .withSubtype(PollWidgetResponse.class, "poll");

        // The widget factory picks a subtype by exact match on the JSON "key" value.
        // {"key":"poll"} decodes as PollWidgetResponse, and "blog" and "blogarticle" are separate
        // labels mapping to different classes. Any label not registered above is decoded by
        // pluginAdapter instead of failing.
        PluginJsonAdapter pluginAdapter = new PluginJsonAdapter();
        // Only the factory returned by withFallbackJsonAdapter is registered; the one built
        // without a fallback is not added.
        setMapper.add(widgetFactory.withFallbackJsonAdapter(pluginAdapter));

        // Editor model polymorphism
        PolymorphicJsonAdapterFactory<StoryContentBlockResponse> factory = PolymorphicJsonAdapterFactory
                .of(StoryContentBlockResponse.class, "type")
                .withSubtype(ParagraphBlockResponse.class, "paragraph")
                .withSubtype(HeadlineBlockResponse.class, "header")
                .withSubtype(ImageBlockResponse.class, "image")
                .withSubtype(LinkBlockResponse.class, "linkTool")
                .withSubtype(ListBlockResponse.class, "list");

        // Story content blocks use "type" as their label key. withDefaultValue makes any type
        // other than the five listed decode to this single UnknownStoryContentBlockResponse object
        // rather than throwing.
        UnknownStoryContentBlockResponse in = new UnknownStoryContentBlockResponse("");
        PolymorphicJsonAdapterFactory<StoryContentBlockResponse> setDefault = factory.withDefaultValue(in);
        // Both polymorphic factories use the label "image", but they do not clash, because each
        // matches only its own base type: WidgetResponse or StoryContentBlockResponse.
        setMapper.add(setDefault);

        // Later adapter requests are served by this built instance, which caches the adapters it
        // creates.
        Moshi build = setMapper.build();

        return build;
    }

    public static AppLanguageResolver providePageRepository(
            CoreModule module,
            CoyoApiInterface apiInterface,
            PageDao pageDao,
            CommunityDao2 communityDao,
            ErrorHandler errorHandler,
            CoroutineContext coroutineCtx,
            PageAppDao appsDao
    ) {
        // Passes the API, the page, community and app DAOs, the error handler and the coroutine
        // context straight to the constructor, in the order that constructor takes them.
        AppLanguageResolver pageRepositoryImpl = new AppLanguageResolver(
                apiInterface, pageDao, communityDao, errorHandler, coroutineCtx, appsDao
        );

        return pageRepositoryImpl;
    }

    public static TokenRefreshInterceptor provideRefreshTokenInterceptor(
            CoreModule module,
            SessionPreferences sharedPrefsStorage,
            AnalyticsTracker coyoFirebaseDataService,
            TokenRefresher tokenRefresher,
            FirebaseCrashlytics crashProxy,
            ErrorHandler errorHandler
    ) {
        // The TokenRefresher passed here calls the onboarding service, as set up in
        // provideTokenRefresher. So the main client's interceptor chain depends on that service
        // being built first.
        return new TokenRefreshInterceptor(
                sharedPrefsStorage,
                coyoFirebaseDataService,
                tokenRefresher,
                crashProxy,
                errorHandler
        );
    }

    public static CsrfInterceptor provideSessionCookieInterceptor(
            CoreModule module,
            SessionPreferences sharedPrefsStorage,
            OnboardApiInterface onboardApiInterface,
            ErrorHandler viewModelErrorHandler
    ) {
        // Constructor wiring only. In provideNetworkHttpClient this interceptor sits after token
        // refresh and before cache control.
        return new CsrfInterceptor(
                sharedPrefsStorage,
                onboardApiInterface,
                viewModelErrorHandler
        );
    }

    /**
     * The zipped contact syncer writes under cacheDir and uses the injected OkHttpClient and Moshi
     * directly rather than going through the API service.
     */
    public static ContactZipSync provideZippedContactsSyncer(
            CoreModule module,
            String cacheDir,
            CoroutineContext dispatcher,
            OkHttpClient okHttpClient,
            Moshi moshi,
            ContactSyncRepository contactRepository,
            SessionPreferences sharedPrefsStorage,
            SyncMarkerDaoFactory syncMarkerDaoFactory,
            ZipUtils ioUtils,
            FeatureFlags featureManager,
            FeedRepositoryListener tokenRepository
    ) {
        // The syncer uses the OkHttpClient given here directly, so which client is injected
        // decides which interceptors its downloads pass through. cacheDir is a plain String path
        // taken from the graph.
        return new ContactZipSync(
                cacheDir,
                dispatcher,
                okHttpClient,
                moshi,
                contactRepository,
                sharedPrefsStorage,
                syncMarkerDaoFactory,
                ioUtils,
                featureManager,
                tokenRepository
        );
    }

    /**
     * The sizing matches the network executor: 2 threads in effect, since the unbounded queue
     * absorbs any excess. Its threads come from SyncerThreadFactory (lowest priority).
     */
    public static ThreadPoolExecutor provideBackgroundExecutor(CoreModule module) {
        return new ThreadPoolExecutor(
                2, 3, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue(), new SyncerThreadFactory()
        );
    }

    /**
     * Same wrapping as provideExecutorCoroutineDispatcher; the three ExecutorScheduler providers
     * differ only in the executor each receives.
     */
    public static ExecutorScheduler provideIoCoroutineDispatcher(CoreModule module, Executor executor) {
        ExecutorScheduler scheduler = new ExecutorScheduler(executor, false);
        return scheduler;
    }

    /**
     * Unlike the DAOs above, this one comes from the on-disk CoyoDatabase rather than from
     * CoyoMemoryDatabase.
     */
    public static AbstractQueryDao provideAttachmentDao(CoreModule module, CoyoDatabase database) {
        AbstractQueryDao dao = database.queryDao();
        dagger.internal.Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Receives a raw JsonAdapter; provideErrorResponseAdapter builds an adapter of that type for
     * ErrorResponse.
     */
    public static ErrorResponseInterceptor provideBadRequestInterceptor(CoreModule module, JsonAdapter adapter) {
        return new ErrorResponseInterceptor(adapter);
    }

    /**
     * Base client built from scratch. Any client derived from it with newBuilder keeps these
     * interceptors ahead of its own and shares this cache.
     */
    public static OkHttpClient provideHttpClient(
            CoreModule module,
            Context context,
            TrafficTagInterceptor threadTagInterceptor,
            HostRedirectInterceptor hostSelectionInterceptor,
            DefaultPageInterceptor setApiContextInterceptor,
            AttachmentLogFilterInterceptor coyoHttpLoggingInterceptor,
            FailedRequestLogger logErrorInterceptor,
            LastRequestInterceptor lastRequestInterceptor
    ) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run once per call in the order added, including for responses
        // served from the cache. So tagging, host selection and context setup happen before
        // logging and failure reporting see the request.
        builder.addInterceptor(threadTagInterceptor);
        builder.addInterceptor(hostSelectionInterceptor);
        builder.addInterceptor(setApiContextInterceptor);
        builder.addInterceptor(coyoHttpLoggingInterceptor);
        builder.addInterceptor(logErrorInterceptor);
        // A network interceptor runs only when a request actually goes to the network, after the
        // cache, so it is skipped for cache hits. It also sees each redirect or retry as a
        // separate request.
        builder.addNetworkInterceptor(lastRequestInterceptor);
        // The cache limit is 10 × 1024 × 1024 = 10,485,760 bytes, under the application cache
        // directory. OkHttp evicts least recently used entries once that size is passed, and
        // Android may clear that directory when storage runs low.
        builder.cache(new Cache(new File(context.getApplicationContext().getCacheDir(), "coyo_network"), HTTP_CACHE_SIZE));
        return new OkHttpClient(builder);
    }

    public static CoyoApiInterface provideCoyoApi(
            CoreModule module,
            Moshi moshi,
            Scheduler apiScheduler,
            OkHttpClient httpClient
    ) {
        Retrofit.Builder builder = NetworkModule.createRetrofit(moshi, apiScheduler);
        Objects.requireNonNull(httpClient, "client == null");
        builder.client(httpClient);
        // Same construction as provideOnboardApi, here for CoyoApiInterface. The client passed in
        // decides the interceptor chain; with the client from provideNetworkHttpClient, every API
        // call passes token refresh and CSRF handling.
        Object service = builder.build().create(CoyoApiInterface.class);
        CoyoApiInterface coyoApiInterface = (CoyoApiInterface) service;
        dagger.internal.Preconditions.checkNotNullFromProvides(coyoApiInterface);
        return coyoApiInterface;
    }

    /**
     * Third use of the scheduler-to-dispatcher conversion; it differs from the other two only in
     * the injected scheduler.
     */
    public static CoroutineContext provideDefaultDispatcher(CoreModule module, Scheduler scheduler) {
        CoroutineDispatcher dispatcher = RxSchedulerKt.asCoroutineDispatcher(scheduler);
        dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    /**
     * Same 5-thread fixed pool shape as provideSyncExecutor. Each call creates a new executor, so
     * tasks here do not queue behind tasks submitted to that one.
     */
    public static ThreadPoolExecutor provideCoyoExecutor(CoreModule module) {
        return new ThreadPoolExecutor(
                5, 5, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue(), new ApiThreadFactory()
        );
    }

    /**
     * Builds the on-disk Room database "coyo.db". The executors, fallbacks and migrations all have
     * to be set on the builder before build() is called.
     */
    public static CoyoDatabase provideCoyoDatabase(
            CoreModule module,
            Context appContext,
            Executor dbExecutor,
            Executor queriesExecutor,
            Executor transactionsExecutor,
            SessionPreferences sharedPrefsStorage
    ) {
        String databaseName = "coyo.db";
        RoomDatabase.Builder<CoyoDatabase> builder = Room.databaseBuilder(appContext, CoyoDatabase.class, databaseName);

        builder.setQueryExecutor(dbExecutor);

        // Schema versions 1 to 12 are not migrated
        int[] valuesArr = CollectionsKt.toIntArray(CollectionsKt.toList(new IntRange(1, 13)));
        // Kotlin's IntRange(1, 13) includes both ends, so the array holds 13 values, 1 through 13;
        // copyOf makes a same-length copy, which is then iterated.
        int[] startVersions = Arrays.copyOf(valuesArr, valuesArr.length);
        // Each start version is registered on its own. An upgrade from, say, version 7 with no
        // migration path deletes and recreates the database instead of throwing, while an upgrade
        // from a version above 13 that has no path still fails with IllegalStateException when the
        // database is opened.
        for (int value : startVersions) {
            builder.fallbackToDestructiveMigrationFrom(value);
        }

        // Migration is required. An upgrade from a version that no migration covers and that is
        // not in the span above has no fallback here.
        // (fallbackToDestructiveMigrationOnDowngrade below keeps migration required.)

        builder.fallbackToDestructiveMigrationOnDowngrade();

        // Room chains these migrations by start and end version to reach the version CoyoDatabase
        // declares, so every step on the path must be present. Starting from 25, for example, it
        // runs 25→26, then 26→27 and so on up to 38→39.
        builder.addMigrations(
                new ContactCustomPropertiesMigration(sharedPrefsStorage),
                new FileUploadSendOriginalMigration(15, 16),
                new ChannelMutedMigration(sharedPrefsStorage),
                new AttachmentTablesMigration(sharedPrefsStorage),
                new AttachmentUploadMigration(sharedPrefsStorage),
                new UnreadMessageCountIndexMigration(19, 20),
                new Migration20To21(sharedPrefsStorage),
                new Migration21To22(21, 22),
                new Migration22To23(sharedPrefsStorage),
                new Migration23To24(23, 24),
                new Migration24To25(24, 25),
                new Migration25To26(25, 26),
                new Migration26To27(26, 27),
                new Migration27To28(27, 28),
                new Migration28To29(28, 29),
                new Migration29To30(29, 30),
                new Migration30To31(30, 31),
                new Migration31To32(31, 32),
                new Migration32To33(32, 33),
                new Migration33To34(33, 34),
                new Migration34To35(34, 35),
                new Migration35To36(35, 36),
                new Migration36To37(36, 37),
                new AddOrientationToAttachmentMigration(37, 38),
                new AddContactPermissionMigration(38, 39)
        );

        // Room runs its asynchronous queries on the query executor and its suspend transactions on
        // the transaction executor. Blocking DAO calls stay on the calling thread.
        builder.setQueryExecutor(queriesExecutor);
        builder.setTransactionExecutor(transactionsExecutor);
        return (CoyoDatabase) builder.build();
    }

    /**
     * Third ExecutorScheduler wrapper; the scheduler reuses the executor's threads and adds none.
     */
    public static ExecutorScheduler provideUiDispatcher(CoreModule module, Executor executor) {
        ExecutorScheduler scheduler = new ExecutorScheduler(executor, false);
        return scheduler;
    }

    public static ClientHeadersInterceptor provideDefaultHeadersInterceptor(CoreModule module,
            JsonAdapter jsonAdapter, Resources resources) {
        // The header value is read from string resources once, when the interceptor is
        // constructed, so later configuration changes do not reach this interceptor instance.
        String clientTypeHeaderValue = resources.getString(R.string.x_client_type_header);
        return new ClientHeadersInterceptor(jsonAdapter, clientTypeHeaderValue);
    }

    /**
     * Null-checked lookup of fileDetailsDao on the CoyoMemoryDatabase.
     */
    public static FileDetailsDao provideSyncMarkerDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
        FileDetailsDao dao = memoryDatabase.fileDetailsDao();
        dagger.internal.Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static HostRedirectInterceptor provideSessionRepository(
            CoreModule module,
            SessionPreferences sharedPrefsStorage
    ) {
        return new HostRedirectInterceptor(sharedPrefsStorage);
    }

    public static JsonAdapter provideErrorResponseAdapter(CoreModule module, Moshi moshi) {
        // Delegates to FormatUtils.adapterFor with the module, the Moshi instance and the
        // ErrorResponse class; the two string arguments are passed through unchanged.
        return FormatUtils.adapterFor(module, moshi, "moshi", ErrorResponse.class, "adapter(...)");
    }

    public static LastRequestListener provideLastRequestListener(CoreModule module, FirebaseCrashlytics crashProxy) {
        // Gives the last-request listener the Crashlytics instance, the same type that
        // FailedRequestLogger receives in provideCrashLogInterceptor.
        return new LastRequestListener(crashProxy);
    }
}
