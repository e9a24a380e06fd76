/*
 * Hands WebView download requests to the system DownloadManager, sending the WebView's cookies for
 * the URL so the file is fetched under the page's session, with a notification that stays after
 * completion.
 */
package app.web

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.DownloadListener
import com.quaranix.messenger.android.CoyoApplication

class FileDownloadListener(
    application: CoyoApplication
) : DownloadListener {

    private val context: Context = application

    override fun onDownloadStart(
        downloadUrl: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        val request = DownloadManager.Request(Uri.parse(downloadUrl))
        // Reads every cookie the WebView holds for this URL as one header value.
        val cookie = CookieManager.getInstance().getCookie(downloadUrl)
        request.addRequestHeader("Cookie", cookie)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
