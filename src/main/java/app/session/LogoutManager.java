/*
 * Ends a user session on the device and on the server. performLogout first does work that runs on
 * every call: optional removal of app lock settings, unbinding the socket service, cancelling all
 * WorkManager work, resetting uploads, errors and feed sync values. Only when a session is still
 * stored does it go on to clear web storage, the in-memory database, session preferences, sync
 * markers and the cache directory, then optionally post a notification. buildLogoutFlow builds the
 * server logout request and hooks LogoutSuccessHandler and LogoutErrorHandler onto its outcome,
 * the latter calling back into performLogout.
 */
package app.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebStorage;

import app.consumers.ConsumerWrapper;

import app.di.WebSocketServiceConnection;

import app.error.ErrorHandler;

import com.google.firebase.messaging.RemoteMessage;

import app.persistence.dao.MessageSyncMarkerDao;

import app.sync2.AttachmentUploadManager;
import app.sync2.FileRepository;

import app.database.converter.SessionPreferences;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.main.MainActivity;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import io.reactivex.Single;

import retrofit2.Response;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.work.WorkManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import java.io.File;

import kotlin.io.FilesKt;

import messaging.NotificationFactory;

import kotlin.jvm.internal.Intrinsics;

import app.community.FeedViewState;


public final class LogoutManager {
  public final CoyoApiInterface apiInterface;
  public final WebSocketServiceConnection serviceStarter;
  public final SessionPreferences sharedPrefsStorage;
  public final ErrorHandler errorHandler;
  public final AttachmentUploadManager fileTransferManager;
  public final FileRepository fileUploader;
  public final WebStorage webStorage;
  public final MessageSyncMarkerDao syncMarkerDao;
  public final CoyoMemoryDatabase coyoMemoryDatabase;
  public final Context context;
  public final NotificationFactory notifier;
  public final FeedViewState invalidationTracker;

  public LogoutManager(Context context,
                       WebStorage webStorage,
                       WebSocketServiceConnection serviceStarter,
                       CoyoApiInterface apiInterface,
                       NotificationFactory notifier,
                       AttachmentUploadManager fileTransferManager,
                       FileRepository fileUploader,
                       CoyoMemoryDatabase coyoMemoryDatabase,
                       SessionPreferences sharedPrefsStorage,
                       MessageSyncMarkerDao syncMarkerDao,
                       FeedViewState invalidationTracker,
                       ErrorHandler errorHandler) {
    Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
    Intrinsics.checkNotNullParameter(serviceStarter, "serviceStarter");
    Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
    Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
    Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
    Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
    Intrinsics.checkNotNullParameter(webStorage, "webStorage");
    Intrinsics.checkNotNullParameter(syncMarkerDao, "syncMarkerDao");
    Intrinsics.checkNotNullParameter(coyoMemoryDatabase, "coyoMemoryDatabase");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(notifier, "notifier");
    Intrinsics.checkNotNullParameter(invalidationTracker, "invalidationTracker");

    this.apiInterface = apiInterface;
    this.serviceStarter = serviceStarter;
    this.sharedPrefsStorage = sharedPrefsStorage;
    this.errorHandler = errorHandler;
    this.fileTransferManager = fileTransferManager;
    this.fileUploader = fileUploader;
    this.webStorage = webStorage;
    this.syncMarkerDao = syncMarkerDao;
    this.coyoMemoryDatabase = coyoMemoryDatabase;
    this.context = context;
    this.notifier = notifier;
    this.invalidationTracker = invalidationTracker;
  }

  /**
   * Calls {@link #performLogout} with every argument whose bit is set in {@code i} replaced by
   * false.
   */
  public static void performLogoutWithDefaults(LogoutManager logoutManager, boolean showNotification, boolean wipeLocalData, int i) {
    // Example: i = 3 gives performLogout(false, false); i = 1 forces only showNotification to
    // false and keeps the given wipeLocalData; i = 0 passes both values unchanged.
    if ((i & 1) != 0) {
        showNotification = false;
    }
    if ((i & 2) != 0) {
        wipeLocalData = false;
    }
    logoutManager.performLogout(showNotification, wipeLocalData);
  }

