/*
 * Converts between the text stored in Room columns and the app's Kotlin model objects, using one
 * Moshi instance that holds custom type adapters and two polymorphic factories, plus generated
 * adapters built from that instance. Lists are stored as each element's JSON joined with '±'.
 * Widget settings are stored as a type key, then '±', then the settings JSON. Writers reject
 * element JSON that contains the separator, so readers can split the text back into the same
 * pieces. List readers turn a piece that fails to parse into a placeholder element, and enum
 * columns are handled by static converters in the companion object, stored by constant name.
 */
package app.database.converter

import androidx.room.TypeConverter
import app.model.WidgetParentType as WidgetTypeParser
import app.image.JsonMapConverter
import app.logging.Logger as Logger3
import app.model.BaseSentinel as BaseWidgetSettings
import app.model.WidgetParentType
import com.quaranix.messenger.android.feature.onboard.weblogin.JavaScriptResponseScriptMessageAdapter
import com.quaranix.messenger.android.feature.onboard.weblogin.JsData
import com.quaranix.messenger.android.io.adapter.AttachmentStorageAdapter
import com.quaranix.messenger.android.io.adapter.NotificationTypeAdapter
import com.quaranix.messenger.android.io.adapter.PluginJsonAdapter
import com.quaranix.messenger.android.io.adapter.SocketEventAdapter
import com.quaranix.messenger.android.io.adapter.SocketItemTypeAdapter
import com.quaranix.messenger.android.io.adapter.SocketRouteAdapter
import com.quaranix.messenger.android.io.adapter.StringArrayListAdapter
import com.quaranix.messenger.android.io.adapter.StringHashMapAdapter
import com.quaranix.messenger.android.io.adapter.TargetArrayListAdapter
import com.quaranix.messenger.android.io.adapter.TargetTypeEnumAdapter
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.LinkPreviewResponseJsonAdapter
import com.quaranix.messenger.android.io.model.UploadState
import com.quaranix.messenger.android.io.model.receive.AppNavigation
import com.quaranix.messenger.android.io.model.receive.AppNavigationJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AppPermissionResponse
import com.quaranix.messenger.android.io.model.receive.AppPermissionResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.AppResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AttachmentResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.model.receive.BlogArticleTranslationResponse
import com.quaranix.messenger.android.io.model.receive.BlogArticleTranslationResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.BlogArticleWidgetResponse
import com.quaranix.messenger.android.io.model.receive.BookmarkingWidgetResponse
import com.quaranix.messenger.android.io.model.receive.ButtonWidgetResponse
import com.quaranix.messenger.android.io.model.receive.CalloutWidgetResponse
import com.quaranix.messenger.android.io.model.receive.Category
import com.quaranix.messenger.android.io.model.receive.CategoryJsonAdapter
import com.quaranix.messenger.android.io.model.receive.CodeWidgetResponse
import com.quaranix.messenger.android.io.model.receive.DividerWidgetResponse
import com.quaranix.messenger.android.io.model.receive.DownloadsWidgetResponse
import com.quaranix.messenger.android.io.model.receive.HeadlineWidgetResponse
import com.quaranix.messenger.android.io.model.receive.IFrameWidgetResponse
import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.ImageUrlsJsonAdapter
import com.quaranix.messenger.android.io.model.receive.ImageWidgetResponse
import com.quaranix.messenger.android.io.model.receive.LatestBlogArticlesWidgetResponse
import com.quaranix.messenger.android.io.model.receive.LatestFilesWidgetResponse
import com.quaranix.messenger.android.io.model.receive.LatestWikiArticlesWidgetResponse
import com.quaranix.messenger.android.io.model.receive.LaunchpadContentResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.LaunchpadLinkJsonAdapter
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.ManifestResponse
import com.quaranix.messenger.android.io.model.receive.MediaWidgetResponse
import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.NotificationTargetParamsResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimit
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimitJsonAdapter
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission
import com.quaranix.messenger.android.io.model.receive.ParticipationPermissionJsonAdapter
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.PluginWidgetResponse
import com.quaranix.messenger.android.io.model.receive.PollWidgetResponse
import com.quaranix.messenger.android.io.model.receive.RTEWidgetResponse
import com.quaranix.messenger.android.io.model.receive.RecommendedBlogArticlesWidgetResponse
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SavedBookmarksContentResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SharedContainerItemResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SharedDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SharedTargetDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SingleFileWidgetResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.TargetContainerItemResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.TargetContainerResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.TargetDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.TeaserWidgetResponse
import com.quaranix.messenger.android.io.model.receive.TextWidgetResponse
import com.quaranix.messenger.android.io.model.receive.UserProfileWidgetResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.VideoWidgetResponse
import com.quaranix.messenger.android.io.model.receive.WidgetResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleTranslationResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleTranslationResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.WikiArticleWidgetDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.WikiArticleWidgetResponse
import com.quaranix.messenger.android.io.persistence.data.AdvocacyDataJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ArticleParamsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.ArticleTargetJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineDataJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.AttachmentJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.messenger.android.io.persistence.data.FileDetailsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.HeadlineBlockResponse
import com.quaranix.messenger.android.io.persistence.data.HeadlineBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ImageBlockResponse
import com.quaranix.messenger.android.io.persistence.data.ImageBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.LinkBlockResponse
import com.quaranix.messenger.android.io.persistence.data.LinkBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ListBlockResponse
import com.quaranix.messenger.android.io.persistence.data.ListBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthorJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.quaranix.messenger.android.io.persistence.data.ParagraphBlockResponse
import com.quaranix.messenger.android.io.persistence.data.ParagraphBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.PreviewBlockResponse
import com.quaranix.messenger.android.io.persistence.data.SharedEventDataJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.StoryContentBlockResponse
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia
import com.quaranix.messenger.android.io.persistence.data.TeaserMediaJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.TimelineDataJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.TimelinePageJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.UnknownStoryContentBlockResponse
import com.quaranix.messenger.android.io.persistence.data.UnknownStoryContentBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.BlogArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.BookmarkingWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.ButtonWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.CalloutWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.CodeWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.DividerWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.DownloadsWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.HeadlineWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.IFrameWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.ImageWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.LatestBlogArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.LatestFilesWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.LatestWikiArticlesWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.MediaWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PluginWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PollWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RTEWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RecommendedArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.SingleFileWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TeaserWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TextWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.UserProfileWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.VideoWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.WikiArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_BlogArticleWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_BookmarkingWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_ButtonWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_CalloutWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_CodeWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_DividerWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_DownloadsWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_HeadlineWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_IFrameWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_ImageWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_LatestBlogArticleWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_LatestFilesWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_LatestWikiArticlesWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_MediaWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_PluginWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_PollWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_RTEWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_RecommendedArticleWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_SingleFileWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_TeaserWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_TextWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_UserProfileWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_VideoWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_WelcomeWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_WikiArticleWidgetSettingsJsonAdapter
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Each instance builds its own Moshi and every adapter field when it is constructed. Kotlin runs
 * property initializers top to bottom, so moshi must stay declared above every field that takes
 * it, and the alias fields must stay below the fields they copy. Moshi consults the adapters and
 * factories passed to add in the order they were added, ahead of its built-in ones. For JsData,
 * the DefaultOnDataMismatchAdapter factory turns data that does not match into the given default,
 * which is null here.
 */
