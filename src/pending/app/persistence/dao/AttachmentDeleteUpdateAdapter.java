package app.persistence.dao;

import av.a_2;
import b8.e0_2;
import com.quaranix.messenger.android.io.model.AttachmentType;
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import h8.h_2;
import oq.q_2;

/**
 * Room-style adapter that binds one Attachment to either a delete or an update statement, chosen
 * by variant. Variant 0 is the delete by id; any other value is the full-row update.
 */
public final class AttachmentDeleteUpdateAdapter extends a_2 {
    public final int variant;
    public final AttachmentDao2 owner;

    public AttachmentDeleteUpdateAdapter(AttachmentDao2 attachmentDao2, e0_2 roomDatabase, int variant) {
        // The 0 passed to the superclass is kept as given. The variant chosen here is stored
        // separately and decides both the SQL text and how many parameters get bound.
        super(roomDatabase, 0);
        this.variant = variant;
        this.owner = attachmentDao2;
    }

    @Override
    public String d() {
        // The placeholder count must match bindValues. The delete has one parameter, and the
        // update has twenty: nineteen column values plus the id in the WHERE clause.
        switch (this.variant) {
            case 0:
                return "DELETE FROM `attachment` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT makes a constraint violation, such as an id change that collides
                // with another row, abort the statement instead of replacing rows. The column
                // order here fixes the parameter indexes used in bindValues.
                return "UPDATE OR ABORT `attachment` SET `id` = ?,`serverId` = ?,`channelId` = ?,`name` = ?,`originalMimeType` = ?,`contentType` = ?,`length` = ?,`created` = ?,`modified` = ?,`downloadUrl` = ?,`localUri` = ?,`fileId` = ?,`storage` = ?,`storageAvailable` = ?,`webViewLink` = ?,`width` = ?,`height` = ?,`displayName` = ?,`orientation` = ? WHERE `id` = ?";
        }
    }

    @Override
    public void g(h_2 sqliteStatement, Object obj) {
        // Both branches run the same call because bindValues does its own switch on variant.
        switch (this.variant) {
            case 0:
                bindValues(sqliteStatement, (Attachment) obj);
                return;
            default:
                bindValues(sqliteStatement, (Attachment) obj);
                return;
        }
    }

    /**
     * Binds the attachment's fields in placeholder order. Every nullable field is bound as SQL
     * NULL when absent, so a null is stored as NULL rather than being skipped.
     */
    public void bindValues(h_2 sqliteStatement, Attachment attachment) {
        int variant = this.variant;
        AttachmentDao2 attachmentDao2 = this.owner;
        switch (variant) {
            case 0: {
                String id = attachment.id;
                // With a null id, the delete matches no row, because `id = NULL` is never true in
                // SQL.
                if (id == null) {
                    sqliteStatement.B(1);
                    return;
                } else {
                    sqliteStatement.t(1, id);
                    return;
                }
            }
            default: {
                String id = attachment.id;
                if (id == null) {
                    sqliteStatement.B(1);
                } else {
                    sqliteStatement.t(1, id);
                }
                String serverId = attachment.serverId;
                if (serverId == null) {
                    sqliteStatement.B(2);
                } else {
                    sqliteStatement.t(2, serverId);
                }
                String channelId = attachment.channelId;
                if (channelId == null) {
                    sqliteStatement.B(3);
                } else {
                    sqliteStatement.t(3, channelId);
                }
                String attachmentName = attachment.name;
                if (attachmentName == null) {
                    sqliteStatement.B(4);
                } else {
                    sqliteStatement.t(4, attachmentName);
                }
                String originalMimeType = attachment.originalMimeType;
                if (originalMimeType == null) {
                    sqliteStatement.B(5);
                } else {
                    sqliteStatement.t(5, originalMimeType);
                }
                // The converters object is only touched here. contentType is written as the enum
                // constant's name, so renaming an AttachmentType constant changes the stored text
                // and breaks reading back older rows.
                attachmentDao2.converters.getClass();
                AttachmentType attachmentType = attachment.contentType;
                // contentType must not be null: this check throws rather than binding NULL, unlike
                // the other columns.
                q_2.checkNotNullParameter(attachmentType, "attachmentType");
                String name = attachmentType.name();
                if (name == null) {
                    sqliteStatement.B(6);
                } else {
                    sqliteStatement.t(6, name);
                }
                Long length = attachment.length;
                if (length == null) {
                    sqliteStatement.B(7);
                } else {
                    sqliteStatement.W(7, length.longValue());
                }
                Long created = attachment.created;
                if (created == null) {
                    sqliteStatement.B(8);
                } else {
                    sqliteStatement.W(8, created.longValue());
                }
                Long modified = attachment.modified;
                if (modified == null) {
                    sqliteStatement.B(9);
                } else {
                    sqliteStatement.W(9, modified.longValue());
                }
                String downloadUrl = attachment.downloadUrl;
                if (downloadUrl == null) {
                    sqliteStatement.B(10);
                } else {
                    sqliteStatement.t(10, downloadUrl);
                }
                String localUri = attachment.localUri;
                if (localUri == null) {
                    sqliteStatement.B(11);
                } else {
                    sqliteStatement.t(11, localUri);
                }
                String fileId = attachment.fileId;
                if (fileId == null) {
                    sqliteStatement.B(12);
                } else {
                    sqliteStatement.t(12, fileId);
                }
                attachmentDao2.converters.getClass();
                AttachmentStorage storage = attachment.storage;
                String storageName;
                // A null storage is bound as NULL. Otherwise the enum name is stored, the same way
                // as contentType.
                if (storage != null) {
                    storageName = storage.name();
                } else {
                    storageName = null;
                }
                if (storageName == null) {
                    sqliteStatement.B(13);
                } else {
                    sqliteStatement.t(13, storageName);
                }
                Boolean bool = attachment.storageAvailable;
                Integer storageAvailable;
                // The Boolean is stored as 0 or 1, and null stays NULL, so SQL sees three states.
                // For example, true is bound as 1.
                if (bool == null) {
                    storageAvailable = null;
                } else {
                    storageAvailable = Integer.valueOf(bool.booleanValue() ? 1 : 0);
                }
                if (storageAvailable == null) {
                    sqliteStatement.B(14);
                } else {
                    sqliteStatement.W(14, storageAvailable.intValue());
                }
                String webViewLink = attachment.webViewLink;
                if (webViewLink == null) {
                    sqliteStatement.B(15);
                } else {
                    sqliteStatement.t(15, webViewLink);
                }
                Integer width = attachment.width;
                if (width == null) {
                    sqliteStatement.B(16);
                } else {
                    sqliteStatement.W(16, width.intValue());
                }
                Integer height = attachment.height;
                if (height == null) {
                    sqliteStatement.B(17);
                } else {
                    sqliteStatement.W(17, height.intValue());
                }
                String displayName = attachment.displayName;
                if (displayName == null) {
                    sqliteStatement.B(18);
                } else {
                    sqliteStatement.t(18, displayName);
                }
                Integer orientation = attachment.orientation;
                if (orientation == null) {
                    sqliteStatement.B(19);
                } else {
                    sqliteStatement.W(19, orientation.intValue());
                }
                // Parameter 20 is the WHERE id. It is read again from the same field, so this
                // update cannot change a row's primary key to a different value.
                String whereId = attachment.id;
                if (whereId == null) {
                    sqliteStatement.B(20);
                    return;
                } else {
                    sqliteStatement.t(20, whereId);
                    return;
                }
            }
        }
    }
}
