/*
 * Holds the per-widget configuration records that Moshi decodes from JSON, one data class for each
 * widget kind, all nested in WidgetSettings and extending BaseSentinel. The adapters are generated
 * at build time from the constructors, so property names are the JSON keys, and renaming one
 * changes the expected payload. A non-null property without a default must be present in the JSON
 * or decoding throws, while a default such as hideMobile = false lets the key be omitted.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AppIdResponse
import com.quaranix.messenger.android.io.model.receive.PollWidgetOptionResponse
import com.quaranix.messenger.android.io.model.receive.WidgetAppResponse
import com.quaranix.messenger.android.io.model.receive.WidgetMediaFileResponse
import com.quaranix.messenger.android.io.model.receive.WidgetMediaAlbumResponse
import com.squareup.moshi.JsonClass
import app.model.BaseSentinel

/**
 * WidgetSettings has no state and serves only as a namespace; the nested classes are not inner, so
 * they are created without an instance of it.
 */
class WidgetSettings {

    /**
     * Values in data go through Moshi's generic object handling, so they arrive as maps, lists,
     * strings, booleans, null or Double; a JSON 3 comes back as 3.0, and a reader expecting Int
     * must convert it.
     */
    @JsonClass(generateAdapter = true)
    data class PluginWidgetSettings(
        val hideMobile: Boolean,
        val entryPointId: String,
        val srcId: String,
        val data: Map<String, Any?>
    ) : BaseSentinel()

