package app.actions2

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.community.FeedDataSource
import app.contact.sync.ChannelRepository
import app.database.converter.SessionPreferences
import app.fileDetails.support.FileInfo
import app.home.badges.BottomTab
import app.model.Channel2
import app.model.Contact
import app.model.News
import app.model.Sender
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.FirebasePayload
import com.quaranix.messenger.android.io.model.receive.NotificationTargetParamsResponse
import com.quaranix.messenger.android.io.persistence.data.ArticleParams
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.data.ChannelType

/**
 * Starts the app's screens and outside apps (browser, mail, store) from one activity.
 */
class IntentNavigator(@JvmField val activity: Activity) {

    @JvmField
    val context: Context = activity

    /** The string the component provides (HomeNavigatorFactory's stringProvider). */
    var providedString: String? = null

    /** Read for the domain (the "workspace-requested" link, the feedback mail). */
    lateinit var sharedPrefsStorage: SessionPreferences

    var channelRepository: ChannelRepository? = null

    /** Resolves the translated texts (the privacy policy link). */
    lateinit var translationsRepository: FeedDataSource

    var featureFlags: FeatureFlags? = null

    /** The injected navigator, as HomeNavigatorFactory builds it for an activity. */
    constructor(
        activity: Activity,
        providedString: String?,
        sharedPrefsStorage: SessionPreferences,
        channelRepository: ChannelRepository?,
        translationsRepository: FeedDataSource,
        featureFlags: FeatureFlags?
    ) : this(activity) {
        this.providedString = providedString
        this.sharedPrefsStorage = sharedPrefsStorage
        this.channelRepository = channelRepository
        this.translationsRepository = translationsRepository
        this.featureFlags = featureFlags
    }

    fun startActivity(intent: Intent) {
        activity.startActivity(intent)
    }

    /** Starts the app's screen of the given class (FeedsContainerFragment's notifications item). */
    inline fun <reified T : Activity> startActivity() = startActivity(Intent(context, T::class.java))

    fun startActivityIntent(intent: Intent) {
        activity.startActivity(intent)
    }

    fun startIntent(intent: Intent) {
        activity.startActivity(intent)
    }

    fun launch(intent: Intent) {
        activity.startActivity(intent)
    }

    /** Starts the intent's screen (the channel screens' name for it). */
    fun navigate(intent: Intent) {
        activity.startActivity(intent)
    }

    /** Leaves the current screen as the back button does (the event list's back arrow, EventListProvider kind 0). */
    fun navigateBack() {
        activity.onBackPressed()
    }

