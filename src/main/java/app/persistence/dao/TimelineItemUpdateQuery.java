/*
 * Room shared statements that change or delete rows in timelineItems, each instance fixed by its
 * constructor id to one SQL string. Placeholders bind in the order they appear: new values first,
 * then the key.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TimelineItemUpdateQuery extends SharedSQLiteStatement {
    // Selects which statement createQuery() returns.
    public final int queryId;

    public TimelineItemUpdateQuery(RoomDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.queryId = i;
    }

    @Override
    public final String createQuery() {
        switch (this.queryId) {
            case 0:
                return "UPDATE timelineItems SET commentCount = ? WHERE id = ?";
            case 1:
                return "UPDATE timelineItems SET permissions = ? WHERE id = ?";
            case 2:
                return "UPDATE timelineItems SET permissions = ?, data = ? WHERE id = ?";
            case 3:
                return "UPDATE timelineItems SET data =? WHERE id =?";
            case 4:
                return "UPDATE timelineItems SET  bookMarkId = ? WHERE id = ?";
            case 5:
                return "UPDATE timelineItems SET savedBookmark = ? WHERE id = ?";
            case 6:
                // Unlike case 4, this matches on the old bookmark id, so every item holding it
                // gets the new value; bind the new id first, the old one second.
                return "UPDATE timelineItems SET  bookMarkId = ? WHERE bookMarkId = ?";
            case 7:
                return "UPDATE timelineItems SET savedBookmark = ? WHERE bookMarkId = ?";
            case 8:
                // Rows are found by remoteReference here, not by id.
                return "UPDATE timelineItems SET isPostConfirmed = ? WHERE remoteReference = ?";
            case 9:
                return "UPDATE timelineItems SET subscribedForNotifications = ? WHERE id = ?";
            case 10:
                // Removes every item from one sender in a single statement.
                return "DELETE FROM timelineItems WHERE timelineSenderId = ?";
            case 11:
                return "DELETE FROM timelineItems WHERE id = ?";
            case 12:
                return "UPDATE timelineItems SET unread = ? WHERE id = ?";
            case 13:
                return "UPDATE timelineItems SET likeCountResponse = ? WHERE id = ?";
            case 15:
                // Written from TimelineRepository.clearTimelineItemSticky, which binds the expiry, then the id.
                return "UPDATE timelineItems SET stickyExpiry = ? WHERE id = ?";
            default:
                // Ids 14 and above 15 land here; bind the like count, then the id, then the
                // article id, and a row matching either key is updated.
                return "UPDATE timelineItems SET likeCountResponse = ? WHERE id = ? OR articleId = ?";
        }
    }
}