  /**
   * Performs all steps concerning a user session termination
   *
   * @param showNotification whether or not the logged-out notification is to be shown
   * @param wipeLocalData whether or not the stored app lock settings are supposed to be deleted
   */
  public void performLogout(boolean showNotification, boolean wipeLocalData) {
    // The app lock keys are removed before the login check below, so they go even when no session
    // is stored.
    if (wipeLocalData) {
      RxSharedPreferences preferences = sharedPrefsStorage.rxPreferences;
      preferences.getString("key_encrypted_lock_password", "").delete();
      preferences.getString("key_encrypted_iv", "").delete();
      preferences.getString("key_encrypted_salt", "").delete();
      preferences.getString("key_users_password_complexity", "").delete();
      preferences.getBoolean("key_biometric_unlock_enabled", false).delete();
      preferences.getInteger("key_user_invalid_app_unlock_attempts", 0).delete();
    }

    // These resets run on every call, logged in or not, so repeating a logout still stops
    // background work.
    serviceStarter.unbind();
    WorkManager taskQueue = this.fileTransferManager.workManager;
    taskQueue.getClass();
    taskQueue.cancelAllWork();

    fileUploader.reset();
    errorHandler.clear();
    // Both feed values are set unconditionally, before the early return.
    invalidationTracker.lastSyncTime = Long.MAX_VALUE;
    invalidationTracker.timestamp = 0;

    // Without a stored session nothing further is cleared, so a second call does not repeat the
    // data wipe or post another notification.
    if (!sharedPrefsStorage.isLoggedIn()) {
      return;
    }

    // Set before the session is cleared, so it outlives the clearing below.
    sharedPrefsStorage.rxPreferences.getBoolean("REVIEW_TERMS_OF_USE", false).set(Boolean.TRUE);

    webStorage.deleteAllData();
    coyoMemoryDatabase.clearAllTables();

    // Session, permissions and both sets of preference sync markers are cleared, then the stored
    // sync markers in the DAO, so no sync position survives for the next login.
    sharedPrefsStorage.clearSession();
    sharedPrefsStorage.clearPermissions();
    sharedPrefsStorage.clearContactSyncMarkers();
    sharedPrefsStorage.clearChannelSyncMarkers();
    syncMarkerDao.deleteAll();

    File cacheDir = context.getCacheDir();
    Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
    // Kotlin's deleteRecursively removes the cache directory together with everything inside it.
    FilesKt.deleteRecursively(cacheDir);

    if (showNotification) {
      String title = context.getString(R.string.local_notification_offline_hint_title);
      String subtitle = context.getString(R.string.local_notification_offline_hint_subtitle);
      notifier.getClass();
      Intrinsics.checkNotNullParameter(context, "service");
      // An empty RemoteMessage is passed, as the pending intent only needs to open MainActivity.
      RemoteMessage empty = new RemoteMessage(Bundle.EMPTY);
      PendingIntent pendingIntent = NotificationFactory.buildPendingIntent(context, 101010, MainActivity.class, empty);
      String string = context.getString(
              R.string.default_notification_channel_id
      );
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

      NotificationCompat.Builder nb = NotificationFactory.buildNotification(context,
              string,
              title,
              subtitle,
              pendingIntent);

      NotificationCompat.BigTextStyle extender = new NotificationCompat.BigTextStyle();
      // Falls back to empty summary text if the subtitle is null.
      String str = subtitle != null ? subtitle : "";
      extender.setSummaryText(str);
      nb.setStyle(extender);
      // Notification id 100 is fixed, so a later logout notification replaces an earlier one still
      // shown instead of stacking.
      NotificationManagerCompat.from(context).notify(100, nb.build());
    }
  }

  public Single buildLogoutFlow(boolean cleanUpOnError, boolean serverWipeLocalData) {
    // Picks the server logout call that matches the stored context: webLogout for a web API
    // context, tokenLogout otherwise.
    Single<Response<Void>> result = sharedPrefsStorage.isWebApiContext()
            ? apiInterface.webLogout()
            : apiInterface.tokenLogout();

    // The shared LogoutResultMapper turns a non-success response into an error Single and a
    // successful one into Unit.
    ConsumerWrapper mapperWrapper = new ConsumerWrapper(14, LogoutResultMapper.MAPPER);
    result.getClass();
    Single mappedSource = result.flatMap(mapperWrapper);

    LogoutSuccessHandler callbackAdapter = new LogoutSuccessHandler(this, serverWipeLocalData);
    // Kind 29 falls through to the same callback call as every other kind in ConsumerAdapter.
    ConsumerAdapter delegatingCallbacks = new ConsumerAdapter(29, callbackAdapter);
    // LogoutSuccessHandler receives this manager and serverWipeLocalData, and runs only after the
    // mapper reported success.
    Single errorFlow = mappedSource.doOnSuccess(delegatingCallbacks);
    LogoutErrorHandler logoutErrorHandler = new LogoutErrorHandler(cleanUpOnError, this, serverWipeLocalData);
    ConsumerAdapter consumer = new ConsumerAdapter(0, logoutErrorHandler);
    // Placed after doOnSuccess, so this handler also sees failures of the request, of the mapper
    // and of the success handler, and the error still reaches the subscriber.
    Single flow = errorFlow.doOnError(consumer);
    Intrinsics.checkNotNullExpressionValue(flow, "doOnError(...)");
    return flow;
  }
}
