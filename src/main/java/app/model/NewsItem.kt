package app.model

/**
 * A blog article that the web frontend asks the app to open (JsBridge's "main.page.show.apps.blog.list.view"
 * transition): the article's id, its blog app and the page or community that holds the app.
 */
class NewsItem(val id: String, val appIdOrSlug: String, val idOrSlug: String)