    fun openInBrowser(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Opens the link in the browser, as a Chrome custom tab would. */
    fun openInChromeTab(url: String) {
        openInBrowser(url)
    }

    fun sendEmail(address: String) {
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
    }

    /** Opens this app's page in the Play Store. */
    fun openStore() {
        openInBrowser("market://details?id=" + activity.packageName)
    }

    /** Starts one of the app's screens by class name, with the extras its view model reads. */
    private fun openScreen(className: String, vararg extras: Pair<String, Any?>) {
        val intent = Intent().setClassName(activity, className)
        for ((key, value) in extras) {
            when (value) {
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is java.io.Serializable -> intent.putExtra(key, value)
            }
        }
        activity.startActivity(intent)
    }

    /**
     * A missing id or slug opens nothing. ContactDetailsViewModel reads "contactId"; the activity reads "uri" (a blank one
     * opens the profile to view, not to edit).
     */
    fun openContactDetailsSafely(contactSlugOrId: String?) {
        val contactId = contactSlugOrId ?: return
        openScreen("com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity", "contactId" to contactId,
            "uri" to java.net.URI(""))
    }

    /**
     * TimelineDetailsViewModel reads "timelineItemId" and "isStory"; the details screen reads no
     * extra for suppressComments or the analytics source.
     */
    @JvmOverloads
    fun openTimelineDetails(
        timelineItemId: String,
        suppressComments: Boolean? = false,
        isStory: Boolean = false,
        analyticsSource: String? = null
    ) {
        openScreen(
            "com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity",
            "timelineItemId" to timelineItemId, "isStory" to isStory
        )
    }

    /** EventDetailViewModel reads "eventIdOrSlug". */
    fun openEventDetails(eventIdOrSlug: String) {
        openScreen("com.quaranix.messenger.android.feature.events.EventDetailsActivity", "eventIdOrSlug" to eventIdOrSlug)
    }

    fun openEventList() {
        openScreen("com.quaranix.messenger.android.feature.events.EventListActivity")
    }

    /** CommunityDetailsViewModel reads "communityIdOrSlug". */
    fun openCommunity(communityIdOrSlug: String) {
        openScreen("com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity", "communityIdOrSlug" to communityIdOrSlug)
    }

    /** EvtaRiaDetailViewModel (the page's details) reads "pageItemId". */
    fun openPage(pageItemId: String) {
        openScreen("com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailActivity", "pageItemId" to pageItemId)
    }

    /** The details screen reads only "contactId"; it reads no extra for asProfile. */
    @JvmOverloads
    fun openContactDetails(contactId: String, asProfile: Boolean = false) {
        openContactDetailsSafely(contactId)
    }

    /** Opens the sender's own screen by its type: a user, a workspace, a page or an event. */
    fun openSender(sender: Sender) {
        when (sender.typeName) {
            "user" -> openContactDetailsSafely(sender.id)
            "workspace" -> openCommunity(sender.id)
            "page" -> openPage(sender.id)
            "event" -> openEventDetails(sender.id)
        }
    }

    /** The web sign-in screen (WebLoginActivity, in no file yet) with the provider's login URL, or none. */
    fun openWebLogin(loginUrl: String?) {
        openScreen("com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginActivity", "loginUrl" to loginUrl)
    }

    /** SecurityActivity reads "key_force_unlock": a forced setup can't be left without a password. */
    fun openSetPassword(forceUnlock: Boolean) {
        openScreen("com.quaranix.messenger.android.feature.settings.password.SecurityActivity", "key_force_unlock" to forceUnlock)
    }

    /** BlogArticlesActivity hands its extras to BlogArticleDetailsFragment and its view model. */
    @JvmOverloads
    fun openBlog(news: News, openSubComment: Boolean? = false, mainCommentId: String? = null, loadPerApp: Boolean = false) {
        openScreen(
            "com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity",
            "newsItem" to news, "openSubComment" to openSubComment, "mainCommentId" to mainCommentId, "loadPerApp" to loadPerApp
        )
    }

    /** A blog article opened from a link (DeepLinkRouter's names for [openBlog]'s arguments: the link's comment flag and id). */
    fun openBlogArticleWithDefaults(news: News, openSubComment: Boolean?, mainCommentId: String?) =
        openBlog(news, openSubComment ?: false, mainCommentId)

    /**
     * The sub comments' view model reads "parentComment", "showFreezeComments" (default false) and
     * "allowWritingComments" (default true); the screen reads no extra for the sender.
     */
    @JvmOverloads
    fun openSubComments(
        parentComment: String?,
        showFreezeComments: Boolean?,
        allowWritingComments: Boolean?,
        senderSlug: String? = null,
        senderId: String? = null
    ) {
        openScreen(
            "com.quaranix.messenger.android.feature.comments.SubCommentActivity",
            "parentComment" to parentComment, "showFreezeComments" to (showFreezeComments ?: false),
            "allowWritingComments" to (allowWritingComments ?: true)
        )
    }

    /** The sub comments of [commentId] (FileDetailsActivity's names for [openSubComments]' arguments). */
    fun openSubCommentsWithDefaults(commentId: String?, displayable: Boolean?, focus: Boolean?) =
        openSubComments(commentId, displayable, focus)

    /**
     * The web link of a document for sharing (the file screen copies it): the workspace's files
     * route with the sender, the document and its name. A guess at the route: no file gives it.
     */
    fun buildDocumentUrl(data: options.MoreOptionData): String =
        "https://${sharedPrefsStorage.getDomain()}/files/${data.communityId}/${data.documentId}/" +
            Uri.encode(data.fileName.orEmpty())

    /**
     * The web links of a notification's target, in the forms DeepLinkRouter routes and UrlUtils
     * parses: the sender (workspace or page) is senderId, the app is parentTargetAppId.
     */
    fun buildBlogUrl(params: NotificationTargetParamsResponse?): String =
        "https://${sharedPrefsStorage.getDomain()}/workspaces/${params?.senderId}/apps/blog/" +
            "${params?.parentTargetAppId}/view/${params?.id}"

    fun buildWikiUrl(params: NotificationTargetParamsResponse?): String =
        "https://${sharedPrefsStorage.getDomain()}/workspaces/${params?.senderId}/apps/wiki/" +
            "${params?.parentTargetAppId}/list/view/${params?.id}"

    /** A bookmarked wiki article's web link, on the wiki route above (the sender, its app, the article). */
    fun buildArticleUrl(params: ArticleParams?): String =
        "https://${sharedPrefsStorage.getDomain()}/workspaces/${params?.senderId}/apps/wiki/" +
            "${params?.appId}/list/view/${params?.id}"

    /** The file route's two segments are the sender and the document (getFileDetails' order). */
    fun buildFileUrl(params: NotificationTargetParamsResponse): String =
        "https://${sharedPrefsStorage.getDomain()}/files/${params.senderId}/${params.id}"

    fun buildTimelineItemUrl(params: NotificationTargetParamsResponse): String =
        "https://${sharedPrefsStorage.getDomain()}/timeline/item/${params.id}"

    /**
     * The web link of an app's settings in its space (the key names the space kind, e.g.
     * "workspace"; the id is the space). A guess at the route: no file gives it.
     */
    fun buildAppSettingsUrl(app: AppResponse): String =
        "https://${sharedPrefsStorage.getDomain()}/${app.key}s/${app.id}/settings"

    /** Shows the file in an app that views its type (a null type lets the system choose). */
    fun openImageUrl(url: String, mimeType: String?) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType)
        activity.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /**
     * WikiAppActivity reads "wikiAppClickedWikiId" and, for a link to a comment, "openSubComment"
     * and "mainCommentId"; its view model reads "appId" and "senderId".
     */
    @JvmOverloads
    fun openWikiApp(
        isFilter: Boolean? = false,
        wikiArticleId: String?,
        appId: String?,
        senderId: String?,
        filterType: String? = null
    ) {
        openScreen(
            "com.quaranix.messenger.android.feature.apps.wikis.WikiAppActivity",
            "wikiAppClickedWikiId" to wikiArticleId, "appId" to appId, "senderId" to senderId,
            "openSubComment" to (isFilter ?: false), "mainCommentId" to filterType
        )
    }

