/*
 * Supplies Room's delete or update statement for message_attachment link rows, which are keyed by
 * the pair messageId and attachmentId, and binds a MessageAttachment to its placeholders.
 * queryType picks the statement in createQuery and the matching bind layout in bindEntity, so the
 * two switches must stay in step.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.MessageAttachment;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class MessageAttachmentMutation extends EntityDeletionOrUpdateAdapter {
    // 0 deletes an attachment link, any other value updates it.
    public final int queryType;

    public MessageAttachmentMutation(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                // Both ids are needed to pick out one link, since the key is the pair and not
                // either id alone.
                return "DELETE FROM `message_attachment` WHERE `messageId` = ? AND `attachmentId` = ?";
            default:
                // Four placeholders: the pair in SET, then the same pair again in WHERE to find
                // the row.
                return "UPDATE OR ABORT `message_attachment` SET `messageId` = ?,`attachmentId` = ? WHERE `messageId` = ? AND `attachmentId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.queryType) {
            case 0:
                bindEntity(sqliteStatement, (MessageAttachment) obj);
                return;
            default:
                bindEntity(sqliteStatement, (MessageAttachment) obj);
                return;
        }
    }

    public final void bindEntity(SupportSQLiteStatement sqliteStatement, MessageAttachment messageAttachment) {
        switch (this.queryType) {
            // Binds messageId to position 1 and attachmentId to position 2 for the delete's WHERE
            // clause.
            case 0:
                {
                    String str = messageAttachment.messageId;
                    if (str == null) {
                        sqliteStatement.bindNull(1);
                    } else {
                        sqliteStatement.bindString(1, str);
                    }
                    String str2 = messageAttachment.attachmentId;
                    if (str2 == null) {
                        sqliteStatement.bindNull(2);
                    } else {
                        sqliteStatement.bindString(2, str2);
                    }
                    return;
                }
            default:
                {
                    String str3 = messageAttachment.messageId;
                    if (str3 == null) {
                        sqliteStatement.bindNull(1);
                    } else {
                        sqliteStatement.bindString(1, str3);
                    }
                    String str4 = messageAttachment.attachmentId;
                    if (str4 == null) {
                        sqliteStatement.bindNull(2);
                    } else {
                        sqliteStatement.bindString(2, str4);
                    }
                    // The WHERE pair repeats the SET pair, so the update finds the row by its own
                    // key and leaves the key values unchanged.
                    String str5 = messageAttachment.messageId;
                    if (str5 == null) {
                        sqliteStatement.bindNull(3);
                    } else {
                        sqliteStatement.bindString(3, str5);
                    }
                    // Reuses the attachmentId read above for position 4. A null id binds NULL, and
                    // because NULL never equals anything in SQL, the WHERE then matches no row.
                    if (str4 == null) {
                        sqliteStatement.bindNull(4);
                    } else {
                        sqliteStatement.bindString(4, str4);
                    }
                    return;
                }
        }
    }
}
