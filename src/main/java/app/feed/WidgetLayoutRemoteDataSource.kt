/*
 * Fetches a widget layout from the remote API and turns it into a flat list of Widget models.
 * getWidgetLayout builds a composite layout id from the prefix, parent id, optional target, suffix
 * and variant, then calls the API. It walks the returned rows and slots in layout order and looks
 * up each slot's widgets under a slot id string. Widgets marked hidden on mobile, or whose key
 * resolves to UNSUPPORTED, are dropped. Each remaining widget goes through getWidget, which
 * converts its settings response subtype into the matching WidgetSettings type, and the finished
 * list is emitted once inside flowWidget.
 */
package app.feed

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.BlogArticleWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.BookmarkingWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.ButtonWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.CalloutWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.CodeWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.DividerWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.DownloadsWidgetSettingsResponse
import app.feed2.EmptyWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.HeadlineWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.IFrameWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.ImageWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.LatestBlogArticlesWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.LatestFilesWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.LatestWikiArticlesWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.MediaWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.PluginWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.PollWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.RTEWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.RecommendedBlogArticlesWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.SingleFileWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.TeaserWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.TextWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.UserProfileWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.VideoWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.WidgetResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleWidgetSettingsResponse
import com.quaranix.messenger.android.io.persistence.data.ButtonType
import com.quaranix.messenger.android.io.persistence.data.CalloutAlertType
import com.quaranix.messenger.android.io.persistence.data.HeadlineTextSize
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide
import app.model.Widget
import app.model.WidgetParentType
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import app.model.BaseSentinel
import app.model.Sentinel

import javax.inject.Inject

import retrofit2.Response

/**
 * Keeps no state besides the injected API client, so separate getWidgetLayout calls do not affect
 * each other.
 */