class MoshiConverters
{
    // region ADAPTERS
    private val moshi: Moshi = Moshi.Builder()
        .add(Wrapped.ADAPTER_FACTORY)
        .add(NotificationTypeAdapter())
        .add(SocketEventAdapter())
        .add(SocketRouteAdapter())
        .add(SocketItemTypeAdapter())
        .add(TargetTypeEnumAdapter())
        .add(TargetArrayListAdapter())
        .add(StringArrayListAdapter())
        .add(StringHashMapAdapter())
        .add(com.serjltt.moshi.adapters.DefaultOnDataMismatchAdapter.newFactory(JsData::class.java, null))
        .add(JavaScriptResponseScriptMessageAdapter())
        .add(AttachmentStorageAdapter())
        .add(
            PolymorphicJsonAdapterFactory.of(
                WidgetResponse::class.java,
                "key"
            )
                .withSubtype(LatestBlogArticlesWidgetResponse::class.java, "blog")
                .withSubtype(
                    RecommendedBlogArticlesWidgetResponse::class.java,
                    "suggestedblogarticles"
                )
                .withSubtype(WikiArticleWidgetResponse::class.java, "wikiarticle")
                .withSubtype(BlogArticleWidgetResponse::class.java, "blogarticle")
                .withSubtype(LatestWikiArticlesWidgetResponse::class.java, "wiki")
                .withSubtype(LatestFilesWidgetResponse::class.java, "latestfiles")
                .withSubtype(DownloadsWidgetResponse::class.java, "downloads")
                .withSubtype(HeadlineWidgetResponse::class.java, "headline")
                .withSubtype(TeaserWidgetResponse::class.java, "teaser")
                .withSubtype(BookmarkingWidgetResponse::class.java, "bookmarking")
                .withSubtype(ImageWidgetResponse::class.java, "image")
                .withSubtype(VideoWidgetResponse::class.java, "video")
                .withSubtype(TextWidgetResponse::class.java, "text")
                .withSubtype(DividerWidgetResponse::class.java, "divider")
                .withSubtype(CalloutWidgetResponse::class.java, "callout")
                .withSubtype(ButtonWidgetResponse::class.java, "button")
                .withSubtype(UserProfileWidgetResponse::class.java, "userprofile")
                .withSubtype(SingleFileWidgetResponse::class.java, "singlefile")
                .withSubtype(MediaWidgetResponse::class.java, "media")
                .withSubtype(RTEWidgetResponse::class.java, "rte")
                .withSubtype(PluginWidgetResponse::class.java, "plugin")
                .withSubtype(CodeWidgetResponse::class.java, "code")
                .withSubtype(IFrameWidgetResponse::class.java, "iframe")
                .withSubtype(PollWidgetResponse::class.java, "poll")
                .withFallbackJsonAdapter(PluginJsonAdapter())
        )
        .add(
            PolymorphicJsonAdapterFactory.of(
                StoryContentBlockResponse::class.java,
                "type"
            )
                .withSubtype(ParagraphBlockResponse::class.java, "paragraph")
                .withSubtype(HeadlineBlockResponse::class.java, "header")
                .withSubtype(ImageBlockResponse::class.java, "image")
                .withSubtype(LinkBlockResponse::class.java, "linkTool")
                .withSubtype(ListBlockResponse::class.java, "list")
                .withSubtype(PreviewBlockResponse::class.java, "preview")
                .withSubtype(UnknownStoryContentBlockResponse::class.java, "")
                .withDefaultValue(UnknownStoryContentBlockResponse(""))
        )
        .build()

    // The WidgetResponse factory above picks a subtype from the JSON's "key" label, and
    // unregistered labels go to PluginJsonAdapter. The StoryContentBlockResponse factory reads
    // "type" instead: a label of "" is a registered subtype, and any other unregistered label
    // decodes to the single default instance given to withDefaultValue. Every generated adapter
    // below receives this shared moshi, so these registrations also apply to the types nested
    // inside it. @JvmField fields are exposed to Java as plain public fields with no getter.
    @JvmField val newsOriginalAuthorAdapter = NewsOriginalAuthorJsonAdapter(moshi)

    // Used by parsePermissions and serializePermissions. A null column maps to a null object in
    // both directions.
    private val permissionsResponseAdapter = PermissionsResponseJsonAdapter(moshi)

    // Public for Java readers and used by parseImageMetaData, which passes the adapter's result or
    // exception straight through.
    @JvmField val imageMetaDataResponseAdapter = ImageMetaDataResponseJsonAdapter(moshi)

