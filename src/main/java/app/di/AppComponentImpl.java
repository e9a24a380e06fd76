/*
 * Builds and holds the application-wide object graph: the constructor stores the module objects
 * and context holder it is given, then creates one Provider per field from this component and an
 * integer id. Some providers are wrapped in DoubleCheck or SingleCheck so they cache their value;
 * two fields are aliases that point at another field's provider object. Static accessor methods
 * give these provider objects to other components, and static factory methods build repositories,
 * the logout manager and an ExoPlayer anew on each call, pulling their dependencies with get() at
 * call time. The overridden methods create builders for activity-retained and service child
 * components and pass them this instance. Providers are raw, so every get() result is cast where
 * it is used, and an id that yields another type fails only at runtime with a ClassCastException.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.webkit.WebStorage;

import com.quaranix.messenger.android.di.application.GlideConfig;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import app.community.AnalyticsTracker;
import app.community.FeedRepositoryListener;
import app.community.FeedViewState;
import app.community.TimeTrackingSync;
import app.community.TranslationsRepository;

import app.events.EventRepositoryImpl;

import app.sync2.PreviewStatusRepository;
import app.sync2.AttachmentUploadManager;
import app.sync2.FileRepository;
import app.sync2.MimeTypeResolver;

import app.persistence.dao.NewsRecordDao;
import app.persistence.dao.MessageSyncMarkerDao;

import androidx.media3.exoplayer.ExoPlayer;

import app.markdown.AppModuleProvider;
import app.di2.CoreModule;
import app.sync2.ContextHolder;
import app.tabs.ChannelTabs;
import dagger.internal.Provider;
import unnamed.BuilderHelper;
import dagger.internal.SingleCheck;
import dagger.internal.DoubleCheck;
import kotlin.coroutines.CoroutineContext;
import syncmarker.SyncMarkerDaoFactory;
import app.error.ErrorHandler;
import io.reactivex.Scheduler;
import messaging.NotificationFactory;
import app.image.IdGenerator;
import app.image.ActiveChannel;
import app.actions2.FeatureFlags;
import app.contact.sync.ChannelRepository;
import app.contact.sync.ContactSyncRepository;
import app.contact.sync.MessageStore;
import app.contact.sync.UploadRepository;
import app.content.ChatRepository;
import app.channel.details.AttachmentOpener;
import app.feed.CoyoFeedRepository;
import app.feed.FeedLoader;
import app.launchpad.LaunchpadRepository;
import app.session.LogoutManager;
import app.database.converter.SessionPreferences;
import dagger.hilt.android.internal.Contexts;
import com.google.common.base.Preconditions;

/**
 * Besides the application graph interface, this implements several Hilt entry-point and
 * builder-entry-point interfaces; the overridden methods at the end of the class (the two child
 * builders, the fragment-context flag set and loaderRepository) are what those interfaces call.
 */
public final class AppComponentImpl implements AppComponent, GlideConfig.GlideEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent {
  /**
   * The anonymous builders in retainedComponentBuilder and serviceComponentBuilder hand this field
   * to their child components, because inside an anonymous class plain this means the builder, not
   * this component.
   */
  public final AppComponentImpl self = this;

  public final ChannelTabs channelTabs;

  /**
   * Assigned from the constructor parameter applicationModule, while the parameter named
   * markdownModule goes to the separate markdownModule field.
   */
  public final AppModuleProvider markdownParsingModule;

  /**
   * Created with id 2; as with every provider here, the id passed at creation decides what get()
   * yields, and the field name does not.
   */
  public final Provider crashProxyProvider;

  public final Provider binding1Provider;

  public final Provider binding0Provider;

  public final Provider sharedPreferencesProvider;

  public final Provider resourcesProvider;

  public final Provider moshiProvider;

  /**
   * The only typed provider field; id 5. Most factory methods cast its value to
   * SessionPreferences, and getSessionPreferencesProvider returns this same object.
   */
  public final Provider<SessionPreferences> sharedPrefsStorageProvider;

  /**
   * Id 4; createLogoutManager casts its value to WebSocketServiceConnection.
   */
  public final Provider serviceStarterProvider;

  public final Provider schedulerProvider;

  public final Provider binding10Provider;

  public final Provider binding14Provider;

  public final Provider binding13Provider;

  public final Provider syncDispatcherProvider;

  public final Provider dbExecutorProvider;

  public final Provider binding18Provider;

  public final Provider binding19Provider;

  /**
   * Id 16; the factory methods cast its value to CoyoDatabase, and ChannelRepository,
   * MessageStore, UploadRepository and ContactSyncRepository all take it.
   */
  public final Provider databaseProvider;

  public final Provider syncMarkerDaoFactoryProvider;

  public final Provider idGeneratorProvider;

  public final Provider binding25Provider;

  public final Provider binding26Provider;

  public final Provider binding27Provider;

  public final Provider binding28Provider;

  public final Provider binding29Provider;

  public final Provider binding31Provider;

  public final Provider binding30Provider;

  public final Provider baseHttpClientProvider;

  public final Provider errorResponseAdapterProvider;

  public final Provider defaultHeadersInterceptorProvider;

  public final Provider binding36Provider;

  public final Provider analyticsTrackerProvider;

  public final Provider createSyncService;

  public final Provider networkSchedulerProvider;

  public final Provider createBackgroundService;

  public final Provider errorResponseInterceptorProvider;

  public final Provider createImageLoader;

  public final Provider onboardApiInterfaceProvider;

  public final Provider createRequestLoader;

  public final Provider errorHandlerProvider;

  public final Provider createUserService;

  public final Provider csrfInterceptorProvider;

  public final Provider createTranslationsStore;

  /**
   * Id 23; loaderRepository casts its value to OkHttpClient, so the id must keep yielding that
   * type.
   */
  public final Provider httpClientProvider;

  /**
   * Id 22; nearly every factory method casts its value to CoyoApiInterface.
   */
  public final Provider apiInterfaceProvider;

  public final Provider createRefreshService;

  public final Provider createProfileService;

  public final Provider createLocaleService;

  public final Provider zipUtilsProvider;

  /**
   * Id 51; createCommunityTracker reads it as a FeedRepositoryListener, and both
   * getAppStateProvider and getFeedRepositoryListenerProvider return this one object.
   */
  public final Provider appStateProvider;

  public final Provider binding48Provider;

  public final Provider createPaginationService;

  /**
   * Id 55; createUploadRepository casts its value to an RxJava Scheduler.
   */
  public final Provider threadSchedulerProvider;

  public final Provider binding54Provider;

