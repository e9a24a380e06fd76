/*
 * Wraps the API's language, mapping and translation endpoints and exposes them through
 * FeedCallbacks. Each call returns the response body when the request succeeds, and null or an
 * empty map otherwise, so HTTP errors never reach callers as exceptions from this class. The
 * translation calls read the content language from session preferences on every call and send it
 * as the source language.
 */
package app.feed

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ActiveLanguages
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.send.TranslateRequest
import app.community.FeedCallbacks
import com.quaranix.messenger.android.io.model.receive.Language
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import app.database.converter.SessionPreferences

 class FeedSource(
    private val coyoApi: CoyoApiInterface,
    private val sharedPrefs: SessionPreferences
): FeedCallbacks {
    suspend fun getActiveLanguages(): ActiveLanguages? {
        var languageResponse: ActiveLanguages? = null
        val response = coyoApi.getActiveLanguages()
        if (response.isSuccessful) {
            languageResponse = response.body()
        }
        return languageResponse
    }

    /**
     * Returns an empty map both for an unsuccessful response and for a successful one without a
     * body.
     */
    suspend fun getLanguagesMapping(target: String, type: List<String>): Map<String, LanguageMapping> {
        val response = coyoApi.getLanguagesMapping(target, type)
        if (response.isSuccessful) {
            return response.body() ?: emptyMap()
        }
        return emptyMap()
    }

    /**
     * Values may be null here; getStoryTranslations drops those entries.
     */
    suspend fun getStoryLanguagesMapping(type: List<String>): Map<String, String?> {
        val response = coyoApi.getStoryLanguagesMapping(type)
        if (response.isSuccessful) {
            return response.body() ?: emptyMap()
        }
        return emptyMap()
    }

    suspend fun translateText(text: String, target: String): TranslationResponse? {
        val contentLanguage = sharedPrefs.getContentLanguage()
        var responseData: TranslationResponse? = null

        val request =
            TranslateRequest(text = text, source = contentLanguage, target = target)
        val response = coyoApi.translate(request)
        if (response.isSuccessful) {
            responseData = response.body()
        }

        return responseData
    }

    suspend fun translateWithContext(
        text: String,
        target: String,
        context: String
    ): TranslationResponse? {
        val contentLanguage = sharedPrefs.getContentLanguage()
        var responseData: TranslationResponse? = null
        // Here the request carries the context as its target, while the text and the target travel
        // as separate arguments of the translate call.
        val request = TranslateRequest(source = contentLanguage, target = context)
        val response = coyoApi.translate(text, target, request)
        if (response.isSuccessful) {
            responseData = response.body()
        }
        return responseData
    }

    // FeedCallbacks, as TimelineService, ContentRepository and CommentRepository call it: the
    // members above, into the content language.
    // Each content's mapping is keyed by its fields ("message", "title"...), as the callers read it.
    override suspend fun getTranslations(type: String, ids: List<String>): Map<String, LanguageMapping> =
        getLanguagesMapping(type, ids)

    /**
     * Entries whose language is null are dropped, e.g. {a→"en", b→null} becomes {a→"en"}.
     */
    override suspend fun getStoryTranslations(ids: List<String>): Map<String, String> =
        getStoryLanguagesMapping(ids).mapNotNull { (id, language) -> language?.let { id to it } }.toMap()

    /**
     * The content is passed to translateText with the content language as target, and
     * translateText also sends that language as the source.
     */
    override suspend fun translate(contentId: String, contentType: String, content: String): TranslationResponse? =
        translateText(content, sharedPrefs.getContentLanguage())

    /**
     * The content type becomes the context argument of translateWithContext.
     */
    override suspend fun translateContent(type: String, content: String): TranslationResponse? =
        translateWithContext(content, sharedPrefs.getContentLanguage(), type)
}