    // Backs parseLikeCount and serializeLikeCount. Both pass null through, and neither catches
    // parse errors.
    private val likeCountResponseAdapter = LikeCountResponseJsonAdapter(moshi)

    // Used by parseTimelineData, which has no fallback and no catch, so a parse error reaches the
    // caller.
    @JvmField val timelineDataAdapter = TimelineDataJsonAdapter(moshi)

    // Backs parseSenderItem and serializeSenderItem, with null passed through in both directions.
    private val senderItemResponseAdapter = SenderItemResponseJsonAdapter(moshi)

    // The relevantShareAdapter field below points to this same instance, so either name gives
    // identical behaviour.
    @JvmField val relevantShareResponseAdapter = RelevantShareResponseJsonAdapter(moshi)

    // Public so Java code can reach it, and also used element by element in serializeAttachments.
    @JvmField val attachmentAdapter = AttachmentJsonAdapter(moshi)

    // parseImageUrls maps a null column to ImageUrls.EMPTY, but serializeImageUrls takes only a
    // non-null value.
    private val imageUrlsAdapter = ImageUrlsJsonAdapter(moshi)

    // Shared by parseLinkPreviews and serializeLinkPreviews, which read and write the '±'-joined
    // list format.
    private val linkPreviewResponseAdapter = LinkPreviewResponseJsonAdapter(moshi)

    // Shared by parseVideoPreviews and serializeVideoPreviews, which read and write the '±'-joined
    // list format.
    private val videoPreviewResponseAdapter = VideoPreviewResponseJsonAdapter(moshi)

    // Shared by parseCategories and serializeCategories. Elements are parsed one by one, so a
    // single bad element does not affect the others.
    private val categoryAdapter = CategoryJsonAdapter(moshi)

    // The three notification adapters here are also published below under shorter names. Each pair
    // refers to one instance.
    @JvmField val notificationAuthorResponseAdapter = NotificationAuthorResponseJsonAdapter(moshi)

    @JvmField val notificationTargetResponseAdapter = NotificationTargetResponseJsonAdapter(moshi)

    private val notificationTargetParamsResponseAdapter = NotificationTargetParamsResponseJsonAdapter(moshi)

    @JvmField val notificationMessageArgumentsResponseAdapter = NotificationMessageArgumentsResponseJsonAdapter(moshi)

    /** The same adapters under the names that ChannelInsertionAdapter reads. */
    @JvmField val notificationAuthorAdapter = notificationAuthorResponseAdapter

    @JvmField val notificationTargetAdapter = notificationTargetResponseAdapter

    @JvmField val notificationMessageArgumentsAdapter = notificationMessageArgumentsResponseAdapter

    @JvmField val relevantShareAdapter = relevantShareResponseAdapter

    // Declared with the Moshi JsonAdapter interface type, so Java callers see fromJson and toJson
    // without depending on the generated class. parseApp and serializeApps both use it.
    @JvmField val appResponseAdapter: com.squareup.moshi.JsonAdapter<AppResponse> = AppResponseJsonAdapter(moshi)

    private val wikiArticleWidgetDataResponseAdapter = WikiArticleWidgetDataResponseJsonAdapter(moshi)

    // Used per element by parseFileDetailsList and serializeFileDetails.
    private val fileDetailsAdapter = FileDetailsJsonAdapter(moshi)

    // Declared with the interface type, like appResponseAdapter, for Java callers.
    @JvmField val appSettingsResponseAdapter: com.squareup.moshi.JsonAdapter<AppSettingsResponse> = AppSettingsResponseJsonAdapter(moshi)

    @JvmField val appPermissionResponseAdapter = AppPermissionResponseJsonAdapter(moshi)

    // Backs parseAppNavigations and serializeAppNavigations, which read and write the '±'-joined
    // list format.
    private val appNavigationAdapter = AppNavigationJsonAdapter(moshi)

    // This adapter and the widget-settings adapters below are used in pairs by
    // serializeWidgetSettings and parseWidgetSettings. The writer's key prefix and the reader's
    // branch for one settings type must use the same adapter, or stored settings will not read
    // back.
    private val teaserWidgetSettingsAdapter = WidgetSettings_TeaserWidgetSettingsJsonAdapter(moshi)

    private val welcomeWidgetSettingsAdapter = WidgetSettings_WelcomeWidgetSettingsJsonAdapter(moshi)

    private val latestBlogArticleWidgetSettingsAdapter = WidgetSettings_LatestBlogArticleWidgetSettingsJsonAdapter(moshi)

    private val blogArticleWidgetSettingsAdapter = WidgetSettings_BlogArticleWidgetSettingsJsonAdapter(moshi)

    private val latestFilesWidgetSettingsAdapter = WidgetSettings_LatestFilesWidgetSettingsJsonAdapter(moshi)

    private val wikiArticleWidgetSettingsAdapter = WidgetSettings_WikiArticleWidgetSettingsJsonAdapter(moshi)

    private val latestWikiArticlesWidgetSettingsAdapter = WidgetSettings_LatestWikiArticlesWidgetSettingsJsonAdapter(moshi)

    private val textWidgetSettingsAdapter = WidgetSettings_TextWidgetSettingsJsonAdapter(moshi)

    private val headlineWidgetSettingsAdapter = WidgetSettings_HeadlineWidgetSettingsJsonAdapter(moshi)

    private val bookmarkingWidgetSettingsAdapter =
        WidgetSettings_BookmarkingWidgetSettingsJsonAdapter(moshi)

    private val imageWidgetSettingsAdapter = WidgetSettings_ImageWidgetSettingsJsonAdapter(moshi)

    private val videoWidgetSettingsAdapter = WidgetSettings_VideoWidgetSettingsJsonAdapter(moshi)

    // serializeArticleTarget writes with this adapter and parseArticleTarget reads with it. The
    // reader maps a null column to null.
    private val articleTargetAdapter = ArticleTargetJsonAdapter(moshi)

    private val articleParamsAdapter = ArticleParamsJsonAdapter(moshi)

