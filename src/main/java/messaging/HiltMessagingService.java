/*
 * Base for the push messaging service that wires in Hilt dependencies by hand. generatedComponent
 * lazily creates a single ServiceComponentManager per service with double-checked locking.
 * onCreate uses that component once to fill the fields of the CoyoFirebaseMessagingService
 * subclass from the app component's providers, and only then calls the Firebase superclass.
 */
package messaging;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.firebase.CoyoFirebaseMessagingService;
import app.image.ActiveChannel;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.squareup.moshi.JsonAdapter;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponentImpl;
import app.di.ContextProvider;
import app.di.WebSocketServiceConnection;


import app.channel.NotificationCanceller;

import app.database.converter.SessionPreferences;

import app.sync2.ContactSyncCoordinator;

public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    /**
     * Volatile so that a thread skipping the lock still sees a fully built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Field injection happens once, before the service is created.
        if (!injected) {
            // The flag is set first, so a repeated onCreate on the same instance does not inject
            // again.
            injected = true;
            MessagingHost injector = (MessagingHost) generatedComponent();
            // This cast requires the concrete service to be a CoyoFirebaseMessagingService,
            // otherwise it throws ClassCastException.
            CoyoFirebaseMessagingService service = (CoyoFirebaseMessagingService) this;
            // The component must also be a ContextProvider, since its provider field supplies
            // every binding below.
            AppComponentImpl appComponent = ((ContextProvider) injector).provider;
            service.apiInterface = (CoyoApiInterface) appComponent.apiInterfaceProvider.get();
            service.sharedPrefsStorage = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
            service.notifier = (NotificationFactory) appComponent.notifierProvider.get();
            service.notificationRemover = (NotificationCanceller) appComponent.notificationCancellerProvider.get();
            // The parser is built here for each service, around the adapter from
            // binding121Provider.
            service.firebaseUtils = new FirebasePayloadParser((JsonAdapter) appComponent.binding121Provider.get());
            service.modelSyncer = (ContactSyncCoordinator) appComponent.contactSyncCoordinatorProvider.get();
            service.serviceStarter = (WebSocketServiceConnection) appComponent.serviceStarterProvider.get();
            service.activeChannel = (ActiveChannel) appComponent.activeChannelProvider.get();
        }
        // Injection runs before the superclass starts, so the fields are already set when the
        // service begins its work.
        super.onCreate();
    }
}