class WidgetLayoutRemoteDataSource @Inject constructor(
    private val api: CoyoApiInterface,
) : BaseRemoteDataSource() {

    /**
     * Builds the layout id, fetches the layout and emits the visible, supported widgets in layout
     * order; suffix and parentType are also copied onto every produced Widget.
     */
    fun getWidgetLayout(
        layoutPrefix: String,
        widgetParentId: String,
        parentType: String,
        suffix: Int? = null,
        targetId: String? = null,
        variant: String? = null,
    ) = flowWidget {
        // Segments are appended in a fixed order: prefix, parent, target, suffix, variant. For
        // example, prefix "page", parent "p1", target "t9", suffix 2 and variant "en" give
        // "page-p1-t9-2-en", while only variant "en" gives "page-p1-en".
        var layoutId = "$layoutPrefix-$widgetParentId"

        // A null target and an empty target are handled alike, so neither adds a "-" segment.
        if (!targetId.isNullOrEmpty()) {
            layoutId = "$layoutId-$targetId"
        }

        // Only null is skipped, so a suffix of 0 still adds a segment, as in "page-p1-0".
        layoutId = if (suffix != null) "$layoutId-$suffix" else layoutId

        // Only null is checked here, so an empty variant leaves a trailing hyphen, as in
        // "page-p1-".
        layoutId = if (variant != null) "$layoutId-$variant" else layoutId

        // The unmodified parent id is sent next to the composite id, while the owner id assigned
        // to widgets below may differ from it.
        val response = api.getWidgetLayout(layoutId, widgetParentId, true, parentType)
        val widgetLayoutResponse = response.body()
        // A non-success status and a missing body both throw, so no partial widget list is
        // emitted; how the caller sees the exception depends on flowWidget.
        if (!response.isSuccessful || widgetLayoutResponse == null) {
            throw IllegalStateException()
        }

        // Widgets belong to the target when one is given, otherwise to the parent
        val widgetOwnerId = targetId?.takeIf { it.isNotEmpty() } ?: widgetParentId
        // Filled in row order, then slot order, then the order of each slot's list, so the result
        // follows the layout and is not sorted by widget priority.
        val widgets = mutableListOf<Widget>()
        // A row with null slots contributes nothing and does not stop the iteration.
        widgetLayoutResponse.settings.rows.forEach { layoutRow ->
            layoutRow.slots?.forEach { slot ->
                val widgetSlotId = "layout-${widgetLayoutResponse.name}-slot-${slot.name}"
                // The slot key has the form "layout-<layout name>-slot-<slot name>"; with layout
                // "L" and slot "main" it is "layout-L-slot-main". A slot with no entry under that
                // key is skipped.
                widgetLayoutResponse.widgets[widgetSlotId]?.apply {
                    // The hide flag is compared with true, so a null flag counts as visible.
                    // Unsupported keys are filtered out here, before any settings mapping runs.
                    forEach { widgetResponse ->
                        if (widgetResponse.settings._hideMobile != true && WidgetParentType.fromKey(
                                widgetResponse.key,
                            ) != WidgetParentType.UNSUPPORTED
                        ) {
                            // Each widget gets the owner id computed above rather than the raw
                            // parent id, together with the caller's parentType and suffix.
                            widgets.add(getWidget(widgetResponse, widgetOwnerId, parentType, suffix))
                        }
                    }
                }
            }
        }

        // Reached only after a successful fetch, and an empty list is still emitted as a success.
        emit(Response.success(widgets))
    }

    /**
     * Maps one widget response into a Widget. Its settings are converted by subtype, and the id,
     * key, slot and priority are copied unchanged.
     */
    private fun getWidget(
        widgetResponse: WidgetResponse,
        widgetParentId: String,
        parentType: String,
        suffix: Int? = null,
    ): Widget {
        // Typed as BaseSentinel so that both the WidgetSettings results and Sentinel.INSTANCE for
        // empty settings fit the same slot.
        val settings: BaseSentinel = widgetResponse.run {
            // This when is used as an expression, so every settings subtype needs a branch here. A
            // new subtype without one fails the layout flow at the else branch.
            when (val settings = settings) {
                is TeaserWidgetSettingsResponse -> {
                    // Missing values fall back to defaults: not hidden, a 5.0 autoplay delay after
                    // converting to Double, a "3:1" format and an empty slide list; imageHeight
                    // stays nullable.
                    WidgetSettings.TeaserWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        autoPlayDelay = settings._autoplayDelay?.toDouble() ?: 5.0,
                        format = settings._format ?: "3:1",
                        imageHeight = settings._imageHeight,
                        slides = settings.slides?.map {
                            // Each slide's url, image, new-tab flag and headline are copied field
                            // by field into the persistence type.
                            TeaserSlide(
                                url = it._url,
                                image = it._image,
                                newTab = it._newTab,
                                headline = it.headline,
                            )
                        } ?: emptyList(),
                    )
                }

                is LatestBlogArticlesWidgetSettingsResponse -> {
                    // A missing article count becomes 0 and a missing source selection becomes an
                    // empty string. The subscription flags, apps, title and hashtag labels are
                    // passed through as they are.
                    WidgetSettings.LatestBlogArticleWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        apps = settings._app,
                        articleCount = settings._articleCount ?: 0,
                        showTeaserImage = settings._showTeaserImage ?: false,
                        sourceSelection = settings._sourceSelection ?: "",
                        onlySubscribed = settings._onlySubscribed,
                        onlyAutoSubscribed = settings._onlyAutoSubscribed,
                        showTeaserText = settings._showTeaserText ?: false,
                        title = settings._title,
                        hashtagLabels = settings._hashtagLabels,
                    )
                }

                is RecommendedBlogArticlesWidgetSettingsResponse -> {
                    // Missing counts and teaser flags get the same defaults as the latest-articles
                    // branch; layout and title pass through.
                    WidgetSettings.RecommendedArticleWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        articleCount = settings._articleCount ?: 0,
                        showTeaserImage = settings._showTeaserImage ?: false,
                        showTeaserText = settings._showTeaserText ?: false,
                        layout = settings._layout,
                        title = settings._title,
                    )
                }

                is WikiArticleWidgetSettingsResponse -> {
                    // Only the hide flag is defaulted; the article id is passed through.
                    WidgetSettings.WikiArticleWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        articleId = settings._articleId,
                    )
                }

                is BlogArticleWidgetSettingsResponse -> {
                    // Same shape as the wiki branch: the hide flag is defaulted and the article id
                    // is copied.
                    WidgetSettings.BlogArticleWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        articleId = settings._articleId,
                    )
                }

                is LatestFilesWidgetSettingsResponse -> {
                    // The response's file count is passed as filesCount without a default.
                    WidgetSettings.LatestFilesWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        app = settings._app,
                        filesCount = settings._fileCount,
                        title = settings._title,
                    )
                }

                is DownloadsWidgetSettingsResponse -> {
                    // The file list and title are passed through without defaults.
                    WidgetSettings.DownloadsWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        files = settings._files,
                        title = settings._title,
                    )
                }

                is LatestWikiArticlesWidgetSettingsResponse -> {
                    // Only the hide flag is defaulted; app, sender, title and article count are
                    // copied as they are.
                    WidgetSettings.LatestWikiArticlesWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        appId = settings._appId,
                        senderId = settings._senderId,
                        title = settings._title,
                        articleCount = settings._articleCount,
                    )
                }

                is HeadlineWidgetSettingsResponse -> {
                    // valueOf throws IllegalArgumentException when the size string does not
                    // exactly match an enum constant name, which aborts the whole layout flow. A
                    // missing text becomes an empty string.
                    WidgetSettings.HeadlineWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        text = settings.text ?: "",
                        size = HeadlineTextSize.valueOf(settings._headline.size),
                    )
                }

                is TextWidgetSettingsResponse -> {
                    // The markdown text is passed through as it is.
                    WidgetSettings.TextWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        text = settings.md_text,
                    )
                }

                is BookmarkingWidgetSettingsResponse -> {
                    // The title and bookmarks are copied; only the hide flag gets a default.
                    WidgetSettings.BookmarkingWidgetSettings(
                        title = settings._title,
                        hideMobile = settings._hideMobile ?: false,
                        bookmarks = settings._bookmarks,
                    )
                }

                is ImageWidgetSettingsResponse -> {
                    // Image id and sender are read through a safe call, so a missing image gives
                    // null for both.
                    WidgetSettings.ImageWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        linkTarget = settings._linkTarget,
                        imageId = settings._image?.id,
                        imageSenderId = settings._image?.senderId,
                        url = settings._url,
                    )
                }

                is VideoWidgetSettingsResponse -> {
                    // The url, title and description are copied without defaults.
                    WidgetSettings.VideoWidgetSettings(
                        url = settings._url,
                        hideMobile = settings._hideMobile ?: false,
                        title = settings.title,
                        description = settings.description,
                    )
                }

                is DividerWidgetSettingsResponse -> {
                    // The divider text is passed through without a default.
                    WidgetSettings.DividerWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        text = settings.text,
                    )
                }

                is CalloutWidgetSettingsResponse -> {
                    // The alert class is matched against each enum entry's alertClass. No match
                    // yields UNSUPPORTED instead of throwing, unlike the headline size lookup.
                    WidgetSettings.CalloutWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        text = settings.md_text,
                        calloutScreen = CalloutAlertType.values().firstOrNull {
                            it.alertClass == settings._callout.alertClass
                        } ?: CalloutAlertType.UNSUPPORTED,
                    )
                }

                is ButtonWidgetSettingsResponse -> {
                    // Matched the same way as the callout, by btnClass, and falls back to
                    // UNSUPPORTED when nothing matches.
                    WidgetSettings.ButtonWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        text = settings.text,
                        url = settings._url,
                        buttonType = ButtonType.values().firstOrNull { it.btnClass == settings._button.btnClass }
                            ?: ButtonType.UNSUPPORTED,
                    )
                }

                is UserProfileWidgetSettingsResponse -> {
                    // Takes the string form of the selected user value and removes every square
                    // bracket, so a value that prints as "[u1]" becomes "u1" and "[u1, u2]"
                    // becomes "u1, u2".
                    WidgetSettings.UserProfileWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        showInfo = settings._showInfo ?: false,
                        selectedUser = settings._selectedUser.toString().replace("[", "")
                            .replace("]", ""),
                    )
                }

                is SingleFileWidgetSettingsResponse -> {
                    // Every hide flag defaults to false, while the file id, sender id and title
                    // are copied as they are.
                    WidgetSettings.SingleFileWidgetSettings(
                        fileId = settings._fileId,
                        hideMobile = settings._hideMobile ?: false,
                        hideDate = settings._hideDate ?: false,
                        hideDownload = settings._hideDownload ?: false,
                        hidePreview = settings._hidePreview ?: false,
                        hideSender = settings._hideSender ?: false,
                        senderId = settings._senderId,
                        title = settings.title,
                    )
                }

                is MediaWidgetSettingsResponse -> {
                    // The media and album values are passed through; only the hide flag is
                    // defaulted.
                    WidgetSettings.MediaWidgetSettings(
                        media = settings._media,
                        hideMobile = settings._hideMobile ?: false,
                        album = settings.album,
                    )
                }

                is RTEWidgetSettingsResponse -> {
                    // The HTML content is copied without a default.
                    WidgetSettings.RTEWidgetSettings(
                        htmlContent = settings.html_content,
                        hideMobile = settings._hideMobile ?: false,
                    )
                }

                is PollWidgetSettingsResponse -> {
                    // Only the hide flag is defaulted; all poll fields, including options and
                    // nextOptionId, are copied unchanged.
                    WidgetSettings.PollWidgetSettings(
                        frozen = settings._frozen,
                        showResults = settings._showResults,
                        anonymous = settings._anonymous,
                        question = settings.question,
                        options = settings._options,
                        description = settings.description,
                        nextOptionId = settings._nextOptionId,
                        maxAnswers = settings._maxAnswers,
                        hideMobile = settings._hideMobile ?: false,
                    )
                }

                is PluginWidgetSettingsResponse -> {
                    // A missing entry point or source id becomes an empty string, and missing data
                    // becomes an empty map.
                    WidgetSettings.PluginWidgetSettings(
                        entryPointId = settings._entryPointId ?: "",
                        srcId = settings._srcId ?: "",
                        data = settings.data ?: emptyMap(),
                        hideMobile = settings._hideMobile ?: false,
                    )
                }

                is CodeWidgetSettingsResponse -> {
                    // The script, style and markup strings are copied as they are.
                    WidgetSettings.CodeWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        jsContent = settings._js_content,
                        cssContent = settings._css_content,
                        htmlContent = settings._html_content,
                    )
                }

                is IFrameWidgetSettingsResponse -> {
                    // The url, height and scrolling values pass through unchanged.
                    WidgetSettings.IFrameWidgetSettings(
                        hideMobile = settings._hideMobile ?: false,
                        url = settings.url,
                        height = settings.height,
                        scrolling = settings.scrolling,
                    )
                }

                is EmptyWidgetSettingsResponse -> Sentinel.INSTANCE
                else -> throw IllegalStateException("No mapping for ${settings.javaClass.simpleName}")
            }
        }
        // Built from positional arguments, so their order must match Widget's constructor. The key
        // is stored twice, once resolved through fromKey and once raw.
        return Widget(
            widgetResponse.id,
            widgetParentId,
            parentType,
            WidgetParentType.fromKey(widgetResponse.key),
            widgetResponse.key,
            widgetResponse.slot,
            widgetResponse.priority,
            settings,
            suffix,
        )
    }
}