    // Used per element for the '±'-joined wiki translation lists. A piece that fails to parse
    // becomes WikiArticleTranslationResponse("").
    private val wikiArticleTranslationAdapter = WikiArticleTranslationResponseJsonAdapter(moshi)

    // Used per element for the '±'-joined blog translation lists. A piece that fails to parse
    // becomes BlogArticleTranslationResponse("").
    private val blogArticleTranslationAdapter = BlogArticleTranslationResponseJsonAdapter(moshi)

    private val dividerWidgetSettingsAdapter = WidgetSettings_DividerWidgetSettingsJsonAdapter(moshi)

    private val calloutWidgetSettingsAdapter =
        WidgetSettings_CalloutWidgetSettingsJsonAdapter(moshi)

    private val buttonWidgetSettingsAdapter =
        WidgetSettings_ButtonWidgetSettingsJsonAdapter(moshi)

    private val userProfileWidgetSettingsAdapter =
        WidgetSettings_UserProfileWidgetSettingsJsonAdapter(moshi)

    private val downloadsWidgetSettingsAdapter =
        WidgetSettings_DownloadsWidgetSettingsJsonAdapter(moshi)

    private val singleFileWidgetSettingsAdapter =
        WidgetSettings_SingleFileWidgetSettingsJsonAdapter(moshi)

    private val mediaWidgetSettingsAdapter =
        WidgetSettings_MediaWidgetSettingsJsonAdapter(moshi)

    private val rteWidgetSettingsAdapter =
        WidgetSettings_RTEWidgetSettingsJsonAdapter(moshi)

    private val recommendedArticleWidgetSettingsAdapter =
        WidgetSettings_RecommendedArticleWidgetSettingsJsonAdapter(moshi)

    private val pollWidgetSettingsAdapter =
        WidgetSettings_PollWidgetSettingsJsonAdapter(moshi)

    private val pluginWidgetSettingsAdapter =
        WidgetSettings_PluginWidgetSettingsJsonAdapter(moshi)

    private val codeWidgetSettingsAdapter =
        WidgetSettings_CodeWidgetSettingsJsonAdapter(moshi)

    private val iFrameWidgetSettingsAdapter =
        WidgetSettings_IFrameWidgetSettingsJsonAdapter(moshi)

    private val paragraphBlockAdapter = ParagraphBlockResponseJsonAdapter(moshi)

    private val headlineBlockAdapter = HeadlineBlockResponseJsonAdapter(moshi)

    private val imageBlockAdapter = ImageBlockResponseJsonAdapter(moshi)

    private val unknownBlockAdapter = UnknownStoryContentBlockResponseJsonAdapter(moshi)

    private val linkBlockAdapter = LinkBlockResponseJsonAdapter(moshi)

    private val listBlockAdapter = ListBlockResponseJsonAdapter(moshi)

    private val savedBookmarksContentResponseAdapter = SavedBookmarksContentResponseJsonAdapter(moshi)

    private val targetContainerResponseAdapter = TargetContainerResponseJsonAdapter(moshi)

    private val targetContainerItemResponseAdapter = TargetContainerItemResponseJsonAdapter(moshi)

    private val targetDataResponseAdapter = TargetDataResponseJsonAdapter(moshi)

    // Public generated adapters like this one are consumed directly by Java code rather than
    // through a converter method of this class.
    @JvmField val sharedEventDataAdapter = SharedEventDataJsonAdapter(moshi)

    // Typed as the Moshi interface rather than the generated class, like the app adapters above.
    @JvmField val articleTimelineDataAdapter: com.squareup.moshi.JsonAdapter<com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData> = ArticleTimelineDataJsonAdapter(moshi)

    @JvmField val timelinePageAdapter = TimelinePageJsonAdapter(moshi)

    private val sharedContainerItemResponseAdapter = SharedContainerItemResponseJsonAdapter(moshi)

    @JvmField val sharedTargetDataResponseAdapter = SharedTargetDataResponseJsonAdapter(moshi)

    private val sharedDataResponseAdapter = SharedDataResponseJsonAdapter(moshi)

    private val attachmentResponseAdapter = AttachmentResponseJsonAdapter(moshi)

    // Used by parseStoryTargetItem, which passes null through and does not catch parse errors.
    @JvmField val storyTargetItemResponseAdapter = StoryTargetItemResponseJsonAdapter(moshi)

    private val teaserMediaResponseAdapter = TeaserMediaJsonAdapter(moshi)

    // parseParticipantsLimit uses this adapter and falls back to ParticipantsLimit.EMPTY when the
    // column is null or the adapter returns null.
    @JvmField val participantsLimitAdapter = ParticipantsLimitJsonAdapter(moshi)

    // parseParticipationPermission uses this adapter and falls back to
    // ParticipationPermission.EMPTY in the same two cases.
    @JvmField val participationPermissionAdapter = ParticipationPermissionJsonAdapter(moshi)

    // serializeTeaserMedia converts each element with this instance before the separator check.
    @JvmField val teaserMediaAdapter = TeaserMediaJsonAdapter(moshi)

    @JvmField val advocacyDataAdapter = AdvocacyDataJsonAdapter(moshi)

    private val launchpadLinkJsonAdapter = LaunchpadLinkJsonAdapter(moshi)

    private val launchpadContentJsonAdapter = LaunchpadContentResponseJsonAdapter(moshi)

    // endregion

    // region CONVERTERS
    @TypeConverter
    fun parseCategories(data: String?): ArrayList<Category>? =
        data?.split("±")?.map {
            // Each '±' piece is parsed on its own, so one bad piece does not lose the rest. Any
            // exception, or a null result from the adapter, becomes Category("", ""). For example,
            // "{good}±oops" yields two elements, the second being that placeholder. A null column
            // gives null rather than an empty list, which matches serializeCategories writing null
            // for an empty list.
            try {
                categoryAdapter.fromJson(it)
            } catch (ex: Exception) {
                // Catches any Exception, not only IOException, so syntax errors and data that does
                // not fit the model both land on the placeholder.
                Category("", "")
            } ?: Category("", "")
        } as ArrayList<Category>?

