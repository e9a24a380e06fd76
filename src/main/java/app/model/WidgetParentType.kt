package app.model

/**
 * The kind of a widget, found from its key. The order of the constants is the view type order of
 * the widget adapter; keys of no known kind give UNSUPPORTED. Stored by name.
 */
enum class WidgetParentType(private val key: String) {
    TEASER_WIDGET_SETTINGS("teaser"),
    LATEST_BLOG_ARTICLES_WIDGET_SETTINGS("blog"),
    BLOG_ARTICLE_WIDGET_SETTINGS("blogarticle"),
    WIKI_ARTICLE_WIDGET_SETTINGS("wikiarticle"),
    LATEST_WIKI_ARTICLES_WIDGET_SETTINGS("wiki"),
    TEXT_WIDGET_SETTINGS("text"),
    HEADLINE_WIDGET_SETTINGS("headline"),
    BOOKMARKING_WIDGET_SETTINGS("bookmarking"),
    IMAGE_WIDGET_SETTINGS("image"),
    VIDEO_WIDGET_SETTINGS("video"),
    DIVIDER_WIDGET_SETTINGS("divider"),
    CALLOUT_WIDGET_SETTINGS("callout"),
    LATEST_FILES_WIDGET_SETTINGS("latestfiles"),
    BUTTON_WIDGET_SETTINGS("button"),
    USER_PROFILE_WIDGET_SETTINGS("userprofile"),
    DOWNLOADS_WIDGET_SETTINGS("downloads"),
    SINGLE_FILE_WIDGET_SETTINGS("singlefile"),
    MEDIA_WIDGET_SETTINGS("media"),
    RTE_WIDGET_SETTINGS("rte"),
    RECOMMENDED_ARTICLE_WIDGET_SETTINGS("suggestedblogarticles"),
    POLL_WIDGET_SETTINGS("poll"),
    PLUGIN_WIDGET_SETTINGS("plugin"),
    CODE_WIDGET_SETTINGS("code"),
    IFRAME_WIDGET_SETTINGS("iframe"),
    UNSUPPORTED("");

    companion object {
        /** A plugin widget's key is "plugin-" followed by the plugin id. */
        fun fromKey(key: String): WidgetParentType =
            entries.firstOrNull { it != UNSUPPORTED && (it.key == key || key.startsWith(it.key + "-")) }
                ?: UNSUPPORTED
    }
}
