package app.feed.adapter

/**
 * The app a widget list is shown in: on the homepage an article widget shows its image and
 * subtitle layout of the homepage, in a blog app the blog's own.
 */
enum class WidgetAppType {
    APP_TYPE_HOMEPAGE,
    APP_TYPE_BLOG
}
