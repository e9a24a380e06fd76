package app.community

import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TranslationResponse

/**
 * The just-in-time translation repository (`JitTranslationRepository` in the component), written
 * from its callers (TimelineService, ContentRepository, CommentRepository, the article translator).
 */
interface FeedCallbacks {
    /** The language mappings of the contents [ids] of one content [type] ("TIMELINE_ITEM", "COMMENT", "WIDGET"...), by id. */
    suspend fun getTranslations(type: String, ids: List<String>): Map<String, LanguageMapping>

    /** The language of each story of [ids], by story id. */
    suspend fun getStoryTranslations(ids: List<String>): Map<String, String>

    /** Translates one field ([contentType], e.g. "message" or "title-de") of a content into the content language. */
    suspend fun translate(contentId: String, contentType: String, content: String): TranslationResponse?

    /** Translates a text of [type] ("HTML") into the content language. */
    suspend fun translateContent(type: String, content: String): TranslationResponse?
}
