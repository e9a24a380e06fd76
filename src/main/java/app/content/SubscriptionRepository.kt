/*
 * Keeps the user's notification subscriptions in step between the backend and the local database.
 * updateSubscription toggles one target's state and, only after a successful response, writes the
 * new flag through the DAO that matches the target's runtime type. syncSubscriptions asks the
 * backend which targets in a batch are subscribed and marks them locally. subscribe and
 * unsubscribe only send the request and change no local rows. The user id for every request comes
 * from the session preferences.
 */
package app.content

import app.database.converter.SessionPreferences
import app.news.SubscriptionTarget
import app.model.News
import app.model.TimelineItem
import app.persistence.dao.SubscriptionUpdater
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.messenger.android.io.persistence.data.Subscription
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

class SubscriptionRepository(private val apiInterface: CoyoApiInterface,
                             private val sharedPrefs: SessionPreferences,
                             private val database: CoyoMemoryDatabase,
                             private val errorHandler: ErrorHandler) {
    suspend fun updateSubscription(target: SubscriptionTarget) {
        // The DAO is chosen before the try block, so a target of any other type throws
        // IllegalStateException to the caller instead of reaching the error handler.
        val updater: SubscriptionUpdater = when (target) {
            is TimelineItem -> database.timelineDao()
            is News -> database.newsDao()
            is FileDetails -> database.fileDetailsDao()
            is WikiArticle -> database.wikiArticleDao()
            else -> throw IllegalStateException()
        }
        try {
            // The current flag decides the direction: a subscribed target is unsubscribed, and an
            // unsubscribed one is subscribed. On a non-successful response the local flag keeps
            // its old value.
            if (target.subscribedForNotifications) {
                val response = apiInterface.unsubscribeFromTarget(sharedPrefs.getUserId(), target.getRealTargetId())
                if (response.isSuccessful) {
                    updater.setSubscribed(target.getRealTargetId(), false)
                }
            } else {
                val subscription = Subscription(
                        senderId = target.senderId ?: "",
                        targetId = target.getRealTargetId(),
                        targetType = target.getTargetType().value)
                val response = apiInterface.subscribeToTarget(sharedPrefs.getUserId(), subscription)
                if (response.isSuccessful) {
                    updater.setSubscribed(target.getRealTargetId(), true)
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /**
     * Subscribes the user to a target's notifications at the backend (a comment's reply thread,
     * ToggleSubscriptionTask); [subscriptionToken] is the target's live-update token, which the
     * subscription request does not carry.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun subscribe(targetType: TargetTypeEnum, targetId: String, subscriptionToken: String?) {
        val userId = sharedPrefs.getUserId()
        // Unlike updateSubscription, this sends the user's own id as the sender, ignores the
        // response and lets exceptions propagate.
        apiInterface.subscribeToTarget(userId, Subscription(senderId = userId, targetId = targetId, targetType = targetType.value))
    }

    /** Ends the user's subscription to a target's notifications at the backend. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun unsubscribe(targetType: TargetTypeEnum, targetId: String, subscriptionToken: String?) {
        apiInterface.unsubscribeFromTarget(sharedPrefs.getUserId(), targetId)
    }

    suspend fun syncSubscriptions(targets: List<SubscriptionTarget>) {
        try {
            val response = apiInterface.getSubscriptions(sharedPrefs.getUserId(), targets.map { it.getRealTargetId() })
            if (response.isSuccessful) {
                response.extractBody()?.map { it.targetId }?.let {
                    val subscribedIds = it.toMutableSet()
                    // Targets are queried by real target id, but local rows may be keyed by their
                    // own id, so each matched target's id is added as well. For a target with id
                    // t1 and real id r1, a response listing r1 gives the set {r1, t1}.
                    targets.forEach { target ->
                        if (subscribedIds.contains(target.getRealTargetId())) {
                            subscribedIds.add(target.id)
                        }
                    }
                    if (targets.isNotEmpty()) {
                        val ids = subscribedIds.toList()
                        // Only the first target's type picks the DAO, so the list is expected to
                        // hold a single type. An empty list, or a first target of any other type,
                        // marks nothing.
                        when (targets[0]) {
                            is TimelineItem -> database.timelineDao().markSubscribed(ids)
                            is News -> database.newsDao().markSubscribed(ids)
                            is FileDetails -> database.fileDetailsDao().markSubscribed(ids)
                            is WikiArticle -> database.wikiArticleDao().markSubscribed(ids)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }
}
