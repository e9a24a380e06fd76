package app.timeline.create

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlCandidateMapperTest {

    @Test
    fun aPostsLinkCandidatesAreCheckedAndGetHttpsWhenTheyHaveNoScheme() {
        val words = listOf("see", "example.com/news", "http://intranet.example.org/a")
        // "see" is filtered out, and the existing http scheme is kept.
        val links = words.filter(UrlCandidateMapper.VALIDATOR).map(UrlCandidateMapper.SCHEME_PREFIX)
        assertEquals(listOf("https://example.com/news", "http://intranet.example.org/a"), links)
    }
}
