package app.image

import android.content.Context
import app.database.converter.SessionPreferences
import com.quaranix.hhla.engage.android.R
import java.net.URL

/**
 * Constructs full API URLs from paths using the base URL resource and the user's domain.
 */
class BaseUrlResolver(
    private val context: Context,
    private val sharedPrefsStorage: SessionPreferences
) {
    /**
     * Relative paths, absolute URLs on the session domain and unparsable input are rebuilt against
     * the base URL resource; only a URL on another host is returned as is.
     */
    fun resolveUrl(url: String): String? {
        // URLs pointing to another host are returned unchanged; unparsable input is treated as a path
        val isExternal = runCatching { !URL(url).host.equals(sharedPrefsStorage.getDomain()) }.getOrDefault(false)
        if (isExternal) return url

        val pathPart = (if (url.startsWith("http")) {
            url.replaceFirst("https?://".toRegex(), "").run {
                val firstSlash = indexOf("/").let { if (it < 0) length else it }
                replaceRange(0 until firstSlash, "")
            }
        } else url).run { if (!startsWith("/")) "/$this" else this }

        return context.getString(R.string.base_url, sharedPrefsStorage.getDomain(), pathPart)
            ?.let { url ->
                val apiPath = "/${sharedPrefsStorage.getApiContext()}/"
                // The API segment is switched to match the session's apiContext, so a path
                // containing "/api/" is served under "/web/" for a "web" context and the reverse
                // otherwise.
                if (apiPath == "/web/") url.replace("/api/", "/web/")
                else url.replace("/web/", "/api/")
            }
    }
}
