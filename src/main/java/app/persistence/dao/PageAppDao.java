package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.MoshiConverters;
import app.stories.ui2.CommunityInsertAdapter;

/**
 * DAO of the page_apps table of the memory database (the apps of pages and communities); takes
 * RoomDatabase like the other memory DAOs until CoyoMemoryDatabase is in.
 */
public final class PageAppDao {
    public final RoomDatabase database;
    public final MoshiConverters converter = new MoshiConverters();
    public final PageAppsDeleteStatement deleteBySenderStatement;

    public PageAppDao(RoomDatabase database) {
        this.database = database;
        this.deleteBySenderStatement = new PageAppsDeleteStatement(database, 1);
    }

    /** Removes the apps of the community (their sender) with this id, as after leaving it. */
    public final void deleteByCommunityId(String communityId) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.deleteBySenderStatement.acquire();
        CommunityInsertAdapter.bindText(statement, 1, communityId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteBySenderStatement.release(statement);
        }
    }
}
