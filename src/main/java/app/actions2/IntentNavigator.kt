package app.actions2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.community.FeedDataSource
import app.contact.sync.ChannelRepository
import app.database.converter.SessionPreferences
import app.model.News
import app.model.Sender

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

    fun startActivityIntent(intent: Intent) {
        activity.startActivity(intent)
    }

    fun startIntent(intent: Intent) {
        activity.startActivity(intent)
    }

    fun launch(intent: Intent) {
        activity.startActivity(intent)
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

    /** A missing id or slug opens nothing. ContactDetailsViewModel reads "contactId". */
    fun openContactDetailsSafely(contactSlugOrId: String?) {
        val contactId = contactSlugOrId ?: return
        openScreen("com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity", "contactId" to contactId)
    }

    /**
     * TimelineDetailsViewModel reads "timelineItemId" and "isStory"; the details screen reads no
     * extra for suppressComments or the analytics source.
     */
    @JvmOverloads
    fun openTimelineDetails(
        timelineItemId: String,
        suppressComments: Boolean = false,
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

    /** SecurityActivity reads "key_force_unlock": a forced setup can't be left without a password. */
    fun openSetPassword(forceUnlock: Boolean) {
        openScreen("com.quaranix.messenger.android.feature.settings.password.SecurityActivity", "key_force_unlock" to forceUnlock)
    }

    /** BlogArticlesActivity hands its extras to BlogArticleDetailsFragment and its view model. */
    @JvmOverloads
    fun openBlog(news: News, openSubComment: Boolean = false, mainCommentId: String? = null, loadPerApp: Boolean = false) {
        openScreen(
            "com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity",
            "newsItem" to news, "openSubComment" to openSubComment, "mainCommentId" to mainCommentId, "loadPerApp" to loadPerApp
        )
    }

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

    /** Shows the file in an app that views its type (a null type lets the system choose). */
    fun openImageUrl(url: String, mimeType: String?) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType)
        activity.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    companion object {
        @JvmStatic
        fun openUrl(context: Context, url: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