    /** The home screen, where MainRouter sends a signed-in user without a notification to follow. */
    fun openHome() {
        openScreen("com.quaranix.messenger.android.feature.home.HomeActivity")
    }

    /** The home screen with the given bottom tab picked ("selectedTab" holds the tab's name). */
    fun openHomeAndSelectTab(tab: BottomTab) {
        openScreen("com.quaranix.messenger.android.feature.home.HomeActivity", "selectedTab" to tab.name)
    }

    /**
     * Opens the channel's chat (ChannelBaseActivity reads "channelId"); after a channel was
     * created or a share was sent into it, the current screen is closed.
     */
    fun openChannel(channel: Channel2, finishCurrent: Boolean) {
        val screen = if (channel.type == ChannelType.GROUP) "GroupChannelActivity" else "SingleChannelActivity"
        openScreen("com.quaranix.messenger.android.feature.channel.$screen", "channelId" to channel.id)
        if (finishCurrent) activity.finish()
    }

    /**
     * SecurityActivity in unlock mode ("key_go_to_unlock"); its password screen parses the
     * notification that started the app from its extras, so they are handed on with the payload.
     */
    fun openUnlock(forcedUnlock: Boolean, firebasePayload: FirebasePayload?) {
        val intent = Intent().setClassName(activity, "com.quaranix.messenger.android.feature.settings.password.SecurityActivity")
        val extras = activity.intent?.extras
        if (firebasePayload != null && extras != null) intent.putExtras(extras)
        intent.putExtra("key_go_to_unlock", true)
        intent.putExtra("key_force_unlock", forcedUnlock)
        activity.startActivity(intent)
    }

    /**
     * ReportItemViewModel reads "itemId" and "itemType"; ReportItemActivity reads
     * "reportUserOrPost" (the report mode, showLikes) and "blockUserOrPost" (showComments).
     */
    @JvmOverloads
    fun openReportItem(
        itemId: String,
        showLikes: Boolean = false,
        showComments: Boolean = false,
        itemType: TargetTypeEnum = TargetTypeEnum.TIMELINE_ITEM
    ) {
        openScreen(
            "com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity",
            "itemId" to itemId, "itemType" to itemType,
            "reportUserOrPost" to showLikes, "blockUserOrPost" to showComments
        )
    }

    /** FileDetailsActivity reads "file" and, to open a comment, "openSubComment" and "mainCommentId". */
    @JvmOverloads
    fun openFile(file: FileInfo, openSubComment: Boolean = false, mainCommentId: String? = null) {
        openScreen(
            "com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity",
            "file" to file, "openSubComment" to openSubComment, "mainCommentId" to mainCommentId
        )
    }

    /**
     * DocumentsAppActivity reads "senderId", "rootFolderId", "documentAppFolderName" and, to open a
     * comment, "openSubComment" and "mainCommentId".
     */
    fun openDocuments(
        openSubComment: Boolean?,
        rootFolderId: String?,
        senderId: String?,
        folderName: String?,
        mainCommentId: String?
    ) {
        openScreen(
            "com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity",
            "senderId" to senderId, "rootFolderId" to rootFolderId, "documentAppFolderName" to folderName,
            "openSubComment" to (openSubComment ?: false), "mainCommentId" to mainCommentId
        )
    }

