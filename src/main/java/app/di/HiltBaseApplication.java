/*
 * Base application class that, on its first onCreate, takes the app's singletons out of the Hilt
 * application component and stores them in fields of the concrete application subclass, then
 * builds the WorkManager worker factory from a map of worker class names to their providers. The
 * component comes from an ApplicationComponentManager wrapped around a SwitchingProvider bound to
 * this instance, and generatedComponent() hands that same component to Hilt. All injection is done
 * before super.onCreate() runs, so the subclass fields are filled by the time the platform's
 * onCreate body executes.
 */
package app.di;

import android.app.Application;

import app.channel.PrefetchingSource;
import app.channel.ChannelCoroutineScope;

import com.quaranix.messenger.android.CoyoApplication;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import com.google.common.collect.ImmutableMap;


import javax.inject.Provider;

import app.logging.Logging;

import app.database.converter.SessionPreferences;

import app.image.ActivityLifecycleTracker;

import app.sync2.ContextHolder;
import app.sync2.PreviewStatusRepository;
import app.sync2.SyncLauncher;
import app.sync2.SyncScope;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import androidx.hilt.work.HiltWorkerFactory;

import hilt.SwitchingProvider;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager {
    /**
     * Guards onCreate so the field injection and the worker map are done once per instance; a
     * second onCreate call on the same object skips straight to super.onCreate().
     */
    public boolean injected = false;
    /**
     * Given this application so the component can be built for it; the manager creates the
     * component on first request, not here.
     */
    public final ApplicationComponentManager hiltManager = new ApplicationComponentManager(new SwitchingProvider(this,
            26));

    @Override
    public final Object generatedComponent() {
        // The manager creates the component on its first call and returns that same object on
        // every later call, so the casts in onCreate all see one component.
        return hiltManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // Worker class names alternating with their providers.
            Object[] workerEntries = new Object[10];
            workerEntries[0] = "com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker";
            AppComponent injector = (AppComponent) hiltManager.generatedComponent();
            // Downcast of this: onCreate throws ClassCastException unless the running instance is
            // the concrete application subclass whose fields are assigned below.
            CoyoApplication application = (CoyoApplication) this;
            // The fields read below exist on the implementation class, so this depends on the
            // generated component being AppComponentImpl and not just any AppComponent.
            AppComponentImpl appComponent = (AppComponentImpl) injector;
            application.logging = (Logging) appComponent.binding0Provider.get();
            application.coyoActivityLifeCycle = (ActivityLifecycleTracker) appComponent.activityLifecycleProvider.get();
            application.sharedPrefsStorage = (SessionPreferences) appComponent.sharedPrefsStorageProvider.get();
            application.messageSender = (ChannelCoroutineScope) appComponent.binding64Provider.get();
            application.channelReadSender = (PrefetchingSource) appComponent.binding66Provider.get();
            application.previewManager = (PreviewStatusRepository) appComponent.fileCacheProvider.get();
            application.settingsManager = (SyncLauncher) appComponent.syncLauncherProvider.get();
            // Called between the sync launcher and the sync scope lookups, so whatever it builds
            // on the component exists before syncScopeProvider is asked.
            appComponent.createSettingsStore();
            application.permissionManager = (SyncScope) appComponent.syncScopeProvider.get();
            application.workManagerDelegate = (ContextHolder) appComponent.binding71Provider.get();
            Provider analyticsWorkerProvider = (Provider) (workerEntries[1] = appComponent.analyticsTrackingWorkerProvider);
            workerEntries[2] = "com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker";
            Provider feedbackReminderWorkerProvider = (Provider) (workerEntries[3] = appComponent.feedbackReminderWorkerProvider);
            workerEntries[4] = "com.quaranix.messenger.android.io.network.FileTransferWorker";
            Provider fileTransferWorkerProvider = (Provider) (workerEntries[5] = appComponent.fileTransferWorkerProvider);
            workerEntries[6] = "com.quaranix.messenger.android.io.network.SessionCheckWorker";
            Provider sessionCheckWorkerProvider = (Provider) (workerEntries[7] = appComponent.sessionCheckWorkerProvider);
            workerEntries[8] = "com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker";
            Provider storageCleanupWorkerProvider = (Provider) (workerEntries[9] = appComponent.storageCleanupWorkerProvider);
            // Keys are the workers' fully qualified class names, which is what the worker factory
            // compares against when a worker is requested; a key that does not match the class
            // name exactly leaves that worker without a provider here.
            ImmutableMap.Builder workerMap = ImmutableMap.builder();
            workerMap.put("com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker", analyticsWorkerProvider);
            workerMap.put("com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker", feedbackReminderWorkerProvider);
            workerMap.put("com.quaranix.messenger.android.io.network.FileTransferWorker", fileTransferWorkerProvider);
            workerMap.put("com.quaranix.messenger.android.io.network.SessionCheckWorker", sessionCheckWorkerProvider);
            workerMap.put("com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker", storageCleanupWorkerProvider);
            // buildOrThrow throws IllegalArgumentException on a repeated key; the five names are
            // distinct, so adding a worker means adding one new, unique name.
            ImmutableMap workerProviders = workerMap.buildOrThrow();
            // Assigned last, after every provider above is in the map, so the factory it stores
            // already knows all five workers.
            application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerProviders);
        }
        super.onCreate();
    }
}