  public final Provider binding53Provider;

  /**
   * Created with id 11 even though it sits among the fields for ids 53 to 58.
   */
  public final Provider contactSyncCoordinatorProvider;

  public final Provider binding58Provider;

  public final Provider binding57Provider;

  public final Provider mimeTypeGuesserProvider;

  public final Provider binding60Provider;

  public final Provider contactDaoProvider;

  public final Provider uploadManagerProvider;

  /**
   * Id 62; newTimeTrackingSync casts its value to NewsRecordDao.
   */
  public final Provider sessionStoreProvider;

  /**
   * Id 63; its value is used as a CoroutineContext by createCommunityTracker and
   * newTimeTrackingSync, and getClockProvider also returns this object.
   */
  public final Provider networkDispatcherProvider;

  /**
   * Created with id 3.
   */
  public final Provider activityLifecycleProvider;
  /** The one ActiveChannel of the app (push service, GroupNameActivity, ActivityLifecycleTracker). */
  public final Provider activeChannelProvider = DoubleCheck.provider(ActiveChannel::new);
  /** The app-lock password encryption (the password screen and the security view model). */
  public final Provider encryptionProvider = DoubleCheck.provider(crypto.Encryption::new);

  /**
   * Id 65; createChatRepository casts its value to PreviewStatusRepository.
   */
  public final Provider fileCacheProvider;

  public final Provider binding64Provider;

  public final Provider binding66Provider;

  public final Provider binding68Provider;

  public final Provider feedCallbacksProvider;

  public final Provider syncLauncherProvider;

  public final Provider syncScopeProvider;

  public final Provider binding71Provider;

  /**
   * Id 72, wrapped in SingleCheck, which keeps the first value produced but takes no lock, unlike
   * the DoubleCheck wrappers used from id 101 on.
   */
  public final Provider analyticsTrackingWorkerProvider;

  public final Provider baseUrlResolverProvider;

  public final Provider binding77Provider;

  public final Provider binding78Provider;

  public final Provider colorParserProvider;

  public final Provider binding80Provider;

  public final Provider imageLoaderProvider;

  public final Provider notifierProvider;

  public final Provider feedbackReminderWorkerProvider;

  /**
   * Id 83; newEventRepository, createLaunchpadRepository and createLogoutManager cast its value to
   * CoyoMemoryDatabase.
   */
  public final Provider memoryDatabaseProvider;

  public final Provider binding82Provider;

  public final Provider fileTransferWorkerProvider;

  public final Provider fileTransferManagerProvider;

  /**
   * Id 86; createLogoutManager casts its value to MessageSyncMarkerDao.
   */
  public final Provider syncMarkerDaoProvider;

  /**
   * Id 87; createLogoutManager casts it to FeedViewState and passes it in the constructor slot of
   * the local named invalidationTracker.
   */
  public final Provider feedViewStateProvider;

  public final Provider sessionCheckWorkerProvider;

  public final Provider storageCleanupWorkerProvider;

  public final Provider coilImageLoaderProvider;

  /**
   * Id 90; newEventRepository and createLaunchpadRepository cast it to TranslationsRepository, and
   * feedDataSourceProvider is the same object.
   */
  public final Provider translationsRepositoryProvider;

  public final Provider timelineRepositoryProvider;

  public final Provider pageDaoProvider;

  public final Provider pageAppDaoProvider;

  public final Provider communityDaoProvider;

  public final Provider newsDaoProvider;

  public final Provider commentDaoProvider;

  public final Provider binding98Provider;

  public final Provider binding99Provider;

  public final Provider binding100Provider;

  public final Provider binding101Provider;

  public final Provider binding102Provider;

  public final Provider binding103Provider;

  public final Provider binding104Provider;

  public final Provider binding105Provider;

  public final Provider binding97Provider;

  public final Provider attachmentDaoProvider;

  public final Provider feedDataSourceProvider;
  /** Binding 107: the page repository (AppLanguageResolver) that ScreenFactory and the content view models read. */
  public final Provider appLanguageResolverProvider;

  public final Provider coroutineRunnerProvider;

  public final Provider contentLanguageHolderProvider;

  public final Provider binding111Provider;

  public final Provider imageTrackerProvider;

  public final Provider markdownParserBuilderProvider;

  public final Provider binding112Provider;

  public final Provider binding114Provider;

  public final Provider notificationCancellerProvider;

  public final Provider binding116Provider;

  public final Provider binding117Provider;

  public final Provider binding118Provider;

  public final Provider binding119Provider;

  public final Provider binding120Provider;

  public final Provider binding121Provider;

  public final Provider binding123Provider;

  public final Provider binding122Provider;

  public final Provider cookieManagerProvider;

  public final Provider sessionApiHolderProvider;

  public final Provider fileDownloadListenerProvider;

  public final Provider jsBridgeProvider;

  public final Provider fileUrlMatcherProvider;

  public final Provider binding129Provider;

  public final Provider subscriptionManagerProvider;

  public final Provider binding131Provider;

  public final Provider binding132Provider;

  public final Provider binding133Provider;

  public final Provider binding134Provider;

  public final Provider binding136Provider;

  /**
   * Not created on its own: the constructor points it at binding112Provider, so both names share
   * one DoubleCheck cache and yield the same instance.
   */
  public final Provider markwonProvider;

  public final Provider binding137Provider;

  public final Provider binding138Provider;

  public final Provider binding139Provider;

  public final Provider binding140Provider;

  public final Provider binding142Provider;

  public final Provider binding141Provider;

  public final Provider binding143Provider;

  public final Provider timelineLikeManagerProvider;

  /**
   * Created with id 148, while the field named binding148Provider is created with id 145; look
   * providers up by id, not by the number in the field name.
   */
  public final Provider advocacyRepositoryProvider;

  public final Provider binding146Provider;

  public final Provider binding147Provider;

  /**
   * Created with id 145, not 148; advocacyRepositoryProvider is the one that holds id 148.
   */
  public final Provider binding148Provider;

  public final Provider binding149Provider;

  public final Provider binding150Provider;

  public final Provider binding151Provider;

  public final Provider binding152Provider;

  public final Provider binding153Provider;

  public final Provider binding154Provider;

  public final Provider binding155Provider;

  public final Provider sixthSocketJsonAdapterProvider;

  public final Provider binding157Provider;

  public final Provider binding158Provider;

  public final Provider binding159Provider;

  public final Provider binding160Provider;

  public final Provider binding161Provider;

  public final Provider binding162Provider;

  public final Provider binding163Provider;

  public final Provider binding164Provider;

