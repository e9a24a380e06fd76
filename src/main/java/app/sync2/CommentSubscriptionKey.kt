package app.sync2

/**
 * One web socket subscription: the id the server filters messages by (toSubscribe), the
 * target's type and subscription token where it has them, and the topic it is sent on. Used as a
 * map key, so two keys with the same values are the same subscription.
 */
data class CommentSubscriptionKey(
    @JvmField val toSubscribe: String,
    @JvmField val targetType: String?,
    @JvmField val subscriptionToken: String?,
    @JvmField val destination: TopicDestination,
)
