/*
 * Room migration that adds separate indexes on the channelId and contactId columns of
 * unread_message_count, for whatever version pair the caller passes.
 */
package app.database.converter;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadMessageCountIndexMigration extends Migration {
    public UnreadMessageCountIndexMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        // IF NOT EXISTS lets this run on a schema that already has the index without failing.
        supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_unread_message_count_channelId` ON unread_message_count (`channelId`)");
        supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_unread_message_count_contactId` ON unread_message_count (`contactId`)");
    }
}
