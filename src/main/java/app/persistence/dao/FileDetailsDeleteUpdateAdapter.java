/*
 * Binds FileDetails objects into Room's delete-or-update statement for file_details, keyed on the
 * pair id and senderId. kind picks the SQL in createQuery and the binding branch in bindEntity.
 * Room calls bind once per entity on the compiled statement, so the placeholder count in each SQL
 * string must match the indexes bound: 2 for the delete and 23 for the update. Columns that hold
 * JSON are serialized through the MoshiConverters of the owning FileDetailsDao, reached through
 * the dao field.
 */
package app.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import app.database.converter.MoshiConverters;
import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FileDetailsDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * The owning DAO, used only to reach its converter for the JSON columns.
     */
    public final FileDetailsDao dao;
    // 0 selects the delete statement, any other value the update statement
    public final int kind;

    public FileDetailsDeleteUpdateAdapter(FileDetailsDao fileDetailsDao, CoyoMemoryDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.kind = i;
        this.dao = fileDetailsDao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `file_details` WHERE `id` = ? AND `senderId` = ?";
            default:
                // UPDATE OR ABORT makes SQLite stop the statement and undo its changes on a
                // constraint violation. The 21 SET placeholders are followed by the two WHERE key
                // placeholders, 22 and 23.
                return "UPDATE OR ABORT `file_details` SET `id` = ?,`senderId` = ?,`name` = ?,`displayName` = ?,`created` = ?,`modified` = ?,`typeName` = ?,`contentType` = ?,`description` = ?,`length` = ?,`folder` = ?,`parentId` = ?,`appRoot` = ?,`subscriptionToken` = ?,`likeCountResponse` = ?,`commentCount` = ?,`permissions` = ?,`imageMetaData` = ?,`subscribedForNotifications` = ?,`authorName` = ?,`sender` = ? WHERE `id` = ? AND `senderId` = ?";
        }
    }

    @Override // adapter.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(sqliteStatement, (FileDetails) obj);
                return;
            default:
                bindEntity(sqliteStatement, (FileDetails) obj);
                return;
        }
    }

    public final void bindEntity(SupportSQLiteStatement sqliteStatement, FileDetails fileDetails) {
        Integer folderValue;
        Integer appRootValue;
        switch (this.kind) {
            case 0:
                // The delete binds only the composite key, id at 1 and senderId at 2. Each is
                // bound as NULL when absent, because bindString does not accept null.
                if (fileDetails.getId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, fileDetails.getId());
                }
                if (fileDetails.getSenderId() == null) {
                    sqliteStatement.bindNull(2);
                    return;
                } else {
                    sqliteStatement.bindString(2, fileDetails.getSenderId());
                    return;
                }
            default:
                if (fileDetails.getId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, fileDetails.getId());
                }
                if (fileDetails.getSenderId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, fileDetails.getSenderId());
                }
                if (fileDetails.getName() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, fileDetails.getName());
                }
                if (fileDetails.getDisplayName() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, fileDetails.getDisplayName());
                }
                // created and modified are bound with bindLong and have no null check.
                sqliteStatement.bindLong(5, fileDetails.getCreated());
                sqliteStatement.bindLong(6, fileDetails.getModified());
                if (fileDetails.getTypeName() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, fileDetails.getTypeName());
                }
                if (fileDetails.getContentType() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, fileDetails.getContentType());
                }
                if (fileDetails.getDescription() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, fileDetails.getDescription());
                }
                // length is a nullable Long; a present value is unboxed and a missing one is
                // stored as NULL.
                if (fileDetails.getLength() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindLong(10, fileDetails.getLength().longValue());
                }
                // Nullable Booleans map to three states: true binds 1, false binds 0 and null
                // binds NULL. Example: folder FALSE stores 0, while an unset folder stores NULL.
                Boolean folder = fileDetails.getFolder();
                if (folder == null) {
                    folderValue = null;
                } else {
                    folderValue = fileDetails.getFolder().booleanValue() ? 1 : 0;
                }
                if (folderValue == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindLong(11, folderValue.intValue());
                }
                if (fileDetails.getParentId() == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, fileDetails.getParentId());
                }
                Boolean appRoot = fileDetails.getAppRoot();
                if (appRoot == null) {
                    appRootValue = null;
                } else {
                    appRootValue = fileDetails.getAppRoot().booleanValue() ? 1 : 0;
                }
                if (appRootValue == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindLong(13, appRootValue.intValue());
                }
                if (fileDetails.getSubscriptionToken() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, fileDetails.getSubscriptionToken());
                }
                FileDetailsDao fileDetailsDao = this.dao;
                // The converter turns the like-count object into a string; any null result is
                // stored as NULL.
                String serializeLikeCount = fileDetailsDao.converter.serializeLikeCount(fileDetails.getLikeCountResponse());
                if (serializeLikeCount == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, serializeLikeCount);
                }
                if (fileDetails.getCommentCount() == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    // commentCount is a nullable Integer, widened to long for bindLong.
                    sqliteStatement.bindLong(16, fileDetails.getCommentCount().intValue());
                }
                MoshiConverters moshiConverters = fileDetailsDao.converter;
                String serializePermissions = moshiConverters.serializePermissions(fileDetails.getPermissions());
                if (serializePermissions == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, serializePermissions);
                }
                ImageMetaDataResponse imageMetaData = fileDetails.getImageMetaData();
                // Unlike the other JSON columns, image metadata is null-checked here and then
                // serialized directly with the converter's Moshi adapter, so toJson is never
                // called with null.
                String imageMetaDataJson = imageMetaData != null ? moshiConverters.imageMetaDataResponseAdapter.toJson(imageMetaData) : null;
                if (imageMetaDataJson == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, imageMetaDataJson);
                }
                // subscribedForNotifications is a primitive boolean, so column 19 always gets 1 or
                // 0 and never NULL.
                sqliteStatement.bindLong(19, fileDetails.getSubscribedForNotifications() ? 1L : 0L);
                if (fileDetails.getAuthorName() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, fileDetails.getAuthorName());
                }
                String serializeSenderItem = moshiConverters.serializeSenderItem(fileDetails.getSender());
                if (serializeSenderItem == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindString(21, serializeSenderItem);
                }
                // The WHERE key repeats id and senderId from the same object, so the row is
                // matched by its current key and the key columns are set to the values they
                // already hold. Example: id "f1" with senderId "u2" binds "f1" at positions 1 and
                // 22, and "u2" at positions 2 and 23.
                if (fileDetails.getId() == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindString(22, fileDetails.getId());
                }
                if (fileDetails.getSenderId() == null) {
                    sqliteStatement.bindNull(23);
                    return;
                } else {
                    sqliteStatement.bindString(23, fileDetails.getSenderId());
                    return;
                }
        }
    }
}
