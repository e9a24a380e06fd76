/*
 * Paging data source factory for communities. Each create call builds a fresh loader over the
 * owner's database and the stored query, tagged with a loader kind derived from this factory's
 * kind.
 */
package app.persistence.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import com.quaranix.messenger.android.io.persistence.data.Community;

public final class CommunityQuery extends DataSource.Factory<Integer, Community> {
    public final int kind;
    public final RoomSQLiteQuery queryFactory;
    public final CommunityDao2 owner;

    public CommunityQuery(CommunityDao2 owner, RoomSQLiteQuery queryFactory, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.queryFactory = queryFactory;
    }

    @Override
    public final DataSource create() {
        // Both branches delegate to createQuery, which does the kind dispatch itself.
        switch (this.kind) {
            case 0:
                return createQuery();
            default:
                return createQuery();
        }
    }

    // Both kinds observe the "communities" table; only the loader kind passed on differs.
    public final BookmarkQueryLoader createQuery() {
        switch (this.kind) {
            case 0:
                CommunityDao2 communityDao2 = this.owner;
                return new BookmarkQueryLoader(this, communityDao2.database, this.queryFactory, false, new String[]{"communities"}, 6);
            // Kind 0 yields loader kind 6. Any other value, negative ones included, falls to this
            // branch and yields kind 7.
            default:
                CommunityDao2 communityDao22 = this.owner;
                return new BookmarkQueryLoader(this, communityDao22.database, this.queryFactory, false, new String[]{"communities"}, 7);
        }
    }
}
