package util

import app.image.UrlUtils

/** The link points at the tenant's own domain (see [UrlUtils.isSameDomain]). */
fun String?.isSameDomain(domain: String): Boolean = UrlUtils.isSameDomain(this, domain)

/**
 * Whether the app opens this link in one of its own screens (the links that the deep-link router
 * handles natively), and the link's content type for analytics. Links to other domains and other
 * pages of the tenant open in the browser: (false, "External") and (false, "Other").
 */
fun String.checkIfExternalIsSupported(domain: String): Pair<Boolean, String> = when {
    !UrlUtils.isSameDomain(this, domain) -> false to "External"
    UrlUtils.isProfileUrl(this) -> true to "User Profile"
    UrlUtils.isBlogPostUrl(this) || UrlUtils.isWorkspaceBlogPostUrl(this, domain) -> true to "Blog article"
    UrlUtils.isTimelineItemUrl(this, domain) -> true to "Timeline post"
    UrlUtils.isBlogAppUrl(this) -> true to "Blog app"
    UrlUtils.isPageTimelineOrBlogUrl(this, domain) -> true to "Page"
    UrlUtils.isWorkspaceTimelineOrBlogUrl(this, domain) -> true to "Community"
    UrlUtils.isFileUrl(this, domain) || UrlUtils.isPageFileLibraryUrl(this, domain) ||
        UrlUtils.isWorkspaceFileLibraryUrl(this, domain) -> true to "File / Folder"
    UrlUtils.isContentAppUrl(this, domain) -> true to "Content app"
    UrlUtils.isWikiListViewUrl(this, domain) || UrlUtils.isWorkspaceWikiUrl(this, domain) ||
        UrlUtils.isPageWikiUrl(this, domain) -> true to "Wiki app"
    UrlUtils.isEventsUrl(this, domain) -> true to "Event"
    UrlUtils.isHomeUrl(this, domain) -> true to "Homepage"
    else -> false to "Other"
}
