/*
 * Supplies the SQL and parameter binding that Room uses to run an attachment statement once per
 * entity. The variant passed to the constructor decides everything. Variant 0 gives a delete keyed
 * by id with one placeholder. Any other value gives a full-row UPDATE OR ABORT with twenty
 * placeholders, nineteen for the columns and one for the WHERE id. Room calls createQuery to
 * prepare the statement and bind for each entity; bind always delegates to bindValues, which
 * switches on the same variant so the bound values match the query.
 */
package app.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import com.quaranix.messenger.android.io.model.AttachmentType;
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int variant;
    public final Object owner;

    public AttachmentDeleteUpdateAdapter(Object attachmentDao2, RoomDatabase roomDatabase, int variant) {
        super(roomDatabase);
        this.variant = variant;
        this.owner = attachmentDao2;
    }

    @Override
    public String createQuery() {
        // Only 0 is special; every other variant, such as 1, falls through to the update.
        switch (this.variant) {
            case 0:
                return "DELETE FROM `attachment` WHERE `id` = ?";
            default:
                // With UPDATE OR ABORT, a constraint conflict aborts this statement, backs out its
                // own changes and raises an error, rather than replacing or skipping rows.
                return "UPDATE OR ABORT `attachment` SET `id` = ?,`serverId` = ?,`channelId` = ?,`name` = ?,`originalMimeType` = ?,`contentType` = ?,`length` = ?,`created` = ?,`modified` = ?,`downloadUrl` = ?,`localUri` = ?,`fileId` = ?,`storage` = ?,`storageAvailable` = ?,`webViewLink` = ?,`width` = ?,`height` = ?,`displayName` = ?,`orientation` = ? WHERE `id` = ?";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // Both branches call bindValues, which makes the real choice with its own switch on
        // variant.
        switch (this.variant) {
            case 0:
                bindValues(sqliteStatement, (Attachment) obj);
                return;
            default:
                bindValues(sqliteStatement, (Attachment) obj);
                return;
        }
    }

    public void bindValues(SupportSQLiteStatement sqliteStatement, Attachment attachment) {
        int variant = this.variant;
        Object attachmentDao2 = this.owner;
        switch (variant) {
            // The delete needs only the id at position 1; a null id binds NULL, which matches no
            // row.
            case 0: {
                String id = attachment.id;
                if (id == null) {
                    sqliteStatement.bindNull(1);
                    return;
                } else {
                    sqliteStatement.bindString(1, id);
                    return;
                }
            }
            default: {
                // Positions 1 to 19 follow the column order of the SET list, so reordering one
                // side without the other writes values into the wrong columns.
                String id = attachment.id;
                if (id == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, id);
                }
                String serverId = attachment.serverId;
                if (serverId == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, serverId);
                }
                String channelId = attachment.channelId;
                if (channelId == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, channelId);
                }
                String attachmentName = attachment.name;
                if (attachmentName == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, attachmentName);
                }
                String originalMimeType = attachment.originalMimeType;
                if (originalMimeType == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, originalMimeType);
                }
                attachmentDao2.getClass();
                AttachmentType attachmentType = attachment.contentType;
                // contentType must be non-null: the check throws before position 6 is bound, so an
                // attachment with no type cannot go through this update.
                Intrinsics.checkNotNullParameter(attachmentType, "attachmentType");
                // The enum constant's name() is what gets stored, so the stored text follows the
                // constant's name.
                String name = attachmentType.name();
                if (name == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, name);
                }
                Long length = attachment.length;
                if (length == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, length.longValue());
                }
                Long created = attachment.created;
                if (created == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, created.longValue());
                }
                Long modified = attachment.modified;
                if (modified == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindLong(9, modified.longValue());
                }
                String downloadUrl = attachment.downloadUrl;
                if (downloadUrl == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, downloadUrl);
                }
                String localUri = attachment.localUri;
                if (localUri == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, localUri);
                }
                String fileId = attachment.fileId;
                if (fileId == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, fileId);
                }
                attachmentDao2.getClass();
                AttachmentStorage storage = attachment.storage;
                String storageName;
                // Unlike contentType, storage may be null: a null storage stores NULL, and
                // otherwise its enum name is stored.
                if (storage != null) {
                    storageName = storage.name();
                } else {
                    storageName = null;
                }
                if (storageName == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, storageName);
                }
                Boolean bool = attachment.storageAvailable;
                Integer storageAvailable;
                if (bool == null) {
                    storageAvailable = null;
                } else {
                    // true binds 1 and false binds 0 at position 14; null stays NULL.
                    storageAvailable = Integer.valueOf(bool.booleanValue() ? 1 : 0);
                }
                if (storageAvailable == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindLong(14, storageAvailable.intValue());
                }
                String webViewLink = attachment.webViewLink;
                if (webViewLink == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, webViewLink);
                }
                // width, height and orientation are bound as longs from their Integer values; null
                // leaves the column NULL.
                Integer width = attachment.width;
                if (width == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindLong(16, width.intValue());
                }
                Integer height = attachment.height;
                if (height == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindLong(17, height.intValue());
                }
                String displayName = attachment.displayName;
                if (displayName == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, displayName);
                }
                Integer orientation = attachment.orientation;
                if (orientation == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindLong(19, orientation.intValue());
                }
                // Position 20 is the WHERE id, read from the same field as position 1. The row
                // updated is therefore the one whose id equals the entity's id, and the id column
                // is rewritten with the same value.
                String whereId = attachment.id;
                if (whereId == null) {
                    sqliteStatement.bindNull(20);
                    return;
                } else {
                    sqliteStatement.bindString(20, whereId);
                    return;
                }
            }
        }
    }
}
