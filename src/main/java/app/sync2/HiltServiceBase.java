/*
 * Base for a service that lazily builds its dependency-injection component. On first creation it
 * pulls each dependency from the application component and stores it in the fields of the
 * WebSocketService subclass. generatedComponent creates the component manager once under a lock,
 * and onCreate uses it before handing over to Service.onCreate.
 */
package app.sync2;

import android.app.Service;

import com.quaranix.messenger.android.io.adapter.SocketAdapter;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.network.WebSocketService;
import com.squareup.moshi.JsonAdapter;

import app.community.NotificationRepository;
import app.content.ContactSource;
import app.database.converter.SessionPreferences;
import app.di.AppComponentImpl;
import app.di.ContextProvider;
import app.persistence.dao.MessageSyncMarkerDao;
import channel.SharedPreferencesHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.error.ErrorHandler;

public abstract class HiltServiceBase extends Service implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile ServiceComponentManager componentManager;
    /**
     * Dedicated monitor for creating the component manager, so only one manager is ever created
     * per instance.
     */
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice if onCreate runs more than once on this instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads that both saw null from each making a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement ServiceEntryPoint here and ContextProvider further
            // down; otherwise the casts fail with ClassCastException.
            ServiceEntryPoint serviceEntryPoint = (ServiceEntryPoint) generatedComponent();
            // This base works only for a WebSocketService subclass; any other subclass fails here
            // at the cast.
            WebSocketService webSocketService = (WebSocketService) this;
            AppComponentImpl appComponentImpl = ((ContextProvider) serviceEntryPoint).provider;
            webSocketService.webSocketUrlCreator = (TokenGenerator) appComponentImpl.binding149Provider.get();
            webSocketService.messageHandler = (SubscriptionManager) appComponentImpl.subscriptionManagerProvider.get();
            webSocketService.eventSource = appComponentImpl.createNotificationStore();
            webSocketService.channelDaoWrapper = appComponentImpl.createFileCache();
            webSocketService.sharedPrefsStorage = (SessionPreferences) appComponentImpl.sharedPrefsStorageProvider.get();
            AppComponentImpl.createUploadRepository(appComponentImpl);
            // A fresh ContactSource is built on each injection. Its inputs are the API, the
            // session preferences fetched again from their provider, the settings store, the file
            // transfer manager, the marker DAO and a contact sync repository.
            webSocketService.networkStateProvider = new ContactSource((CoyoApiInterface) appComponentImpl.apiInterfaceProvider.get(), (SessionPreferences) appComponentImpl.sharedPrefsStorageProvider.get(), appComponentImpl.createSettingsStore(), (AttachmentUploadManager) appComponentImpl.fileTransferManagerProvider.get(), (MessageSyncMarkerDao) appComponentImpl.syncMarkerDaoProvider.get(), AppComponentImpl.createContactSyncRepository(appComponentImpl));
            webSocketService.contactSyncer = (NotificationRepository) appComponentImpl.binding143Provider.get();
            webSocketService.okhttpClient = (okhttp3.OkHttpClient) appComponentImpl.binding150Provider.get();
            // The same sixthSocketJsonAdapterProvider supplies one of the SocketAdapter's eighteen
            // adapters and also the jsonAdapter field below.
            webSocketService.socketAdapter = new SocketAdapter((JsonAdapter) appComponentImpl.binding151Provider.get(), (JsonAdapter) appComponentImpl.binding152Provider.get(), (JsonAdapter) appComponentImpl.binding153Provider.get(), (JsonAdapter) appComponentImpl.binding154Provider.get(), (JsonAdapter) appComponentImpl.binding155Provider.get(), (JsonAdapter) appComponentImpl.sixthSocketJsonAdapterProvider.get(), (JsonAdapter) appComponentImpl.binding157Provider.get(), (JsonAdapter) appComponentImpl.binding158Provider.get(), (JsonAdapter) appComponentImpl.binding159Provider.get(), (JsonAdapter) appComponentImpl.binding160Provider.get(), (JsonAdapter) appComponentImpl.binding161Provider.get(), (JsonAdapter) appComponentImpl.binding162Provider.get(), (JsonAdapter) appComponentImpl.binding163Provider.get(), (JsonAdapter) appComponentImpl.binding164Provider.get(), (JsonAdapter) appComponentImpl.binding165Provider.get(), (JsonAdapter) appComponentImpl.binding166Provider.get(), (JsonAdapter) appComponentImpl.binding167Provider.get(), (JsonAdapter) appComponentImpl.binding168Provider.get());
            webSocketService.jsonAdapter = (JsonAdapter) appComponentImpl.sixthSocketJsonAdapterProvider.get();
            webSocketService.requestFactory = (SharedPreferencesHolder) appComponentImpl.binding169Provider.get();
            webSocketService.modelSyncer = (ContactSyncCoordinator) appComponentImpl.contactSyncCoordinatorProvider.get();
            webSocketService.errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
            webSocketService.mainThreadScheduler = (io.reactivex.Scheduler) appComponentImpl.schedulerProvider.get();
            webSocketService.connectionMonitor = (PreviewStatusRepository) appComponentImpl.fileCacheProvider.get();
            webSocketService.heartbeatSender = (SyncLauncher) appComponentImpl.syncLauncherProvider.get();
            webSocketService.dispatcher = (kotlinx.coroutines.CoroutineDispatcher) appComponentImpl.networkDispatcherProvider.get();
        }
        // Fields are filled before super.onCreate, so they are set by the time Service startup
        // continues.
        super.onCreate();
    }
}
