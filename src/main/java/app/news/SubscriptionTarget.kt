/*
 * An item one subscribes to: ids, permissions, comment token, subscription flag, target type and
 * topic. News answers with BLOG_ARTICLE, BlogArticleLikeTopic and its own id.
 */
package app.news

import app.sync2.TopicDestination
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

interface SubscriptionTarget {
    fun getCommentSubscriptionToken(): String?

    val id: String

    val permissions: PermissionsResponse?

    fun getRealTargetId(): String

    val senderId: String?

    val subscribedForNotifications: Boolean

    fun getTargetType(): TargetTypeEnum

    fun subscriptionDestination(): TopicDestination
}
