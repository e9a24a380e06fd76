/*
 * Classifies and takes apart links within one web app: pages, workspaces, files, profiles, events
 * and home pages. Each is… check builds a regex from the URL's own host and requires a match of
 * the whole string. Most of these checks first require that host to equal the given domain through
 * isSameDomain, and that check also keeps URI from ever being given null or unparseable text. The
 * get… extractors strip a fixed or regex-found prefix and take the next "/" segment, returning ""
 * (or an empty list) for null or empty input. parseBlogPost puts three of these results into a
 * News value, and the object keeps no mutable state.
 */
package app.image

import app.model.News.Companion.empty
import app.model.News
import java.net.URI

object UrlUtils {
    const val DEFAULT_TYPE = 0

    val contentEditorTypes: List<String> = listOf(
        "Blog article", "Timeline post", "Comms post", "File / Folder", "Blog app",
        "Wiki app", "Content app", "Page", "Community", "User Profile", "Homepage"
    )

    fun isHomeUrl(url: String?, domain: String): Boolean {
        return (isSameDomain(url, domain) && !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}/home/.*$"
        ).matches(url))
    }

    fun isPageFileLibraryUrl(url: String?, domain: String): Boolean {
        return isSameDomain(url, domain) && !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}\\/pages/([a-z0-9\\-]*)\\/?(apps\\/file-library\\/([a-z0-9\\-]*))\\/?(.*)?"
        ).matches(url)
    }

    fun isPageTimelineOrBlogUrl(url: String?, domain: String): Boolean {
        return isSameDomain(url, domain) && !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}\\/pages/([a-z0-9\\-]*)\\/?(apps\\/(timeline|blog)\\/([a-z0-9\\-]*))?"
        ).matches(url)
    }

    fun isPageWikiUrl(url: String?, domain: String): Boolean {
        return isSameDomain(url, domain) && !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}\\/pages/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/?(.*)?"
        ).matches(url)
    }

    fun isTimelineItemUrl(url: String?, domain: String): Boolean {
        return isSameDomain(url, domain) && !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}\\/timeline\\/item\\/(.*)"
        ).matches(url)
    }

    fun isWikiListViewUrl(url: String?, domain: String): Boolean {
        return isSameDomain(url, domain) && !url.isNullOrEmpty() &&
                Regex(
                    "https://${URI(url).host}\\/(pages|workspaces)\\/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/list\\/view\\/([a-z0-9\\-]*).*?"
                ).matches(url)
    }

    fun isFileUrl(url: String?, domain: String): Boolean {
        return isSameDomain(url, domain) && !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}\\/files\\/([a-z0-9\\-]*)\\/([a-z0-9\\-]*)\\/?(.*)?"
        ).matches(url)
    }

    fun isEventsUrl(url: String?, domain: String): Boolean {
        return (isSameDomain(url, domain) && !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}/events(/([a-z0-9\\-]+)/?)?(.*)?"
        ).matches(url))
    }

    /**
     * No domain is compared here; the host comes from the URL itself, so a string that URI cannot
     * parse makes this call throw rather than return false.
     */
    fun isBlogAppUrl(url: String?): Boolean {
        return !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}/(pages|workspaces)/.*/apps/blog/.*"
        ).matches(url)
    }

    fun isContentAppUrl(url: String?, domain: String): Boolean {
        return isSameDomain(url, domain) && !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}/(pages|workspaces)/.*/apps/content/.*"
        ).matches(url)
    }

    fun isBlogPostUrl(url: String?): Boolean {
        return !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}/(pages|workspaces)/(.*)\\/apps\\/blog\\/(.*)\\/view\\/(.*)"
        ).matches(url)
    }

    fun isWorkspaceBlogPostUrl(url: String?, domain: String): Boolean {
        return isSameDomain(url, domain) && !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}/workspaces\\/([a-z0-9\\-]*)\\/?(apps\\/blog\\/([a-z0-9\\-]*))\\/view\\/([a-z0-9\\-]*).*?"
        ).matches(url)
    }

    /**
     * Domain-free. Accepts the profile root or its activity or info tab, so ".../profile/u1/info"
     * matches but ".../profile/u1/posts" does not.
     */
    fun isProfileUrl(url: String?): Boolean {
        return (!url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}\\/profile\\/([a-z0-9\\-]*)\\/?(activity|info)?"
        ).matches(url))
    }

    fun isWorkspaceWikiUrl(url: String?, domain: String): Boolean {
        return isSameDomain(url, domain) && !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/?(.*)?"
        ).matches(url)
    }

    fun isWorkspaceFileLibraryUrl(url: String?, domain: String): Boolean {
        return isSameDomain(url, domain) && !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/file-library\\/([a-z0-9\\-]*))\\/?(.*)?"
        ).matches(url)
    }

    /**
     * The workspace twin of isPageTimelineOrBlogUrl, where the apps part is likewise optional.
     */
    fun isWorkspaceTimelineOrBlogUrl(url: String?, domain: String): Boolean {
        return isSameDomain(url, domain) && !url.isNullOrEmpty() && Regex(
            "https://${URI(url).host}\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/(timeline|blog)\\/([a-z0-9\\-]*))?"
        ).matches(url)
    }

    fun getLastPathSegment(path: String?): String {
        val questionMarkSign = "?"
        if (path.isNullOrEmpty()) {
            return ""
        }
        val firstIndex = path.substringBefore(questionMarkSign).lastIndexOf("/") + 1
        // Only slashes before the first "?" count, so a slash in the query string cannot put the
        // start after the end; e.g. "a/b?x" and "a/b?r=/x" both give "b".
        val lastIndex = if (path.contains(questionMarkSign)) {
            path.lastIndexOf(questionMarkSign[0]) //get last "?" index
        } else {
            path.length
        }
        return path.substring(firstIndex, lastIndex)
    }

    /**
     * Method extracts file segments from given URL as list. These are custom segments and not by parsed the
     * given one.
     * @param uri the file url that is requesting resource.
     * @return list of at most 2 file segments.
     * */
    fun getFileSegments(uri: String?): List<String> {
        if (uri.isNullOrEmpty()) {
            return emptyList()
        }
        val host: String = URI(uri).host
        val fileUrl = "https://$host/files/"
        val path = uri.substring(startIndex = fileUrl.length)
        val segments = path.split("/")
        return segments.take(2)
    }

    fun getSpaceKey(blogPostUrl: String?): String {
        if (blogPostUrl.isNullOrEmpty()) {
            return ""
        }
        val host: String = URI(blogPostUrl).host
        val pattern = "https://${host}/(pages|workspaces)/"
        val regex = pattern.toRegex()
        val uriWithoutPub = regex.find(blogPostUrl)?.value?.let {
            blogPostUrl.substring(startIndex = it.length)
        } ?: blogPostUrl
        val segmentList = uriWithoutPub.split("/")
        return segmentList.first()
    }

    /** The kind of space a page/workspace link points into: "pages" or "workspaces" ("" if neither). */
    fun getScreenName(blogPostUrl: String?): String {
        if (blogPostUrl.isNullOrEmpty()) {
            return ""
        }
        val host: String = URI(blogPostUrl).host
        val regex = "https://${host}/(pages|workspaces)/".toRegex()
        return regex.find(blogPostUrl)?.groupValues?.get(1) ?: ""
    }

    /**
     * Computes exactly as getSpaceKey does, so both return the same segment for any input.
     */
    fun getSpaceId(blogPostUrl: String?): String {
        if (blogPostUrl.isNullOrEmpty()) {
            return ""
        }
        val host: String = URI(blogPostUrl).host
        val pattern = "https://${host}/(pages|workspaces)/"
        val regex = pattern.toRegex()
        val uriWithoutPub = regex.find(blogPostUrl)?.value?.let {
            blogPostUrl.substring(startIndex = it.length)
        } ?: blogPostUrl
        val segmentList = uriWithoutPub.split("/")
        return segmentList.first()
    }

    fun getWikiPageName(pageUrl: String?): String {
        if (pageUrl.isNullOrEmpty()) {
            return ""
        }
        val host: String = URI(pageUrl).host
        val pattern = "https://${host}/(pages|workspaces)/(.*)/apps/wiki/(.*)/list/view/"
        val regex = pattern.toRegex()
        val uriWithoutPub = regex.find(pageUrl)?.value?.let {
            pageUrl.substring(startIndex = it.length)
        } ?: pageUrl
        val segmentList = uriWithoutPub.split("/", "#")
        val force = segmentList.first()
        val wikiPageName = if (force.contains("?")) force.split("?").first() else force
        return wikiPageName
    }

    /**
     * The greedy .* reaches the last "/apps/wiki/" and the segment after it is returned, so
     * ".../pages/s/apps/wiki/w1/list/view/p" gives "w1".
     */
    fun getWikiAppId(wikiUrl: String?): String {
        if (wikiUrl.isNullOrEmpty()) {
            return ""
        }
        val host: String = URI(wikiUrl).host
        val pattern = "https://${host}/(pages|workspaces)/.*/apps/wiki/"
        val regex = pattern.toRegex()
        val uriWithoutPub = regex.find(wikiUrl)?.value?.let {
            wikiUrl.substring(startIndex = it.length)
        } ?: wikiUrl
        val segmentList = uriWithoutPub.split("/")
        return segmentList.first()
    }

    fun getPageId(pageUrl: String?): String {
        if (pageUrl.isNullOrEmpty()) {
            return ""
        }
        val host: String = URI(pageUrl).host
        val fileUrl = "https://$host/pages/"
        val path = pageUrl.substring(startIndex = fileUrl.length)
        val segments = path.split("/")
        return segments.first()
    }

    fun getWorkspaceId(workspaceUrl: String?): String {
        if (workspaceUrl.isNullOrEmpty()) {
            return ""
        }
        val host: String = URI(workspaceUrl).host
        val fileUrl = "https://$host/workspaces/"
        // Same length-based cut as getPageId, with "/workspaces/" as the prefix.
        val path = workspaceUrl.substring(startIndex = fileUrl.length)
        val segments = path.split("/")
        return segments.first()
    }

    /**
     * This method extracts the profile id from the profile url.
     * @param profileUrl the profile url from which the id has to be extracted.
     * @return profile id.
     * */
    fun getProfileId(profileUrl: String?): String {
        if (profileUrl.isNullOrEmpty()) {
            return ""
        }
        val host: String = URI(profileUrl).host
        val fileUrl = "https://$host/profile/"
        // The prefix is removed by length, so ".../profile/u1/info" gives "u1".
        val path = profileUrl.substring(startIndex = fileUrl.length)
        val segments = path.split("/")
        return segments.first()
    }

    fun getBlogAppId(blogAppUrl: String?): String {
        if (blogAppUrl.isNullOrEmpty()) {
            return ""
        }
        val host: String = URI(blogAppUrl).host
        // Like getWikiAppId but after the last "/apps/blog/", so
        // ".../workspaces/w/apps/blog/b7/view/p" gives "b7".
        val pattern = "https://${host}/(pages|workspaces)/.*/apps/blog/"
        val regex = pattern.toRegex()
        val uriWithoutPub = regex.find(blogAppUrl)?.value?.let {
            blogAppUrl.substring(startIndex = it.length)
        } ?: blogAppUrl
        val segmentList = uriWithoutPub.split("/")
        return segmentList.first()
    }

    fun getContentAppId(contentAppUrl: String?): String {
        if (contentAppUrl.isNullOrEmpty()) {
            return ""
        }
        val host: String = URI(contentAppUrl).host
        // Same approach as getBlogAppId, anchored on "/apps/content/".
        val pattern = "https://${host}/(pages|workspaces)/.*/apps/content/"
        val regex = pattern.toRegex()
        val uriWithoutPub = regex.find(contentAppUrl)?.value?.let {
            contentAppUrl.substring(startIndex = it.length)
        } ?: contentAppUrl
        val segmentList = uriWithoutPub.split("/")
        return segmentList.first()
    }

    fun getFileLibraryId(fileLibraryUrl: String?): String {
        if (fileLibraryUrl.isNullOrEmpty()) {
            return ""
        }
        val host: String = URI(fileLibraryUrl).host
        // Same approach again, anchored on "/apps/file-library/".
        val pattern = "https://${host}/(pages|workspaces)/.*/apps/file-library/"
        val regex = pattern.toRegex()
        val uriWithoutPub = regex.find(fileLibraryUrl)?.value?.let {
            fileLibraryUrl.substring(startIndex = it.length)
        } ?: fileLibraryUrl
        val segmentList = uriWithoutPub.split("/")
        return segmentList.first()
    }

    fun getEventId(eventsUrl: String?): String {
        if (eventsUrl.isNullOrEmpty()) {
            return ""
        }
        val host: String = URI(eventsUrl).host
        // Uses find rather than matches, so more path or a query may follow. [\w-]+ stops at "/"
        // or "?", so ".../events/e-1?tab=2" gives "e-1", and a URL with no id segment gives "".
        val pattern = "https://${host}/events/([\\w-]+)/?".toRegex()
        val matchResult = pattern.find(eventsUrl)
        return matchResult?.groupValues?.getOrNull(1) ?: ""
    }

    fun getHomeId(homeUrl: String?): String {
        if (homeUrl.isNullOrEmpty()) {
            return ""
        }
        val host: String = URI(homeUrl).host
        // Same rule as getEventId, applied under "/home/".
        val pattern = "https://${host}/home/([\\w-]+)/?".toRegex()
        val matchResult = pattern.find(homeUrl)
        return matchResult?.groupValues?.getOrNull(1) ?: ""
    }

    fun parseBlogPost(blogPostUrl: String?): News {
        if (blogPostUrl.isNullOrEmpty()) {
            return News.empty()
        }
        val host: String = URI(blogPostUrl).host
        // The view id is the text after the last "/" with any "#" fragment dropped, so
        // ".../apps/blog/b1/view/p9#c" gives "p9".
        val viewId = blogPostUrl.substring(startIndex = blogPostUrl.lastIndexOf('/') + 1)
            .substringBefore("#")
        // The URL must contain "/view": otherwise lastIndexOf returns -1 and substring throws. If
        // the prefix regex finds nothing, the cut starts at index 0.
        val pattern = "https://${host}/(pages|workspaces)/(.*)/apps/blog/"
        val regex = pattern.toRegex()
        // Part between the blog app prefix and "/view"
        val uriWithoutPub = blogPostUrl.substring(
            startIndex = regex.find(blogPostUrl)?.value?.length ?: 0,
            endIndex = blogPostUrl.lastIndexOf("/view")
        )
        return News(
            viewId,
            uriWithoutPub,
            getSpaceKey(blogPostUrl)
        )
    }

    fun isSameDomain(url: String?, domain: String): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        return try {
            URI(url).host == domain
        } catch (e: Exception) {
            false
        }
    }
}
