/*
 * Builds one object per get() call, chosen by two integers fixed at construction. switchId picks
 * between a group of fourteen objects that each receive this provider itself and a group of
 * fifty-nine view models, and caseId picks the entry inside that group. View models are assembled
 * from two sources: the app-level AppComponentImpl, reached through its provider fields, static
 * provider getters and create methods, and the parent component, cast to ViewModelComponentImpl
 * for per-view-model pieces such as the SavedStateHandle and repositories. Every successful branch
 * ends in new, so no instance is cached here. An unknown caseId in either group throws
 * AssertionError.
 */
package app.di;

import app.feed.WidgetRepository;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;
import com.quaranix.messenger.android.feature.apps.AllAppsViewModel;
import com.quaranix.messenger.android.feature.apps.NonNativeAppsViewModel;
import com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel;
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel;
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel;
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel;
import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel;
import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel;
import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel;
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel;
import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel;
import com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel;
import com.quaranix.messenger.android.feature.communities.CommunityInfoViewModel;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel;
import com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel;
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel;
import com.quaranix.messenger.android.feature.events.EventDetailViewModel;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel;
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel;
import com.quaranix.messenger.android.feature.home.HomeViewModel;
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel;
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel;
import com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel;
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutViewModel;
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel;
import com.quaranix.messenger.android.feature.home.news.FeedsContainerViewModel;
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel;
import com.quaranix.messenger.android.feature.home.news.NewsViewModel;
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel;
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel;
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel;
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemViewModel;
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel;
import com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel;
import com.quaranix.messenger.android.feature.likes.LikesViewModel;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel;
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginViewModel;
import com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel;
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailViewModel;
import com.quaranix.messenger.android.feature.photo.PhotoDetailsViewModel;
import com.quaranix.messenger.android.feature.search.SearchViewModel;
import com.quaranix.messenger.android.feature.settings.LanguageViewModel;
import com.quaranix.messenger.android.feature.settings.SettingsViewModel;
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedViewModel;
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel;
import com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.squareup.moshi.JsonAdapter;

import app.community.CommunityMarker2;
import app.community.FeedCallbacks;
import app.community.FeedDataSource;
import app.community.StringResolver;
import app.community.FeedRepositoryListener;
import app.community.FeedViewState;
import app.community.LikeManager;
import app.community.NotificationRepository;

import app.sync2.AttachmentUploadManager;
import app.sync2.ContactSyncCoordinator;
import app.sync2.MessageSyncer;
import app.sync2.MimeTypeResolver;
import app.sync2.SubscriptionManager;
import app.sync2.SyncLauncher;
import app.sync2.SyncScope;
import app.sync2.FileRepository;

import app.content.AdvocacyRepository;
import app.content.AppLanguageResolver;
import app.content.ContactSource;
import app.content.BackendVersionChecker;
import app.content.BookmarkService;

import app.persistence.dao.ChannelDao;
import app.persistence.dao.CommunityDao;
import app.persistence.dao.CommunityDao2;
import app.persistence.dao.ContactDao;
import app.persistence.dao.FileDetailsDao;
import app.persistence.dao.NewsDao;
import app.persistence.dao.PageDao;
import app.persistence.dao.PendingChangeDao;
import app.persistence.dao.UnreadMessageCountDao;

import app.contact.sync.CommentRepository;
import app.contact.sync.TimelineRepository;

import kotlin.coroutines.CoroutineContext;
import io.reactivex.Scheduler;
import app.error.ErrorHandler;
import dagger.internal.Provider;
import dagger.hilt.internal.GeneratedComponent;
import app.image.ColorParser;
import app.image.IdGenerator;
import app.image.LazyDispatchers;
import app.image.UriSizeReader;
import crypto.Encryption;
import app.database.converter.SessionPreferences;
import session.SessionApiHolder;
import app.settings.ContentLanguageHolder;
import feature.image.ImageLoader;

import java.util.concurrent.Executor;

/**
 * Switching provider: {@code switchId} 0 yields the assisted factories, any other value yields the view
 * models; {@code caseId} selects the binding within that group.
 */
public final class ViewModelFactory implements Provider {
    /**
     * App-level component that every view-model case draws dependencies from, either through its
     * fields such as schedulerProvider or through AppComponentImpl static helpers that take it as
     * an argument. The switchId 0 group never reads it directly; those objects get this provider
     * instead, whose public fields expose it.
     */
    public final AppComponentImpl component;
    /**
     * Typed only as GeneratedComponent, yet each view-model case that needs per-view-model state
     * casts it to ViewModelComponentImpl. A component of another type therefore fails with
     * ClassCastException at get() time, and only for the caseIds that use it, such as 2 or 4;
     * cases like 0, 8 or 52 never touch it.
     */
    public final GeneratedComponent parentComponent;
    /**
     * Index within the group chosen by switchId: 0 to 13 when switchId is 0, and 0 to 58
     * otherwise. Any other value, negatives included, reaches an AssertionError whose message is
     * the value. The mapping from number to object is the contract with whoever builds this
     * provider, so renumbering a case changes what that caller receives.
     */
    public final int caseId;
    /**
     * Only the value 0 is tested; every other int, for example 1, 7 or -5, selects the view-model
     * group. No range check is made on it.
     */
    public final int switchId;

    /**
     * Stores the four values and does nothing else; validation and object creation wait until
     * get(). The index comes before the group selector, so swapping the two int arguments compiles
     * but picks another object: (component, parent, 4, 0) gives MessagesAdapterFactory, while
     * (component, parent, 0, 4) gives AboutViewModel, because switchId 4 is nonzero and caseId 0
     * in that group is AboutViewModel.
     */
    public ViewModelFactory(AppComponentImpl component, GeneratedComponent parentComponent, int caseId, int switchId) {
        this.switchId = switchId;
        this.component = component;
        this.parentComponent = parentComponent;
        this.caseId = caseId;
    }

