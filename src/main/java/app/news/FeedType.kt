package app.news

/**
 * Which timeline a feed screen shows; passed in a bundle under "feedType".
 */
enum class FeedType {
    USER_TIMELINE,
    PERSONAL_TIMELINE,
    PAGE_TIMELINE,
    COMMUNITY_TIMELINE,
    EVENT_TIMELINE,
    SINGLE_APP
}
