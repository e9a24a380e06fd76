package app.image

import android.net.Uri
import app.database.converter.SessionPreferences
import app.attachments.ui.isImageMimeType
import app.sync2.PreviewStatusRepository

/**
 * Builds preview/thumbnail URLs for file attachments.
 * When a content type is provided, the format is taken from the preview manager's formats for that type.
 */
class PreviewUrlBuilder(
    private val sharedPrefsStorage: SessionPreferences,
    private val previewManager: PreviewStatusRepository
) {
    /**
     * Constructs a preview URL from a file's URL or path.
     * @param urlOrContentId The file URL or path.
     * @param contentType Optional content type to determine preview format.
     * @param type Value of the "type" query parameter, "L" by default.
     * @return Preview URL with format and type parameters.
     */
    fun buildUrl(
        urlOrContentId: String?,
        contentType: String? = null,
        type: String? = "L"
    ): String {
        // Format is the first image MIME type among the capabilities for the content type; with no
        // content type or no match the format parameter is left out.
        val format = contentType?.let {
            val capabilities = previewManager.getCapabilities()[it] ?: emptyList()
            capabilities.find { capability -> isImageMimeType(capability) }
        } ?: ""

        val isAbsoluteUrl = urlOrContentId?.run {
            startsWith("/") || isBlank()
        } ?: true

        // A null or blank input yields the bare domain, and a path gets the domain prefixed;
        // full URLs are used as they are.
        val finalUrl = if (isAbsoluteUrl) "https://${sharedPrefsStorage.domain}${urlOrContentId.orEmpty()}"
        else urlOrContentId

        return Uri.parse(finalUrl).buildUpon()
            .apply {
                // Passing null for type omits the parameter entirely instead of the "L" default.
                type?.let { appendQueryParameter("type", it) }
                if (format.isNotBlank()) appendQueryParameter("format", format)
            }
            .build()
            .toString()
    }
}
