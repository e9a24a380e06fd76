package app.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;
import android.webkit.CookieManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.squareup.moshi.Types;
import dagger.internal.Preconditions;
import com.quaranix.messenger.android.CoyoApplication;
import com.quaranix.messenger.android.feature.ImageLoaderViewModel;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.model.receive.FirebasePayload;
import com.quaranix.messenger.android.io.model.receive.SectionResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketBaseResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelLeaveResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelUpdatedResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketMessageCreatedResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketNotificationResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketPreviewStatusResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.mpmetrics.MPConfig;
import app.logging.Logger;
import app.channel.ChannelCoroutineScope;
import app.channel.NotificationCanceller;
import app.channel.PrefetchingSource;
import app.cleanup.StorageCleaner;
import app.community.FeedDataSource;
import app.community.FeedRepositoryListener;
import app.community.FeedViewState;
import app.community.FeedCallbacks;
import app.community.LikeManager;
import app.community.NotificationRepository;
import app.community.StringResolver;
import app.contact.sync.CommentRepository;
import app.contact.sync.MessageStore;
import app.contact.sync.TimelineRepository;
import app.contact.sync.UploadRepository;
import app.content.AdvocacyRepository;
import app.content.ChatRepository;
import app.content.MediaPreparer;
import app.content.BookmarkService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.database.converter.SessionPreferences;
import app.date.BaseDateDayRenderer;
import app.di2.AppModule;
import app.di2.CoreModule;
import app.logging.LastRequestListener;
import app.error.ErrorHandler;
import feature.image.ImageLoader;
import app.actions2.FeatureFlags;
import app.feed.FeedSource;
import app.feed.FeedLoader;
import app.feed.WidgetRepository;
import app.glide.AppRequestManager;
import app.http.AttachmentLogFilterInterceptor;
import app.http.CacheControlInterceptor;
import app.http.ClientHeadersInterceptor;
import app.http.CsrfInterceptor;
import app.http.DefaultPageInterceptor;
import app.http.ErrorResponseInterceptor;
import app.http.ErrorResponseInterceptor2;
import app.http.FailedRequestLogger;
import app.http.HostRedirectInterceptor;
import app.http.TokenRefreshInterceptor;
import app.http.TrafficTagInterceptor;
import app.image.ActiveChannel;
import app.image.BaseUrlResolver;
import app.image.ColorParser;
import app.render.UserRoleRenderer;
import app.image.IdGenerator;
import app.image.ImageCompressor;
import app.image.LazyDispatchers;
import app.image.Placeholder;
import app.image.PreviewUrlBuilder;
import app.feedback.cards.ReminderScheduler;
import app.image.UriSizeReader;
import app.image.TextHolder;
import dagger.internal.Provider;
import app.logging.LastRequestInterceptor;
import app.markdown.SpanPlugin;
import app.markdown.MarkdownPluginModule;
import app.markdown.AppModuleProvider;
import app.markdown.MarkdownPlugin;
import app.markdown.MarkdownSpanHandler;
import app.messaging.BaseMessageRenderer;
import messaging.AnalyticsTracker;
import messaging.NotificationFactory;
import app.navigation.WebLoginJsBridge;
import app.navigation.WebLoginEvent;
import app.persistence.dao.AbstractEntityDao;
import app.persistence.dao.ChannelDao2;
import app.persistence.dao.CommentDao2;
import app.persistence.dao.CommunityDao2;
import app.persistence.dao.ContactDao;
import app.persistence.dao.FileDetailsDao;
import app.persistence.dao.MessageSyncMarkerDao;
import app.persistence.dao.NewsDao;
import app.persistence.dao.NewsRecordDao;
import app.persistence.dao.NewsSourceDao;
import app.persistence.dao.PageAppDao;
import app.persistence.dao.PageDao;
import app.persistence.dao.PersistedEntityDao;
import app.persistence.dao.PollAnswerDao;
import app.persistence.dao.TimelineDao;
import app.persistence.dao.TimelineItemDao;
import app.persistence.dao.VideoPreviewDaoImpl;
import app.persistence.dao.WikiArticleWidgetDao;
import channel.SharedPreferencesHolder;
import app.settings.ContentLanguageHolder;
import timber.log.Timber;
import session.SessionApiHolder;
import app.sync2.AttachmentUploadManager;
import app.sync2.SyncScope;
import app.sync2.ChannelSyncRepository;
import app.sync2.ContactSyncCoordinator;
import app.sync2.ContactSyncSource;
import app.sync2.ContactZipSync;
import app.sync2.ContextHolder;
import app.sync2.MessageSyncer;
import app.sync2.MimeTypeResolver;
import app.sync2.PreviewStatusRepository;
import app.sync2.SubscriptionManager;
import app.sync2.SyncLauncher;
import app.sync2.TokenGenerator;
import app.sync2.TokenRefresher;
import app.sync2.UploadFileManager;
import app.sync2.FileRepository;
import syncmarker.SyncMarkerDaoFactory;
import app.tabs.ChannelTabs;
import app.ui.actions.ChatBoxHost;
import app.web.FileDownloadListener;
import app.web.FileUrlMatcher;
import app.web.JsBridge;
import app.zip.ZipUtils;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import io.noties.markwon.SoftBreakAddsNewLinePlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.editor.MarkwonEditor;
import io.noties.markwon.core.MarkwonTheme;
import androidx.room.RoomDatabase;

import io.reactivex.Scheduler;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.rx2.RxSchedulerKt;

/**
 * Supplier that picks one factory branch by its integer id. Every provider of the component shares
 * this class and differs only in the id. Because an id maps to one switch case, two ids must never
 * share a case and ids must stay dense within each hundred. An id outside 0-169 fails in get()
 * with an AssertionError carrying the id.
 */
