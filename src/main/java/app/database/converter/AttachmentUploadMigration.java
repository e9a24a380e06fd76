/*
 * Moves the database from version 18 to 19 by rebuilding attachment_upload, attachment_download
 * and message_attachment so their cascading foreign keys become DEFERRABLE INITIALLY DEFERRED,
 * then calls clearChannelSyncMarkers on the stored preferences. Each table is rebuilt by creating
 * a _temp copy, copying rows with INSERT ... SELECT *, dropping the original, renaming the copy
 * and recreating its indexes. The copies rely on the new column lists matching the old ones in
 * count and order.
 */
package app.database.converter;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class AttachmentUploadMigration extends Migration {
    public final SessionPreferences prefs;

    public AttachmentUploadMigration(SessionPreferences sessionPreferences) {
        super(18, 19);
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
        this.prefs = sessionPreferences;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        // Deferred keys are checked at commit rather than after each statement, so inside a
        // transaction a referenced file_upload or attachment row may be missing for a while; the
        // channelId key stays immediate.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS attachment_upload_temp (`id` TEXT NOT NULL, `attachmentId` TEXT, `channelId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `file_upload`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`attachmentId`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION)");
        supportSQLiteDatabase.execSQL("INSERT INTO attachment_upload_temp SELECT * FROM attachment_upload");
        supportSQLiteDatabase.execSQL("DROP TABLE attachment_upload");
        // Indexes are rebuilt after the rename because the dropped table took its indexes with it.
        StringBuilderUtils.executeStatements(supportSQLiteDatabase, "ALTER TABLE attachment_upload_temp RENAME TO attachment_upload", "CREATE INDEX IF NOT EXISTS `index_attachment_upload_attachmentId` ON attachment_upload (`attachmentId`)", "CREATE INDEX IF NOT EXISTS `index_attachment_upload_channelId` ON attachment_upload (`channelId`)", "CREATE TABLE IF NOT EXISTS attachment_download_temp (`id` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        StringBuilderUtils.executeStatements(supportSQLiteDatabase, "INSERT INTO attachment_download_temp SELECT * FROM attachment_download", "DROP TABLE attachment_download", "ALTER TABLE attachment_download_temp RENAME TO attachment_download", "CREATE INDEX IF NOT EXISTS `index_attachment_download_downloadId` ON attachment_download (`downloadId`)");
        // Both keys here cascade and are deferred, matching the attachment side of
        // attachment_upload.
        StringBuilderUtils.executeStatements(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS message_attachment_temp (`messageId` TEXT NOT NULL, `attachmentId` TEXT NOT NULL, PRIMARY KEY(`messageId`, `attachmentId`), FOREIGN KEY(`messageId`) REFERENCES `message`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`attachmentId`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)", "INSERT INTO message_attachment_temp SELECT * FROM message_attachment", "DROP TABLE message_attachment", "ALTER TABLE message_attachment_temp RENAME TO message_attachment");
        supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_message_attachment_messageId` ON message_attachment (`messageId`)");
        supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_message_attachment_attachmentId` ON message_attachment (`attachmentId`)");
        // Called only after all three swaps; an exception from any SQL step skips it.
        this.prefs.clearChannelSyncMarkers();
    }
}