    @TypeConverter
    fun parseParticipantsLimit(data: String?): ParticipantsLimit =
        data?.let { participantsLimitAdapter.fromJson(it) } ?: ParticipantsLimit.EMPTY

    // A null column, or a null result from the adapter, yields ParticipationPermission.EMPTY, so
    // callers never get null. Non-null text goes to the adapter with no catch, so malformed JSON
    // throws out of the converter.
    @TypeConverter
    fun parseParticipationPermission(data: String?): ParticipationPermission =
        data?.let { participationPermissionAdapter.fromJson(it) } ?: ParticipationPermission.EMPTY

    // Reads the format written by serializeFileDetails. The text is split on every '±', each piece
    // is parsed separately, and a piece whose parse throws becomes FileDetails.EMPTY, so the list
    // length equals the piece count.
    @TypeConverter
    fun parseFileDetailsList(data: String?): ArrayList<FileDetails>? =
        data?.split("±")?.map {
            (try {
                fileDetailsAdapter.fromJson(it)
            } catch (ex: Exception) {
                FileDetails.EMPTY
            })!!
        } as ArrayList<FileDetails>?

    @TypeConverter
    fun parseImageUrls(data: String?): ImageUrls = data?.let { imageUrlsAdapter.fromJson(it) } ?: ImageUrls.EMPTY

    // Unlike the list readers, this reader does not catch bad JSON. Null in gives null out, the
    // inverse of serializeLikeCount.
    @TypeConverter
    fun parseLikeCount(data: String?): LikeCountResponse? = data?.let { likeCountResponseAdapter.fromJson(it) }

    /** Timeline item data, relevant share and image metadata from their JSON columns, for the Java readers (no checked IOException). */
    fun parseTimelineData(data: String): com.quaranix.messenger.android.io.persistence.data.TimelineData? = timelineDataAdapter.fromJson(data)

    // Takes non-null text and returns the adapter's result unchanged, with no fallback. The caller
    // must handle both a null result and parse failures.
    fun parseRelevantShare(data: String): com.quaranix.messenger.android.io.model.receive.RelevantShareResponse? = relevantShareResponseAdapter.fromJson(data)

    // Same contract as parseRelevantShare, applied to image metadata.
    fun parseImageMetaData(data: String): com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse? = imageMetaDataResponseAdapter.fromJson(data)

    // A piece that fails becomes LinkPreviewResponse(""), so the list always has as many elements
    // as '±' pieces. For example, three pieces with one of them malformed give three previews.
    @TypeConverter
    fun parseLinkPreviews(data: String?): ArrayList<LinkPreviewResponse>? =
        data?.split("±")?.map {
            try {
                linkPreviewResponseAdapter.fromJson(it)
            } catch (ex: Exception) {
                LinkPreviewResponse("")
            } ?: LinkPreviewResponse("")
        } as ArrayList<LinkPreviewResponse>?

    @TypeConverter
    fun parsePermissions(data: String?): PermissionsResponse? =
        data?.let { permissionsResponseAdapter.fromJson(it) }

    // Null-safe inverse of serializeSenderItem. The adapter's exceptions are not caught.
    @TypeConverter
    fun parseSenderItem(data: String?): SenderItemResponse? =
        data?.let { senderItemResponseAdapter.fromJson(it) }

    // Splits on the first '±' only, so the settings JSON may itself contain '±'. The key must be
    // the prefix written by serializeWidgetSettings. A key
    // that matches none of the branches yields null rather than throwing.
    @TypeConverter
    fun parseWidgetSettings(data: String?): BaseWidgetSettings? =
        data?.split("±", limit = 2)?.let {
            // the stored form is "<widget key>±<settings json>"
            when (WidgetParentType.fromKey(it[0])) {
                // WidgetTypeParser is only an import alias of WidgetParentType, so these constants
                // belong to the same type whose fromKey produced the value being matched.
                WidgetTypeParser.LATEST_BLOG_ARTICLES_WIDGET_SETTINGS ->
                    latestBlogArticleWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.BLOG_ARTICLE_WIDGET_SETTINGS ->
                    blogArticleWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.LATEST_FILES_WIDGET_SETTINGS ->
                    latestFilesWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.WIKI_ARTICLE_WIDGET_SETTINGS ->
                    wikiArticleWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.LATEST_WIKI_ARTICLES_WIDGET_SETTINGS ->
                    latestWikiArticlesWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.TEXT_WIDGET_SETTINGS ->
                    textWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.HEADLINE_WIDGET_SETTINGS ->
                    headlineWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.BOOKMARKING_WIDGET_SETTINGS ->
                    bookmarkingWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.IMAGE_WIDGET_SETTINGS ->
                    imageWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.VIDEO_WIDGET_SETTINGS ->
                    videoWidgetSettingsAdapter.fromJson(it[1])
                // Each branch compares the single subject value for equality, so the order of
                // branches in this when does not change the result.
                WidgetTypeParser.TEASER_WIDGET_SETTINGS ->
                    teaserWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.DIVIDER_WIDGET_SETTINGS ->
                    dividerWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.CALLOUT_WIDGET_SETTINGS ->
                    calloutWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.DOWNLOADS_WIDGET_SETTINGS ->
                    downloadsWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.BUTTON_WIDGET_SETTINGS ->
                    buttonWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.USER_PROFILE_WIDGET_SETTINGS ->
                    userProfileWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.SINGLE_FILE_WIDGET_SETTINGS ->
                    singleFileWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.MEDIA_WIDGET_SETTINGS ->
                    mediaWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.RTE_WIDGET_SETTINGS ->
                    rteWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.RECOMMENDED_ARTICLE_WIDGET_SETTINGS ->
                    recommendedArticleWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.POLL_WIDGET_SETTINGS ->
                    pollWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.PLUGIN_WIDGET_SETTINGS ->
                    pluginWidgetSettingsAdapter.fromJson(it[1])
                WidgetTypeParser.CODE_WIDGET_SETTINGS ->
                    codeWidgetSettingsAdapter.fromJson(it[1])
                // Every branch parses it[1], the text after the first '±'. Exceptions from the
                // settings adapters are not caught here, so malformed settings JSON throws out of
                // the converter.
                WidgetTypeParser.IFRAME_WIDGET_SETTINGS ->
                    iFrameWidgetSettingsAdapter.fromJson(it[1])
                else -> null
            }
        }