    /**
     * Copies the fields into locals and dispatches on them. Each successful path constructs a
     * fresh object with new, so two calls on the same provider return two distinct instances. The
     * dependencies passed in are whatever the component providers and helpers return at that
     * moment. The return type is Object because Provider is implemented as a raw type.
     */
    @Override
    public final Object get() {
        int switchId = this.switchId;
        int caseId = this.caseId;
        // The outer switch has only case 0 and default. case 0 has no break, so every path of its
        // inner switch has to return or throw, and it does. A new inner case that only breaks
        // would let control fall through into the view-model branch and build the view model with
        // the same caseId.
        switch (switchId) {
            case 0:
                // caseId 0 to 13 map one to one onto these objects. Each constructor receives only
                // this provider, so any dependency they need is reached later through its
                // component and parentComponent fields rather than resolved here.
                switch (caseId) {
                    case 0:
                        return new HomeNavigatorFactory(this);
                    case 1:
                        return new ReaderFactory(this);
                    case 2:
                        return new ScreenFactory(this);
                    case 3:
                        return new ActivityNavigator(this);
                    case 4:
                        return new MessagesAdapterFactory(this);
                    case 5:
                        return new ChannelScrollerFactory(this);
                    case 6:
                        return new ChannelReadPutterFactory(this);
                    case 7:
                        return new SendButtonClickedHandlerFactory(this);
                    case 8:
                        // Built from this provider like its neighbours; the object is new on every
                        // call, as with every other case in this group.
                        return new ViewModelProviderFactory(this);
                    case 9:
                        return new ChannelMembersAdapterFactory(this);
                    case 10:
                        // Not every entry in this group is named as a factory, such as this holder
                        // and the navigator above, but all follow the same one-argument
                        // construction.
                        return new ChannelComponentHolder(this);
                    case 11:
                        return new SearchControllerFactory(this);
                    case 12:
                        return new MainRouterFactory(this);
                    case 13:
                        return new ModuleHolder(this);
                    default:
                        // Reached for any caseId outside 0 to 13. For example, caseId 20 paired
                        // with switchId 0 ends here even though 20 is valid in the view-model
                        // group. The AssertionError carries the offending caseId as its message.
                        throw new AssertionError(caseId);
                }
            // Runs for every nonzero switchId. The two components are copied into locals once.
            // parentComponent is cast at each use rather than once here, so cases that never use
            // it do not depend on its type; a single hoisted cast would make every case require a
            // ViewModelComponentImpl.
            default:
                GeneratedComponent parentComponent = this.parentComponent;
                AppComponentImpl component = this.component;
                switch (caseId) {
                    case 0:
                        // The two analytics trackers are distinct types sharing the simple name
                        // AnalyticsTracker, messaging.AnalyticsTracker and
                        // app.image.AnalyticsTracker. They are written fully qualified because
                        // neither is imported, and the messaging one must come before the image
                        // one to match the parameter order. createFeatureFlags is invoked anew on
                        // each construction.
                        return new AboutViewModel(AppComponentImpl.createFeatureFlags(component), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), (messaging.AnalyticsTracker) AppComponentImpl.getMessagingTrackerProvider(component).get(), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get());
                    case 1:
                        // Takes its Scheduler from getDefaultSchedulerProvider, not the channel or
                        // worker schedulers used by chat screens. Nothing here reads
                        // parentComponent, so this case works with any parent component type.
                        return new AcceptTermsViewModel((SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), (Scheduler) AppComponentImpl.getDefaultSchedulerProvider(component).get(), (SessionApiHolder) AppComponentImpl.getSessionApiHolderProvider(component).get(), (CoyoApiInterface) AppComponentImpl.getCoyoApiProvider(component).get(), (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(), (LazyDispatchers) AppComponentImpl.getLazyDispatchersProvider(component).get(), (Resources) AppComponentImpl.getResourcesProvider(component).get());
                    case 2:
                        // The subscription repository and SavedStateHandle come from the
                        // view-model component, so they belong to this view model's own component
                        // instance. The coroutine context comes from the app-wide runner.
                        return new AllAppsViewModel((CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), ViewModelComponentImpl.getSubscriptionRepository((ViewModelComponentImpl) parentComponent), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 3:
                        // Gets its SavedStateHandle from the view-model component like most
                        // screens that read navigation arguments; the other dependency is the
                        // app-scoped FeedDataSource.
                        return new BiometricBlockedViewModel((FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 4:
                        // Nineteen positional arguments mixing scopes. Media, subscription,
                        // upload, realtime and community sources come from the view-model
                        // component, while DAOs, preferences and the article-specific LikeManager
                        // from getArticleLikeManagerProvider come from the app component. Java
                        // evaluates arguments left to right, so provider get() and create calls
                        // run in written order. A failing cast aborts before the constructor runs.
                        return new BlogArticleDetailsViewModel(ViewModelComponentImpl.getMediaRepository((ViewModelComponentImpl) parentComponent), AppComponentImpl.createCommunityTracker(component), ViewModelComponentImpl.getSubscriptionRepository((ViewModelComponentImpl) parentComponent), AppComponentImpl.createFeatureFlags(component), (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(), (ContactDao) AppComponentImpl.getContactDaoProvider(component).get(), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), (LikeManager) AppComponentImpl.getArticleLikeManagerProvider(component).get(), ViewModelComponentImpl.getUploadDataSource((ViewModelComponentImpl) parentComponent), (NewsDao) AppComponentImpl.getNewsDaoProvider(component).get(), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get(), ViewModelComponentImpl.getRealtimeDataSource((ViewModelComponentImpl) parentComponent), (AppLanguageResolver) AppComponentImpl.getAppLanguageResolverProvider(component).get(), ViewModelComponentImpl.getCommunityRepository((ViewModelComponentImpl) parentComponent), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), (CommunityMarker2) AppComponentImpl.getBinding97Provider(component).get(), (FeedCallbacks) AppComponentImpl.getFeedCallbacksProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 5:
                        // The object from getFeedDataSourceProvider is cast here to
                        // StringResolver, while other cases cast it to FeedDataSource. Whatever
                        // that provider yields must implement both types, or this case alone
                        // throws ClassCastException.
                        return new ChannelAttachmentsViewModel(ViewModelComponentImpl.getChannelMediaRepository((ViewModelComponentImpl) parentComponent), (StringResolver) AppComponentImpl.getFeedDataSourceProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 6:
                        // Uses the channel scheduler and a freshly requested chat repository. The
                        // argument list matches the group-details case below exactly, and only the
                        // class differs, so changing the dependencies of one usually means editing
                        // both.
                        return new ChannelDetailsViewModel((Scheduler) AppComponentImpl.getChannelSchedulerProvider(component).get(), AppComponentImpl.createChatRepository(component), (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), (ChannelDao) AppComponentImpl.getChannelDaoProvider(component).get(), (UnreadMessageCountDao) AppComponentImpl.getUnreadMessageCountDaoProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 7:
                        return new ChannelGroupDetailsViewModel((Scheduler) AppComponentImpl.getChannelSchedulerProvider(component).get(), AppComponentImpl.createChatRepository(component), (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), (ChannelDao) AppComponentImpl.getChannelDaoProvider(component).get(), (UnreadMessageCountDao) AppComponentImpl.getUnreadMessageCountDaoProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 8:
                        // Receives two Scheduler arguments from different providers: the channel
                        // scheduler first and the worker scheduler ninth. Both have the same
                        // static type, so swapping them would compile and silently exchange the
                        // scheduler each role gets. This is the only case here that also takes the
                        // persistent CoyoDatabase alongside an Executor.
                        return new ChannelListViewModel((Scheduler) AppComponentImpl.getChannelSchedulerProvider(component).get(), AppComponentImpl.createChatRepository(component), (ContactDao) AppComponentImpl.getContactDaoProvider(component).get(), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(), (ChannelDao) AppComponentImpl.getChannelDaoProvider(component).get(), (CoyoDatabase) AppComponentImpl.getDatabaseProvider(component).get(), AppComponentImpl.createFeatureFlags(component), (Scheduler) AppComponentImpl.getWorkerSchedulerProvider(component).get(), (Executor) AppComponentImpl.getExecutorProvider(component).get(), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get());
                    case 9:
                        // The first argument is a String from getChannelIdProvider, so the channel
                        // is fixed by the app component rather than the SavedStateHandle, which is
                        // also passed last. The coroutine context comes from getBinding54Provider,
                        // not the usual runner. The channel scheduler precedes the worker
                        // scheduler, and UriSizeReader is the cast result of getLoggerProvider.
                        return new ChannelViewModel((String) AppComponentImpl.getChannelIdProvider(component).get(), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), (Scheduler) AppComponentImpl.getChannelSchedulerProvider(component).get(), (Scheduler) AppComponentImpl.getWorkerSchedulerProvider(component).get(), (Executor) AppComponentImpl.getExecutorProvider(component).get(), (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(), (IdGenerator) AppComponentImpl.getIdGeneratorProvider(component).get(), (FileRepository) AppComponentImpl.getUploadManagerProvider(component).get(), (AttachmentUploadManager) AppComponentImpl.getFileTransferManagerProvider(component).get(), AppComponentImpl.createUploadRepository(component), ViewModelComponentImpl.getMessageComposer((ViewModelComponentImpl) parentComponent), (ColorParser) AppComponentImpl.getColorParserProvider(component).get(), AppComponentImpl.createMessageStore(component), AppComponentImpl.createChannelRepository(component), AppComponentImpl.createContactSyncRepository(component), (CoroutineContext) AppComponentImpl.getBinding54Provider(component).get(), AppComponentImpl.createFeatureFlags(component), AppComponentImpl.createChatRepository(component), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), (UriSizeReader) AppComponentImpl.getLoggerProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 10:
                        // The sixth and seventh parameters are both CoroutineContext, filled from
                        // getCoroutineRunnerProvider twice in a row. Whether they are one object
                        // depends on that provider. The LikeManager comes from
                        // getCommentLikeManagerProvider, unlike the article and timeline ones used
                        // elsewhere. No SavedStateHandle is passed.
                        return new CommentsViewModel((ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(), (IdGenerator) AppComponentImpl.getIdGeneratorProvider(component).get(), (FileRepository) AppComponentImpl.getUploadManagerProvider(component).get(), (AttachmentUploadManager) AppComponentImpl.getFileTransferManagerProvider(component).get(), (ColorParser) AppComponentImpl.getColorParserProvider(component).get(), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), (SubscriptionManager) AppComponentImpl.getSubscriptionManagerProvider(component).get(), AppComponentImpl.createFeatureFlags(component), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), ViewModelComponentImpl.getUploadDataSource((ViewModelComponentImpl) parentComponent), (LikeManager) AppComponentImpl.getCommentLikeManagerProvider(component).get(), AppComponentImpl.createContactSyncRepository(component), AppComponentImpl.createUploadRepository(component), (CommentRepository) AppComponentImpl.getCommentRepositoryProvider(component).get(), (TimelineRepository) AppComponentImpl.getTimelineRepositoryProvider(component).get(), (NewsDao) AppComponentImpl.getNewsDaoProvider(component).get(), ViewModelComponentImpl.getWikiRepository((ViewModelComponentImpl) parentComponent), (FileDetailsDao) AppComponentImpl.getFileDetailsDaoProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get(), ViewModelComponentImpl.getRealtimeDataSource((ViewModelComponentImpl) parentComponent), (UriSizeReader) AppComponentImpl.getLoggerProvider(component).get(), (FeedCallbacks) AppComponentImpl.getFeedCallbacksProvider(component).get());
                    case 11:
                        // The DAO is obtained from getCommunityDaoProvider and cast to
                        // CommunityDao2, so that provider must yield an instance of that type.
                        return new CommunitiesListViewModel(ViewModelComponentImpl.getCommunityRepository((ViewModelComponentImpl) parentComponent), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), (CommunityDao2) AppComponentImpl.getCommunityDaoProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 12:
                        return new CommunityDetailsViewModel(AppComponentImpl.createFeatureFlags(component), ViewModelComponentImpl.getCommunityRepository((ViewModelComponentImpl) parentComponent), AppComponentImpl.createCommunityTracker(component), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 13:
                        // Here the SavedStateHandle is third and FeedDataSource last, unlike most
                        // cases where the handle comes last. Argument order follows the
                        // constructor, not a shared convention.
                        return new CommunityInfoViewModel((CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), ViewModelComponentImpl.getCommunityRepository((ViewModelComponentImpl) parentComponent), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get());
                    case 14:
                        // Eighteen arguments with several same-typed pairs: channel then default
                        // Scheduler in third and fourth place, two runner contexts in fifth and
                        // sixth, and createContactSyncRepository called twice, in seventh and
                        // fourteenth place. Each pair compiles in either order, so reordering
                        // changes behaviour silently. The JsonAdapter is passed raw.
                        return new ContactDetailsViewModel((ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(), AppComponentImpl.createChatRepository(component), (Scheduler) AppComponentImpl.getChannelSchedulerProvider(component).get(), (Scheduler) AppComponentImpl.getDefaultSchedulerProvider(component).get(), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), AppComponentImpl.createContactSyncRepository(component), (ColorParser) AppComponentImpl.getColorParserProvider(component).get(), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), ViewModelComponentImpl.getTemplateRepository((ViewModelComponentImpl) parentComponent), AppComponentImpl.createFeatureFlags(component), ViewModelComponentImpl.getAccountRepository((ViewModelComponentImpl) parentComponent), (JsonAdapter) AppComponentImpl.getJsonAdapterProvider(component).get(), AppComponentImpl.createContactSyncRepository(component), (FeedViewState) AppComponentImpl.getFeedViewStateProvider(component).get(), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 15:
                        // The first argument is the getBinding97Provider result cast to
                        // CommunityMarker2. The static getter is used here, while later cases read
                        // the binding97Provider field directly.
                        return new ContentAppViewModel((CommunityMarker2) AppComponentImpl.getBinding97Provider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), (AppLanguageResolver) AppComponentImpl.getAppLanguageResolverProvider(component).get(), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 16:
                        // Only four app-scoped dependencies and no parent-component state, so this
                        // case does not depend on the parent component's type.
                        return new CreateChannelContactsListViewModel((Scheduler) AppComponentImpl.getChannelSchedulerProvider(component).get(), (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(), AppComponentImpl.createChatRepository(component), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get());
                    case 17:
                        // The coroutine context comes from getChannelCreationRunnerProvider rather
                        // than the general runner. The channel creator is taken from the
                        // view-model component.
                        return new CreateGroupChannelViewModel((ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(), AppComponentImpl.createChatRepository(component), (MessageSyncer) AppComponentImpl.getMessageSyncerProvider(component).get(), (CoroutineContext) AppComponentImpl.getChannelCreationRunnerProvider(component).get(), ViewModelComponentImpl.getChannelCreator((ViewModelComponentImpl) parentComponent), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 18:
                        // Needs only FeedDataSource, so it is the lightest view model in this
                        // group.
                        return new CreateStoryBottomDialogViewModel((FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get());
                    case 19:
                        // createPlayerController runs on each construction, as do the contact-sync
                        // repository and the session repository lookup.
                        return new CreateStoryViewModel((MimeTypeResolver) AppComponentImpl.getMimeTypeResolverProvider(component).get(), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), ViewModelComponentImpl.getSessionRepository((ViewModelComponentImpl) parentComponent), AppComponentImpl.createContactSyncRepository(component), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get(), AppComponentImpl.createPlayerController(component), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get());
                    case 20:
                        // The SavedStateHandle is tenth of eleven, followed by the UriSizeReader
                        // from getLoggerProvider, so a new parameter appended to the constructor
                        // has to go after that reader.
                        return new CreateTimelineItemViewModel(ViewModelComponentImpl.getEventRepository((ViewModelComponentImpl) parentComponent), (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), (FileRepository) AppComponentImpl.getUploadManagerProvider(component).get(), AppComponentImpl.createUploadRepository(component), (IdGenerator) AppComponentImpl.getIdGeneratorProvider(component).get(), ViewModelComponentImpl.getUserRepository((ViewModelComponentImpl) parentComponent), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent), (UriSizeReader) AppComponentImpl.getLoggerProvider(component).get());
                    case 21:
                        // Twelve arguments and no SavedStateHandle. createEventLoader and
                        // createLaunchpadRepository are invoked per construction, and
                        // FeedRepositoryListener is the last argument.
                        return new DashboardViewModel(ViewModelComponentImpl.getCommunityRepository((ViewModelComponentImpl) parentComponent), ViewModelComponentImpl.getSubscriptionRepository((ViewModelComponentImpl) parentComponent), ViewModelComponentImpl.getMediaRepository((ViewModelComponentImpl) parentComponent), AppComponentImpl.createEventLoader(component), AppComponentImpl.createFeatureFlags(component), AppComponentImpl.createContactSyncRepository(component), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), ViewModelComponentImpl.getSessionRepository((ViewModelComponentImpl) parentComponent), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get(), AppComponentImpl.createLaunchpadRepository(component), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), (FeedRepositoryListener) AppComponentImpl.getFeedRepositoryListenerProvider(component).get());
                    case 22:
                        return new DocumentsAppViewModel(ViewModelComponentImpl.getDocumentRepository((ViewModelComponentImpl) parentComponent), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 23:
                        // Uses createEventLoader like the dashboard and the event list; each case
                        // makes its own call to that helper.
                        return new EventDetailViewModel(AppComponentImpl.createEventLoader(component), AppComponentImpl.createFeatureFlags(component), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 24:
                        return new EventListViewModel((CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), AppComponentImpl.createEventLoader(component), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get());
                    case 25:
                        // Three app-scoped arguments and no parent-component state.
                        return new FeedsContainerViewModel((FeedRepositoryListener) AppComponentImpl.getFeedRepositoryListenerProvider(component).get(), AppComponentImpl.createFeatureFlags(component), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get());
                    case 26:
                        // Takes the feed repository from the view-model component and both tracker
                        // types, messaging before image.
                        return new FeedsViewModel(AppComponentImpl.createFeatureFlags(component), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), ViewModelComponentImpl.getFeedRepository((ViewModelComponentImpl) parentComponent), (AppLanguageResolver) AppComponentImpl.getAppLanguageResolverProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), (messaging.AnalyticsTracker) AppComponentImpl.getMessagingTrackerProvider(component).get(), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get(), ViewModelComponentImpl.getSavedStateHandle((ViewModelComponentImpl) parentComponent));
                    case 27:
                        // The LikeManager here comes from getBinding141Provider and the attachment
                        // repository from the view-model component. No SavedStateHandle is passed.
                        return new FileDetailsViewModel(ViewModelComponentImpl.getAttachmentRepository((ViewModelComponentImpl) parentComponent), (LikeManager) AppComponentImpl.getBinding141Provider(component).get(), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get(), AppComponentImpl.createFeatureFlags(component));
                    case 28:
                        // Its feed repository comes from AppComponentImpl.newCoyoFeedRepository,
                        // called on each construction, not from the view-model component's
                        // getFeedRepository used by the feed screens.
                        return new GlobalSearchViewModel((FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get(), AppComponentImpl.newCoyoFeedRepository(component), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get());
                    case 29:
                        // The first Scheduler is read straight from the schedulerProvider field,
                        // while the rest of this case uses static getters. The
                        // NotificationRepository comes from getNotificationRepositoryProvider.
                        return new HomeViewModel((Scheduler) component.schedulerProvider.get(), (CoroutineContext) AppComponentImpl.getCoroutineRunnerProvider(component).get(), (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(), (SessionPreferences) AppComponentImpl.getSessionPreferencesProvider(component).get(), AppComponentImpl.createFeatureFlags(component), (UnreadMessageCountDao) AppComponentImpl.getUnreadMessageCountDaoProvider(component).get(), (ContactDao) AppComponentImpl.getContactDaoProvider(component).get(), ViewModelComponentImpl.getHomeRepository((ViewModelComponentImpl) parentComponent), (NotificationRepository) AppComponentImpl.getNotificationRepositoryProvider(component).get(), (messaging.AnalyticsTracker) AppComponentImpl.getMessagingTrackerProvider(component).get(), (PendingChangeDao) AppComponentImpl.getPendingChangeDaoProvider(component).get(), (app.image.AnalyticsTracker) AppComponentImpl.getImageTrackerProvider(component).get(), (FeedDataSource) AppComponentImpl.getFeedDataSourceProvider(component).get());
                    case 30:
                        // From this case on, most app dependencies are read from component fields
                        // and instance methods such as createSettingsStore. The binding97Provider
                        // field result is cast to WidgetRepository here and to CommunityMarker2 in
                        // the wiki-article case, so its object must satisfy both.
                        return new HomepageViewModel((WidgetRepository) component.binding97Provider.get(), (CoroutineContext) component.coroutineRunnerProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get(), component.createSettingsStore(), AppComponentImpl.createCommunityTracker(component), ViewModelComponentImpl.getFeedRepository((ViewModelComponentImpl) parentComponent), ((ViewModelComponentImpl) parentComponent).savedStateHandle);
                    // Braces give this case its own scope, so the local context does not leak into
                    // later cases that share the switch body.
                    case 31: {
                        Context context = component.applicationContextHolder.context;
                        // Stops with a NullPointerException before LanguageViewModel is built if
                        // the holder has no context yet, so a missing application context shows up
                        // here rather than later inside the view model.
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        return new LanguageViewModel(context, (CoroutineContext) component.coroutineRunnerProvider.get(), (SessionPreferences) component.sharedPrefsStorageProvider.get(), ViewModelComponentImpl.getLanguageRepository((ViewModelComponentImpl) parentComponent), (ErrorHandler) component.errorHandlerProvider.get(), (FeedViewState) component.feedViewStateProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get());
                    }
                    case 32:
                        // feedDataSourceProvider is cast to StringResolver here, as in the channel
                        // attachments case, so the same dual-type requirement holds for this
                        // field.
                        return new LaunchpadViewModel((CoroutineContext) component.coroutineRunnerProvider.get(), AppComponentImpl.createLaunchpadRepository(component), (SessionPreferences) component.sharedPrefsStorageProvider.get(), (app.image.AnalyticsTracker) component.imageTrackerProvider.get(), (StringResolver) component.feedDataSourceProvider.get());
                    case 33:
                        // The LikeManager comes from the binding132Provider field.
                        return new LikesViewModel((CoroutineContext) component.coroutineRunnerProvider.get(), (LikeManager) component.binding132Provider.get(), component.createSettingsStore(), (FeedDataSource) component.feedDataSourceProvider.get(), ((ViewModelComponentImpl) parentComponent).savedStateHandle);
                    case 34:
                        return new ManageChannelContactsViewModel(AppComponentImpl.createChatRepository(component), (ErrorHandler) component.errorHandlerProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get());
                    case 35:
                        // Only two arguments and no parent-component state; the error handler
                        // comes before the chat repository, the reverse of the case above.
                        return new ManageGroupChannelContactsListViewModel((ErrorHandler) component.errorHandlerProvider.get(), AppComponentImpl.createChatRepository(component));
                    case 36:
                        // createLogoutManager and createSettingsStore are called per construction.
                        // Analytics here is the messaging tracker from analyticsTrackerProvider.
                        return new MenuNavigationsViewModel((ContactDao) component.contactDaoProvider.get(), (SessionPreferences) component.sharedPrefsStorageProvider.get(), (Scheduler) component.schedulerProvider.get(), AppComponentImpl.createLogoutManager(component), component.createSettingsStore(), (CoroutineContext) component.coroutineRunnerProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get(), (messaging.AnalyticsTracker) component.analyticsTrackerProvider.get());
                    case 37:
                        // The subscription repository is obtained through the instance method
                        // subscriptionRepository() on the cast view-model component, while earlier
                        // cases use the static getter. The LikeManager comes from
                        // binding138Provider.
                        return new NewsViewModel(ViewModelComponentImpl.getMediaRepository((ViewModelComponentImpl) parentComponent), ((ViewModelComponentImpl) parentComponent).subscriptionRepository(), (ErrorHandler) component.errorHandlerProvider.get(), (CoroutineContext) component.coroutineRunnerProvider.get(), (LikeManager) component.binding138Provider.get(), (FeedDataSource) component.feedDataSourceProvider.get(), ((ViewModelComponentImpl) parentComponent).savedStateHandle);
                    case 38:
                        return new NonNativeAppsViewModel((FeedDataSource) component.feedDataSourceProvider.get(), ((ViewModelComponentImpl) parentComponent).savedStateHandle);
                    case 39:
                        // The NotificationRepository here comes from the binding143Provider field,
                        // a different source from the getter used for HomeViewModel.
                        return new NotificationsViewModel((NotificationRepository) component.binding143Provider.get(), (SessionPreferences) component.sharedPrefsStorageProvider.get(), AppComponentImpl.createContactSyncRepository(component), (CoroutineContext) component.coroutineRunnerProvider.get(), (FeedViewState) component.feedViewStateProvider.get(), ViewModelComponentImpl.getMediaRepository((ViewModelComponentImpl) parentComponent), (FeedDataSource) component.feedDataSourceProvider.get(), (messaging.AnalyticsTracker) component.analyticsTrackerProvider.get());
                    // Local variables are resolved in a fixed order before the constructor call:
                    // preferences, the two view-model repositories, the API, the scheduler, then
                    // WebStorage. The remaining providers are queried inline in argument order.
                    case 40: {
                        SessionPreferences sessionPreferences = (SessionPreferences) component.sharedPrefsStorageProvider.get();
                        ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) parentComponent;
                        // getOnboardingRepository returns a BackendVersionChecker, the parameter
                        // type this constructor expects in second place.
                        BackendVersionChecker onboardingRepository = ViewModelComponentImpl.getOnboardingRepository(viewModelComponent);
                        ContactSource contactRepository = ViewModelComponentImpl.getContactRepository(viewModelComponent);
                        CoyoApiInterface coyoApi = (CoyoApiInterface) component.apiInterfaceProvider.get();
                        Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
                        // WebStorage.getInstance() is the Android framework's process-wide web
                        // storage object rather than something the component provides, so it
                        // bypasses the component and is null-checked separately.
                        WebStorage webStorage = WebStorage.getInstance();
                        dagger.internal.Preconditions.checkNotNullFromProvides(webStorage);
                        // Sixteen arguments, including both the in-memory CoyoMemoryDatabase and
                        // the persistent CoyoDatabase; those are distinct types, so they cannot be
                        // swapped. The coroutine context comes from binding54Provider.
                        return new OnboardingViewModel(sessionPreferences, onboardingRepository, contactRepository, coyoApi, scheduler, webStorage, (SyncLauncher) component.syncLauncherProvider.get(), (ErrorHandler) component.errorHandlerProvider.get(), (CoyoMemoryDatabase) component.memoryDatabaseProvider.get(), (CoyoDatabase) component.databaseProvider.get(), (CoroutineContext) component.binding54Provider.get(), (ContactSyncCoordinator) component.contactSyncCoordinatorProvider.get(), (messaging.AnalyticsTracker) component.analyticsTrackerProvider.get(), (SyncScope) component.syncScopeProvider.get(), component.createSettingsStore(), (FeedDataSource) component.feedDataSourceProvider.get());
                    }
                    case 41:
                        // Uses the scheduler field and the binding54Provider coroutine context,
                        // and takes the subscription and media repositories from the view-model
                        // component.
                        return new EvtaRiaDetailViewModel((Scheduler) component.schedulerProvider.get(), (ErrorHandler) component.errorHandlerProvider.get(), ((ViewModelComponentImpl) parentComponent).subscriptionRepository(), ViewModelComponentImpl.getMediaRepository((ViewModelComponentImpl) parentComponent), AppComponentImpl.createCommunityTracker(component), (CoroutineContext) component.binding54Provider.get(), component.createSettingsStore(), (app.image.AnalyticsTracker) component.imageTrackerProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get(), ((ViewModelComponentImpl) parentComponent).savedStateHandle);
                    case 42:
                        // Four arguments; PageDao comes from the app component, and the
                        // subscription repository and handle from the view-model component.
                        return new EvtaRiaViewModel(((ViewModelComponentImpl) parentComponent).subscriptionRepository(), (PageDao) component.pageDaoProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get(), ((ViewModelComponentImpl) parentComponent).savedStateHandle);
                    case 43:
                        // The ImageLoader comes from imageLoaderProvider; no parent-component
                        // state is used.
                        return new PhotoDetailsViewModel((ImageLoader) component.imageLoaderProvider.get(), (CoroutineContext) component.coroutineRunnerProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get());
                    case 44:
                        // Takes both the onboarding API and the main CoyoApiInterface, plus the
                        // SyncScope, SyncLauncher and ContactSyncCoordinator trio that the
                        // web-login case also uses, in a different order here.
                        return new ReceiveSsoCallbackViewModel((SessionPreferences) component.sharedPrefsStorageProvider.get(), (OnboardApiInterface) component.onboardApiInterfaceProvider.get(), (CoyoApiInterface) component.apiInterfaceProvider.get(), (ErrorHandler) component.errorHandlerProvider.get(), (SyncScope) component.syncScopeProvider.get(), (SyncLauncher) component.syncLauncherProvider.get(), (ContactSyncCoordinator) component.contactSyncCoordinatorProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get());
                    case 45:
                        // The upload data source comes from the instance method uploadDataSource()
                        // on the view-model component.
                        return new ReportItemViewModel(ViewModelComponentImpl.getEventRepository((ViewModelComponentImpl) parentComponent), (CoroutineContext) component.coroutineRunnerProvider.get(), ((ViewModelComponentImpl) parentComponent).uploadDataSource(), (FeedDataSource) component.feedDataSourceProvider.get(), ((ViewModelComponentImpl) parentComponent).savedStateHandle);
                    case 46:
                        return new ReportUserViewModel(AppComponentImpl.createContactSyncRepository(component), (FeedDataSource) component.feedDataSourceProvider.get(), (SessionPreferences) component.sharedPrefsStorageProvider.get());
                    case 47:
                        // BookmarkService is the cast result of the binding148Provider field.
                        return new SavedBookmarkViewModel((BookmarkService) component.binding148Provider.get(), (FeedDataSource) component.feedDataSourceProvider.get(), AppComponentImpl.createContactSyncRepository(component), (app.image.AnalyticsTracker) component.imageTrackerProvider.get(), (CoroutineContext) component.coroutineRunnerProvider.get());
                    case 48:
                        return new SearchViewModel((CoroutineContext) component.coroutineRunnerProvider.get(), ViewModelComponentImpl.getSearchRepository((ViewModelComponentImpl) parentComponent), (ErrorHandler) component.errorHandlerProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get(), ((ViewModelComponentImpl) parentComponent).savedStateHandle);
                    // Takes neither a SavedStateHandle nor a coroutine context;
                    // createLogoutManager is called per construction, as in the menu and settings
                    // cases.
                    case 49:
                        // The lock password's encryption and the app-lock timeout holder are the app-scoped ones.
                        return new SecurityViewModel((SessionPreferences) component.sharedPrefsStorageProvider.get(), (Encryption) component.encryptionProvider.get(), AppComponentImpl.createLogoutManager(component), (ContentLanguageHolder) component.contentLanguageHolderProvider.get(), (ErrorHandler) component.errorHandlerProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get());
                    case 50:
                        // Takes both tracker types, image before messaging, the reverse of the
                        // order used in the About case.
                        return new SettingsViewModel((ContactDao) component.contactDaoProvider.get(), (SessionPreferences) component.sharedPrefsStorageProvider.get(), (Scheduler) component.schedulerProvider.get(), AppComponentImpl.createLogoutManager(component), (CoroutineContext) component.coroutineRunnerProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get(), (app.image.AnalyticsTracker) component.imageTrackerProvider.get(), (messaging.AnalyticsTracker) component.analyticsTrackerProvider.get());
                    case 51:
                        // The share and share-target repositories both come from the view-model
                        // component and are passed in that order.
                        return new ShareItemViewModel((CoroutineContext) component.coroutineRunnerProvider.get(), (SessionPreferences) component.sharedPrefsStorageProvider.get(), ViewModelComponentImpl.getShareRepository((ViewModelComponentImpl) parentComponent), ViewModelComponentImpl.getShareTargetRepository((ViewModelComponentImpl) parentComponent), AppComponentImpl.createContactSyncRepository(component), (FeedDataSource) component.feedDataSourceProvider.get(), ((ViewModelComponentImpl) parentComponent).savedStateHandle);
                    case 52:
                        // Uses no parent-component state and no FeedDataSource. UriSizeReader
                        // comes from binding133Provider and ContentResolver from
                        // binding147Provider, both cast.
                        return new ShareReceiverViewModel(AppComponentImpl.createUploadRepository(component), (CoroutineContext) component.binding54Provider.get(), (FileRepository) component.uploadManagerProvider.get(), (IdGenerator) component.idGeneratorProvider.get(), (UriSizeReader) component.binding133Provider.get(), (ContentResolver) component.binding147Provider.get());
                    case 53:
                        // The String argument is read from component.createLocaleService.get().
                        // The SavedStateHandle sits fourth, before that String and the
                        // AdvocacyRepository.
                        return new ShareToExternalNetworkViewModel((TimelineRepository) component.timelineRepositoryProvider.get(), (SessionPreferences) component.sharedPrefsStorageProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get(), ((ViewModelComponentImpl) parentComponent).savedStateHandle, (String) component.createLocaleService.get(), (AdvocacyRepository) component.advocacyRepositoryProvider.get());
                    case 54:
                        // Fifteen arguments; the LikeManager is the timeline one from
                        // timelineLikeManagerProvider, the subscription manager and session
                        // repository come late in the list, and the SavedStateHandle is last.
                        return new TimelineDetailsViewModel(ViewModelComponentImpl.getEventRepository((ViewModelComponentImpl) parentComponent), (SessionPreferences) component.sharedPrefsStorageProvider.get(), (ErrorHandler) component.errorHandlerProvider.get(), (CoroutineContext) component.coroutineRunnerProvider.get(), component.createSettingsStore(), ((ViewModelComponentImpl) parentComponent).uploadDataSource(), (LikeManager) component.timelineLikeManagerProvider.get(), AppComponentImpl.createContactSyncRepository(component), AppComponentImpl.createCommunityTracker(component), (TimelineRepository) component.timelineRepositoryProvider.get(), (app.image.AnalyticsTracker) component.imageTrackerProvider.get(), (SubscriptionManager) component.subscriptionManagerProvider.get(), ViewModelComponentImpl.getSessionRepository((ViewModelComponentImpl) parentComponent), (FeedDataSource) component.feedDataSourceProvider.get(), ((ViewModelComponentImpl) parentComponent).savedStateHandle);
                    case 55:
                        // Sixteen arguments ending with the image tracker after the
                        // SavedStateHandle. Resources comes from resourcesProvider and
                        // FeedViewState from feedViewStateProvider.
                        return new TimelineViewModel(ViewModelComponentImpl.getEventRepository((ViewModelComponentImpl) parentComponent), component.createSettingsStore(), (ErrorHandler) component.errorHandlerProvider.get(), AppComponentImpl.createContactSyncRepository(component), AppComponentImpl.createCommunityTracker(component), (TimelineRepository) component.timelineRepositoryProvider.get(), (AdvocacyRepository) component.advocacyRepositoryProvider.get(), (SessionPreferences) component.sharedPrefsStorageProvider.get(), (CoroutineContext) component.coroutineRunnerProvider.get(), (LikeManager) component.timelineLikeManagerProvider.get(), (SubscriptionManager) component.subscriptionManagerProvider.get(), (FeedViewState) component.feedViewStateProvider.get(), (Resources) component.resourcesProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get(), ((ViewModelComponentImpl) parentComponent).savedStateHandle, (app.image.AnalyticsTracker) component.imageTrackerProvider.get());
                    case 56:
                        // Two Scheduler arguments from different providers: the main scheduler
                        // second and the network scheduler third. Swapping them compiles.
                        // CookieManager comes from cookieManagerProvider.
                        return new WebLoginViewModel((SessionPreferences) component.sharedPrefsStorageProvider.get(), (Scheduler) component.schedulerProvider.get(), (Scheduler) component.networkSchedulerProvider.get(), (CoyoApiInterface) component.apiInterfaceProvider.get(), (OnboardApiInterface) component.onboardApiInterfaceProvider.get(), ViewModelComponentImpl.getContactRepository((ViewModelComponentImpl) parentComponent), (ContactSyncCoordinator) component.contactSyncCoordinatorProvider.get(), (SyncLauncher) component.syncLauncherProvider.get(), (SyncScope) component.syncScopeProvider.get(), (ErrorHandler) component.errorHandlerProvider.get(), (CookieManager) component.cookieManagerProvider.get());
                    case 57:
                        // The realtime data source is created through the instance method
                        // createRealtimeDataSource() here, while earlier cases call the static
                        // getRealtimeDataSource.
                        return new WikiAppViewModel(ViewModelComponentImpl.getWikiRepository((ViewModelComponentImpl) parentComponent), ((ViewModelComponentImpl) parentComponent).createRealtimeDataSource(), (CoroutineContext) component.coroutineRunnerProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get(), ((ViewModelComponentImpl) parentComponent).savedStateHandle);
                    case 58:
                        // Fifteen arguments. The community repository comes from the instance
                        // method createCommunityRepository(), and the binding97Provider result is
                        // cast to CommunityMarker2, the same field that the homepage case casts to
                        // WidgetRepository.
                        return new WikiArticleViewModel((SessionPreferences) component.sharedPrefsStorageProvider.get(), ViewModelComponentImpl.getWikiRepository((ViewModelComponentImpl) parentComponent), ((ViewModelComponentImpl) parentComponent).createRealtimeDataSource(), (AppLanguageResolver) component.appLanguageResolverProvider.get(), (LikeManager) component.timelineLikeManagerProvider.get(), ((ViewModelComponentImpl) parentComponent).subscriptionRepository(), ((ViewModelComponentImpl) parentComponent).createCommunityRepository(), AppComponentImpl.createCommunityTracker(component), (CoroutineContext) component.coroutineRunnerProvider.get(), component.createSettingsStore(), (ErrorHandler) component.errorHandlerProvider.get(), (app.image.AnalyticsTracker) component.imageTrackerProvider.get(), (FeedDataSource) component.feedDataSourceProvider.get(), (CommunityMarker2) component.binding97Provider.get(), ((ViewModelComponentImpl) parentComponent).savedStateHandle);
                    default:
                        // Reached for any caseId outside 0 to 58 with a nonzero switchId; the
                        // AssertionError message is that caseId.
                        throw new AssertionError(caseId);
                }
        }
    }
}