    /**
     * A feed app (a key of FeedsViewModel.FEED_TABS) clicked in an apps list: wikis and file
     * libraries open their own screens, the other feed kinds their single-app feed.
     */
    fun onAppClick(app: AppResponse) {
        when (app.key) {
            "wiki" -> openWikiApp(wikiArticleId = null, appId = app.id, senderId = app.senderId)
            "file-library" -> openDocuments(false, app.rootFolderId, app.senderId, app.displayName, null)
            else -> openOtherApps(resolveApp(app))
        }
    }

    /**
     * The extras of an app's single-app screen: FeedsViewModel reads "senderId", "appId" and
     * "rootFolderId", OtherAppsActivity titles itself with "senderName".
     */
    fun resolveApp(app: AppResponse): Bundle = Bundle().apply {
        putString("senderId", app.senderId)
        putString("senderName", app.senderName)
        putString("appId", app.id)
        putString("rootFolderId", app.rootFolderId)
    }

    /**
     * OtherAppsActivity shows the one app (FeedType.SINGLE_APP) in a feeds container; an app kind
     * with no native screen shows there as NonNativeAppsFragment.
     */
    fun openOtherApps(extras: Bundle) {
        val intent = Intent().setClassName(activity, "com.quaranix.messenger.android.feature.apps.OtherAppsActivity")
        activity.startActivity(intent.putExtras(extras))
    }

    /**
     * The group's participants screen: ManageGroupChannelContactsFragment reads "channelId" and its
     * list view model the "contacts" already in the channel.
     */
    fun openManageGroupChannelContacts(channel: Channel2, contacts: List<Contact>) {
        val intent = Intent().setClassName(activity, "com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsActivity")
        intent.putExtra("channelId", channel.id)
        intent.putExtra("groupName", channel.name) // ManageGroupChannelContactsFragment sends the name with the members
        intent.putParcelableArrayListExtra("contacts", ArrayList(contacts))
        activity.startActivity(intent)
    }

    /**
     * GroupNameActivity reads "groupName" and its view model the "contacts" chosen for the group;
     * it hands the name back as the result of request 1.
     */
    fun openGroupNameScreen(contacts: List<Contact>, groupName: String?) {
        val intent = Intent().setClassName(activity, "com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity")
        intent.putParcelableArrayListExtra("contacts", ArrayList(contacts))
        intent.putExtra("groupName", groupName)
        activity.startActivityForResult(intent, 1)
    }

    /**
     * CreateTimelineItemViewModel reads "senderId", "senderName" and "timelineType" (the sender's
     * timeline kind); the screen reads "key_initial_action" (a picker to open at once).
     */
    fun openCreateTimelineItem(
        fragment: Fragment,
        senderId: String?,
        senderType: String?,
        initialAction: String?,
        senderName: String?
    ) {
        val intent = Intent().setClassName(activity, "com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity")
        intent.putExtra("senderId", senderId)
        intent.putExtra("timelineType", senderType)
        intent.putExtra("key_initial_action", initialAction)
        intent.putExtra("senderName", senderName)
        fragment.startActivity(intent)
    }

    /** ShareItemViewModel reads "shareable_post_id" and "shareable_post_type". */
    fun openShareItem(shareablePostId: String?, shareablePostType: String?) {
        openScreen(
            "com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemActivity",
            "shareable_post_id" to shareablePostId, "shareable_post_type" to shareablePostType
        )
    }

    /**
     * The photo viewer over the images (ImageSource), opened at position; PhotoDetailActivity reads
     * them under PhotoDetailHandler.KEY_IMAGES ("images", a Serializable list) and KEY_POSITION ("position").
     */
    fun openPhotoDetail(position: Int, images: List<*>) {
        val intent = Intent().setClassName(activity, "com.quaranix.messenger.android.feature.photo.PhotoDetailActivity")
        intent.putExtra("images", ArrayList(images))
        intent.putExtra("position", position)
        activity.startActivity(intent)
    }

    /** Downloads the file with the system's download manager into Downloads, notifying when done. */
    fun downloadFile(url: String, fileName: String?) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        if (fileName != null) request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    companion object {
        /**
         * Shows the likes of the target in the likes bottom sheet (LikesViewModel reads "key_id" and
         * "key_type") over the fragment.
         */
        @JvmStatic
        fun showLikesFromFragment(fragment: Fragment, targetType: TargetTypeEnum, targetId: String) {
            val manager = fragment.childFragmentManager
            val sheet = manager.fragmentFactory.instantiate(fragment.requireContext().classLoader, "likes.LikesFragment") as DialogFragment
            sheet.arguments = Bundle().apply {
                putString("key_id", targetId)
                putString("key_type", targetType.value)
            }
            sheet.show(manager, "likes")
        }

        @JvmStatic
        fun openUrl(context: Context, url: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