    /**
     * Only hideMobile has a default; format, autoPlayDelay and slides must be present, and an
     * empty slides list is accepted.
     */
    @JsonClass(generateAdapter = true)
    data class TeaserWidgetSettings(
        val hideMobile: Boolean = false,
        val format: String,
        val imageHeight: Int?,
        val autoPlayDelay: Double,
        val slides: List<TeaserSlide>,
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class TextWidgetSettings(
        val hideMobile: Boolean = false,
        val text: String?
    ) : BaseSentinel()

    /**
     * The two translation fields default to null and false, so a payload without them decodes as
     * untranslated, and copy() can set them later without touching htmlContent.
     */
    @JsonClass(generateAdapter = true)
    data class RTEWidgetSettings(
        val hideMobile: Boolean,
        val htmlContent: String?,
        val contentTranslation: String? = null,
        val isTranslationDisplayed: Boolean = false
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class CodeWidgetSettings(
        val hideMobile: Boolean,
        val jsContent: String?,
        val cssContent: String?,
        val htmlContent: String?
    ) : BaseSentinel()

    /**
     * width and height are var and start as null, so they can be filled in after decoding; because
     * they take part in equals and hashCode, changing them changes both results.
     */
    @JsonClass(generateAdapter = true)
    data class ImageWidgetSettings(
        val hideMobile: Boolean = false,
        val imageId: String?,
        val imageSenderId: String?,
        val url: String?,
        var width: Float? = null,
        var height: Float? = null,
        val linkTarget: Boolean?
    ) : BaseSentinel()

    /**
     * frozen is the only mutable field here, and options is required but may be empty; nothing
     * ties maxAnswers or nextOptionId to the size of options.
     */
    @JsonClass(generateAdapter = true)
    data class PollWidgetSettings(
        val hideMobile: Boolean,
        var frozen: Boolean?,
        val showResults: Boolean?,
        val anonymous: Boolean?,
        val question: String,
        val description: String?,
        val maxAnswers: Int?,
        val nextOptionId: Int?,
        val options: List<PollWidgetOptionResponse>,
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class VideoWidgetSettings(
        val hideMobile: Boolean = false,
        val url: String?,
        val title: String?,
        val description: String?
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class WelcomeWidgetSettings(
        val hideMobile: Boolean = false,
        val welcomeText: String?,
        val showCoverImage: Boolean
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class WikiArticleWidgetSettings(
        val hideMobile: Boolean = false,
        val articleId: String?
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class BlogArticleWidgetSettings(
        val hideMobile: Boolean = false,
        val articleId: String?
    ) : BaseSentinel()

    /**
     * Every property is required, so a payload missing selectedUser or showInfo fails to decode.
     */
    @JsonClass(generateAdapter = true)
    data class UserProfileWidgetSettings(
        val hideMobile: Boolean,
        val selectedUser: String,
        val showInfo: Boolean
    ) : BaseSentinel()

    /**
     * calloutScreen is read through the adapter for its own type, and a value that adapter cannot
     * read makes decoding of the whole object fail.
     */
    @JsonClass(generateAdapter = true)
    data class CalloutWidgetSettings(
        val hideMobile: Boolean,
        val text: String?,
        val calloutScreen: CalloutAlertType
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class HeadlineWidgetSettings(
        val hideMobile: Boolean = false,
        val text: String,
        val size: HeadlineTextSize
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class DividerWidgetSettings(
        val hideMobile: Boolean = false,
        val text: String?
    ) : BaseSentinel()

    /**
     * files is a nullable var, so a null list and an empty list stay distinct, and the list can be
     * replaced after decoding.
     */
    @JsonClass(generateAdapter = true)
    data class DownloadsWidgetSettings(
        val hideMobile: Boolean = false,
        var files: List<WidgetAppResponse>?,
        val title: String?
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class ButtonWidgetSettings(
        val hideMobile: Boolean,
        val text: String?,
        val url: String?,
        val buttonType: ButtonType
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class IFrameWidgetSettings(
        val hideMobile: Boolean,
        val url: String?,
        val height: Int?,
        val scrolling: Boolean?
    ) : BaseSentinel()

    /**
     * hashtagLabels allows both a null list and null entries, so readers have to handle both
     * levels.
     */
    @JsonClass(generateAdapter = true)
    data class LatestBlogArticleWidgetSettings(
        val hideMobile: Boolean = false,
        val apps: List<AppIdResponse>?,
        val articleCount: Int,
        val showTeaserImage: Boolean,
        val sourceSelection: String,
        val onlySubscribed: Boolean?,
        val onlyAutoSubscribed: Boolean?,
        val showTeaserText: Boolean,
        val title: String?,
        val hashtagLabels: List<String?>?
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class LatestWikiArticlesWidgetSettings(
        val hideMobile: Boolean = false,
        val appId: String?,
        val senderId: String?,
        val title: String?,
        val articleCount: Int?
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class RecommendedArticleWidgetSettings(
        val hideMobile: Boolean = false,
        val articleCount: Int,
        val showTeaserText: Boolean,
        val showTeaserImage: Boolean,
        val layout: String?,
        val title: String?
    ) : BaseSentinel()

    /**
     * All four hide flags, fileId and senderId are required, while only title may be null.
     */
    @JsonClass(generateAdapter = true)
    data class SingleFileWidgetSettings(
        val hideMobile: Boolean,
        val hideDate: Boolean,
        val hideSender: Boolean,
        val hidePreview: Boolean,
        val hideDownload: Boolean,
        val fileId: String,
        val senderId: String,
        val title: String?
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class LatestFilesWidgetSettings(
        val hideMobile: Boolean = false,
        val app: WidgetAppResponse?,
        val filesCount: Int,
        val title: String?
    ) : BaseSentinel()

    @JsonClass(generateAdapter = true)
    data class BookmarkingWidgetSettings(
        val hideMobile: Boolean = false,
        val title: String?,
        val bookmarks: List<Bookmark>
    ) : BaseSentinel()

    /**
     * hideMobile, album and media are all required, with no defaults.
     */
    @JsonClass(generateAdapter = true)
    data class MediaWidgetSettings(
        val hideMobile: Boolean,
        val album: WidgetMediaAlbumResponse,
        val media: List<WidgetMediaFileResponse>
    ) : BaseSentinel()
}
