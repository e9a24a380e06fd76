/*
 * Static provider functions build app-wide objects from the Android context, Firebase, preferences
 * and other collaborators, and each one takes a module object (AppModuleProvider or LoggingModule)
 * as its first argument. Platform lookups go through Dagger's checkNotNullFromProvides, so a null
 * result fails at once with NullPointerException instead of being injected. Several providers
 * consume what others here produce. SessionPreferences is built from SharedPreferences and
 * Resources. WebSocketServiceConnection, StorageCleaner and ActivityLifecycleTracker all take that
 * SessionPreferences, so it has to be available before they are built.
 */
package app.markdown;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import app.actions2.FeatureFlags;
import app.cleanup.StorageCleaner;
import app.community.TimeTrackingSync;
import app.di.LoggingModule;
import app.di.WebSocketServiceConnection;
import app.image.ActivityLifecycleTracker;
import app.image.ActiveChannel;
import app.image.AnalyticsTracker;
import app.image.FileCompressor;
import app.image.IdGenerator;
import app.image.TextHolder;
import app.image.UuidGenerator;
import app.model.Channel2;
import app.model.ChannelCreator;
import app.sync2.ContactSyncCoordinator;
import app.sync2.FileRepository;
import app.zip.ZipUtils;

import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import id.zelory.compressor.Compressor;

import kotlin.coroutines.CoroutineContext;

import com.google.firebase.crashlytics.FirebaseCrashlytics;


import app.error.ErrorHandler;

import com.google.firebase.FirebaseApp;


import java.io.File;

import app.logging.CrashLogger;

import timber.log.Timber;



import io.reactivex.Scheduler;

import app.database.converter.SessionPreferences;

import app.glide.TreeHolder;

public abstract class AppModule {

    public static String provideCachePath(AppModuleProvider module, Context context) {
        String path = context.getCacheDir().getPath();
        // Dagger's check throws NullPointerException here if the cache directory path is null, so
        // no null path reaches any consumer.
        dagger.internal.Preconditions.checkNotNullFromProvides(path);

        return path;
    }

    public static ZipUtils provideExternalImageToFileUtil(AppModuleProvider module) {
        return new ZipUtils();
    }

    /**
     * One messaging.AnalyticsTracker wraps both Firebase Analytics and Crashlytics; its arguments
     * have the types that provideFirebaseAnalytics and provideCrashlytics return.
     */
    public static messaging.AnalyticsTracker provideFailoverFalldownRepository(AppModuleProvider module, FirebaseAnalytics firebaseAnalytics, FirebaseCrashlytics crashProxy) {
         return new messaging.AnalyticsTracker(firebaseAnalytics, crashProxy);
     }

    public static StorageCleaner provideUploadRepository(AppModuleProvider module, Context context, ZipUtils ioUtils, SessionPreferences sharedPrefsStorage, CoyoDatabase db, CoroutineContext ioScope) {
        // StorageCleaner takes the database before the preferences, the reverse of this method's
        // parameter order, so keep that swap when editing the call.
        return new StorageCleaner(context, ioUtils, db, sharedPrefsStorage, ioScope);
    }

    public static AnalyticsTracker provideAnalyticsTracker(AppModuleProvider module, SessionPreferences sharedPrefsStorage, FeatureFlags featureFlags, CoroutineContext dispatcher, MixpanelAPI mixpanelApi) {
        return new AnalyticsTracker(sharedPrefsStorage, featureFlags, dispatcher, mixpanelApi);
    }

