package app.feed

/**
 * A feed tab that a screen asks to open first (the saved state's "selectedFeedTab"), by the key of
 * its app.
 */
enum class AppKeyName(val key: String) {
    USER_PROFILE("user_profile"),
    PAGE_INFO("page_info"),
    COMMUNITY_INFO("community_info")
}
