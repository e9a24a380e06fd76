/*
 * Gives Room the SQL text for a shared, reusable statement on the news table, chosen by the
 * variant given at construction; callers bind the ? placeholders in the order they appear in that
 * text.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NewsCommentCountStatement extends SharedSQLiteStatement {
    public final int variant;

    public NewsCommentCountStatement(RoomDatabase coyoMemoryDatabase, int variant) {
        super(coyoMemoryDatabase);
        this.variant = variant;
    }

    @Override
    public String createQuery() {
        switch (this.variant) {
            case 0:
                return "UPDATE news SET commentCount = ? WHERE id = ?";
            case 1:
                return "UPDATE news SET commentCount = ? WHERE id = ?";
            case 2:
                // Binds in order commentCount, likeCountResponse, updated, title, then id.
                return "UPDATE news SET commentCount = ?, likeCountResponse = ?, updated = ?, title = ? WHERE id = ?";
            case 3:
                return "UPDATE news SET permissions = ? WHERE id = ?";
            case 4:
                // Variants 4 to 7 also match personalFeedItem, so rows that share an id but differ
                // in that flag are updated separately.
                return "UPDATE news SET teaserTranslation = ? WHERE id = ? and personalFeedItem = ?";
            case 5:
                return "UPDATE news SET titleTranslation = ? WHERE id = ? and personalFeedItem = ?";
            case 6:
                return "UPDATE news SET isTranslationDisplayed = ? WHERE id = ? and personalFeedItem = ?";
            case 7:
                return "UPDATE news SET isContentTranslatable = ? WHERE id = ? and personalFeedItem = ?";
            case 8:
                return "UPDATE news SET subscribedForNotifications = ? WHERE id = ?";
            case 9:
                return "DELETE FROM news";
            case 10:
                // Removes only rows of the bound appId with personalFeedItem = 0; rows with any
                // other flag value stay.
                return "DELETE FROM news WHERE appId = ? AND personalFeedItem = 0";
            case 11:
                return "DELETE FROM news WHERE personalFeedItem = 1";
            case 12:
                return "UPDATE news SET likeCountResponse = ?, commentCount = ? WHERE id = ?";
            // Any variant outside 0 to 12 ends here, so an unexpected number selects this update
            // without error.
            default:
                return "UPDATE news SET likeCountResponse = ? WHERE id = ?";
        }
    }
}