    public static FileCompressor provideImageConfig(AppModuleProvider module, Context context) {
        Compressor builder = new Compressor(context);
        // Width, height and quality are each set twice, and the later setter calls replace the
        // earlier values. The compressor therefore ends with 1600 by 1600 limits and JPEG output
        // at quality 75.
        builder.setMaxWidth(612);
        builder.setMaxHeight(816);
        builder.setCompressFormat(Bitmap.CompressFormat.JPEG);
        builder.setQuality(80);
        // Compressed files go to an images folder inside the same cache directory that
        // provideCachePath returns.
        builder.setDestinationDirectoryPath(context.getCacheDir().getPath() + File.separator + "images");
        builder.setMaxWidth(1600);
        builder.setMaxHeight(1600);
        builder.setQuality(75);

        return new FileCompressor(builder);
    }

    public static SharedPreferences provideSharedPreferences(AppModuleProvider module, Context context) {
        // This is the package's default preferences file, so any other code that reads the default
        // SharedPreferences sees the same values.
        SharedPreferences userPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        dagger.internal.Preconditions.checkNotNullFromProvides(userPreferences);

        return userPreferences;
    }

    public static Resources provideResources(AppModuleProvider module, Context context) {
        Resources resources = context.getResources();
        dagger.internal.Preconditions.checkNotNullFromProvides(resources);
        return resources;
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AppModuleProvider module, Context context) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    public static FirebaseCrashlytics provideCrashlytics(LoggingModule module) {
        // Needs the default FirebaseApp to be initialized first; the explicit null check turns a
        // missing Crashlytics component into a NullPointerException with a readable message.
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return crashlytics;
    }

    /**
     * this provides the logger
     */
    public static CrashLogger provideCrashLogger(LoggingModule module, FirebaseCrashlytics crashProxy) {
        CrashLogger logger = new CrashLogger(crashProxy);
        return logger;
    }

    /**
     * To Provide the Shared Preference Storage
     */
    public static SessionPreferences provideSharedPrefsStorage(AppModuleProvider module, SharedPreferences sharedPreferences, Resources resources, Moshi moshi) {
        SessionPreferences shared = new SessionPreferences(sharedPreferences, resources, moshi);
        return shared;
    }

    /**
     * To Provide the File Repository
     */
    public static ErrorHandler provideFileRepository(AppModuleProvider module, Context context) {
        ErrorHandler newerInstance = new ErrorHandler();
        return newerInstance;
    }

    /**
     * To Provide the Service starter Instances.
     */
    public static WebSocketServiceConnection provideServiceStarter(AppModuleProvider module, Context context, SessionPreferences sharedPrefsStorage) {
        WebSocketServiceConnection serviceStarter = new WebSocketServiceConnection(context, sharedPrefsStorage);
        return serviceStarter;
    }

    public static ActivityLifecycleTracker provideServiceScheduler(
            AppModuleProvider module,
            WebSocketServiceConnection serviceStarter,
            Scheduler scheduler,
            ActiveChannel channelToProvide,
            ContactSyncCoordinator modelSyncer, FileRepository fileUploader,
            SessionPreferences sharedPrefsStorage,
            TimeTrackingSync timeTrackingRepository,
            IdGenerator uniqueable) {
        // Arguments pass straight through in parameter order, so the WebSocketServiceConnection
        // and SessionPreferences from the providers above must exist first.
        ActivityLifecycleTracker scheduler2 = new ActivityLifecycleTracker(serviceStarter, scheduler, channelToProvide, modelSyncer, fileUploader, sharedPrefsStorage, timeTrackingRepository, uniqueable);
        return scheduler2;
    }

    public static TextHolder provideChannel(AppModuleProvider module) {
        TextHolder textHolder = new TextHolder();

        // Only the default channel's id is copied into the holder; nothing else from the channel
        // is kept.
        Channel2 defaultChannel = ChannelCreator.getDefaultChannel();
        textHolder.text = defaultChannel.id;

        return textHolder;
    }

    public static UuidGenerator provideTimeTracker(AppModuleProvider module) {
        return new UuidGenerator();
    }

    public static TreeHolder provideTreeLogger(LoggingModule module, Timber.Tree tree) {
        // The tree is only wrapped here; this method does not plant it with Timber.
        return new TreeHolder(tree);
    }
}