    // A piece that fails to parse becomes a VideoPreviewResponse built from empty strings and
    // zeros. The ten positional arguments follow the constructor's parameter order, so these calls
    // must change if that order changes.
    @TypeConverter
    fun parseVideoPreviews(data: String?): ArrayList<VideoPreviewResponse>? =
        data?.split("±")?.map {
            try {
                videoPreviewResponseAdapter.fromJson(it)
            } catch (ex: Exception) {
                VideoPreviewResponse("", "", 0, "", 0, 0, "", "", "", "")
            } ?: VideoPreviewResponse("", "", 0, "", 0, 0, "", "", "", "")
        } as ArrayList<VideoPreviewResponse>?

    @TypeConverter
    fun parseWikiArticleTranslations(data: String?): ArrayList<WikiArticleTranslationResponse>? =
        data?.split("±")?.map {
            // Same split-and-recover pattern as parseLinkPreviews, with
            // WikiArticleTranslationResponse("") as the placeholder.
            try {
                wikiArticleTranslationAdapter.fromJson(it)
            } catch (ex: Exception) {
                WikiArticleTranslationResponse("")
            } ?: WikiArticleTranslationResponse("")
        } as ArrayList<WikiArticleTranslationResponse>?

    @TypeConverter
    fun serializeAppNavigations(appNavigations: List<AppNavigation>?): String? {
        // A null or empty list gives null, so a written column holds either null or at least one
        // JSON object. Every element is converted first, then all the JSON strings are checked
        // before joining. For example, two navigations become "{…}±{…}", which parseAppNavigations
        // splits back into two.
        return appNavigations?.takeIf { it.isNotEmpty() }?.map {
            appNavigationAdapter.toJson(it)
        }?.also {
            // This check is what keeps the reader's split exact. If it fails,
            // IllegalArgumentException is thrown and no text is produced, so an element whose JSON
            // contains '±' cannot be stored.
            require(value = !it.any { it.contains(other = "±") }) { "Data may not contain '±'" }
        }?.joinToString(separator = "±")
    }

    /** serializeApps under the name that ChannelInsertionAdapter calls. */
    fun serializeAppResponses(apps: List<AppResponse>?): String? = serializeApps(apps)

    // Same format and rules as serializeAppNavigations. parseApps reads it back, turning each
    // piece into an AppResponse.
    @TypeConverter
    fun serializeApps(apps: List<AppResponse>?): String? {
        return apps?.takeIf { it.isNotEmpty() }?.map {
            appResponseAdapter.toJson(it)
        }?.also {
            require(value = !it.any { it.contains(other = "±") }) { "Data may not contain '±'" }
        }?.joinToString(separator = "±")
    }

    // Takes only a non-null target. parseArticleTarget reads the JSON back and maps a null column
    // to null.
    @TypeConverter
    fun serializeArticleTarget(articleTarget: ArticleTarget): String = articleTargetAdapter.toJson(articleTarget)

    // Same null-for-empty and separator rules as serializeAppNavigations, applied to each
    // attachment's JSON.
    @TypeConverter
    fun serializeAttachments(attachments: List<Attachment>?): String? {
        return attachments?.takeIf { it.isNotEmpty() }?.map {
            attachmentAdapter.toJson(it)
        }?.also {
            require(value = !it.any { it.contains(other = "±") }) { "Data may not contain '±'" }
        }?.joinToString(separator = "±")
    }

    // parseBlogArticleTranslations reads this format back, replacing pieces that fail to parse
    // with a placeholder.
    @TypeConverter
    fun serializeBlogArticleTranslations(translations: List<BlogArticleTranslationResponse>?): String? {
        return translations?.takeIf { it.isNotEmpty() }?.map {
            blogArticleTranslationAdapter.toJson(it)
        }?.also {
            require(value = !it.any { it.contains(other = "±") }) { "Data may not contain '±'" }
        }?.joinToString(separator = "±")
    }

    @TypeConverter
    fun serializeCategories(categories: List<Category>?): String? {
        // For example, [A, B] becomes "<json A>±<json B>". A single category is written as its
        // JSON alone, with no separator.
        return categories?.takeIf { it.isNotEmpty() }?.map { category: Category ->
            categoryAdapter.toJson(category)
        }?.also {
            require(value = !it.any { it.contains(other = "±") }) { "Data may not contain '±'" }
        }?.joinToString(separator = "±")
    }

    // parseFileDetailsList reads this back. An empty list is written as null, so it reads back as
    // null rather than an empty list.
    @TypeConverter
    fun serializeFileDetails(fileDetails: List<FileDetails>?): String? {
        return fileDetails?.takeIf { it.isNotEmpty() }?.map { fileDetails: FileDetails ->
            fileDetailsAdapter.toJson(fileDetails)
        }?.also {
            require(value = !it.any { it.contains(other = "±") }) { "Data may not contain '±'" }
        }?.joinToString(separator = "±")
    }

    // Takes only a non-null value. On the read side, parseImageUrls turns a null column into
    // ImageUrls.EMPTY.
    @TypeConverter
    fun serializeImageUrls(imageUrls: ImageUrls): String = imageUrlsAdapter.toJson(imageUrls)

    // A null like count gives a null column, and parseLikeCount turns that back into null.
    @TypeConverter
    fun serializeLikeCount(likeCount: LikeCountResponse?): String? =
        likeCount?.let { likeCountResponseAdapter.toJson(it) }

