/*
 * Builds an in-memory CoyoMemoryDatabase and drives its community DAO through a bulk upsert, a
 * membership status change and a single upsert. It then reads one community back by id and local
 * type. Last, it loads the JOINED, APPROVED page through the BookmarkQueryLoader that the paged
 * source factory creates.
 */
package app.persistence.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Communities written through CommunityDao2 of the Room-built CoyoMemoryDatabase are read back singly and as a page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoyoMemoryDatabaseTest {

    @Test
    fun storesUpdatesAndPagesCommunities() {
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoMemoryDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val dao = database.communityDao()
        // design starts as INVITED, so it appears in the approved page only after
        // updateMembershipStatus.
        val design = Community(id = "k1", name = "Design", displayName = "Design", membershipStatus = MembershipStatus.INVITED, memberCount = 4, imageUrls = ImageUrls("cover.png", null), localType = CommunityLocalType.JOINED)
        val admins = Community(id = "k2", name = "admins", displayName = "admins", membershipStatus = MembershipStatus.APPROVED, imageUrls = ImageUrls(null, null), localType = CommunityLocalType.JOINED)

        dao.upsertAll(listOf(design, admins))
        // Only the status of k1 changes, which is why the expected value below is design with just
        // that field replaced.
        dao.updateMembershipStatus("k1", MembershipStatus.APPROVED)
        // Upserting an existing id replaces that row, so admins now has 9 members and the page
        // still holds only two communities.
        dao.upsert(admins.copy(memberCount = 9))

        assertEquals(design.copy(membershipStatus = MembershipStatus.APPROVED), dao.getCommunity("k1", CommunityLocalType.JOINED))
        // create() on the factory yields a BookmarkQueryLoader, and loadRange(0, 10) reads up to
        // ten rows as an untyped list, hence the cast.
        @Suppress("UNCHECKED_CAST")
        val page = (dao.getCommunitiesByTypeAndStatus(CommunityLocalType.JOINED, MembershipStatus.APPROVED).create() as BookmarkQueryLoader).loadRange(0, 10) as List<Community>
        // Both communities are now APPROVED and JOINED, and they come back with admins first.
        assertEquals(listOf("admins", "Design"), page.map { it.displayName })
        assertEquals(9, page[0].memberCount)
        database.close()
    }
}
