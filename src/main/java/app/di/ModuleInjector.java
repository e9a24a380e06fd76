/*
 * Builds background workers on demand. create() reads the application component through the outer
 * SwitchingProvider and, depending on the id fixed at construction, builds one of five worker
 * types with its dependencies. Each worker receives the framework's context and parameters along
 * with the bindings it needs.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.cleanup.StorageCleaner;
import app.database.converter.SessionPreferences;
import app.feedback.cards.ReminderScheduler;
import app.persistence.dao.AttachmentDao2;
import app.sync2.MimeTypeResolver;
import app.zip.ZipUtils;
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker;
import com.quaranix.messenger.android.io.network.FileTransferWorker;
import com.quaranix.messenger.android.io.network.SessionCheckWorker;
import com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.reactivex.Scheduler;
import messaging.NotificationFactory;
import okhttp3.OkHttpClient;

/**
 * The worker factory HiltWorkerFactory calls: id picks the worker create() builds from the component.
 */
public final class ModuleInjector implements WorkerAssistedFactory<ListenableWorker> {
    /**
     * Supplies the application component, which create() reads again on every call.
     */
    public final SwitchingProvider outer;
    /**
     * Chooses the worker type; the switch accepts 0 through 4.
     */
    public final int id;

    public ModuleInjector(SwitchingProvider switchingProvider, int i) {
        this.id = i;
        this.outer = switchingProvider;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // Dependencies are resolved at create time, so each worker gets whatever the providers
        // return at that moment.
        AppComponentImpl component = this.outer.component;
        switch (this.id) {
            case 0:
                // The time-tracking sync and community tracker are built by static factory methods
                // for every worker, rather than taken from providers.
                return new AnalyticsTrackingWorker(context, workerParameters, (SessionPreferences) component.sharedPrefsStorageProvider.get(), AppComponentImpl.newTimeTrackingSync(component), AppComponentImpl.createCommunityTracker(component));
            case 1:
                // This worker needs the most wiring: reminder scheduler, zip utilities, crash
                // reporter, HTTP client, locale string and notifier.
                return new FeedbackReminderWorker(context, workerParameters, (SessionPreferences) component.sharedPrefsStorageProvider.get(), (ReminderScheduler) component.binding116Provider.get(), (ZipUtils) component.zipUtilsProvider.get(), (FirebaseCrashlytics) component.crashProxyProvider.get(), (OkHttpClient) component.httpClientProvider.get(), (String) component.createLocaleService.get(), (NotificationFactory) component.notifierProvider.get());
            case 2:
                // A new upload repository is built for each file transfer worker, while the DAO,
                // API, MIME resolver and HTTP client come from providers.
                return new FileTransferWorker(context, workerParameters, (SessionPreferences) component.sharedPrefsStorageProvider.get(), AppComponentImpl.createUploadRepository(component), (AttachmentDao2) component.binding82Provider.get(), (CoyoApiInterface) component.apiInterfaceProvider.get(), (MimeTypeResolver) component.mimeTypeGuesserProvider.get(), (OkHttpClient) component.httpClientProvider.get());
            case 3:
                // A new logout manager is built per worker, and it runs against the onboarding API
                // on the network scheduler.
                return new SessionCheckWorker(context, workerParameters, (SessionPreferences) component.sharedPrefsStorageProvider.get(), AppComponentImpl.createLogoutManager(component), (OnboardApiInterface) component.onboardApiInterfaceProvider.get(), (Scheduler) component.networkSchedulerProvider.get());
            case 4:
                return new StorageCleanupWorker(context, workerParameters, (StorageCleaner) component.binding53Provider.get());
            default:
                // An unknown id such as 5 throws an AssertionError whose message is that id.
                throw new AssertionError(this.id);
        }
    }
}