  public final Provider binding165Provider;

  public final Provider binding166Provider;

  public final Provider binding167Provider;

  public final Provider binding168Provider;

  public final Provider binding169Provider;
  /**
   * A bare SwitchingProvider with id 170 and no DoubleCheck or SingleCheck wrapper, so this field
   * adds no caching of its own to each get().
   */
  public final Provider memberDirectoryProvider;

  public final Provider timelineDaoProvider;

  public final Provider commentRepositoryProvider;

  /** The homepage DAO of the memory database (the feed repository of ViewModelComponentImpl reads it). */
  public final Provider conversationDaoProvider;

  /** The markdown editor (id 135) the compose boxes read. */
  public final Provider markwonEditorProvider;

  /**
   * Its context field is read directly by createPlayerController, newAttachmentOpener and
   * createLogoutManager, and each of them null-checks the result before using it.
   */
  public final ContextHolder applicationContextHolder;

  public final LoggingModule parentComponent;

  public final ChannelTabs tertiaryChannelTabs;

  /**
   * Assigned from the constructor parameter secondaryChannelTabs.
   */
  public final ChannelTabs feedTabs;

  /**
   * Assigned from the constructor parameter uploadModule.
   */
  public final CoreModule syncModule;

  /**
   * Assigned from the constructor parameter storageModule.
   */
  public final CoreModule databaseModule;

  /**
   * Assigned from the constructor parameter translationsModule.
   */
  public final CoreModule repositoryModule;

  /**
   * Assigned from the constructor parameter webStorageModule.
   */
  public final CoreModule webModule;

  /**
   * Assigned from the constructor parameter sessionModule.
   */
  public final CoreModule appModule;

  public final AppModuleProvider markdownModule;

  public final CoreModule apiModule;

  /**
   * Assigned from the constructor parameter mediaModule.
   */
  public final CoreModule dataModule;