public final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl component;
    public final int id;

    /**
     * The component is held, not copied, so each get() reads that component's current providers.
     * Nothing is resolved here; the work happens on every get().
     */
    public SwitchingProvider(AppComponentImpl appComponentImpl, int i) {
        this.component = appComponentImpl;
        this.id = i;
    }

    @Override
    public T get() {
        // ids 0-99 are served by provide(), ids 100-199 by initialize1()
        int i = this.id / 100;
        if (i != 0) {
            if (i == 1) {
                return (T) initialize1();
            }
            // Any block other than 0 or 1, for example id 250 giving 2, has no switch behind it.
            // So adding id 200 or above needs a new block method here as well.
            throw new AssertionError(this.id);
        }
        return (T) provide();
    }

    /**
     * Builds the object for ids 0-99. Each call creates or fetches anew. Caching, if any, comes
     * from the component wrapping this supplier, not from this method.
     */
    public T provide() {
        switch (this.id) {
            case 0:
                return (T) app.markdown.AppModule.provideTreeLogger(this.component.parentComponent, (Timber.Tree) this.component.binding1Provider.get());
            case 1:
                return (T) app.markdown.AppModule.provideCrashLogger(this.component.parentComponent, (FirebaseCrashlytics) this.component.crashProxyProvider.get());
            // Ids 1 and 2 chain: server info needs the crash proxy, and id 0 needs server info. So
            // the crash proxy resolves first, even though it has the highest id of the three.
            case 2:
                return (T) app.markdown.AppModule.provideCrashlytics(this.component.parentComponent);
            case 3:
                return (T) app.markdown.AppModule.provideServiceScheduler(this.component.markdownModule, (WebSocketServiceConnection) this.component.serviceStarterProvider.get(), (Scheduler) this.component.schedulerProvider.get(), (ActiveChannel) this.component.activeChannelProvider.get(), (ContactSyncCoordinator) this.component.contactSyncCoordinatorProvider.get(), (FileRepository) this.component.uploadManagerProvider.get(), (SessionPreferences) this.component.sharedPrefsStorageProvider.get(), AppComponentImpl.newTimeTrackingSync(this.component), (IdGenerator) this.component.idGeneratorProvider.get());
            case 4:
                AppModuleProvider markdownModule = this.component.markdownModule;
                AppComponentImpl appComponentImpl = this.component;
                Context context = appComponentImpl.applicationContextHolder.context;
                // The application context is checked before it reaches the provider method. The
                // same check is repeated in every case below that reads applicationContextHolder.
                Preconditions.checkNotNullFromProvides(context);
                return (T) app.markdown.AppModule.provideServiceStarter(markdownModule, context, (SessionPreferences) this.component.sharedPrefsStorageProvider.get());
            case 5:
                return (T) app.markdown.AppModule.provideSharedPrefsStorage(this.component.markdownModule, (SharedPreferences) this.component.sharedPreferencesProvider.get(), (Resources) this.component.resourcesProvider.get(), (Moshi) this.component.moshiProvider.get());
            case 6:
                AppModuleProvider markdownModule2 = this.component.markdownModule;
                AppComponentImpl appComponentImpl2 = this.component;
                Context context2 = appComponentImpl2.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context2);
                return (T) app.markdown.AppModule.provideSharedPreferences(markdownModule2, context2);
            case 7:
                AppModuleProvider markdownModule3 = this.component.markdownModule;
                AppComponentImpl appComponentImpl3 = this.component;
                Context context3 = appComponentImpl3.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context3);
                return (T) app.markdown.AppModule.provideResources(markdownModule3, context3);
            case 8:
                return (T) AppModule.provideMoshi(this.component.appModule);
            case 9:
                return (T) AppModule.provideMainThreadScheduler(this.component.dataModule);
            case 10:
                return (T) app.markdown.AppModule.provideChannel(this.component.markdownModule);
            case 11:
                // The coordinator pulls nine dependencies. Resolving it starts the sync
                // dispatcher, the channel repository, the database, and the HTTP stack, so its
                // first get() can be costly.
                return (T) AppModule.provideSyncManager(this.component.syncModule, (CoroutineContext) this.component.syncDispatcherProvider.get(), (ChannelSyncRepository) this.component.createRefreshService.get(), (ContactSyncSource) this.component.createProfileService.get(), (ContactZipSync) this.component.binding48Provider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (SessionPreferences) this.component.sharedPrefsStorageProvider.get(), (MessageSyncer) this.component.createPaginationService.get(), this.component.createNotificationStore(), (StorageCleaner) this.component.binding53Provider.get());
            case 12:
                // Sync work runs on a dispatcher derived from a scheduler over a dedicated
                // executor (ids 12 to 13 to 14). Swapping the executor changes every coroutine
                // that uses the sync dispatcher.
                return (T) AppModule.provideSyncerDispatcher(this.component.dataModule, (Scheduler) this.component.binding13Provider.get());
            case 13:
                return (T) AppModule.provideExecutorCoroutineDispatcher(this.component.dataModule, (Executor) this.component.binding14Provider.get());
            case 14:
                return (T) AppModule.provideSyncExecutor(this.component.dataModule);
            case 15:
                return (T) AppModule.provideChannelSyncer(this.component.syncModule, this.component.createFileCache(), (CoyoApiInterface) this.component.apiInterfaceProvider.get(), (CoroutineContext) this.component.syncDispatcherProvider.get(), (SessionPreferences) this.component.sharedPrefsStorageProvider.get());
            case 16:
                CoreModule appModuleInstance = this.component.databaseModule;
                AppComponentImpl appComponentImpl4 = this.component;
                Context context4 = appComponentImpl4.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context4);
                // The database gets three separate executors: db, query and transaction. Shared
                // preferences are resolved before the database opens.
                return (T) AppModule.provideCoyoDatabase(appModuleInstance, context4, (Executor) this.component.dbExecutorProvider.get(), (Executor) this.component.binding18Provider.get(), (Executor) this.component.binding19Provider.get(), (SessionPreferences) this.component.sharedPrefsStorageProvider.get());
            case 17:
                return (T) AppModule.provideCoyoExecutor(this.component.dataModule);
            case 18:
                return (T) AppModule.provideWorkerExecutor(this.component.dataModule);
            case 19:
                return (T) AppModule.provideBackgroundExecutor(this.component.dataModule);
            case 20:
                return (T) AppModule.provideSharedPreferencesStorage(this.component.databaseModule, (SharedPreferences) this.component.sharedPreferencesProvider.get());
            case 21:
                return (T) app.markdown.AppModule.provideTimeTracker(this.component.markdownModule);
            case 22:
                CoreModule apiClientModule = this.component.appModule;
                Moshi apiMoshi = (Moshi) this.component.moshiProvider.get();
                OkHttpClient apiHttpClient = (OkHttpClient) this.component.httpClientProvider.get();
                // The API interface uses the fully intercepted client (id 23), not the base client
                // (id 24). Calls through it therefore carry headers, token refresh, CSRF, cache
                // and error handling.
                return (T) AppModule.provideCoyoApi(apiClientModule, apiMoshi, (Scheduler) this.component.networkSchedulerProvider.get(), apiHttpClient);
            case 23:
                // Interceptors are handed over in this order. The provider method decides the
                // order in which they are added, so reordering the arguments here does not reorder
                // the chain.
                return (T) AppModule.provideNetworkHttpClient(this.component.appModule, (OkHttpClient) this.component.baseHttpClientProvider.get(), (ClientHeadersInterceptor) this.component.defaultHeadersInterceptorProvider.get(), (TokenRefreshInterceptor) this.component.createUserService.get(), (CsrfInterceptor) this.component.csrfInterceptorProvider.get(), (CacheControlInterceptor) this.component.createTranslationsStore.get(), (ErrorResponseInterceptor) this.component.errorResponseInterceptorProvider.get());
            case 24:
                CoreModule appModuleInstance2 = this.component.appModule;
                AppComponentImpl appComponentImpl5 = this.component;
                Context context5 = appComponentImpl5.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context5);
                return (T) AppModule.provideHttpClient(appModuleInstance2, context5, (TrafficTagInterceptor) this.component.binding25Provider.get(), (HostRedirectInterceptor) this.component.binding26Provider.get(), (DefaultPageInterceptor) this.component.binding27Provider.get(), (AttachmentLogFilterInterceptor) this.component.binding28Provider.get(), (FailedRequestLogger) this.component.binding29Provider.get(), (LastRequestInterceptor) this.component.binding30Provider.get());
            case 25:
                return (T) AppModule.provideThreadTagInterceptor(this.component.appModule);
            case 26:
                return (T) AppModule.provideSessionRepository(this.component.appModule, (SessionPreferences) this.component.sharedPrefsStorageProvider.get());
            case 27:
                return (T) AppModule.provideSetApiContextInterceptor(this.component.appModule, (SessionPreferences) this.component.sharedPrefsStorageProvider.get());
            case 28:
                return (T) AppModule.provideLoggingInterceptor(this.component.appModule);
            case 29:
                return (T) AppModule.provideCrashLogInterceptor(this.component.appModule, (FirebaseCrashlytics) this.component.crashProxyProvider.get());
            case 30:
                return (T) AppModule.provideLastRequestInterceptor(this.component.appModule, (LastRequestListener) this.component.binding31Provider.get());
            case 31:
                return (T) AppModule.provideLastRequestListener(this.component.appModule, (FirebaseCrashlytics) this.component.crashProxyProvider.get());
            case 32:
                return (T) AppModule.provideDefaultHeadersInterceptor(this.component.appModule, (JsonAdapter) this.component.errorResponseAdapterProvider.get(), (Resources) this.component.resourcesProvider.get());
            case 33:
                return (T) AppModule.provideErrorResponseAdapter(this.component.appModule, (Moshi) this.component.moshiProvider.get());
            case 34:
                // Token refresh depends on the refresher (id 37). The refresher goes through the
                // onboard API, whose client (id 41) leaves out the token refresh interceptor. This
                // keeps the refresh request from passing through the interceptor that triggers it.
                return (T) AppModule.provideRefreshTokenInterceptor(this.component.appModule, (SessionPreferences) this.component.sharedPrefsStorageProvider.get(), (AnalyticsTracker) this.component.analyticsTrackerProvider.get(), (TokenRefresher) this.component.createRequestLoader.get(), (FirebaseCrashlytics) this.component.crashProxyProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get());
            case 35:
                return (T) app.markdown.AppModule.provideFailoverFalldownRepository(this.component.markdownModule, (FirebaseAnalytics) this.component.binding36Provider.get(), (FirebaseCrashlytics) this.component.crashProxyProvider.get());
            case 36:
                AppModuleProvider markdownModule4 = this.component.markdownModule;
                AppComponentImpl appComponentImpl6 = this.component;
                Context context6 = appComponentImpl6.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context6);
                return (T) app.markdown.AppModule.provideFirebaseAnalytics(markdownModule4, context6);
            case 37:
                return (T) AppModule.provideTokenRefresher(this.component.appModule, (SessionPreferences) this.component.sharedPrefsStorageProvider.get(), (OnboardApiInterface) this.component.onboardApiInterfaceProvider.get());
            case 38:
                return (T) AppModule.provideOnboardApi(this.component.appModule, (Moshi) this.component.moshiProvider.get(), (Scheduler) this.component.networkSchedulerProvider.get(), (OkHttpClient) this.component.createImageLoader.get());
            case 39:
                return (T) AppModule.provideIoCoroutineDispatcher(this.component.dataModule, (Executor) this.component.createSyncService.get());
            case 40:
                return (T) AppModule.provideNetworkExecutor(this.component.dataModule);
            case 41:
                // The onboard client shares the base client and header interceptor with the API
                // client. It adds its own extra error interceptor (id 42) and omits token refresh,
                // CSRF and cache control.
                return (T) AppModule.provideOnboardingHttpClient(this.component.appModule, (OkHttpClient) this.component.baseHttpClientProvider.get(), (ClientHeadersInterceptor) this.component.defaultHeadersInterceptorProvider.get(), (ErrorResponseInterceptor2) this.component.createBackgroundService.get(), (ErrorResponseInterceptor) this.component.errorResponseInterceptorProvider.get());
            case 42:
                return (T) AppModule.provideOnboardingInterceptor(this.component.appModule, (SessionPreferences) this.component.sharedPrefsStorageProvider.get());
            case 43:
                return (T) AppModule.provideBadRequestInterceptor(this.component.appModule, (JsonAdapter) this.component.errorResponseAdapterProvider.get());
            case 44:
                AppModuleProvider markdownModule5 = this.component.markdownModule;
                AppComponentImpl appComponentImpl7 = this.component;
                Context context7 = appComponentImpl7.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context7);
                return (T) app.markdown.AppModule.provideFileRepository(markdownModule5, context7);
            case 45:
                return (T) AppModule.provideSessionCookieInterceptor(this.component.appModule, (SessionPreferences) this.component.sharedPrefsStorageProvider.get(), (OnboardApiInterface) this.component.onboardApiInterfaceProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get());
            case 46:
                CoreModule appModuleInstance3 = this.component.appModule;
                AppComponentImpl appComponentImpl8 = this.component;
                Context context8 = appComponentImpl8.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context8);
                return (T) AppModule.provideCacheInterceptor(appModuleInstance3, context8);
            case 47:
                return (T) AppModule.provideContactsSyncer(this.component.syncModule, (SyncMarkerDaoFactory) this.component.syncMarkerDaoFactoryProvider.get(), (CoyoApiInterface) this.component.apiInterfaceProvider.get(), (CoroutineContext) this.component.syncDispatcherProvider.get(), AppComponentImpl.createContactSyncRepository(this.component));
            case 48:
                return (T) AppModule.provideZippedContactsSyncer(this.component.syncModule, (String) this.component.createLocaleService.get(), (CoroutineContext) this.component.syncDispatcherProvider.get(), (OkHttpClient) this.component.httpClientProvider.get(), (Moshi) this.component.moshiProvider.get(), AppComponentImpl.createContactSyncRepository(this.component), (SessionPreferences) this.component.sharedPrefsStorageProvider.get(), (SyncMarkerDaoFactory) this.component.syncMarkerDaoFactoryProvider.get(), (ZipUtils) this.component.zipUtilsProvider.get(), this.component.createSettingsStore(), (FeedRepositoryListener) this.component.appStateProvider.get());
            case 49:
                AppModuleProvider markdownModule6 = this.component.markdownModule;
                AppComponentImpl appComponentImpl9 = this.component;
                Context context9 = appComponentImpl9.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context9);
                return (T) app.markdown.AppModule.provideCachePath(markdownModule6, context9);
            case 50:
                return (T) app.markdown.AppModule.provideExternalImageToFileUtil(this.component.markdownModule);
            case 51:
                CoreModule feedSourceModule = this.component.apiModule;
                FeedLoader feedSource = AppComponentImpl.newFeedLoader(this.component);
                // The binding call gets the same instance that is returned. Any setup it performs
                // applies to this very object.
                AppModule.configureTokenRepository(feedSourceModule, feedSource);
                return (T) feedSource;
            case 52:
                return (T) AppModule.provideMessagesSyncer(this.component.syncModule, this.component.createNotificationStore(), (CoyoApiInterface) this.component.apiInterfaceProvider.get(), (CoroutineContext) this.component.syncDispatcherProvider.get());
            case 53:
                AppModuleProvider markdownModule7 = this.component.markdownModule;
                AppComponentImpl appComponentImpl10 = this.component;
                Context context10 = appComponentImpl10.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context10);
                return (T) app.markdown.AppModule.provideUploadRepository(markdownModule7, context10, (ZipUtils) this.component.zipUtilsProvider.get(), (SessionPreferences) this.component.sharedPrefsStorageProvider.get(), (CoyoDatabase) this.component.databaseProvider.get(), (CoroutineContext) this.component.binding54Provider.get());
            case 54:
                return (T) AppModule.provideIoDispatcher(this.component.dataModule, (Scheduler) this.component.threadSchedulerProvider.get());
            case 55:
                return (T) AppModule.provideUiDispatcher(this.component.dataModule, (Executor) this.component.dbExecutorProvider.get());
            case 56:
                // The upload manager is built directly rather than through a module method. The
                // upload repository is created fresh by the component on each call.
                return (T) new FileRepository((CoroutineContext) this.component.syncDispatcherProvider.get(), (Scheduler) this.component.threadSchedulerProvider.get(), (MediaPreparer) this.component.binding57Provider.get(), AppComponentImpl.createUploadRepository(this.component), (ErrorHandler) this.component.errorHandlerProvider.get(), (MimeTypeResolver) this.component.mimeTypeGuesserProvider.get(), (UploadFileManager) this.component.binding60Provider.get(), (ContactDao) this.component.contactDaoProvider.get());
            case 57:
                return (T) new MediaPreparer((CoyoApiInterface) this.component.apiInterfaceProvider.get(), (ImageCompressor) this.component.binding58Provider.get());
            case 58:
                AppModuleProvider markdownModule8 = this.component.markdownModule;
                AppComponentImpl appComponentImpl11 = this.component;
                Context context11 = appComponentImpl11.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context11);
                return (T) app.markdown.AppModule.provideImageConfig(markdownModule8, context11);
            case 59:
                // getClass() only forces a null check on the module. The module takes no part in
                // building the resolver.
                this.component.markdownModule.getClass();
                return (T) new MimeTypeResolver();
            case 60:
                AppModuleProvider markdownModule9 = this.component.markdownModule;
                AppComponentImpl appComponentImpl12 = this.component;
                Context context12 = appComponentImpl12.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context12);
                IdGenerator idGenerator = (IdGenerator) this.component.idGeneratorProvider.get();
                MimeTypeResolver mimeTypeResolver = (MimeTypeResolver) this.component.mimeTypeGuesserProvider.get();
                markdownModule9.getClass();
                // The names in these checks are the provider's parameter names, so a null failure
                // reports "uniqueable" or "mimeTypeGuesser", not the local variable names.
                Intrinsics.checkNotNullParameter(context12, "context");
                Intrinsics.checkNotNullParameter(idGenerator, "uniqueable");
                Intrinsics.checkNotNullParameter(mimeTypeResolver, "mimeTypeGuesser");
                ContentResolver contentResolver = context12.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                // The global application instance must be set before this runs, otherwise an
                // uninitialized-property exception is thrown. Resolving this provider too early at
                // startup fails here.
                CoyoApplication application = CoyoApplication.instance;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                }
                return (T) new UploadFileManager(contentResolver, application, idGenerator, mimeTypeResolver);
            case 61:
                CoreModule appModuleInstance4 = this.component.databaseModule;
                CoyoDatabase database = (CoyoDatabase) this.component.databaseProvider.get();
                appModuleInstance4.getClass();
                Intrinsics.checkNotNullParameter(database, "database");
                // DAOs come from the persistent database. Cases 82 and 91-99 take theirs from the
                // in-memory database, and the two must not be mixed.
                ContactDao contactDao = database.contactDao();
                Preconditions.checkNotNullFromProvides(contactDao);
                return (T) contactDao;
            case 62:
                CoreModule appModuleInstance5 = this.component.databaseModule;
                CoyoDatabase database2 = (CoyoDatabase) this.component.databaseProvider.get();
                appModuleInstance5.getClass();
                Intrinsics.checkNotNullParameter(database2, "database");
                NewsRecordDao newsRecordDao = database2.newsRecordDao();
                Preconditions.checkNotNullFromProvides(newsRecordDao);
                return (T) newsRecordDao;
            case 63:
                CoreModule appModuleInstance6 = this.component.dataModule;
                Scheduler scheduler = (Scheduler) this.component.networkSchedulerProvider.get();
                appModuleInstance6.getClass();
                Intrinsics.checkNotNullParameter(scheduler, "scheduler");
                // This wraps the network scheduler. Everything on the network dispatcher shares
                // the network executor from id 40.
                CoroutineDispatcher asCoroutineDispatcher = RxSchedulerKt.asCoroutineDispatcher(scheduler);
                Preconditions.checkNotNullFromProvides(asCoroutineDispatcher);
                return (T) asCoroutineDispatcher;
            case 64:
                AppModuleProvider markdownModule10 = this.component.markdownModule;
                ChatRepository chatRepository = AppComponentImpl.createChatRepository(this.component);
                ErrorHandler errorHandler = (ErrorHandler) this.component.errorHandlerProvider.get();
                MessageStore messageStore = this.component.createNotificationStore();
                // The channel scope uses the network dispatcher, not the sync dispatcher, even
                // though it receives the message store.
                CoroutineContext coroutineContext = (CoroutineContext) this.component.networkDispatcherProvider.get();
                markdownModule10.getClass();
                Intrinsics.checkNotNullParameter(chatRepository, "channelsRepository");
                Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
                Intrinsics.checkNotNullParameter(messageStore, "messagesDaoWrapper");
                Intrinsics.checkNotNullParameter(coroutineContext, "dispatcher");
                return (T) new ChannelCoroutineScope(chatRepository, errorHandler, messageStore, coroutineContext);
            case 65:
                AppModuleProvider markdownModule11 = this.component.markdownModule;
                AppComponentImpl appComponentImpl13 = this.component;
                Context context13 = appComponentImpl13.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context13);
                CoyoApiInterface previewApiInterface = (CoyoApiInterface) this.component.apiInterfaceProvider.get();
                SessionPreferences previewPreferences = (SessionPreferences) this.component.sharedPrefsStorageProvider.get();
                CoroutineContext previewDispatcher = (CoroutineContext) this.component.networkDispatcherProvider.get();
                ErrorHandler previewErrorHandler = (ErrorHandler) this.component.errorHandlerProvider.get();
                WebSocketServiceConnection serviceStarter = (WebSocketServiceConnection) this.component.serviceStarterProvider.get();
                markdownModule11.getClass();
                Intrinsics.checkNotNullParameter(context13, "context");
                Intrinsics.checkNotNullParameter(previewApiInterface, "coyoApiInterface");
                Intrinsics.checkNotNullParameter(previewPreferences, "sharedPrefsStorage");
                Intrinsics.checkNotNullParameter(previewDispatcher, "dispatcher");
                Intrinsics.checkNotNullParameter(previewErrorHandler, "errorHandler");
                Intrinsics.checkNotNullParameter(serviceStarter, "webSocketServiceStarter");
                return (T) new PreviewStatusRepository(context13, previewApiInterface, previewPreferences, previewDispatcher, previewErrorHandler, serviceStarter);
            case 66:
                return (T) new PrefetchingSource((Scheduler) this.component.networkSchedulerProvider.get(), (CoyoApiInterface) this.component.apiInterfaceProvider.get());
            case 67:
                AppModuleProvider markdownModule12 = this.component.markdownModule;
                CoyoApiInterface coyoApiInterface = (CoyoApiInterface) this.component.apiInterfaceProvider.get();
                OnboardApiInterface onboardApiInterface = (OnboardApiInterface) this.component.onboardApiInterfaceProvider.get();
                SessionPreferences sessionPreferences = (SessionPreferences) this.component.sharedPrefsStorageProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.component.analyticsTrackerProvider.get();
                CoroutineContext coroutineContext2 = (CoroutineContext) this.component.networkDispatcherProvider.get();
                ErrorHandler errorHandler2 = (ErrorHandler) this.component.errorHandlerProvider.get();
                JsonAdapter jsonAdapter = (JsonAdapter) this.component.binding68Provider.get();
                FeedCallbacks jitTranslationRepository = (FeedCallbacks) this.component.feedCallbacksProvider.get();
                markdownModule12.getClass();
                Intrinsics.checkNotNullParameter(coyoApiInterface, "apiInterface");
                Intrinsics.checkNotNullParameter(onboardApiInterface, "onboardApiInterface");
                Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
                Intrinsics.checkNotNullParameter(analyticsTracker, "coyoFirebaseDataService");
                Intrinsics.checkNotNullParameter(coroutineContext2, "dispatcher");
                Intrinsics.checkNotNullParameter(errorHandler2, "errorHandler");
                Intrinsics.checkNotNullParameter(jsonAdapter, "sectionResponseAdapter");
                Intrinsics.checkNotNullParameter(jitTranslationRepository, "jitTranslationRepository");
                return (T) new SyncLauncher(coyoApiInterface, onboardApiInterface, sessionPreferences, analyticsTracker, coroutineContext2, errorHandler2, jsonAdapter, jitTranslationRepository);
            case 68:
                CoreModule appModuleInstance7 = this.component.appModule;
                Moshi moshi = (Moshi) this.component.moshiProvider.get();
                appModuleInstance7.getClass();
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                // The adapter is built for the parameterized type List<SectionResponse>, not for
                // the raw List. A raw-class adapter would lose the element type.
                JsonAdapter<List<SectionResponse>> adapter = moshi.adapter(Types.newParameterizedType(List.class, SectionResponse.class));
                Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
                return (T) adapter;
            case 69:
                AppModuleProvider markdownModule19 = this.component.markdownModule;
                SessionPreferences translationPreferences = (SessionPreferences) this.component.sharedPrefsStorageProvider.get();
                CoyoApiInterface translationApiInterface = (CoyoApiInterface) this.component.apiInterfaceProvider.get();
                markdownModule19.getClass();
                Intrinsics.checkNotNullParameter(translationPreferences, "sharedPrefsStorage");
                Intrinsics.checkNotNullParameter(translationApiInterface, "coyoApiInterface");
                return (T) new FeedSource(translationApiInterface, translationPreferences);
            case 70:
                AppModuleProvider markdownModule20 = this.component.markdownModule;
                CoyoApiInterface settingsApiInterface = (CoyoApiInterface) this.component.apiInterfaceProvider.get();
                SessionPreferences settingsPreferences = (SessionPreferences) this.component.sharedPrefsStorageProvider.get();
                CoroutineContext settingsDispatcher = (CoroutineContext) this.component.networkDispatcherProvider.get();
                ErrorHandler settingsErrorHandler = (ErrorHandler) this.component.errorHandlerProvider.get();
                FeatureFlags featureManager = this.component.createSettingsStore();
                markdownModule20.getClass();
                Intrinsics.checkNotNullParameter(settingsApiInterface, "apiInterface");
                Intrinsics.checkNotNullParameter(settingsPreferences, "sharedPrefsStorage");
                Intrinsics.checkNotNullParameter(settingsDispatcher, "dispatcher");
                Intrinsics.checkNotNullParameter(settingsErrorHandler, "errorHandler");
                Intrinsics.checkNotNullParameter(featureManager, "featureManager");
                return (T) new SyncScope(settingsApiInterface, settingsPreferences, settingsDispatcher, settingsErrorHandler, featureManager);
            case 71:
                AppModuleProvider markdownModule13 = this.component.markdownModule;
                AppComponentImpl appComponentImpl14 = this.component;
                Context context14 = appComponentImpl14.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context14);
                markdownModule13.getClass();
                Intrinsics.checkNotNullParameter(context14, "context");
                return (T) new ContextHolder(context14);
            case 72:
                // Ids 72, 73, 81, 84 and 88 return injector objects that keep a reference to this
                // supplier. The number passed in tells those objects apart.
                return (T) new ModuleInjector(this, 0);
            case 73:
                return (T) new ModuleInjector(this, 1);
            case 74:
                AppModuleProvider markdownModule21 = this.component.markdownModule;
                ImageLoader imageLoader = (ImageLoader) this.component.imageLoaderProvider.get();
                BaseUrlResolver baseUrlResolver = (BaseUrlResolver) this.component.baseUrlResolverProvider.get();
                markdownModule21.getClass();
                Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
                Intrinsics.checkNotNullParameter(baseUrlResolver, "imageUrlFormatter");
                return (T) new NotificationFactory(imageLoader, baseUrlResolver);
            case 75:
                AppModuleProvider markdownModule14 = this.component.markdownModule;
                AppComponentImpl appComponentImpl15 = this.component;
                Context context15 = appComponentImpl15.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context15);
                BaseUrlResolver imageUrlFormatter = (BaseUrlResolver) this.component.baseUrlResolverProvider.get();
                PreviewUrlBuilder attachmentsImageUrlFormatter = (PreviewUrlBuilder) this.component.binding77Provider.get();
                RequestManager glide = (RequestManager) this.component.binding78Provider.get();
                ColorParser contactUtils = (ColorParser) this.component.colorParserProvider.get();
                // The preview status repository is read through fileCacheProvider. The image
                // loader, the preview URL builder (id 77) and the view model (id 80) all read
                // through that same provider.
                PreviewStatusRepository previewManager = (PreviewStatusRepository) this.component.fileCacheProvider.get();
                ImageLoaderViewModel viewModel = (ImageLoaderViewModel) this.component.binding80Provider.get();
                markdownModule14.getClass();
                Intrinsics.checkNotNullParameter(context15, "context");
                Intrinsics.checkNotNullParameter(imageUrlFormatter, "imageUrlFormatter");
                Intrinsics.checkNotNullParameter(attachmentsImageUrlFormatter, "attachmentsImageUrlFormatter");
                Intrinsics.checkNotNullParameter(glide, "glide");
                Intrinsics.checkNotNullParameter(contactUtils, "contactUtils");
                Intrinsics.checkNotNullParameter(previewManager, "previewManager");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                // The constructor order differs from the order the values are resolved and checked
                // in. Keep the constructor order when editing this call.
                return (T) new ImageLoader(context15, glide, viewModel, previewManager, attachmentsImageUrlFormatter, contactUtils, imageUrlFormatter);
            case 76:
                AppModuleProvider markdownModule15 = this.component.markdownModule;
                AppComponentImpl appComponentImpl16 = this.component;
                Context context16 = appComponentImpl16.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context16);
                SessionPreferences urlPreferences = (SessionPreferences) this.component.sharedPrefsStorageProvider.get();
                markdownModule15.getClass();
                Intrinsics.checkNotNullParameter(context16, "context");
                Intrinsics.checkNotNullParameter(urlPreferences, "sharePrefsStorage");
                return (T) new BaseUrlResolver(context16, urlPreferences);
            case 77:
                AppModuleProvider markdownModule22 = this.component.markdownModule;
                SessionPreferences previewUrlPreferences = (SessionPreferences) this.component.sharedPrefsStorageProvider.get();
                PreviewStatusRepository previewUrlManager = (PreviewStatusRepository) this.component.fileCacheProvider.get();
                markdownModule22.getClass();
                Intrinsics.checkNotNullParameter(previewUrlPreferences, "sharePrefsStorage");
                Intrinsics.checkNotNullParameter(previewUrlManager, "previewManager");
                return (T) new PreviewUrlBuilder(previewUrlPreferences, previewUrlManager);
            case 78:
                AppModuleProvider markdownModule23 = this.component.markdownModule;
                AppComponentImpl appComponentImpl21 = this.component;
                Context context22 = appComponentImpl21.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context22);
                markdownModule23.getClass();
                Intrinsics.checkNotNullParameter(context22, "context");
                // Glide.with returns Glide's RequestManager. The cast to AppRequestManager works
                // only if the generated Glide setup yields that subclass; otherwise a
                // ClassCastException is thrown here.
                AppRequestManager appRequestManager = (AppRequestManager) Glide.with(context22);
                Intrinsics.checkNotNullExpressionValue(appRequestManager, "with(...)");
                Preconditions.checkNotNullFromProvides(appRequestManager);
                return (T) appRequestManager;
            case 79:
                AppModuleProvider markdownModule16 = this.component.markdownModule;
                AppComponentImpl appComponentImpl17 = this.component;
                Context context17 = appComponentImpl17.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context17);
                SessionPreferences colorPreferences = (SessionPreferences) this.component.sharedPrefsStorageProvider.get();
                markdownModule16.getClass();
                Intrinsics.checkNotNullParameter(context17, "context");
                Intrinsics.checkNotNullParameter(colorPreferences, "sharePrefsStorage");
                return (T) new ColorParser(context17, colorPreferences);
            case 80:
                AppModuleProvider markdownModule24 = this.component.markdownModule;
                PreviewStatusRepository viewModelPreviewManager = (PreviewStatusRepository) this.component.fileCacheProvider.get();
                markdownModule24.getClass();
                Intrinsics.checkNotNullParameter(viewModelPreviewManager, "previewManager");
                return (T) new ImageLoaderViewModel(viewModelPreviewManager);
            case 81:
                return (T) new ModuleInjector(this, 2);
            case 82:
                CoreModule appModuleInstance8 = this.component.databaseModule;
                CoyoMemoryDatabase coyoMemoryDatabase = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                appModuleInstance8.getClass();
                Intrinsics.checkNotNullParameter(coyoMemoryDatabase, "memoryDatabase");
                AbstractEntityDao abstractEntityDao = coyoMemoryDatabase.entityDao();
                Preconditions.checkNotNullFromProvides(abstractEntityDao);
                return (T) abstractEntityDao;
            case 83:
                CoreModule appModuleInstance9 = this.component.databaseModule;
                AppComponentImpl appComponentImpl18 = this.component;
                Context context18 = appComponentImpl18.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context18);
                Executor executor = (Executor) this.component.dbExecutorProvider.get();
                appModuleInstance9.getClass();
                Intrinsics.checkNotNullParameter(context18, "appContext");
                Intrinsics.checkNotNullParameter(executor, "dbExecutor");
                Intrinsics.checkNotNullParameter(context18, "context");
                Intrinsics.checkNotNullParameter(CoyoMemoryDatabase.class, "klass");
                // in-memory database, so no file name is given
                RoomDatabase.Builder builder = new RoomDatabase.Builder(context18, CoyoMemoryDatabase.class, null);
                Intrinsics.checkNotNullParameter(executor, "executor");
                // Queries on the memory database run on the same db executor as the persistent
                // database (id 17).
                builder.setQueryExecutor(executor);
                // With no migration required and destructive downgrade allowed, a schema mismatch
                // drops the data instead of failing. That only loses data that never outlives the
                // process.
                builder.fallbackToDestructiveMigration();
                builder.fallbackToDestructiveMigrationOnDowngrade();
                // The notification repository's suspend calls write its blocking DAO on the view models' main dispatcher.
                builder.allowMainThreadQueries();
                // Each get() builds a new in-memory database. Shared data across DAOs depends on
                // the component caching the memory database provider.
                return (T) ((CoyoMemoryDatabase) builder.build());
            case 84:
                return (T) new ModuleInjector(this, 3);
            case 85:
                FileRepository uploadManager = (FileRepository) this.component.uploadManagerProvider.get();
                UploadRepository uploadRepository = AppComponentImpl.createUploadRepository(this.component);
                Context context21 = this.component.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context21);
                MimeTypeResolver mimeTypeResolver2 = (MimeTypeResolver) this.component.mimeTypeGuesserProvider.get();
                return (T) new AttachmentUploadManager(uploadManager, uploadRepository, context21, mimeTypeResolver2);
            case 86:
                CoreModule appModuleInstance10 = this.component.databaseModule;
                CoyoDatabase database3 = (CoyoDatabase) this.component.databaseProvider.get();
                appModuleInstance10.getClass();
                Intrinsics.checkNotNullParameter(database3, "database");
                MessageSyncMarkerDao messageSyncMarkerDao = database3.messageSyncMarkerDao();
                Preconditions.checkNotNullFromProvides(messageSyncMarkerDao);
                return (T) messageSyncMarkerDao;
            case 87:
                this.component.markdownModule.getClass();
                return (T) new FeedViewState();
            case 88:
                return (T) new ModuleInjector(this, 4);
            case 89:
                AppModuleProvider markdownModule17 = this.component.markdownModule;
                AppComponentImpl appComponentImpl19 = this.component;
                Context context19 = appComponentImpl19.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context19);
                OkHttpClient httpClient = (OkHttpClient) this.component.httpClientProvider.get();
                markdownModule17.getClass();
                Intrinsics.checkNotNullParameter(context19, "context");
                Intrinsics.checkNotNullParameter(httpClient, "okHttpClient");
                coil.ImageLoader.Builder imageLoaderBuilder = new coil.ImageLoader.Builder(context19);
                // The image loader receives the configured HTTP client lazily, so it reuses that
                // client's interceptors for image requests.
                imageLoaderBuilder.okHttpClient(() -> httpClient);
                return (T) imageLoaderBuilder.build();
            case 90:
                AppModuleProvider markdownModule18 = this.component.markdownModule;
                AppComponentImpl appComponentImpl20 = this.component;
                Context context20 = appComponentImpl20.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context20);
                CoyoDatabase coyoDatabase = (CoyoDatabase) this.component.databaseProvider.get();
                CoyoApiInterface coyoApiInterface2 = (CoyoApiInterface) this.component.apiInterfaceProvider.get();
                markdownModule18.getClass();
                Intrinsics.checkNotNullParameter(context20, "context");
                Intrinsics.checkNotNullParameter(coyoDatabase, "coyoDatabase");
                Intrinsics.checkNotNullParameter(coyoApiInterface2, "coyoApiInterface");
                // The custom translation DAO is read from the database once, at build time.
                return (T) new StringResolver(context20, coyoDatabase.customTranslationDao(), coyoApiInterface2);
            case 91:
                CoreModule appModuleInstance11 = this.component.databaseModule;
                CoyoMemoryDatabase coyoMemoryDatabase2 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                appModuleInstance11.getClass();
                Intrinsics.checkNotNullParameter(coyoMemoryDatabase2, "memoryDatabase");
                TimelineRepository timelineRepository = coyoMemoryDatabase2.timelineRepository();
                Preconditions.checkNotNullFromProvides(timelineRepository);
                return (T) timelineRepository;
            case 92:
                CoreModule appModuleInstance12 = this.component.databaseModule;
                CoyoMemoryDatabase coyoMemoryDatabase3 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                appModuleInstance12.getClass();
                Intrinsics.checkNotNullParameter(coyoMemoryDatabase3, "memoryDatabase");
                PageDao pageDao = coyoMemoryDatabase3.pageDao();
                Preconditions.checkNotNullFromProvides(pageDao);
                return (T) pageDao;
            case 93:
                CoreModule appModuleInstance13 = this.component.databaseModule;
                CoyoMemoryDatabase coyoMemoryDatabase4 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                appModuleInstance13.getClass();
                Intrinsics.checkNotNullParameter(coyoMemoryDatabase4, "memoryDatabase");
                PageAppDao pageAppDao = coyoMemoryDatabase4.pageAppDao();
                Preconditions.checkNotNullFromProvides(pageAppDao);
                return (T) pageAppDao;
            case 94:
                CoreModule appModuleInstance14 = this.component.databaseModule;
                CoyoMemoryDatabase coyoMemoryDatabase5 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                appModuleInstance14.getClass();
                Intrinsics.checkNotNullParameter(coyoMemoryDatabase5, "memoryDatabase");
                CommunityDao2 communityDao = coyoMemoryDatabase5.communityDao();
                Preconditions.checkNotNullFromProvides(communityDao);
                return (T) communityDao;
            case 95:
                CoreModule appModuleInstance15 = this.component.databaseModule;
                CoyoMemoryDatabase coyoMemoryDatabase6 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                appModuleInstance15.getClass();
                Intrinsics.checkNotNullParameter(coyoMemoryDatabase6, "memoryDatabase");
                NewsDao newsDao = coyoMemoryDatabase6.newsDao();
                Preconditions.checkNotNullFromProvides(newsDao);
                return (T) newsDao;
            case 96:
                CoreModule appModuleInstance16 = this.component.databaseModule;
                CoyoMemoryDatabase coyoMemoryDatabase7 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                appModuleInstance16.getClass();
                Intrinsics.checkNotNullParameter(coyoMemoryDatabase7, "memoryDatabase");
                CommentDao2 commentDao = coyoMemoryDatabase7.commentDao();
                Preconditions.checkNotNullFromProvides(commentDao);
                return (T) commentDao;
            case 97:
                CoreModule widgetModule = this.component.apiModule;
                // The widget repository pulls ten DAOs from the in-memory database (ids 98-105)
                // along with the feed data source (id 107). Resolving it forces the memory
                // database open.
                WidgetRepository widgetRepositoryImpl = new WidgetRepository((CoyoApiInterface) this.component.apiInterfaceProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (PollAnswerDao) this.component.binding98Provider.get(), (NewsSourceDao) this.component.binding99Provider.get(), (TimelineItemDao) this.component.binding100Provider.get(), (WikiArticleWidgetDao) this.component.binding101Provider.get(), (VideoPreviewDaoImpl) this.component.binding102Provider.get(), (CoroutineContext) this.component.networkDispatcherProvider.get(), (ContactDao) this.component.contactDaoProvider.get(), (FeedDataSource) this.component.feedDataSourceProvider.get(), (FileDetailsDao) this.component.binding103Provider.get(), (PersistedEntityDao) this.component.binding104Provider.get(), (ChannelDao2) this.component.binding105Provider.get());
                widgetModule.getClass();
                // The null check runs after construction, so it only guards the value being
                // returned.
                Intrinsics.checkNotNullParameter(widgetRepositoryImpl, "widgetRepositoryImpl");
                return (T) widgetRepositoryImpl;
            case 98:
                CoreModule appModuleInstance17 = this.component.databaseModule;
                CoyoMemoryDatabase coyoMemoryDatabase8 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                appModuleInstance17.getClass();
                Intrinsics.checkNotNullParameter(coyoMemoryDatabase8, "memoryDatabase");
                PollAnswerDao pollAnswerDao = coyoMemoryDatabase8.pollAnswerDao();
                Preconditions.checkNotNullFromProvides(pollAnswerDao);
                return (T) pollAnswerDao;
            case 99:
                CoreModule appModuleInstance18 = this.component.databaseModule;
                CoyoMemoryDatabase coyoMemoryDatabase9 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                appModuleInstance18.getClass();
                Intrinsics.checkNotNullParameter(coyoMemoryDatabase9, "memoryDatabase");
                NewsSourceDao newsSourceDao = coyoMemoryDatabase9.newsSourceDao();
                Preconditions.checkNotNullFromProvides(newsSourceDao);
                return (T) newsSourceDao;
            default:
                throw new AssertionError(this.id);
        }
    }

    /**
     * Builds the object for ids 100-169. It has the same no-caching rule as provide().
     */
    private T initialize1() {
        switch (this.id) {
            case 100:
                return (T) AppModule.provideMetadataDao(this.component.databaseModule, (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get());
            case 101:
                return (T) AppModule.provideRecentItemDao(this.component.databaseModule, (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get());
            case 102:
                return (T) AppModule.provideMessageDao(this.component.databaseModule, (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get());
            case 103:
                return (T) AppModule.provideSyncMarkerDao(this.component.databaseModule, (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get());
            case 104:
                return (T) AppModule.provideFileDao(this.component.databaseModule, (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get());
            case 105:
                return (T) AppModule.provideFeedDao(this.component.databaseModule, (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get());
            case 106:
                return (T) AppModule.provideAttachmentDao(this.component.databaseModule, (CoyoDatabase) this.component.databaseProvider.get());
            case 107:
                return (T) AppModule.providePageRepository(this.component.apiModule, (CoyoApiInterface) this.component.apiInterfaceProvider.get(), (PageDao) this.component.pageDaoProvider.get(), (CommunityDao2) this.component.communityDaoProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (CoroutineContext) this.component.networkDispatcherProvider.get(), (PageAppDao) this.component.pageAppDaoProvider.get());
            case 108:
                // The session refresher runs on the default dispatcher (id 109), which wraps the
                // main scheduler from id 9.
                return (T) new ContentLanguageHolder((CoroutineContext) this.component.coroutineRunnerProvider.get(), (SessionPreferences) this.component.sharedPrefsStorageProvider.get());
            case 109:
                return (T) AppModule.provideDefaultDispatcher(this.component.dataModule, (Scheduler) this.component.schedulerProvider.get());
            case 110:
                return (T) app.markdown.AppModule.provideAnalyticsTracker(this.component.markdownModule, (SessionPreferences) this.component.sharedPrefsStorageProvider.get(), this.component.createSettingsStore(), (CoroutineContext) this.component.networkDispatcherProvider.get(), (MixpanelAPI) this.component.binding111Provider.get());
            case 111:
                AppModuleProvider markdownModule = this.component.markdownModule;
                AppComponentImpl appComponentImpl = this.component;
                Context context = appComponentImpl.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context);
                markdownModule.getClass();
                Intrinsics.checkNotNullParameter(context, "applicationContext");
                MixpanelAPI mixpanelApi;
                Object mixpanelInstance;
                // one shared instance per token and application context
                // The token key is a fixed literal. All instances are grouped under this one
                // key.
                mixpanelApi = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN");
                mixpanelInstance = mixpanelApi;
                // The config changes run on every get(), even for a cached
                // instance.
                mixpanelApi.setUseIpAddressForGeolocation(false);
                Intrinsics.checkNotNull(mixpanelInstance);
                return (T) mixpanelInstance;
            case 112:
                AppModuleProvider markdownParsingModule = this.component.markdownParsingModule;
                AppComponentImpl appComponentImpl2 = this.component;
                Context context2 = appComponentImpl2.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context2);
                Markwon.Builder markdownBuilder = (Markwon.Builder) this.component.markdownParserBuilderProvider.get();
                markdownParsingModule.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(markdownBuilder, "markdownBuilder");
                // The context plugin is added to the shared builder from id 113. If that builder
                // is cached, every build adds another copy of the plugin.
                markdownBuilder.usePlugin(new MarkdownPluginModule(context2));
                Markwon markdownParser = markdownBuilder.build();
                Intrinsics.checkNotNullExpressionValue(markdownParser, "build(...)");
                return (T) markdownParser;
            case 113:
                AppModuleProvider markdownParsingModule2 = this.component.markdownParsingModule;
                AppComponentImpl appComponentImpl3 = this.component;
                Context context3 = appComponentImpl3.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context3);
                markdownParsingModule2.getClass();
                Intrinsics.checkNotNullParameter(context3, "context");
                Markwon.Builder markdownParserBuilder = Markwon.builder(context3);
                // Plugins are added in this order: core, variant 1, base, variant 0. Changing the
                // order can change how the parser processes input.
                markdownParserBuilder.usePlugin(new MarkdownPlugin(1));
                markdownParserBuilder.usePlugin(new SoftBreakAddsNewLinePlugin());
                markdownParserBuilder.usePlugin(new MarkdownPlugin(0));
                // This check names usePlugin even though the plugins are added directly to the
                // list. The builder is never null at this point.
                Intrinsics.checkNotNullExpressionValue(markdownParserBuilder, "usePlugin(...)");
                return (T) markdownParserBuilder;
            case 114:
                AppModuleProvider markdownModule2 = this.component.markdownModule;
                AppComponentImpl appComponentImpl4 = this.component;
                Context context4 = appComponentImpl4.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context4);
                markdownModule2.getClass();
                Intrinsics.checkNotNullParameter(context4, "context");
                Resources resources = context4.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                return (T) new BaseMessageRenderer(resources);
            case 115:
                AppModuleProvider markdownModule3 = this.component.markdownModule;
                AppComponentImpl appComponentImpl5 = this.component;
                Context context5 = appComponentImpl5.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context5);
                markdownModule3.getClass();
                Intrinsics.checkNotNullParameter(context5, "context");
                return (T) new NotificationCanceller(context5);
            case 116:
                AppModuleProvider markdownModule4 = this.component.markdownModule;
                SessionPreferences holderPreferences = (SessionPreferences) this.component.sharedPrefsStorageProvider.get();
                markdownModule4.getClass();
                Intrinsics.checkNotNullParameter(holderPreferences, "sharePrefsStorage");
                return (T) new ReminderScheduler(holderPreferences);
            case 119:
                this.component.markdownModule.getClass();
                return (T) new ChatBoxHost();
            case 120:
                CoreModule appModuleInstance = this.component.databaseModule;
                CoyoDatabase database = (CoyoDatabase) this.component.databaseProvider.get();
                appModuleInstance.getClass();
                Intrinsics.checkNotNullParameter(database, "database");
                // The join, read-marker, channel-member, message-channel, meta-text and
                // pending-files DAOs are typed as Object. The receiving provider does the cast.
                Object joinEntityDao = database.pendingChangeDao();
                Preconditions.checkNotNullFromProvides(joinEntityDao);
                return (T) joinEntityDao;
            case 121:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", FirebasePayload.class, "adapter(...)");
            case 122:
                return (T) new WebLoginJsBridge((SessionPreferences) this.component.sharedPrefsStorageProvider.get(), (JsonAdapter) this.component.binding123Provider.get());
            case 123:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebLoginEvent.class, "adapter(...)");
            case 124:
                AppModuleProvider markdownModule6 = this.component.markdownModule;
                SessionPreferences sessionPreferences = (SessionPreferences) this.component.sharedPrefsStorageProvider.get();
                CookieManager sessionCookieManager = (CookieManager) this.component.cookieManagerProvider.get();
                CoyoApiInterface coyoApiInterface = (CoyoApiInterface) this.component.apiInterfaceProvider.get();
                markdownModule6.getClass();
                Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
                Intrinsics.checkNotNullParameter(sessionCookieManager, "cookieManager");
                Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
                return (T) new SessionApiHolder(sessionPreferences, sessionCookieManager, coyoApiInterface);
            case 125:
                this.component.appModule.getClass();
                // CookieManager is the WebView process-wide singleton, so every get() returns the
                // same manager.
                CookieManager cookieManager = CookieManager.getInstance();
                Intrinsics.checkNotNullExpressionValue(cookieManager, "getInstance(...)");
                Preconditions.checkNotNullFromProvides(cookieManager);
                return (T) cookieManager;
            case 126:
                this.component.markdownModule.getClass();
                CoyoApplication application2 = CoyoApplication.instance;
                if (application2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                }
                return (T) new FileDownloadListener(application2);
            case 127:
                CoreModule webModule = this.component.webModule;
                Moshi moshi = (Moshi) this.component.moshiProvider.get();
                FeatureFlags featureManager = this.component.createSettingsStore();
                webModule.getClass();
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                Intrinsics.checkNotNullParameter(featureManager, "featureManager");
                // The JS bridge builds its own adapter instead of using the shared one from id
                // 123. Both adapters come from the same Moshi instance.
                JsonAdapter<WebLoginEvent> adapter = moshi.adapter(WebLoginEvent.class);
                Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
                return (T) new JsBridge(adapter, featureManager);
            case 128:
                this.component.markdownModule.getClass();
                return (T) new FileUrlMatcher();
            case 129:
                CoreModule appModuleInstance2 = this.component.databaseModule;
                CoyoDatabase database2 = (CoyoDatabase) this.component.databaseProvider.get();
                appModuleInstance2.getClass();
                Intrinsics.checkNotNullParameter(database2, "database");
                Object readMarkerDao = database2.unreadMessageCountDao();
                Preconditions.checkNotNullFromProvides(readMarkerDao);
                return (T) readMarkerDao;
            case 130:
                return (T) new SubscriptionManager((WebSocketServiceConnection) this.component.serviceStarterProvider.get());
            case 132:
                ChannelTabs channelTabs = this.component.channelTabs;
                CoroutineContext coroutineContext = (CoroutineContext) this.component.networkDispatcherProvider.get();
                CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                CoyoDatabase database3 = (CoyoDatabase) this.component.databaseProvider.get();
                CoyoApiInterface coyoApiInterface2 = (CoyoApiInterface) this.component.apiInterfaceProvider.get();
                CommentRepository commentRepository = (CommentRepository) this.component.commentRepositoryProvider.get();
                ErrorHandler errorHandler = (ErrorHandler) this.component.errorHandlerProvider.get();
                channelTabs.getClass();
                Intrinsics.checkNotNullParameter(coroutineContext, "coroutineCtx");
                Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
                Intrinsics.checkNotNullParameter(database3, "database");
                Intrinsics.checkNotNullParameter(coyoApiInterface2, "coyoApiInterface");
                Intrinsics.checkNotNullParameter(commentRepository, "likeableItemRepository");
                Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
                // Ids 132, 138, 141 and 144 build separate LikeManagers. They differ only in which
                // repository handles the liked items: comments, news or timeline.
                return (T) new LikeManager(coroutineContext, memoryDatabase, database3, coyoApiInterface2, commentRepository, errorHandler);
            case 133:
                AppModuleProvider markdownModule7 = this.component.markdownModule;
                AppComponentImpl appComponentImpl6 = this.component;
                Context context6 = appComponentImpl6.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context6);
                markdownModule7.getClass();
                Intrinsics.checkNotNullParameter(context6, "applicationContext");
                return (T) new UriSizeReader(context6);
            case 134:
                AppModuleProvider markdownModule8 = this.component.markdownModule;
                AppComponentImpl appComponentImpl7 = this.component;
                Context context7 = appComponentImpl7.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context7);
                markdownModule8.getClass();
                Intrinsics.checkNotNullParameter(context7, "context");
                Resources resources2 = context7.getResources();
                Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                return (T) new BaseDateDayRenderer(resources2);
            case 135:
                AppModuleProvider markdownParsingModule3 = this.component.markdownParsingModule;
                AppComponentImpl appComponentImpl8 = this.component;
                Context context8 = appComponentImpl8.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context8);
                Markwon.Builder markdownBuilder2 = (Markwon.Builder) this.component.markdownParserBuilderProvider.get();
                MarkwonTheme markdownTheme = (MarkwonTheme) this.component.binding136Provider.get();
                markdownParsingModule3.getClass();
                Intrinsics.checkNotNullParameter(context8, "context");
                Intrinsics.checkNotNullParameter(markdownBuilder2, "markdownBuilder");
                Intrinsics.checkNotNullParameter(markdownTheme, "markdownTheme");
                // The renderer builds a parser from the shared builder without the context plugin
                // added in id 112.
                Markwon markdownParser2 = markdownBuilder2.build();
                MarkwonEditor.Builder rendererFactory = MarkwonEditor.builder(markdownParser2);
                // node handlers keyed by the node type they render
                SpanPlugin blockHandler = new SpanPlugin(0);
                rendererFactory.useEditHandler(blockHandler);
                SpanPlugin blockHandler2 = new SpanPlugin(1);
                rendererFactory.useEditHandler(blockHandler2);
                SpanPlugin blockHandler3 = new SpanPlugin(2);
                rendererFactory.useEditHandler(blockHandler3);
                MarkdownSpanHandler spanHandler = new MarkdownSpanHandler(markdownTheme, 0);
                rendererFactory.useEditHandler(spanHandler);
                MarkdownSpanHandler spanHandler2 = new MarkdownSpanHandler(markdownTheme, 1);
                rendererFactory.useEditHandler(spanHandler2);
                MarkdownSpanHandler spanHandler3 = new MarkdownSpanHandler(context8, 2);
                rendererFactory.useEditHandler(spanHandler3);
                MarkwonEditor markdownRenderer = rendererFactory.build();
                Intrinsics.checkNotNullExpressionValue(markdownRenderer, "build(...)");
                return (T) markdownRenderer;
            case 136:
                AppModuleProvider markdownParsingModule4 = this.component.markdownParsingModule;
                AppComponentImpl appComponentImpl9 = this.component;
                Context context9 = appComponentImpl9.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context9);
                markdownParsingModule4.getClass();
                Intrinsics.checkNotNullParameter(context9, "context");
                MarkwonTheme markdownTheme2 = MarkwonTheme.create(context9);
                Intrinsics.checkNotNullExpressionValue(markdownTheme2, "create(...)");
                return (T) markdownTheme2;
            case 137:
                this.component.markdownModule.getClass();
                // The application instance is checked but then not used. An early call still fails
                // at this check.
                CoyoApplication application3 = CoyoApplication.instance;
                if (application3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                }
                return (T) new LazyDispatchers();
            case 138:
                CoreModule webModule2 = this.component.webModule;
                CoroutineContext coroutineContext2 = (CoroutineContext) this.component.networkDispatcherProvider.get();
                CoyoMemoryDatabase memoryDatabase2 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                CoyoDatabase database4 = (CoyoDatabase) this.component.databaseProvider.get();
                CoyoApiInterface coyoApiInterface3 = (CoyoApiInterface) this.component.apiInterfaceProvider.get();
                NewsDao newsDao = (NewsDao) this.component.newsDaoProvider.get();
                ErrorHandler errorHandler2 = (ErrorHandler) this.component.errorHandlerProvider.get();
                webModule2.getClass();
                Intrinsics.checkNotNullParameter(coroutineContext2, "coroutineCtx");
                Intrinsics.checkNotNullParameter(memoryDatabase2, "memoryDatabase");
                Intrinsics.checkNotNullParameter(database4, "database");
                Intrinsics.checkNotNullParameter(coyoApiInterface3, "coyoApiInterface");
                Intrinsics.checkNotNullParameter(newsDao, "likeableItemRepository");
                Intrinsics.checkNotNullParameter(errorHandler2, "errorHandler");
                return (T) new LikeManager(coroutineContext2, memoryDatabase2, database4, coyoApiInterface3, newsDao, errorHandler2);
            case 139:
                CoreModule appModuleInstance4 = this.component.databaseModule;
                CoyoDatabase database5 = (CoyoDatabase) this.component.databaseProvider.get();
                appModuleInstance4.getClass();
                Intrinsics.checkNotNullParameter(database5, "database");
                Object messageChannelsDao = database5.channelDao();
                Preconditions.checkNotNullFromProvides(messageChannelsDao);
                return (T) messageChannelsDao;
            case 141:
                ChannelTabs feedTabs = this.component.feedTabs;
                CoroutineContext coroutineContext3 = (CoroutineContext) this.component.networkDispatcherProvider.get();
                CoyoMemoryDatabase memoryDatabase3 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                CoyoDatabase database6 = (CoyoDatabase) this.component.databaseProvider.get();
                CoyoApiInterface coyoApiInterface4 = (CoyoApiInterface) this.component.apiInterfaceProvider.get();
                TimelineDao timelineDao = (TimelineDao) this.component.timelineDaoProvider.get();
                ErrorHandler errorHandler3 = (ErrorHandler) this.component.errorHandlerProvider.get();
                feedTabs.getClass();
                Intrinsics.checkNotNullParameter(coroutineContext3, "coroutineCtx");
                Intrinsics.checkNotNullParameter(memoryDatabase3, "memoryDatabase");
                Intrinsics.checkNotNullParameter(database6, "database");
                Intrinsics.checkNotNullParameter(coyoApiInterface4, "coyoApiInterface");
                Intrinsics.checkNotNullParameter(timelineDao, "likeableItemRepository");
                Intrinsics.checkNotNullParameter(errorHandler3, "errorHandler");
                return (T) new LikeManager(coroutineContext3, memoryDatabase3, database6, coyoApiInterface4, timelineDao, errorHandler3);
            case 142:
                CoreModule appModuleInstance6 = this.component.databaseModule;
                CoyoMemoryDatabase coyoMemoryDatabase3 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                appModuleInstance6.getClass();
                Intrinsics.checkNotNullParameter(coyoMemoryDatabase3, "memoryDatabase");
                Object pendingFilesDao = coyoMemoryDatabase3.pendingItemDao();
                Preconditions.checkNotNullFromProvides(pendingFilesDao);
                return (T) pendingFilesDao;
            case 143:
                CoreModule apiModule = this.component.apiModule;
                CoyoApiInterface coyoApiInterface5 = (CoyoApiInterface) this.component.apiInterfaceProvider.get();
                CoyoMemoryDatabase memoryDatabase4 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                FeatureFlags featureManager2 = this.component.createSettingsStore();
                ErrorHandler errorHandler4 = (ErrorHandler) this.component.errorHandlerProvider.get();
                apiModule.getClass();
                Intrinsics.checkNotNullParameter(coyoApiInterface5, "coyoApiInterface");
                Intrinsics.checkNotNullParameter(memoryDatabase4, "database");
                Intrinsics.checkNotNullParameter(featureManager2, "featureManager");
                Intrinsics.checkNotNullParameter(errorHandler4, "errorHandler");
                return (T) new NotificationRepository(coyoApiInterface5, memoryDatabase4, featureManager2, errorHandler4);
            case 144:
                CoreModule repositoryModule = this.component.repositoryModule;
                CoroutineContext coroutineContext4 = (CoroutineContext) this.component.networkDispatcherProvider.get();
                CoyoMemoryDatabase memoryDatabase5 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                CoyoDatabase database7 = (CoyoDatabase) this.component.databaseProvider.get();
                CoyoApiInterface coyoApiInterface6 = (CoyoApiInterface) this.component.apiInterfaceProvider.get();
                TimelineDao timelineDao2 = (TimelineDao) this.component.timelineDaoProvider.get();
                ErrorHandler errorHandler5 = (ErrorHandler) this.component.errorHandlerProvider.get();
                repositoryModule.getClass();
                Intrinsics.checkNotNullParameter(coroutineContext4, "coroutineCtx");
                Intrinsics.checkNotNullParameter(memoryDatabase5, "memoryDatabase");
                Intrinsics.checkNotNullParameter(database7, "database");
                Intrinsics.checkNotNullParameter(coyoApiInterface6, "coyoApiInterface");
                Intrinsics.checkNotNullParameter(timelineDao2, "likeableItemRepository");
                Intrinsics.checkNotNullParameter(errorHandler5, "errorHandler");
                return (T) new LikeManager(coroutineContext4, memoryDatabase5, database7, coyoApiInterface6, timelineDao2, errorHandler5);
            case 145:
                CoreModule apiModule2 = this.component.apiModule;
                AppComponentImpl appComponentImpl10 = this.component;
                Context context10 = appComponentImpl10.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context10);
                CoyoApiInterface coyoApiInterface7 = (CoyoApiInterface) this.component.apiInterfaceProvider.get();
                CoyoMemoryDatabase memoryDatabase6 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                apiModule2.getClass();
                Intrinsics.checkNotNullParameter(context10, "context");
                Intrinsics.checkNotNullParameter(coyoApiInterface7, "coyoApiInterface");
                Intrinsics.checkNotNullParameter(memoryDatabase6, "database");
                return (T) new BookmarkService(context10, coyoApiInterface7, memoryDatabase6);
            case 146:
                this.component.markdownModule.getClass();
                return (T) new Placeholder();
            case 147:
                AppModuleProvider markdownModule9 = this.component.markdownModule;
                AppComponentImpl appComponentImpl11 = this.component;
                Context context11 = appComponentImpl11.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context11);
                markdownModule9.getClass();
                Intrinsics.checkNotNullParameter(context11, "context");
                // Returns the application context's resolver, which is shared process-wide.
                ContentResolver contentResolver = context11.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                Preconditions.checkNotNullFromProvides(contentResolver);
                return (T) contentResolver;
            case 148:
                CoreModule apiModule3 = this.component.apiModule;
                ErrorHandler errorHandler6 = (ErrorHandler) this.component.errorHandlerProvider.get();
                CoyoApiInterface coyoApiInterface8 = (CoyoApiInterface) this.component.apiInterfaceProvider.get();
                SessionPreferences sharedPrefs = (SessionPreferences) this.component.sharedPrefsStorageProvider.get();
                apiModule3.getClass();
                Intrinsics.checkNotNullParameter(errorHandler6, "errorHandler");
                Intrinsics.checkNotNullParameter(coyoApiInterface8, "apiInterface");
                Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
                return (T) new AdvocacyRepository(errorHandler6, coyoApiInterface8, sharedPrefs);
            case 149:
                AppModuleProvider markdownModule10 = this.component.markdownModule;
                SessionPreferences tokenPreferences = (SessionPreferences) this.component.sharedPrefsStorageProvider.get();
                IdGenerator idGenerator = (IdGenerator) this.component.idGeneratorProvider.get();
                markdownModule10.getClass();
                Intrinsics.checkNotNullParameter(tokenPreferences, "sharePrefsStorage");
                Intrinsics.checkNotNullParameter(idGenerator, "uniqueable");
                return (T) new TokenGenerator(tokenPreferences, idGenerator);
            case 150:
                CoreModule appModuleInstance7 = this.component.appModule;
                OkHttpClient httpClient = (OkHttpClient) this.component.baseHttpClientProvider.get();
                ClientHeadersInterceptor clientHeadersInterceptor = (ClientHeadersInterceptor) this.component.defaultHeadersInterceptorProvider.get();
                CsrfInterceptor csrfInterceptor = (CsrfInterceptor) this.component.csrfInterceptorProvider.get();
                ErrorResponseInterceptor errorResponseInterceptor = (ErrorResponseInterceptor) this.component.errorResponseInterceptorProvider.get();
                appModuleInstance7.getClass();
                Intrinsics.checkNotNullParameter(httpClient, "httpClient");
                Intrinsics.checkNotNullParameter(clientHeadersInterceptor, "defaultHeadersInterceptor");
                Intrinsics.checkNotNullParameter(csrfInterceptor, "sessionCookieInterceptor");
                Intrinsics.checkNotNullParameter(errorResponseInterceptor, "badRequestInterceptor");
                // newBuilder() starts from the base client (id 24). The new client shares its pool
                // and base interceptors and adds headers, CSRF and error handling on top. It
                // leaves out token refresh and cache control.
                OkHttpClient.Builder httpClientBuilder = httpClient.newBuilder();
                httpClientBuilder.addInterceptor(clientHeadersInterceptor);
                httpClientBuilder.addInterceptor(csrfInterceptor);
                httpClientBuilder.addInterceptor(errorResponseInterceptor);
                // ping interval of 10 seconds, validated as the HTTP client does
                long interval = 10;
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                // loads the HTTP utility class before the duration check
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                Intrinsics.checkNotNullParameter("interval", "name");
                if (interval < 0L) {
                    String message = Intrinsics.stringPlus("interval", " < 0").toString();
                    throw new IllegalStateException(message);
                }
                if (unit == null) {
                    String message2 = "unit == null".toString();
                    throw new IllegalStateException(message2);
                }
                long intervalMillis = unit.toMillis(interval);
                // The milliseconds must fit in an int because pingIntervalMillis is an int. For
                // example, 25 days gives 2160000000 ms, which is too large.
                if (intervalMillis > 2147483647L) {
                    String message3 = Intrinsics.stringPlus("interval", " too large.").toString();
                    throw new IllegalArgumentException(message3);
                }
                // A positive interval that rounds to 0 ms is rejected, because 0 would turn pings
                // off instead of sending them often.
                if (intervalMillis == 0L && interval > 0L) {
                    String message4 = Intrinsics.stringPlus("interval", " too small.").toString();
                    throw new IllegalArgumentException(message4);
                }
                // The cast is safe after the range check above.
                httpClientBuilder.pingInterval(intervalMillis, TimeUnit.MILLISECONDS);
                // The result is a separate client used for the socket connection, with pings every
                // 10 seconds.
                return (T) new OkHttpClient(httpClientBuilder);
            case 151:
                // Ids 151-168 each return a Moshi adapter for one socket message type. The strings
                // passed along are the names used in the null-check messages.
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketBaseResponse.class, "adapter(...)");
            case 152:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketMessageCreatedResponse.class, "adapter(...)");
            case 153:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketChannelStatusUpdatedResponse.class, "adapter(...)");
            case 154:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketChannelUpdatedResponse.class, "adapter(...)");
            case 155:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketChannelLeaveResponse.class, "adapter(...)");
            case 156:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketPreviewStatusResponse.class, "adapter(...)");
            case 157:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketResponse.CommentWebSocketResponse.Created.class, "adapter(...)");
            case 158:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketResponse.CommentWebSocketResponse.Updated.class, "adapter(...)");
            case 159:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketResponse.CommentWebSocketResponse.Deleted.class, "adapter(...)");
            case 160:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketResponse.CommentWebSocketResponse.Reported.class, "adapter(...)");
            case 161:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse.class, "adapter(...)");
            case 162:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse.class, "adapter(...)");
            case 163:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse.class, "adapter(...)");
            case 164:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse.class, "adapter(...)");
            case 165:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse.class, "adapter(...)");
            case 166:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketNotificationResponse.class, "adapter(...)");
            case 167:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated.class, "adapter(...)");
            case 168:
                return (T) FormatUtils.adapterFor(this.component.appModule, (Moshi) this.component.moshiProvider.get(), "moshi", WebSocketResponse.FileLikeWebSocketResponse.LikeResponse.class, "adapter(...)");
            case 169:
                return (T) new SharedPreferencesHolder((SessionPreferences) this.component.sharedPrefsStorageProvider.get());
            case 170:
                // Unscoped: the channel members adapter factory gets a new renderer each time.
                Context context170 = this.component.applicationContextHolder.context;
                Preconditions.checkNotNullFromProvides(context170);
                return (T) new UserRoleRenderer(context170, (ColorParser) this.component.colorParserProvider.get());
            case 171:
                // Unscoped, like the other memory-database DAOs: the timeline LikeManagers (141, 144) read it.
                CoyoMemoryDatabase timelineMemoryDatabase = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                TimelineDao timelineDao171 = timelineMemoryDatabase.timelineDao();
                Preconditions.checkNotNullFromProvides(timelineDao171);
                return (T) timelineDao171;
            case 172:
                // The comments LikeManager (132) reads the memory database's comment repository.
                CoyoMemoryDatabase commentMemoryDatabase = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                CommentRepository commentRepository172 = commentMemoryDatabase.commentRepository();
                Preconditions.checkNotNullFromProvides(commentRepository172);
                return (T) commentRepository172;
            case 173:
                // Unscoped, like the other memory-database DAOs: the feed repository reads it.
                CoyoMemoryDatabase homepageMemoryDatabase = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                app.persistence.dao.HomepageDao homepageDao173 = homepageMemoryDatabase.homepageDao();
                Preconditions.checkNotNullFromProvides(homepageDao173);
                return (T) homepageDao173;
            default:
                throw new AssertionError(this.id);
        }
    }
}
