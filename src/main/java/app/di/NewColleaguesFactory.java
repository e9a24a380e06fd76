/*
 * Builds a ContactSearchViewModel whose main input is a live paged list of recently joined
 * contacts. A ContactSource is assembled from application bindings, then a Room query over
 * newColleagues joined to contact is wrapped in a data source mapped through ContactMapper. That
 * source becomes a LivePagedList with 20-item pages, fetched on the database executor and
 * delivered on the main thread. Dependencies are reached through three routes:
 * providerSwitch.appComponent, holder.appComponent and scopeComponent.appComponent.
 */
package app.di;

import app.contacts.search.ContactSearchViewModel;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import androidx.paging.PagedList;
import app.contacts3.ContactMapper;
import app.persistence.dao.ContactDao;
import app.persistence.dao.MessageSyncMarkerDao;
import app.persistence.dao.PendingChangeDao;
import app.sync2.AttachmentUploadManager;
import androidx.room.RoomSQLiteQuery;
import androidx.arch.core.executor.ArchTaskExecutor;
import app.community.FeedDataSource;
import app.error.ErrorHandler;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;
import androidx.paging.LivePagedList;
import app.actions2.FeatureFlags;
import app.paging.BookmarkOwner;
import androidx.paging.SuspendingPagingSourceFactory;
import app.database.converter.SessionPreferences;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Scheduler;
import app.content.ContactSource;
import app.contact.sync.ContactSyncRepository;

public final class NewColleaguesFactory {

    public final ProviderSwitch component;

    public NewColleaguesFactory(ProviderSwitch component) {
        this.component = component;
    }

    /**
     * showInactive only reaches the view model. The paged query always keeps active contacts
     * (c.active = 1), and each call builds a new query and pager.
     */
    public final ContactSearchViewModel colleaguesPager(boolean showInactive) {
        ProviderSwitch providerSwitch = this.component;
        Scheduler scheduler = (Scheduler) providerSwitch.appComponent.schedulerProvider.get();
        AppComponentImpl component = providerSwitch.holder.appComponent;
        CoyoApiInterface coyoApiInterface = (CoyoApiInterface) component.apiInterfaceProvider.get();
        SessionPreferences sessionPreferences = (SessionPreferences) component.sharedPrefsStorageProvider.get();
        FeatureFlags featureFlags = component.createSettingsStore();
        AttachmentUploadManager attachmentUploadManager = (AttachmentUploadManager) component.fileTransferManagerProvider.get();
        MessageSyncMarkerDao messageSyncMarkerDao = (MessageSyncMarkerDao) component.syncMarkerDaoProvider.get();
        ContactSyncRepository imageLoader = AppComponentImpl.createContactSyncRepository(component);
        ContactSource contactSource = new ContactSource(coyoApiInterface, sessionPreferences, featureFlags,
                attachmentUploadManager, messageSyncMarkerDao, imageLoader);
        ErrorHandler errorHandler = (ErrorHandler) providerSwitch.appComponent.errorHandlerProvider.get();
        ContactDao contactDao = (ContactDao) providerSwitch.appComponent.contactDaoProvider.get();
        ViewModelComponentImpl2 scopeComponent = providerSwitch.scopeComponent;
        AppComponentImpl appComponent = scopeComponent.appComponent;
        PendingChangeDao newColleaguesDao = (PendingChangeDao) appComponent.binding120Provider.get();
        Executor dbExecutor = (Executor) appComponent.dbExecutorProvider.get();
        // Calling getClass() here and on the DAO throws NullPointerException if either is null.
        scopeComponent.savedStateHandleHolder.getClass();
        Intrinsics.checkNotNullParameter(newColleaguesDao, "newColleaguesDao");
        Intrinsics.checkNotNullParameter(dbExecutor, "dbExecutor");
        // The timestamp is captured once and bound into the query, so the time window is measured
        // from this call, not from each later page load.
        long currentTimeMillis = System.currentTimeMillis();
        newColleaguesDao.getClass();
        // Loads the shared query pool before a pooled query is acquired.
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // Keeps contacts whose joinedTs is less than 604800000 ms before the bound time. With a
        // bound time of 1000000000 and joinedTs 500000000, the difference 500000000 qualifies.
        // Rows with userHasSeen 0 sort before 1, and the newest come first within each group.
        String selectContacts = "SELECT c.* FROM newColleagues AS n JOIN contact AS c ON (n.id = c.id) WHERE ? - n.joinedTs < 604800000 " +
                "AND c.active = 1 ORDER BY n.userHasSeen ASC, n.joinedTs DESC";
        // The argument count is 1 because the SQL has one placeholder, which bindLong fills at
        // 1-based index 1.
        RoomSQLiteQuery selectQuery = RoomSQLiteQuery.acquire(selectContacts, 1);
        selectQuery.bindLong(1, currentTimeMillis);
        // The factory turns query rows into contact entities, and map() passes each one through
        // ContactMapper.MAPPER before it reaches the list.
        androidx.paging.DataSource.Factory dataSourceFactory = new BookmarkOwner(newColleaguesDao, selectQuery, 8).map(ContactMapper.MAPPER::invoke);
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // Only the page size is set; the other PagedList settings keep the builder's defaults.
        configBuilder.setPageSize(20);
        PagedList.Config config = configBuilder.build();
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        Intrinsics.checkNotNullParameter(config, "config");
        GlobalScope scope = GlobalScope.INSTANCE;
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(ioExecutor, "getIOThreadExecutor()");
        ExecutorsKt.from(ioExecutor);
        Intrinsics.checkNotNullParameter(dbExecutor, "fetchExecutor");
        CoroutineDispatcher fetchDispatcher = ExecutorsKt.from(dbExecutor);
        Intrinsics.checkNotNullParameter(fetchDispatcher, "fetchDispatcher");
        // The paging source factory runs its loads on fetchDispatcher, which is backed by
        // dbExecutor.
        kotlin.jvm.functions.Function0 sourceFunction = dataSourceFactory.asPagingSourceFactory(fetchDispatcher);
        SuspendingPagingSourceFactory pagingSourceFactory = new SuspendingPagingSourceFactory(fetchDispatcher, sourceFunction);
        Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainThreadExecutor()");
        CoroutineDispatcher notifyDispatcher = ExecutorsKt.from(mainExecutor);
        // The nulls leave the initial key and boundary callback unset. Results are posted through
        // the main-thread dispatcher and fetched through the database dispatcher under
        // GlobalScope.
        LivePagedList pager = new LivePagedList(scope, null, config, null, pagingSourceFactory, notifyDispatcher, fetchDispatcher);

        // A second DAO and executor are fetched for the view model's own use, separate from the
        // ones bound into the pager above.
        PendingChangeDao newColleaguesDao2 = (PendingChangeDao) providerSwitch.appComponent.binding120Provider.get();
        Executor executor = (Executor) providerSwitch.appComponent.dbExecutorProvider.get();
        SessionPreferences sessionPreferences2 = (SessionPreferences) providerSwitch.appComponent.sharedPrefsStorageProvider.get();
        FeedDataSource translationsRepository = (FeedDataSource) providerSwitch.appComponent.feedDataSourceProvider.get();
        
        return new ContactSearchViewModel(scheduler, contactSource, errorHandler, contactDao, pager,
                newColleaguesDao2, executor, sessionPreferences2, showInactive, translationsRepository);
    }
}
