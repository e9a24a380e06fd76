/*
 * Keeps the local notification table in step with the server. The list of requested notification
 * types is settled at construction from feature flags and permissions, and it is sent with every
 * page fetch and both bulk mark calls. Fetched pages are upserted into the DAO, and a forced fetch
 * clears the table first. A private flag stops unforced fetches once the last page has arrived.
 * Exceptions go to the error handler and become false or null results.
 */
package app.community

import app.actions2.FeatureFlags
import app.content.bodyOrNull
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.NotificationResponse
import com.quaranix.messenger.android.io.model.receive.NotificationStatusResponse
import com.quaranix.messenger.android.io.model.send.NotificationClickedRequest
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import app.persistence.dao.ProfileDao
import retrofit2.Response

class NotificationRepository(
    private val api: CoyoApiInterface,
    database: CoyoMemoryDatabase,
    featureManager: app.actions2.FeatureFlags,
    private val errorHandler: ErrorHandler
) {

    /**
     * Set from the page's last flag, so true means the final page has been fetched. It stays false
     * when the body is missing.
     */
    private var hasMore: Boolean = false
    val dao: ProfileDao = database.profileDao()

    /** Unseen notifications, counted again whenever the notification table changes. */
    val newNotificationCount: androidx.lifecycle.LiveData<Int> =
        app.persistence.dao.TableCountCallable.observe(database, "SELECT COUNT(*) FROM notification WHERE seen = 0", "notification")
    /**
     * Holds six base types. init may add six workspace types and seven event types, so the list
     * has six to nineteen entries.
     */
    private val notificationTypes: ArrayList<String> = arrayListOf(
        "user-mention",
        "new-comment",
        "user-follow",
        "blog-article",
        "file-created",
        "wiki-article"
    )

    init {
        if (featureManager.hasWorkspacesAccess()) {
            notificationTypes.add("workspace-invited")
            notificationTypes.add("workspace-rejected")
            notificationTypes.add("workspace-requested")
            notificationTypes.add("workspace-approved")
            notificationTypes.add("workspace-removed")
            notificationTypes.add("workspace-joined")
        }
        // Event types depend on a stored permission rather than on a feature flag.
        if (featureManager.storage.permissions().contains("ACCESS_EVENTS")) {
            notificationTypes.add("event-invited")
            notificationTypes.add("event-cancelled")
            notificationTypes.add("event-fully-booked")
            notificationTypes.add("event-attending")
            notificationTypes.add("event-maybe-attending")
            notificationTypes.add("event-not-attending")
            notificationTypes.add("event-updated")
        }
    }

    /** The notification types this app shows (the socket's notifications of other types are dropped). */
    val supportedTypes: List<String> get() = notificationTypes

    /** Whether the last fetched page was reported as the last one. */
    fun hasMore(): Boolean = hasMore

    /**
     * Checks only the follow, mention, comment and blog counts, and treats nulls as zero. For
     * example, newComment=2 gives true, while all zero or null gives false. A failed request, a
     * missing body or an exception also gives false.
     */
    suspend fun hasUnseenNotifications(): Boolean {
        return try {
            val statusResponse = api.getNotificationsStatus()
            if (statusResponse.isSuccessful) {
                val statusResponseBody = statusResponse.bodyOrNull<NotificationStatusResponse>()
                statusResponseBody?.unseen?.let {
                    listOf<Int?>(it.userFollow, it.userMention, it.newComment, it.blogArticle)
                        .any { count -> count != null && count > 0 }
                } ?: false
            } else false
        } catch (e: Exception) {
            errorHandler.handle(e)
            false
        }
    }

    suspend fun fetchNotifications(page: Int, force: Boolean, block: () -> Unit) {
        // After the last page, unforced calls return at once, while a forced call always reaches
        // the API.
        if (hasMore && !force) return
        try {
            val response = api.getNotifications(
                notificationTypes = notificationTypes, page = page,
                size = 10,
                orderBy = "created,DESC"
            )
            if (response.isSuccessful) {
                val responseBody = response.bodyOrNull<ContentResponse<NotificationResponse>>()
                val notifications = responseBody?.content ?: emptyList()
                hasMore = responseBody?.last == true
                // The table is cleared only after a successful response, so a failed refresh keeps
                // the old rows.
                if (force) {
                    dao.deleteAll()
                }
                dao.upsertList(notifications.map { it.toNotification() })
                // Runs only after the page is stored, and never on failure or early return.
                block.invoke()
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /**
     * Returns the server response whether or not it succeeded. Stored clicks are cleared only on
     * success, and null means an exception was handled.
     */
    suspend fun markAllNotificationsAsClicked(): Response<*>? {
        return try {
            val response = api.markAllNotificationsAsClicked(notificationTypes)
            if (response.isSuccessful) {
                dao.clearClicks()
            }
            response
        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }
    }

    /**
     * Follows the same contract as the clicked variant, but marks stored rows as seen.
     */
    suspend fun markAllNotificationsAsSeen(): Response<*>? {
        return try {
            val response = api.markAllNotificationsAsSeen(notificationTypes)
            if (response.isSuccessful) {
                dao.markAllAsSeen()
            }
            response
        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }
    }

    /**
     * Only tells the server; no stored row is changed here.
     */
    suspend fun markNotificationAsClicked(key: String): Response<*>? {
        return try {
            api.markSingleNotificationAsClicked(
                notificationKey = key,
                request = NotificationClickedRequest(true)
            )
        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }
    }
}