    // Joined with '±' under the same separator check. parseLinkPreviews reads it back.
    @TypeConverter
    fun serializeLinkPreviews(linkPreviews: List<LinkPreviewResponse>?): String? {
        return linkPreviews?.takeIf { it.isNotEmpty() }?.map { linkPreview: LinkPreviewResponse ->
            linkPreviewResponseAdapter.toJson(
                linkPreview
            )
        }?.also {
            require(value = !it.any { it.contains(other = "±") }) { "Data may not contain '±'" }
        }?.joinToString(separator = "±")
    }

    // The adapter is looked up on the shared Moshi instance at call time rather than held in a
    // field. Any exception during the lookup or the encoding is logged and turned into null, so a
    // failed encode stores a null column instead of aborting the write.
    @TypeConverter
    fun serializeManifest(manifest: ManifestResponse): String? {
        return try {
            moshi.adapter(ManifestResponse::class.java).toJson(manifest)
        } catch (ex: Exception) {
            Logger3.log(ex)
            null
        }
    }

    // Null-safe inverse of parsePermissions.
    @TypeConverter
    fun serializePermissions(permissions: PermissionsResponse?): String? =
        permissions?.let { permissionsResponseAdapter.toJson(it) }

    // Null-safe inverse of parseSenderItem.
    @TypeConverter
    fun serializeSenderItem(senderItem: SenderItemResponse?): String? =
        senderItem?.let { senderItemResponseAdapter.toJson(it) }

    // Null in gives null out. Malformed JSON is not caught and throws.
    @TypeConverter
    fun parseStoryTargetItem(data: String?): StoryTargetItemResponse? =
        data?.let { storyTargetItemResponseAdapter.fromJson(it) }

    // Same null-for-empty and separator rules as the other list writers.
    @TypeConverter
    fun serializeTeaserMedia(teaserMedia: List<TeaserMedia>?): String? {
        return teaserMedia?.takeIf { it.isNotEmpty() }?.map {
            teaserMediaAdapter.toJson(it)
        }?.also {
            require(value = !it.any { it.contains(other = "±") }) { "Data may not contain '±'" }
        }?.joinToString(separator = "±")
    }

    // parseVideoPreviews reads this back, turning any failed piece into an all-empty placeholder.
    @TypeConverter
    fun serializeVideoPreviews(videoPreviews: List<VideoPreviewResponse>?): String? {
        return videoPreviews?.takeIf { it.isNotEmpty() }?.map { videoPreview: VideoPreviewResponse ->
            videoPreviewResponseAdapter.toJson(
                videoPreview
            )
        }?.also {
            require(value = !it.any { it.contains(other = "±") }) { "Data may not contain '±'" }
        }?.joinToString(separator = "±")
    }

    // Writes "<key>±<settings json>", which parseWidgetSettings splits on the first '±' only, so
    // the JSON part needs no separator check. For example, a TextWidgetSettings becomes
    // "text±{…}". The keys are the same labels the WidgetResponse factory registers. A null
    // widget, or any type not listed, gives null.
    @TypeConverter
    fun serializeWidgetSettings(widget: BaseWidgetSettings?): String? {
        // Branches are tried top to bottom and the first matching is check wins. If one settings
        // class extended another, the earlier branch would decide its key.
        return when (widget) {
            is TeaserWidgetSettings -> "teaser±${teaserWidgetSettingsAdapter.toJson(
                widget
            )}"

