package app.news

/**
 * Which timeline a feed screen shows; passed in a bundle under "feedType". Declared in the order
 * that FeedsViewModel and FeedPagerAdapter branch on by ordinal.
 */
enum class FeedType {
    PERSONAL_TIMELINE,
    PAGE_TIMELINE,
    USER_TIMELINE,
    COMMUNITY_TIMELINE,
    SINGLE_APP,
    EVENT_TIMELINE
}
