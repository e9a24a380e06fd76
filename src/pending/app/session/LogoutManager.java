package app.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebStorage;

import app.callbacks.LogoutCallbackAdapter;

import app.chat.DelegatingCallbacks;

import app.contacts.FunctionWrapper;

import app.di.WebSocketServiceConnection;

import app.errors.ErrorHandler;

import app.navigation.BundleWrapper;

import app.persistence.dao.MessageSyncMarkerDao;

import app.sync2.AttachmentUploadManager;
import app.sync2.UploadManager;

import app.database.converter.SessionPreferences;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.main.MainActivity;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import eo.p_2;

import gw.u0_2;

import h4.s0_2;
import h4.v_2;
import h4.x_2;
import h4.y_2;

import wakelocks.d_2;

import java.io.File;

import kotlin.io.FilesKt;

import messaging.NotificationFactory;

import kotlin.jvm.internal.Intrinsics;

import app.community.FeedViewState;

import to.g_2;
import to.j_2;

import xf.h_2;

import y8.b0_2;

import z.l_2;

/**
 * Ends a user session by tearing down services, uploads and stored session state.
 */
public final class LogoutManager {
  public final CoyoApiInterface apiInterface;
  public final WebSocketServiceConnection serviceStarter;
  public final SessionPreferences sharedPrefsStorage;
  public final ErrorHandler errorHandler;
  public final AttachmentUploadManager fileTransferManager;
  public final UploadManager fileUploader;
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
                       UploadManager fileUploader,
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
    // Runs before the isLoggedIn check below, so the app lock data is cleared even when no session
    // is stored.
    if (wipeLocalData) {
      xf.g_2 preferences = sharedPrefsStorage.preferences;
      h_2 stringAdapter = h_2.a;
      new l_2(preferences.a, "key_encrypted_lock_password", "", stringAdapter, preferences.b).q();
      new l_2(preferences.a, "key_encrypted_iv", "", stringAdapter, preferences.b).q();
      new l_2(preferences.a, "key_encrypted_salt", "", stringAdapter, preferences.b).q();
      new l_2(preferences.a, "key_users_password_complexity", "", stringAdapter, preferences.b).q();
      preferences.a("key_biometric_unlock_enabled", xf.g_2.d).q();
      preferences.b("key_user_invalid_app_unlock_attempts", xf.g_2.c).q();
    }

    // These teardown steps also run for every caller, logged in or not.
    serviceStarter.unbind();
    b0_2 taskQueue = this.fileTransferManager.workManager;
    taskQueue.getClass();
    d_2 registration = new d_2(taskQueue);
    taskQueue.X.a(registration);

    fileUploader.reset();
    errorHandler.clear();
    // Long.MAX_VALUE as last sync time together with a timestamp of 0 resets this tracker's sync
    // state.
    invalidationTracker.lastSyncTime = Long.MAX_VALUE;
    invalidationTracker.timestamp = 0;

    // Without a stored session everything below is skipped, including the notification.
    if (!sharedPrefsStorage.isLoggedIn()) {
      return;
    }

    // The flag is written before clearSession, so it is still set for the next login.
    sharedPrefsStorage.preferences.a("REVIEW_TERMS_OF_USE", xf.g_2.d).y(Boolean.TRUE);

    webStorage.deleteAllData();
    coyoMemoryDatabase.clearAllTables();

    // Only the session, permissions and sync markers are cleared here; these preferences are
    // otherwise left in place.
    sharedPrefsStorage.clearSession();
    sharedPrefsStorage.clearPermissions();
    sharedPrefsStorage.clearContactSyncMarkers();
    sharedPrefsStorage.clearChannelSyncMarkers();
    syncMarkerDao.deleteAll();

    File cacheDir = context.getCacheDir();
    Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
    // The entire cache directory is deleted, not just files this class created.
    FilesKt.deleteRecursively(cacheDir);

    if (showNotification) {
      String title = context.getString(R.string.local_notification_offline_hint_title);
      String subtitle = context.getString(R.string.local_notification_offline_hint_subtitle);
      notifier.getClass();
      Intrinsics.checkNotNullParameter(context, "service");
      BundleWrapper empty = new BundleWrapper(Bundle.EMPTY);
      // 101010 is the request code of the PendingIntent, which opens MainActivity with empty
      // extras.
      PendingIntent pendingIntent = NotificationFactory.buildPendingIntent(context, 101010, MainActivity.class, empty);
      String string = context.getString(
              R.string.default_notification_channel_id
      );
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

      x_2 nb = NotificationFactory.buildNotification(context,
              string,
              title,
              subtitle,
              pendingIntent);

      y_2 extender = new v_2();
      // An empty string is used when the subtitle is missing, so the expanded text is never null.
      String str = subtitle != null ? subtitle : "";
      extender.b = x_2.b(str);
      extender.c = true;
      nb.e(extender);
      // Posted under notification id 100; a second logout notice replaces the first one.
      new s0_2(context).a(100, nb.a());
    }
  }

  /**
   * Builds the server logout call together with its mapping and error handling; the request is
   * only made when the caller subscribes.
   */
  public g_2 buildLogoutFlow(boolean cleanUpOnError, boolean serverWipeLocalData) {
    // Which logout endpoint is used depends on isWebApiContext.
    p_2<u0_2<Void>> result = sharedPrefsStorage.isWebApiContext()
            ? apiInterface.webLogout()
            : apiInterface.tokenLogout();

    FunctionWrapper mapperWrapper = new FunctionWrapper(14, LogoutResultMapper.MAPPER);
    result.getClass();
    j_2 mappedSource = new j_2(result, mapperWrapper, 0);

    LogoutCallbackAdapter callbackAdapter = new LogoutCallbackAdapter(this, serverWipeLocalData, 3);
    DelegatingCallbacks delegatingCallbacks = new DelegatingCallbacks(29, callbackAdapter);
    g_2 errorFlow = new g_2(mappedSource, delegatingCallbacks, 1);
    LogoutErrorHandler logoutErrorHandler = new LogoutErrorHandler(cleanUpOnError, this, serverWipeLocalData);
    // Kind 0 only forwards every error to logoutErrorHandler.
    ConsumerAdapter consumer = new ConsumerAdapter(0, logoutErrorHandler);
    // This outer stage runs the error handler on any error coming from the stages above, including
    // the mapped failure.
    g_2 flow = new g_2(errorFlow, consumer, 0);
    Intrinsics.checkNotNullExpressionValue(flow, "doOnError(...)");
    return flow;
  }
}