            is LatestBlogArticleWidgetSettings -> "blog±${latestBlogArticleWidgetSettingsAdapter.toJson(
                widget
            )}"

            is RecommendedArticleWidgetSettings -> "suggestedblogarticles±${recommendedArticleWidgetSettingsAdapter.toJson(
                widget
            )}"

            is WikiArticleWidgetSettings -> "wikiarticle±${wikiArticleWidgetSettingsAdapter.toJson(
                widget
            )}"

            is BlogArticleWidgetSettings -> "blogarticle±${blogArticleWidgetSettingsAdapter.toJson(
                widget
            )}"

            is LatestWikiArticlesWidgetSettings -> "wiki±${latestWikiArticlesWidgetSettingsAdapter.toJson(
                widget
            )}"

            is LatestFilesWidgetSettings -> "latestfiles±${latestFilesWidgetSettingsAdapter.toJson(
                widget
            )}"

            is DownloadsWidgetSettings -> "downloads±${downloadsWidgetSettingsAdapter.toJson(
                widget
            )}"

            is TextWidgetSettings -> "text±${textWidgetSettingsAdapter.toJson(
                widget
            )}"

            is HeadlineWidgetSettings -> "headline±${headlineWidgetSettingsAdapter.toJson(
                widget
            )}"

            is BookmarkingWidgetSettings -> "bookmarking±${bookmarkingWidgetSettingsAdapter.toJson(
                widget
            )}"

            is ImageWidgetSettings -> "image±${imageWidgetSettingsAdapter.toJson(
                widget
            )}"

            is VideoWidgetSettings -> "video±${videoWidgetSettingsAdapter.toJson(
                widget
            )}"

            is DividerWidgetSettings -> "divider±${dividerWidgetSettingsAdapter.toJson(
                widget
            )}"

            is CalloutWidgetSettings -> "callout±${calloutWidgetSettingsAdapter.toJson(
                widget
            )}"

            is ButtonWidgetSettings -> "button±${buttonWidgetSettingsAdapter.toJson(
                widget
            )}"

            is UserProfileWidgetSettings -> "userprofile±${userProfileWidgetSettingsAdapter.toJson(
                widget
            )}"

            is SingleFileWidgetSettings -> "singlefile±${singleFileWidgetSettingsAdapter.toJson(
                widget
            )}"

            is MediaWidgetSettings -> "media±${mediaWidgetSettingsAdapter.toJson(
                widget
            )}"

            is RTEWidgetSettings -> "rte±${rteWidgetSettingsAdapter.toJson(
                widget
            )}"

            is PollWidgetSettings -> "poll±${pollWidgetSettingsAdapter.toJson(
                widget
            )}"

            is PluginWidgetSettings -> "plugin±${pluginWidgetSettingsAdapter.toJson(
                widget
            )}"

            is CodeWidgetSettings -> "code±${codeWidgetSettingsAdapter.toJson(
                widget
            )}"

            is IFrameWidgetSettings -> "iframe±${iFrameWidgetSettingsAdapter.toJson(
                widget
            )}"

            else -> null
        }
    }

    // parseWikiArticleTranslations reads this back, replacing pieces that fail to parse with a
    // placeholder.
    @TypeConverter
    fun serializeWikiArticleTranslations(translations: List<WikiArticleTranslationResponse>?): String? {
        return translations?.takeIf { it.isNotEmpty() }?.map {
            wikiArticleTranslationAdapter.toJson(it)
        }?.also {
            require(value = !it.any { it.contains(other = "±") }) { "Data may not contain '±'" }
        }?.joinToString(separator = "±")
    }

    // Reads the output of serializeAppNavigations. A piece that fails to parse becomes
    // AppNavigation("", emptyList()), so the list length equals the piece count.
    @TypeConverter
    fun parseAppNavigations(data: String?): ArrayList<AppNavigation>? =
        data?.split("±")?.map {
            try {
                appNavigationAdapter.fromJson(it)
            } catch (ex: Exception) {
                AppNavigation("", emptyList())
            } ?: AppNavigation("", emptyList())
        } as ArrayList<AppNavigation>?

    @TypeConverter
    fun parseApp(data: String?): AppResponse =
        try {
            // Unlike the other readers, this one never returns null for any input. Any exception
            // from the adapter, or a null result, produces the placeholder app below.
            appResponseAdapter.fromJson(data)
        } catch (ex: Exception) {
            // The placeholder has an empty key, active = false, a default AppPermissionResponse
            // and AppSettingsResponse(true, "", ""). The same object is built in both fallback
            // paths, so a change to one must be made to the other.
            AppResponse(
                key = "",
                active = false,
                _permissions = AppPermissionResponse(),
                settings = AppSettingsResponse(true, "", "")
            )
        } ?: AppResponse(
            key = "",
            active = false,
            _permissions = AppPermissionResponse(),
            settings = AppSettingsResponse(true, "", "")
        )

    // Each piece goes through parseApp, so a malformed piece becomes the inactive placeholder and
    // the list keeps one element per piece. A null column still gives null.
    @TypeConverter
    fun parseApps(data: String?): ArrayList<AppResponse>? =
        data?.split("±")?.map {
            parseApp(it)
        } as ArrayList<AppResponse>?

    @TypeConverter
    fun parseArticleTarget(data: String?): ArticleTarget? =
        data?.let { articleTargetAdapter.fromJson(it) }

    // Reads the output of serializeBlogArticleTranslations, substituting
    // BlogArticleTranslationResponse("") for any piece that fails.
    @TypeConverter
    fun parseBlogArticleTranslations(data: String?): ArrayList<BlogArticleTranslationResponse>? =
        data?.split("±")?.map {
            try {
                blogArticleTranslationAdapter.fromJson(it)
            } catch (ex: Exception) {
                BlogArticleTranslationResponse("")
            } ?: BlogArticleTranslationResponse("")
        } as ArrayList<BlogArticleTranslationResponse>?
    // endregion

    // region STATIC CONVERTERS
    companion object
    {
        // The column stores the enum constant's name. valueOf is case-sensitive and throws on an
        // unknown name; that exception is caught and becomes null, so the elvis returns ALL. For
        // example, null or "foo" both give ALL.
        @TypeConverter
        @JvmStatic
        fun toCommunityLocalType(value: String?): CommunityLocalType = value?.let {
            try {
                CommunityLocalType.valueOf(value = value)
            } catch (ex: Exception) {
                null
            }
        } ?: CommunityLocalType.ALL

        // Same pattern as toCommunityLocalType, but null or an unknown name falls back to
        // MembershipStatus.NONE.
        @TypeConverter
        @JvmStatic
        fun toMembershipStatus(value: String?): MembershipStatus = value?.let {
            try {
                MembershipStatus.valueOf(it)
            } catch (ex: Exception) {
                null
            }
        } ?: MembershipStatus.NONE

        // Inverse of joinWithComma. For example, "a,b" gives ["a", "b"], and "" gives a list
        // holding one empty string.
        @TypeConverter
        @JvmStatic
        fun splitByComma(value: String?): List<String>? = value?.split(",")

        // Delegates the whole conversion, including how null is handled, to
        // JsonMapConverter.parse.
        @TypeConverter
        @JvmStatic
        fun toLinkedHashMap(value: String?): LinkedHashMap<String, Any?>? = JsonMapConverter.parse(value)

        // No catch here: an unrecognized name makes valueOf throw IllegalArgumentException out of
        // the converter, unlike the readers that fall back to a default. Null gives null.
        @TypeConverter
        @JvmStatic
        fun toUploadState(value: String?): UploadState? = value?.let {
            UploadState.valueOf(
                value = it
            )
        }

        // Any element containing ',' is rejected with IllegalArgumentException before joining,
        // because splitByComma would otherwise cut it apart. Null stays null, and an empty list
        // becomes "".
        @TypeConverter
        @JvmStatic
        fun joinWithComma(value: List<String>?): String? {
            return value?.also {
                require(value = !it.any { it.contains(other = ",") }) { "Data may not contain ','" }
            }?.joinToString(separator = ",")
        }

        // An unknown name is caught and, like null, falls back to AttachmentStorage.UNKNOWN, so
        // this converter never returns null.
        @TypeConverter
        @JvmStatic
        fun toAttachmentStorage(value: String?): AttachmentStorage = value?.let {
            try {
                AttachmentStorage.valueOf(
                    value = it
                )
            } catch (ex: Exception) {
                null
            }
        } ?: AttachmentStorage.UNKNOWN

        // Like toUploadState, an unknown name throws from valueOf, and only null maps to null.
        @TypeConverter
        @JvmStatic
        fun toAttachmentType(value: String?): AttachmentType? = value?.let {
            AttachmentType.valueOf(
                value = it
            )
        }
    }
    // endregion
}
