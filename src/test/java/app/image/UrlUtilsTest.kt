/*
 * Exercises UrlUtils in two groups. The is* checks take a URL and, except for isProfileUrl, the
 * session domain, and decide what a link opens by its host and path. The get* helpers pull a
 * single id out of a fixed position in the path.
 */
package app.image

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UrlUtilsTest {
    /**
     * Every positive link below uses this host, so only the path decides which check matches.
     */
    private val domain = "acme.example"

    @Test
    fun linksOnTheSessionDomainAreSortedByWhatTheyOpen() {
        assertTrue(UrlUtils.isTimelineItemUrl("https://acme.example/timeline/item/42", domain))
        assertTrue(UrlUtils.isPageWikiUrl("https://acme.example/pages/hr/apps/wiki/w1/a1", domain))
        assertTrue(UrlUtils.isWorkspaceFileLibraryUrl("https://acme.example/workspaces/ws-1/apps/file-library/lib-2", domain))
        assertTrue(UrlUtils.isEventsUrl("https://acme.example/events/summer-party", domain))
        // isProfileUrl takes no domain, so only the path is matched here.
        assertTrue(UrlUtils.isProfileUrl("https://acme.example/profile/jane-doe/info"))
        // another host, or no link at all, opens nothing in the app
        assertFalse(UrlUtils.isTimelineItemUrl("https://other.example/timeline/item/42", domain))
        // Text that does not parse as a URL, and null, both give false rather than an exception.
        assertFalse(UrlUtils.isSameDomain("not a url", domain))
        assertFalse(UrlUtils.isSameDomain(null, domain))
    }

    @Test
    fun idsAreTakenFromTheirPathSegments() {
        // The id is the segment right after the prefix, so the segments that follow it do not
        // change the result.
        assertEquals("hr", UrlUtils.getPageId("https://acme.example/pages/hr/apps/wiki/w1"))
        assertEquals("w1", UrlUtils.getWikiAppId("https://acme.example/pages/hr/apps/wiki/w1/list"))
        assertEquals("ws-1", UrlUtils.getWorkspaceId("https://acme.example/workspaces/ws-1/apps/blog/b"))
        assertEquals("jane-doe", UrlUtils.getProfileId("https://acme.example/profile/jane-doe/activity"))
        // A trailing slash still yields the slug, not an empty last segment.
        assertEquals("summer-party", UrlUtils.getEventId("https://acme.example/events/summer-party/"))
        // The two segments after files come back, and the file name is left out.
        assertEquals(listOf("f1", "v2"), UrlUtils.getFileSegments("https://acme.example/files/f1/v2/name.pdf"))
        // The query string is cut before the last segment is taken, so a/b?x=1 gives b.
        assertEquals("b", UrlUtils.getLastPathSegment("a/b?x=1"))
        // Null input gives an empty string, not null.
        assertEquals("", UrlUtils.getEventId(null))
    }
}
