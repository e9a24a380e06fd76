/*
 * Moves the database from version 17 to 18 by rebuilding seven tables so each gets the foreign-key
 * and index definitions written here, then calls clearChannelSyncMarkers on the stored
 * preferences. Each table goes through the same four steps: create a _temp copy with the new
 * definition, copy every row across with INSERT ... SELECT *, drop the old table and rename the
 * copy into its place, then recreate its indexes. Single statements go through execSQL, and
 * batches go through StringBuilderUtils.executeStatements, listed in the order the steps need.
 * SQLite's ALTER TABLE cannot change the constraints of an existing table, which is why the
 * copy-and-rename route is used.
 */
package app.database.converter;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class AttachmentTablesMigration extends Migration {
    /**
     * Held only so migrate can call clearChannelSyncMarkers once the schema work has run.
     */
    public final SessionPreferences prefs;

    public AttachmentTablesMigration(SessionPreferences sessionPreferences) {
        // The version pair is fixed at 17 to 18, unlike the migrations that take their versions as
        // arguments.
        super(17, 18);
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
        this.prefs = sessionPreferences;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        // The SELECT * on the next line copies by column position, so this column list must keep
        // the old table's column count and order, or the insert fails or puts values in the wrong
        // columns.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS attachment_download_temp (`id` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        supportSQLiteDatabase.execSQL("INSERT INTO attachment_download_temp SELECT * FROM attachment_download");
        // The old table must be dropped before the rename, because the rename target name has to
        // be free.
        supportSQLiteDatabase.execSQL("DROP TABLE attachment_download");
        // The attachment_download index is recreated because dropping the old table dropped its
        // indexes with it; attachment_upload then starts its own rebuild in the same batch.
        StringBuilderUtils.executeStatements(supportSQLiteDatabase, "ALTER TABLE attachment_download_temp RENAME TO attachment_download", "CREATE INDEX IF NOT EXISTS `index_attachment_download_downloadId` ON attachment_download (`downloadId`)", "CREATE TABLE IF NOT EXISTS attachment_upload_temp (`id` TEXT NOT NULL, `attachmentId` TEXT, `channelId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `file_upload`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`attachmentId`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )", "INSERT INTO attachment_upload_temp SELECT * FROM attachment_upload");
        StringBuilderUtils.executeStatements(supportSQLiteDatabase, "DROP TABLE attachment_upload", "ALTER TABLE attachment_upload_temp RENAME TO attachment_upload", "CREATE INDEX IF NOT EXISTS `index_attachment_upload_attachmentId` ON attachment_upload (`attachmentId`)", "CREATE INDEX IF NOT EXISTS `index_attachment_upload_channelId` ON attachment_upload (`channelId`)");
        // channel_contact has a composite primary key on channelId and contactId; with foreign
        // keys enforced, NO ACTION blocks deleting a channel or contact while rows here still
        // point at it.
        StringBuilderUtils.executeStatements(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS channel_contact_temp (`channelId` TEXT NOT NULL, `contactId` TEXT NOT NULL, `active` INTEGER, `deleted` INTEGER, PRIMARY KEY(`channelId`, `contactId`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION , FOREIGN KEY(`contactId`) REFERENCES `contact`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )", "INSERT INTO channel_contact_temp SELECT * FROM channel_contact", "DROP TABLE channel_contact", "ALTER TABLE channel_contact_temp RENAME TO channel_contact");
        // channel_draft keeps at most one draft per channel through its single-column primary key.
        StringBuilderUtils.executeStatements(supportSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_channel_contact_channelId` ON channel_contact (`channelId`)", "CREATE INDEX IF NOT EXISTS `index_channel_contact_contactId` ON channel_contact (`contactId`)", "CREATE TABLE IF NOT EXISTS channel_draft_temp (`channelId` TEXT NOT NULL, `draft` TEXT NOT NULL, PRIMARY KEY(`channelId`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )", "INSERT INTO channel_draft_temp SELECT * FROM channel_draft");
        // message_attachment rows cascade away when either their message or their attachment is
        // deleted.
        StringBuilderUtils.executeStatements(supportSQLiteDatabase, "DROP TABLE channel_draft", "ALTER TABLE channel_draft_temp RENAME TO channel_draft", "CREATE TABLE IF NOT EXISTS message_attachment_temp (`messageId` TEXT NOT NULL, `attachmentId` TEXT NOT NULL, PRIMARY KEY(`messageId`, `attachmentId`), FOREIGN KEY(`messageId`) REFERENCES `message`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`attachmentId`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", "INSERT INTO message_attachment_temp SELECT * FROM message_attachment");
        StringBuilderUtils.executeStatements(supportSQLiteDatabase, "DROP TABLE message_attachment", "ALTER TABLE message_attachment_temp RENAME TO message_attachment", "CREATE INDEX IF NOT EXISTS `index_message_attachment_messageId` ON message_attachment (`messageId`)", "CREATE INDEX IF NOT EXISTS `index_message_attachment_attachmentId` ON message_attachment (`attachmentId`)");
        // send_channel_read gets the same two foreign keys as channel_contact, with no extra
        // columns.
        StringBuilderUtils.executeStatements(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS send_channel_read_temp (`channelId` TEXT NOT NULL, `contactId` TEXT NOT NULL, PRIMARY KEY(`channelId`, `contactId`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION , FOREIGN KEY(`contactId`) REFERENCES `contact`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )", "INSERT INTO send_channel_read_temp SELECT * FROM send_channel_read", "DROP TABLE send_channel_read", "ALTER TABLE send_channel_read_temp RENAME TO send_channel_read");
        // unread_message_count stores one count per channel and contact pair; its copy is filled
        // here, and the next two lines finish the swap.
        StringBuilderUtils.executeStatements(supportSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_send_channel_read_channelId` ON send_channel_read (`channelId`)", "CREATE INDEX IF NOT EXISTS `index_send_channel_read_contactId` ON send_channel_read (`contactId`)", "CREATE TABLE IF NOT EXISTS unread_message_count_temp (`channelId` TEXT NOT NULL, `contactId` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `contactId`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION , FOREIGN KEY(`contactId`) REFERENCES `contact`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )", "INSERT INTO unread_message_count_temp SELECT * FROM unread_message_count");
        supportSQLiteDatabase.execSQL("DROP TABLE unread_message_count");
        supportSQLiteDatabase.execSQL("ALTER TABLE unread_message_count_temp RENAME TO unread_message_count");
        // This runs after every table swap, so it is reached only if all the SQL above succeeded
        // without throwing.
        this.prefs.clearChannelSyncMarkers();
    }
}