  /**
   * Parameter names do not match field names (mediaModule goes to dataModule, sessionModule to
   * appModule, and so on), so when adding or reordering arguments follow the assignments below and
   * not the names. No argument is null-checked here.
   */
  public AppComponentImpl(ChannelTabs channelTabs, AppModuleProvider applicationModule,
      CoreModule apiModule, CoreModule mediaModule, CoreModule webStorageModule,
      ContextHolder applicationContextHolder, ChannelTabs secondaryChannelTabs,
      LoggingModule parentComponent, CoreModule storageModule,
      AppModuleProvider markdownModule, CoreModule translationsModule,
      CoreModule uploadModule, CoreModule sessionModule, ChannelTabs tertiaryChannelTabs) {

    this.parentComponent = parentComponent;
    this.markdownParsingModule = applicationModule;
    this.applicationContextHolder = applicationContextHolder;
    this.webModule = webStorageModule;
    this.dataModule = mediaModule;
    this.syncModule = uploadModule;
    this.apiModule = apiModule;
    this.repositoryModule = translationsModule;
    this.markdownModule = markdownModule;
    this.channelTabs = channelTabs;
    this.databaseModule = storageModule;
    this.feedTabs = secondaryChannelTabs;
    this.tertiaryChannelTabs = tertiaryChannelTabs;
    this.appModule = sessionModule;
    // From here each provider field gets its own object built from this component and an id. The
    // ids are not assigned in ascending order, and nothing is fetched during construction; the
    // providers only hold this and their id until get() is called.
    this.crashProxyProvider = BuilderHelper.switchingProvider(this, 2);
    this.binding1Provider = BuilderHelper.switchingProvider(this, 1);
    this.binding0Provider = BuilderHelper.switchingProvider(this, 0);
    this.sharedPreferencesProvider = BuilderHelper.switchingProvider(this, 6);
    this.resourcesProvider = BuilderHelper.switchingProvider(this, 7);
    this.moshiProvider = BuilderHelper.switchingProvider(this, 8);
    this.sharedPrefsStorageProvider = BuilderHelper.switchingProvider(this, 5);
    this.serviceStarterProvider = BuilderHelper.switchingProvider(this, 4);
    this.schedulerProvider = BuilderHelper.switchingProvider(this, 9);
    this.binding10Provider = BuilderHelper.switchingProvider(this, 10);
    this.binding14Provider = BuilderHelper.switchingProvider(this, 14);
    this.binding13Provider = BuilderHelper.switchingProvider(this, 13);
    this.syncDispatcherProvider = BuilderHelper.switchingProvider(this, 12);
    this.dbExecutorProvider = BuilderHelper.switchingProvider(this, 17);
    this.binding18Provider = BuilderHelper.switchingProvider(this, 18);
    this.binding19Provider = BuilderHelper.switchingProvider(this, 19);
    this.databaseProvider = BuilderHelper.switchingProvider(this, 16);
    this.syncMarkerDaoFactoryProvider = BuilderHelper.switchingProvider(this, 20);
    this.idGeneratorProvider = BuilderHelper.switchingProvider(this, 21);
    this.binding25Provider = BuilderHelper.switchingProvider(this, 25);
    this.binding26Provider = BuilderHelper.switchingProvider(this, 26);
    this.binding27Provider = BuilderHelper.switchingProvider(this, 27);
    this.binding28Provider = BuilderHelper.switchingProvider(this, 28);
    this.binding29Provider = BuilderHelper.switchingProvider(this, 29);
    this.binding31Provider = BuilderHelper.switchingProvider(this, 31);
    this.binding30Provider = BuilderHelper.switchingProvider(this, 30);
    this.baseHttpClientProvider = BuilderHelper.switchingProvider(this, 24);
    this.errorResponseAdapterProvider = BuilderHelper.switchingProvider(this, 33);
    this.defaultHeadersInterceptorProvider = BuilderHelper.switchingProvider(this, 32);
    this.binding36Provider = BuilderHelper.switchingProvider(this, 36);
    this.analyticsTrackerProvider = BuilderHelper.switchingProvider(this, 35);
    this.createSyncService = BuilderHelper.switchingProvider(this, 40);
    this.networkSchedulerProvider = BuilderHelper.switchingProvider(this, 39);
    this.createBackgroundService = BuilderHelper.switchingProvider(this, 42);
    this.errorResponseInterceptorProvider = BuilderHelper.switchingProvider(this, 43);
    this.createImageLoader = BuilderHelper.switchingProvider(this, 41);
    this.onboardApiInterfaceProvider = BuilderHelper.switchingProvider(this, 38);
    this.createRequestLoader = BuilderHelper.switchingProvider(this, 37);
    this.errorHandlerProvider = BuilderHelper.switchingProvider(this, 44);
    this.createUserService = BuilderHelper.switchingProvider(this, 34);
    this.csrfInterceptorProvider = BuilderHelper.switchingProvider(this, 45);
    this.createTranslationsStore = BuilderHelper.switchingProvider(this, 46);
    this.httpClientProvider = BuilderHelper.switchingProvider(this, 23);
    this.apiInterfaceProvider = BuilderHelper.switchingProvider(this, 22);
    this.createRefreshService = BuilderHelper.switchingProvider(this, 15);
    this.createProfileService = BuilderHelper.switchingProvider(this, 47);
    this.createLocaleService = BuilderHelper.switchingProvider(this, 49);
    this.zipUtilsProvider = BuilderHelper.switchingProvider(this, 50);
    this.appStateProvider = BuilderHelper.switchingProvider(this, 51);
    this.binding48Provider = BuilderHelper.switchingProvider(this, 48);
    this.createPaginationService = BuilderHelper.switchingProvider(this, 52);
    this.threadSchedulerProvider = BuilderHelper.switchingProvider(this, 55);
    this.binding54Provider = BuilderHelper.switchingProvider(this, 54);
    this.binding53Provider = BuilderHelper.switchingProvider(this, 53);
    this.contactSyncCoordinatorProvider = BuilderHelper.switchingProvider(this, 11);
    this.binding58Provider = BuilderHelper.switchingProvider(this, 58);
    this.binding57Provider = BuilderHelper.switchingProvider(this, 57);
    this.mimeTypeGuesserProvider = BuilderHelper.switchingProvider(this, 59);
    this.binding60Provider = BuilderHelper.switchingProvider(this, 60);
    this.contactDaoProvider = BuilderHelper.switchingProvider(this, 61);
    this.uploadManagerProvider = BuilderHelper.switchingProvider(this, 56);
    this.sessionStoreProvider = BuilderHelper.switchingProvider(this, 62);
    this.networkDispatcherProvider = BuilderHelper.switchingProvider(this, 63);
    this.activityLifecycleProvider = BuilderHelper.switchingProvider(this, 3);
    this.fileCacheProvider = BuilderHelper.switchingProvider(this, 65);
    this.binding64Provider = BuilderHelper.switchingProvider(this, 64);
    this.binding66Provider = BuilderHelper.switchingProvider(this, 66);
    this.binding68Provider = BuilderHelper.switchingProvider(this, 68);
    this.feedCallbacksProvider = BuilderHelper.switchingProvider(this, 69);
    this.syncLauncherProvider = BuilderHelper.switchingProvider(this, 67);
    this.syncScopeProvider = BuilderHelper.switchingProvider(this, 70);
    this.binding71Provider = BuilderHelper.switchingProvider(this, 71);
    // The providers for ids 72, 73, 81, 84 and 88 are wrapped in SingleCheck: the first value is
    // kept and reused, but without locking, so two threads racing on the first get() may each
    // trigger creation.
    this.analyticsTrackingWorkerProvider = SingleCheck.provider(new SwitchingProvider(this, 72));
    this.baseUrlResolverProvider = BuilderHelper.switchingProvider(this, 76);
    this.binding77Provider = BuilderHelper.switchingProvider(this, 77);
    this.binding78Provider = BuilderHelper.switchingProvider(this, 78);
    this.colorParserProvider = BuilderHelper.switchingProvider(this, 79);
    this.binding80Provider = BuilderHelper.switchingProvider(this, 80);
    this.imageLoaderProvider = BuilderHelper.switchingProvider(this, 75);
    this.notifierProvider = BuilderHelper.switchingProvider(this, 74);
    this.feedbackReminderWorkerProvider = SingleCheck.provider(new SwitchingProvider(this, 73));
    this.memoryDatabaseProvider = BuilderHelper.switchingProvider(this, 83);
    this.binding82Provider = BuilderHelper.switchingProvider(this, 82);
    this.fileTransferWorkerProvider = SingleCheck.provider(new SwitchingProvider(this, 81));
    this.fileTransferManagerProvider = BuilderHelper.switchingProvider(this, 85);
    this.syncMarkerDaoProvider = BuilderHelper.switchingProvider(this, 86);
    this.feedViewStateProvider = BuilderHelper.switchingProvider(this, 87);
    this.sessionCheckWorkerProvider = SingleCheck.provider(new SwitchingProvider(this, 84));
    this.storageCleanupWorkerProvider = SingleCheck.provider(new SwitchingProvider(this, 88));
    this.coilImageLoaderProvider = BuilderHelper.switchingProvider(this, 89);
    this.translationsRepositoryProvider = BuilderHelper.switchingProvider(this, 90);
    this.timelineRepositoryProvider = BuilderHelper.switchingProvider(this, 91);
    this.pageDaoProvider = BuilderHelper.switchingProvider(this, 92);
    this.pageAppDaoProvider = BuilderHelper.switchingProvider(this, 93);
    this.communityDaoProvider = BuilderHelper.switchingProvider(this, 94);
    this.newsDaoProvider = BuilderHelper.switchingProvider(this, 95);
    this.commentDaoProvider = BuilderHelper.switchingProvider(this, 96);
    this.binding98Provider = BuilderHelper.switchingProvider(this, 98);
    this.binding99Provider = BuilderHelper.switchingProvider(this, 99);
    this.binding100Provider = BuilderHelper.switchingProvider(this, 100);
    // From id 101 to 169 every provider is wrapped in DoubleCheck, which creates the value on the
    // first get() under a lock and returns that same instance afterwards.
    this.binding101Provider = DoubleCheck.provider(new SwitchingProvider(this, 101));
    this.binding102Provider = DoubleCheck.provider(new SwitchingProvider(this, 102));
    this.binding103Provider = DoubleCheck.provider(new SwitchingProvider(this, 103));
    this.binding104Provider = DoubleCheck.provider(new SwitchingProvider(this, 104));
    this.binding105Provider = DoubleCheck.provider(new SwitchingProvider(this, 105));
    this.binding97Provider = DoubleCheck.provider(new SwitchingProvider(this, 97));
    this.attachmentDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 106));
    this.appLanguageResolverProvider = DoubleCheck.provider(new SwitchingProvider(this, 107));
    // The translations (binding 90, StringResolver) are the FeedDataSource that the view models and screens read.
    this.feedDataSourceProvider = this.translationsRepositoryProvider;
    this.coroutineRunnerProvider = DoubleCheck.provider(new SwitchingProvider(this, 109));
    this.contentLanguageHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 108));
    this.binding111Provider = DoubleCheck.provider(new SwitchingProvider(this, 111));
    this.imageTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this, 110));
    this.markdownParserBuilderProvider = DoubleCheck.provider(new SwitchingProvider(this, 113));
    this.binding112Provider = DoubleCheck.provider(new SwitchingProvider(this, 112));
    this.binding114Provider = DoubleCheck.provider(new SwitchingProvider(this, 114));
    this.notificationCancellerProvider = DoubleCheck.provider(new SwitchingProvider(this, 115));
    this.binding116Provider = DoubleCheck.provider(new SwitchingProvider(this, 116));
    this.binding117Provider = DoubleCheck.provider(new SwitchingProvider(this, 117));
    this.binding118Provider = DoubleCheck.provider(new SwitchingProvider(this, 118));
    this.binding119Provider = DoubleCheck.provider(new SwitchingProvider(this, 119));
    this.binding120Provider = DoubleCheck.provider(new SwitchingProvider(this, 120));
    this.binding121Provider = DoubleCheck.provider(new SwitchingProvider(this, 121));
    this.binding123Provider = DoubleCheck.provider(new SwitchingProvider(this, 123));
    this.binding122Provider = DoubleCheck.provider(new SwitchingProvider(this, 122));
    this.cookieManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 125));
    this.sessionApiHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 124));
    this.fileDownloadListenerProvider = DoubleCheck.provider(new SwitchingProvider(this, 126));
    this.jsBridgeProvider = DoubleCheck.provider(new SwitchingProvider(this, 127));
    this.fileUrlMatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 128));
    this.binding129Provider = DoubleCheck.provider(new SwitchingProvider(this, 129));
    this.subscriptionManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 130));
    this.binding131Provider = DoubleCheck.provider(new SwitchingProvider(this, 131));
    this.binding132Provider = DoubleCheck.provider(new SwitchingProvider(this, 132));
    this.binding133Provider = DoubleCheck.provider(new SwitchingProvider(this, 133));
    this.binding134Provider = DoubleCheck.provider(new SwitchingProvider(this, 134));
    this.binding136Provider = DoubleCheck.provider(new SwitchingProvider(this, 136));
    // Must come after binding112Provider is assigned, otherwise it would read that field before it
    // has a value; both fields then refer to one cached provider.
    this.markwonProvider = this.binding112Provider;
    this.markwonEditorProvider = DoubleCheck.provider(new SwitchingProvider(this, 135));
    this.binding137Provider = DoubleCheck.provider(new SwitchingProvider(this, 137));
    this.binding138Provider = DoubleCheck.provider(new SwitchingProvider(this, 138));
    this.binding139Provider = DoubleCheck.provider(new SwitchingProvider(this, 139));
    this.binding140Provider = DoubleCheck.provider(new SwitchingProvider(this, 140));
    this.binding142Provider = DoubleCheck.provider(new SwitchingProvider(this, 142));
    this.binding141Provider = DoubleCheck.provider(new SwitchingProvider(this, 141));
    this.binding143Provider = DoubleCheck.provider(new SwitchingProvider(this, 143));
    this.timelineLikeManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 144));
    // Id 148 goes to this field, and id 145 goes to binding148Provider two lines below.
    this.advocacyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 148));
    this.binding146Provider = DoubleCheck.provider(new SwitchingProvider(this, 146));
    this.binding147Provider = DoubleCheck.provider(new SwitchingProvider(this, 147));
    this.binding148Provider = DoubleCheck.provider(new SwitchingProvider(this, 145));
    this.binding149Provider = DoubleCheck.provider(new SwitchingProvider(this, 149));
    this.binding150Provider = DoubleCheck.provider(new SwitchingProvider(this, 150));
    this.binding151Provider = DoubleCheck.provider(new SwitchingProvider(this, 151));
    this.binding152Provider = DoubleCheck.provider(new SwitchingProvider(this, 152));
    this.binding153Provider = DoubleCheck.provider(new SwitchingProvider(this, 153));
    this.binding154Provider = DoubleCheck.provider(new SwitchingProvider(this, 154));
    this.binding155Provider = DoubleCheck.provider(new SwitchingProvider(this, 155));
    this.sixthSocketJsonAdapterProvider = DoubleCheck.provider(new SwitchingProvider(this, 156));
    this.binding157Provider = DoubleCheck.provider(new SwitchingProvider(this, 157));
    this.binding158Provider = DoubleCheck.provider(new SwitchingProvider(this, 158));
    this.binding159Provider = DoubleCheck.provider(new SwitchingProvider(this, 159));
    this.binding160Provider = DoubleCheck.provider(new SwitchingProvider(this, 160));
    this.binding161Provider = DoubleCheck.provider(new SwitchingProvider(this, 161));
    this.binding162Provider = DoubleCheck.provider(new SwitchingProvider(this, 162));
    this.binding163Provider = DoubleCheck.provider(new SwitchingProvider(this, 163));
    this.binding164Provider = DoubleCheck.provider(new SwitchingProvider(this, 164));
    this.binding165Provider = DoubleCheck.provider(new SwitchingProvider(this, 165));
    this.binding166Provider = DoubleCheck.provider(new SwitchingProvider(this, 166));
    this.binding167Provider = DoubleCheck.provider(new SwitchingProvider(this, 167));
    this.binding168Provider = DoubleCheck.provider(new SwitchingProvider(this, 168));
    this.binding169Provider = DoubleCheck.provider(new SwitchingProvider(this, 169));
    // Left unwrapped, unlike its DoubleCheck neighbours, so no caching layer sits between callers
    // and SwitchingProvider 170.
    this.memberDirectoryProvider = new SwitchingProvider(this, 170);
    // Ids 171 to 173 return to the BuilderHelper form used for the lower ids.
    this.timelineDaoProvider = BuilderHelper.switchingProvider(this, 171);
    this.commentRepositoryProvider = BuilderHelper.switchingProvider(this, 172);
    this.conversationDaoProvider = BuilderHelper.switchingProvider(this, 173);
  }

  /**
   * Returns the same provider (id 55) that createUploadRepository casts to Scheduler.
   */
  public static Provider getWorkerSchedulerProvider(AppComponentImpl component) {
    return component.threadSchedulerProvider;
  }

  /**
   * Returns binding103Provider, a DoubleCheck-wrapped provider, so every caller shares one
   * instance.
   */
  public static Provider getFileDetailsDaoProvider(AppComponentImpl component) {
    return component.binding103Provider;
  }

  public static Provider getFeedViewStateProvider(AppComponentImpl component) {
    return component.feedViewStateProvider;
  }

  public static Provider getFeedCallbacksProvider(AppComponentImpl component) {
    return component.feedCallbacksProvider;
  }

  public static Provider getBinding68Provider(AppComponentImpl component) {
    return component.binding68Provider;
  }

  public static Provider getCoroutineRunnerProvider(AppComponentImpl component) {
    return component.coroutineRunnerProvider;
  }

  /**
   * Returns the id 9 provider held in schedulerProvider.
   */
  public static Provider getChannelSchedulerProvider(AppComponentImpl component) {
    return component.schedulerProvider;
  }

  public static Provider getBinding129Provider(AppComponentImpl component) {
    return component.binding129Provider;
  }

  public static Provider getNewsDaoProvider(AppComponentImpl component) {
    return component.newsDaoProvider;
  }

  /**
   * Returns binding138Provider; the getter name does not contain its id.
   */
  public static Provider getArticleLikeManagerProvider(AppComponentImpl component) {
    return component.binding138Provider;
  }

  public static Provider getResourcesProvider(AppComponentImpl component) {
    return component.resourcesProvider;
  }

  public static Provider getSessionPreferencesProvider(AppComponentImpl component) {
    return component.sharedPrefsStorageProvider;
  }

  /**
   * Despite the name, this returns syncDispatcherProvider, which is created with id 12;
   * getChannelCreationRunnerProvider returns the same object.
   */
  public static Provider getBinding12Provider(AppComponentImpl component) {
    return component.syncDispatcherProvider;
  }

  public static Provider getBinding141Provider(AppComponentImpl component) {
    return component.binding141Provider;
  }

  public static Provider getTimelineRepositoryProvider(AppComponentImpl component) {
    return component.timelineRepositoryProvider;
  }

  public static Provider getAppStateProvider(AppComponentImpl component) {
    return component.appStateProvider;
  }

  public static Provider getTranslationsRepositoryProvider(AppComponentImpl component) {
    return component.translationsRepositoryProvider;
  }

  public static Provider getBinding139Provider(AppComponentImpl component) {
    return component.binding139Provider;
  }

  public static Provider getBinding97Provider(AppComponentImpl component) {
    return component.binding97Provider;
  }

  public static Provider getSubscriptionManagerProvider(AppComponentImpl component) {
    return component.subscriptionManagerProvider;
  }

  /**
   * The token repository (index 51) is stored in appStateProvider.
   */
  public static Provider getFeedRepositoryListenerProvider(AppComponentImpl component) {
    return component.appStateProvider;
  }

  public static Provider getCommentRepositoryProvider(AppComponentImpl component) {
    return component.commentRepositoryProvider;
  }

  /**
   * The API scheduler (index 39), the same one getCreateFileRepository returns.
   */
  public static Provider getDefaultSchedulerProvider(AppComponentImpl component) {
    return component.networkSchedulerProvider;
  }

  /**
   * Returns binding137Provider, the same object that getBinding137Provider returns.
   */
  public static Provider getLazyDispatchersProvider(AppComponentImpl component) {
    return component.binding137Provider;
  }

  /**
   * Delegates to newEventRepository: a new EventRepositoryImpl on every call.
   */
  public static EventRepositoryImpl createEventLoader(AppComponentImpl component) {
    return newEventRepository(component);
  }

  /**
   * The List<SectionResponse> adapter (index 68), as getBinding68Provider.
   */
  public static Provider getJsonAdapterProvider(AppComponentImpl component) {
    return component.binding68Provider;
  }

  /**
   * The syncer dispatcher (index 12), as getBinding12Provider.
   */
  public static Provider getChannelCreationRunnerProvider(AppComponentImpl component) {
    return component.syncDispatcherProvider;
  }

  /**
   * The cache path String (index 49), as getCreateLocaleService.
   */
  public static Provider getChannelIdProvider(AppComponentImpl component) {
    return component.createLocaleService;
  }

  /**
   * The UriSizeReader over the application context (index 133), as getBinding133Provider.
   */
  public static Provider getLoggerProvider(AppComponentImpl component) {
    return component.binding133Provider;
  }

  /**
   * Builds a new tracker on every call; each dependency is fetched with get() at call time, so
   * whether two trackers share a dependency depends only on how that dependency's provider caches.
   */
  public static AnalyticsTracker createCommunityTracker(AppComponentImpl component) {
    return new AnalyticsTracker((CoroutineContext) component.networkDispatcherProvider.get(), (CoyoDatabase) component.databaseProvider.get(),
        (SessionPreferences) component.sharedPrefsStorageProvider.get(), (ErrorHandler) component.errorHandlerProvider.get(),
        (CoyoApiInterface) component.apiInterfaceProvider.get(), (FeedRepositoryListener) component.appStateProvider.get());
  }

  /**
   * A new UploadRepository per call, wired to the id 55 scheduler and to the same id generator
   * that MessageStore receives.
   */
  public static UploadRepository createUploadRepository(AppComponentImpl component) {
    return new UploadRepository((CoyoDatabase) component.databaseProvider.get(), (Scheduler) component.threadSchedulerProvider.get(),
        (ErrorHandler) component.errorHandlerProvider.get(), (IdGenerator) component.idGeneratorProvider.get());
  }

  /**
   * Delegates to the instance method createFileCache, which despite its name returns a new
   * ChannelRepository carrying its own new MessageStore.
   */
  public static ChannelRepository createChannelRepository(AppComponentImpl component) {
    return component.createFileCache();
  }

  /**
   * Builds two separate MessageStore objects per call: one passed directly and one made inside
   * createFileCache for the ChannelRepository argument. For example, a single call yields a
   * ChatRepository whose own store and whose channel repository's store are different instances.
   */
  public static ChatRepository createChatRepository(AppComponentImpl component) {
    return new ChatRepository((SessionPreferences) component.sharedPrefsStorageProvider.get(), (CoyoApiInterface) component.apiInterfaceProvider.get(),
        component.createNotificationStore(), component.createFileCache(), (PreviewStatusRepository) component.fileCacheProvider.get(),
        (ErrorHandler) component.errorHandlerProvider.get());
  }

  /**
   * A new ContactSyncRepository per call, using the same database, session preferences,
   * sync-marker DAO factory, API and error handler providers as the channel repository.
   */
  public static ContactSyncRepository createContactSyncRepository(AppComponentImpl component) {
    return new ContactSyncRepository((CoyoDatabase) component.databaseProvider.get(), (SessionPreferences) component.sharedPrefsStorageProvider.get(),
        (SyncMarkerDaoFactory) component.syncMarkerDaoFactoryProvider.get(), (CoyoApiInterface) component.apiInterfaceProvider.get(),
        (ErrorHandler) component.errorHandlerProvider.get());
  }

  /**
   * Fetches the API, memory database and translations, then builds a new EventRepositoryImpl, so
   * each call returns a distinct instance; createEventLoader goes through this method.
   */
  public static EventRepositoryImpl newEventRepository(AppComponentImpl component) {
    CoyoApiInterface apiInterface = (CoyoApiInterface) component.apiInterfaceProvider.get();
    CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase) component.memoryDatabaseProvider.get();
    TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
    return new EventRepositoryImpl(apiInterface, memoryDatabase, translationsRepository);
  }

  public static Provider getFileTransferManagerProvider(AppComponentImpl component) {
    return component.fileTransferManagerProvider;
  }

  /**
   * Builds a new ExoPlayer from the application object on every call, so each caller owns its
   * player and is responsible for releasing it.
   */
  public static ExoPlayer createPlayerController(AppComponentImpl component) {
    Application application = Contexts.getApplication(component.applicationContextHolder.context);
    // Throws NullPointerException if the holder's context yields no Application, before any player
    // is built.
    dagger.internal.Preconditions.checkNotNullFromProvides(application);
    ExoPlayer.Builder builder = new ExoPlayer.Builder(application);
    // A builder may only be built once.
    // build() checks and sets that flag itself, so the builder cannot produce a second player.
    return builder.build();
  }

  public static Provider getUploadManagerProvider(AppComponentImpl component) {
    return component.uploadManagerProvider;
  }

  /**
   * Delegates to createSettingsStore, so each call returns a new FeatureFlags read from the shared
   * session preferences.
   */
  public static FeatureFlags createFeatureFlags(AppComponentImpl component) {
    return component.createSettingsStore();
  }

  /**
   * Returns binding143Provider, which is DoubleCheck-wrapped.
   */
  public static Provider getNotificationRepositoryProvider(AppComponentImpl component) {
    return component.binding143Provider;
  }

  /**
   * A new AttachmentOpener per call, built from the application context plus the error handler,
   * the id 85 transfer manager and the id 59 MIME resolver.
   */
  public static AttachmentOpener newAttachmentOpener(AppComponentImpl component) {
    Context context = component.applicationContextHolder.context;
    // Throws NullPointerException if the context holder's context is null, so the opener is never
    // built without a context.
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
    AttachmentUploadManager fileTransferManager = (AttachmentUploadManager) component.fileTransferManagerProvider.get();
    MimeTypeResolver mimeTypeGuesser = (MimeTypeResolver) component.mimeTypeGuesserProvider.get();
    return new AttachmentOpener(context, errorHandler, fileTransferManager, mimeTypeGuesser);
  }

  public static Provider getCreateLocaleService(AppComponentImpl component) {
    return component.createLocaleService;
  }

  /**
   * A new FeedLoader per call, taking only the API interface and session preferences.
   */
  public static FeedLoader newFeedLoader(AppComponentImpl component) {
    CoyoApiInterface apiInterface = (CoyoApiInterface) component.apiInterfaceProvider.get();
    return new FeedLoader(apiInterface, (SessionPreferences) component.sharedPrefsStorageProvider.get());
  }

  public static Provider getColorParserProvider(AppComponentImpl component) {
    return component.colorParserProvider;
  }

  /**
   * Same shape as newEventRepository (API, memory database, translations), but builds a
   * LaunchpadRepository; each call gives a new instance.
   */
  public static LaunchpadRepository createLaunchpadRepository(AppComponentImpl component) {
    CoyoApiInterface apiInterface = (CoyoApiInterface) component.apiInterfaceProvider.get();
    CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase) component.memoryDatabaseProvider.get();
    TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryProvider.get();
    return new LaunchpadRepository(apiInterface, memoryDatabase, translationsRepository);
  }

  public static Provider getBinding137Provider(AppComponentImpl component) {
    return component.binding137Provider;
  }

  /**
   * Fetches all twelve dependencies before building anything, so a failed cast or null check
   * aborts the call without creating a partial LogoutManager. The locals are fetched in a
   * different order than the constructor takes them; when editing, match the constructor argument
   * order, not the local order.
   */
  public static LogoutManager createLogoutManager(AppComponentImpl component) {
    Context context = component.applicationContextHolder.context;
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    CoyoApiInterface apiInterface = (CoyoApiInterface) component.apiInterfaceProvider.get();
    WebSocketServiceConnection serviceStarter = (WebSocketServiceConnection) component.serviceStarterProvider.get();
    SessionPreferences sharedPrefsStorage = (SessionPreferences) component.sharedPrefsStorageProvider.get();
    ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
    AttachmentUploadManager fileTransferManager = (AttachmentUploadManager) component.fileTransferManagerProvider.get();
    FileRepository fileUploader = (FileRepository) component.uploadManagerProvider.get();
    // Uses the platform-wide WebView storage object rather than a provider from this graph.
    WebStorage webStorage = WebStorage.getInstance();
    // Throws NullPointerException if WebStorage.getInstance() returns null.
    dagger.internal.Preconditions.checkNotNullFromProvides(webStorage);
    MessageSyncMarkerDao syncMarkerDao = (MessageSyncMarkerDao) component.syncMarkerDaoProvider.get();
    CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase) component.memoryDatabaseProvider.get();
    NotificationFactory notifier = (NotificationFactory) component.notifierProvider.get();
    FeedViewState invalidationTracker = (FeedViewState) component.feedViewStateProvider.get();
    return new LogoutManager(context, webStorage, serviceStarter, apiInterface, notifier, fileTransferManager, fileUploader,
        memoryDatabase, sharedPrefsStorage, syncMarkerDao, invalidationTracker, errorHandler);
  }

  /**
   * Returns the id 35 provider stored as analyticsTrackerProvider.
   */
  public static Provider getMessagingTrackerProvider(AppComponentImpl component) {
    return component.analyticsTrackerProvider;
  }

  /**
   * Delegates to createNotificationStore, so each call gives a new MessageStore.
   */
  public static MessageStore createMessageStore(AppComponentImpl component) {
    return component.createNotificationStore();
  }

  public static Provider getBinding133Provider(AppComponentImpl component) {
    return component.binding133Provider;
  }

  /**
   * Calls sharedPrefsStorageProvider.get() twice, once for the sync itself and once for the new
   * TokenRepository it builds inline; both arguments are the same object only if that provider
   * caches.
   */
  public static TimeTrackingSync newTimeTrackingSync(AppComponentImpl component) {
    return new TimeTrackingSync((NewsRecordDao) component.sessionStoreProvider.get(), (SessionPreferences) component.sharedPrefsStorageProvider.get(),
        (ErrorHandler) component.errorHandlerProvider.get(), (CoyoApiInterface) component.apiInterfaceProvider.get(),
        new app.community.TokenRepository((SessionPreferences) component.sharedPrefsStorageProvider.get()), (CoroutineContext) component.networkDispatcherProvider.get());
  }

  /**
   * Returns the id 52 provider stored as createPaginationService.
   */
  public static Provider getMessageSyncerProvider(AppComponentImpl component) {
    return component.createPaginationService;
  }

  /**
   * A new CoyoFeedRepository per call, holding only the API interface.
   */
  public static CoyoFeedRepository newCoyoFeedRepository(AppComponentImpl component) {
    return new CoyoFeedRepository((CoyoApiInterface) component.apiInterfaceProvider.get());
  }

  public static Provider getMimeTypeResolverProvider(AppComponentImpl component) {
    return component.mimeTypeGuesserProvider;
  }

  public static Provider getImageTrackerProvider(AppComponentImpl component) {
    return component.imageTrackerProvider;
  }

  /**
   * Returns the alias that points at translationsRepositoryProvider, so it yields the same value
   * as getTranslationsRepositoryProvider.
   */
  public static Provider getFeedDataSourceProvider(AppComponentImpl component) {
    return component.feedDataSourceProvider;
  }

  /** Binding 120: the persistent database's pending-change DAO (the new colleagues' join). */
  public static Provider getPendingChangeDaoProvider(AppComponentImpl component) {
    return component.binding120Provider;
  }

  /** Binding 129: the persistent database's unread message count DAO. */
  public static Provider getUnreadMessageCountDaoProvider(AppComponentImpl component) {
    return component.binding129Provider;
  }

  /** Binding 139: the persistent database's channel DAO. */
  public static Provider getChannelDaoProvider(AppComponentImpl component) {
    return component.binding139Provider;
  }

  public static Provider getAppLanguageResolverProvider(AppComponentImpl component) {
    return component.appLanguageResolverProvider;
  }

  public static Provider getIdGeneratorProvider(AppComponentImpl component) {
    return component.idGeneratorProvider;
  }

  public static Provider getErrorHandlerProvider(AppComponentImpl component) {
    return component.errorHandlerProvider;
  }

  public static Provider getSessionApiHolderProvider(AppComponentImpl component) {
    return component.sessionApiHolderProvider;
  }

  /**
   * Returns networkDispatcherProvider, the provider that other methods here cast to
   * CoroutineContext.
   */
  public static Provider getClockProvider(AppComponentImpl component) {
    return component.networkDispatcherProvider;
  }

  /**
   * Returns networkSchedulerProvider (id 39), the same object that getDefaultSchedulerProvider
   * returns.
   */
  public static Provider getCreateFileRepository(AppComponentImpl component) {
    return component.networkSchedulerProvider;
  }

  public static Provider getBinding120Provider(AppComponentImpl component) {
    return component.binding120Provider;
  }

  public static Provider getBinding131Provider(AppComponentImpl component) {
    return component.binding131Provider;
  }

  /**
   * Returns binding132Provider, which is DoubleCheck-wrapped.
   */
  public static Provider getCommentLikeManagerProvider(AppComponentImpl component) {
    return component.binding132Provider;
  }

  public static Provider getCommunityDaoProvider(AppComponentImpl component) {
    return component.communityDaoProvider;
  }

  public static Provider getContactDaoProvider(AppComponentImpl component) {
    return component.contactDaoProvider;
  }

  public static Provider getCoyoApiProvider(AppComponentImpl component) {
    return component.apiInterfaceProvider;
  }

  public static Provider getBinding54Provider(AppComponentImpl component) {
    return component.binding54Provider;
  }

  /**
   * Returns the id 17 provider held in dbExecutorProvider.
   */
  public static Provider getExecutorProvider(AppComponentImpl component) {
    return component.dbExecutorProvider;
  }

  public static Provider getDatabaseProvider(AppComponentImpl component) {
    return component.databaseProvider;
  }

  /**
   * Returns a ChannelRepository, not a cache; every call also calls createNotificationStore, so
   * each repository gets its own new MessageStore.
   */
  public final ChannelRepository createFileCache() {
    return new ChannelRepository((CoyoDatabase) this.databaseProvider.get(), (SyncMarkerDaoFactory) this.syncMarkerDaoFactoryProvider.get(), (SessionPreferences) this.sharedPrefsStorageProvider.get(), createNotificationStore());
  }

  /**
   * Builds a new FeatureFlags on each call, reading its settings through SessionPreferences.
   */
  public final FeatureFlags createSettingsStore() {
    return new FeatureFlags((SessionPreferences) this.sharedPrefsStorageProvider.get());
  }

  /**
   * A new MessageStore per call, sharing the database and id generator providers with
   * UploadRepository.
   */
  public final MessageStore createNotificationStore() {
    return new MessageStore((CoyoDatabase) this.databaseProvider.get(), (IdGenerator) this.idGeneratorProvider.get());
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder() {
      private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

      @Override
      public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
        // Rejects a null holder with NullPointerException at the time it is set.
        this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityRetainedComponent build() {
        // build() throws IllegalStateException unless savedStateHandleHolder was called first, so
        // callers must set the holder before building.
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
        // Every build creates a new child component that reaches this graph's providers through
        // self.
        return new ActivityRetainedComponentImpl(self);
      }
    };
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
      private android.app.Service service;

      @Override
      public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
        // Rejects a null service with NullPointerException at the time it is set.
        this.service = dagger.internal.Preconditions.checkNotNull(service);
        return this;
      }

      @Override
      public dagger.hilt.android.components.ServiceComponent build() {
        // build() throws IllegalStateException if service was never set.
        dagger.internal.Preconditions.checkBuilderRequirement(service, android.app.Service.class);
        // Returns a new ContextProvider bound to this component for each service build.
        return new ContextProvider(self);
      }
    };
  }

  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty immutable set on every call, so this component contributes no value for the
    // fragment getContext flag.
    return com.google.common.collect.ImmutableSet.<Boolean>of();
  }

  @Override
  public okhttp3.OkHttpClient loaderRepository() {
    // Casts the id 23 provider's value to OkHttpClient; if that id ever yields another type this
    // throws ClassCastException at call time.
    return (okhttp3.OkHttpClient) httpClientProvider.get();
  }
}
