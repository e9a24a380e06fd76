/*
 * WebViewClient that reads each web request's headers to keep local session state in step with the
 * page. A client ID header is saved to preferences. A current-user header naming someone other
 * than the stored user wipes local data and cancels all WorkManager work, and then the new user ID
 * is stored. Requests then load as usual, and URL loading is never overridden.
 */
package app.navigation;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import app.sync2.AttachmentUploadManager;

import app.persistence.dao.MessageSyncMarkerDao;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.database.converter.SessionPreferences;

import androidx.work.WorkManager;

public final class CoyoWebViewClient extends WebViewClient {
    public final SessionPreferences sharedPrefsStorage;
    public final CoyoDatabase database;
    public final AttachmentUploadManager fileTransferManager;
    public final MessageSyncMarkerDao syncMarkerDao;

    public CoyoWebViewClient(SessionPreferences sessionPreferences, CoyoDatabase coyoDatabase, AttachmentUploadManager attachmentUploadManager, MessageSyncMarkerDao messageSyncMarkerDao) {
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(coyoDatabase, "coyoDatabase");
        Intrinsics.checkNotNullParameter(attachmentUploadManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(messageSyncMarkerDao, "syncMarkerDao");
        this.sharedPrefsStorage = sessionPreferences;
        this.database = coyoDatabase;
        this.fileTransferManager = attachmentUploadManager;
        this.syncMarkerDao = messageSyncMarkerDao;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request skips all header handling and goes straight to the default behavior.
        if (webResourceRequest != null) {
            Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
            String clientId = requestHeaders.get("X-Coyo-Client-ID");
            if (clientId != null) {
                // The client ID is overwritten on every request that carries the header.
                this.sharedPrefsStorage.rxPreferences.getString("client_id", "").set(clientId);
            }
            String currentUser = requestHeaders.get("X-Coyo-Current-User");
            // Only the app's own backend host may name the signed-in user; headers on requests to
            // any other origin are ignored.
            if (currentUser != null && Intrinsics.areEqual(webResourceRequest.getUrl().getHost(), this.sharedPrefsStorage.getHost())) {
                // A different user is signed in on the web side: drop all locally stored data first.
                if (!Intrinsics.areEqual(currentUser, this.sharedPrefsStorage.getUserId())) {
                    // Wiping happens before the new ID is saved below. This way, data stored for
                    // the previous user does not remain once the new user is saved.
                    this.database.clearAllTables();
                    this.sharedPrefsStorage.clearPermissions();
                    this.sharedPrefsStorage.clearChannelSyncMarkers();
                    this.sharedPrefsStorage.clearContactSyncMarkers();
                    this.syncMarkerDao.deleteAll();
                    WorkManager workManager = this.fileTransferManager.workManager;
                    // cancelAllWork cancels all unfinished work queued on the upload manager's
                    // WorkManager instance, not only upload work.
                    workManager.cancelAllWork();
                }
                // This runs for a matching user too, in which case it rewrites the same value.
                this.sharedPrefsStorage.setUserId(currentUser);
            }
        }
        // The default WebViewClient result is null, which lets the WebView load the resource
        // itself.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning false lets the WebView load every URL itself instead of the app handling it.
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The String overload returns false as well, so URL handling matches on both overloads.
        return false;
    }
}
