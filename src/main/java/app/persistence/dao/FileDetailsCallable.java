/*
 * Runs a prepared Room query against the FileDetailsDao's database and maps the result, with the
 * constructor's kind choosing the path. Kinds 0 and 1 read the first row into a FileDetails,
 * converting the JSON columns through the DAO's converter. Any other kind reads one like-count
 * value from the first column. The kind also decides when the statement goes back to the pool.
 * Kind 1 releases it right after the read, while kinds 0 and 2 release it only in finalize.
 */
package app.persistence.dao;

import android.database.Cursor;

import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import java.util.concurrent.Callable;

public final
class FileDetailsCallable implements Callable {

    /**
     * Selects the mapping path in call and readFileDetails, and decides whether finalize releases
     * the statement.
     */
    public final int kind;

    /**
     * Supplies both the database the query runs on and the converter that parses the JSON columns.
     */
    public final FileDetailsDao context;

    /**
     * Arrives with its arguments already bound. This class releases it: in readFileDetails for
     * kind 1, and in finalize for kinds 0 and 2.
     */
    public final androidx.room.RoomSQLiteQuery statement;


    public FileDetailsCallable(FileDetailsDao context, androidx.room.RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.context = context;
        this.statement = statement;
    }

    /**
     * Maps at most one row to a FileDetails, or returns null when the query yields no rows. Its
     * two branches hold the same mapping and differ only in whether the statement is released at
     * the end.
     */
    public final FileDetails readFileDetails() {
        FileDetails fileDetails;
        switch (this.kind) {
            case 0: {
                // A plain cursor is used, with no copying of the result and no cancellation
                // signal.
                Cursor cursor = androidx.room.util.DBUtil.query(this.context.database, this.statement, false, null);
                try {
                    // All 21 column indexes are looked up by name before any row is read.
                    // getColumnIndexOrThrow throws if the statement's result lacks one of them, so
                    // the query must select every one of these columns.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int senderIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int displayNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int modifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int typeNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
                    int contentTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int lengthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "length");
                    int folderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "folder");
                    int parentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                    int appRootIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appRoot");
                    int subscriptionTokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken");
                    // The like count is read from the column named likeCountResponse.
                    int likeCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse");
                    int commentCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
                    int permissionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                    int imageMetaDataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageMetaData");
                    int subscribedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications");
                    int authorNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
                    int senderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                    // Only the first row is mapped; any further rows the statement returns are
                    // ignored.
                    if(cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        // created and modified are read without a null check, so they always come
                        // out as primitive longs.
                        long created = cursor.getLong(createdIndex);
                        long modified = cursor.getLong(modifiedIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        Long length = cursor.isNull(lengthIndex) ? null : cursor.getLong(lengthIndex);
                        // folder, like appRoot below, keeps three states. SQL NULL becomes null, 0
                        // becomes false, and any other value, such as 1, becomes true.
                        Integer folderValue = cursor.isNull(folderIndex) ? null : cursor.getInt(folderIndex);
                        Boolean folder = folderValue == null ? null : folderValue != 0;
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        Integer appRootValue = cursor.isNull(appRootIndex) ? null : cursor.getInt(appRootIndex);
                        Boolean appRoot = appRootValue == null ? null : appRootValue != 0;
                        String subscriptionToken = cursor.isNull(subscriptionTokenIndex) ? null : cursor.getString(subscriptionTokenIndex);
                        String likeCountJson = cursor.isNull(likeCountIndex) ? null : cursor.getString(likeCountIndex);
                        // The like-count, permissions and sender JSON are passed to the converter
                        // even when the column is NULL, so the converter decides what null yields.
                        LikeCountResponse likeCount = this.context.converter.parseLikeCount(likeCountJson);
                        Integer commentCount = cursor.isNull(commentCountIndex) ? null : cursor.getInt(commentCountIndex);
                        String permissionsJson = cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex);
                        PermissionsResponse permissions = this.context.converter.parsePermissions(permissionsJson);
                        String imageMetaDataJson = cursor.isNull(imageMetaDataIndex) ? null : cursor.getString(imageMetaDataIndex);
                        // Image metadata alone is null-checked first, so its parser never receives
                        // null, and a NULL column gives null metadata.
                        ImageMetaDataResponse imageMetaData = imageMetaDataJson == null ? null : this.context.converter.parseImageMetaData(imageMetaDataJson);
                        // This flag is not nullable: 0 maps to false and every other value to
                        // true.
                        boolean subscribedForNotifications = cursor.getInt(subscribedIndex) == 0 ? false : true;
                        String authorName = cursor.isNull(authorNameIndex) ? null : cursor.getString(authorNameIndex);
                        String senderJson = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
                        SenderItemResponse sender = this.context.converter.parseSenderItem(senderJson);
                        // The arguments must stay in the order of the FileDetails constructor.
                        // Several neighbouring ones share a type, so a swap would still compile.
                        return new FileDetails(id, senderId, name, displayName, created, modified, typeName, contentType, description, length, folder, parentId, appRoot, subscriptionToken, likeCount, commentCount, permissions, imageMetaData, subscribedForNotifications, authorName, sender);
                    }
                    // Reached only when the cursor is empty. Assigning here is what lets the
                    // return after the finally block compile.
                    fileDetails = null;
                }
                finally {
                    // Also runs when the return inside the if leaves the block, so the cursor is
                    // closed on every path.
                    cursor.close();
                }

                return fileDetails;
            }
            default: {
                // Same column lookup and mapping as case 0. Any change to the columns or the
                // FileDetails constructor has to be made in both branches.
                Cursor cursor = androidx.room.util.DBUtil.query(this.context.database, this.statement, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int senderIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int displayNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int modifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int typeNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
                    int contentTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int lengthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "length");
                    int folderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "folder");
                    int parentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                    int appRootIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appRoot");
                    int subscriptionTokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken");
                    int likeCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse");
                    int commentCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
                    int permissionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                    int imageMetaDataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageMetaData");
                    int subscribedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications");
                    int authorNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
                    int senderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                    if(cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        long created = cursor.getLong(createdIndex);
                        long modified = cursor.getLong(modifiedIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        Long length = cursor.isNull(lengthIndex) ? null : cursor.getLong(lengthIndex);
                        Integer folderValue = cursor.isNull(folderIndex) ? null : cursor.getInt(folderIndex);
                        Boolean folder = folderValue == null ? null : folderValue != 0;
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        Integer appRootValue = cursor.isNull(appRootIndex) ? null : cursor.getInt(appRootIndex);
                        Boolean appRoot = appRootValue == null ? null : appRootValue != 0;
                        String subscriptionToken = cursor.isNull(subscriptionTokenIndex) ? null : cursor.getString(subscriptionTokenIndex);
                        String likeCountJson = cursor.isNull(likeCountIndex) ? null : cursor.getString(likeCountIndex);
                        LikeCountResponse likeCount = this.context.converter.parseLikeCount(likeCountJson);
                        Integer commentCount = cursor.isNull(commentCountIndex) ? null : cursor.getInt(commentCountIndex);
                        String permissionsJson = cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex);
                        PermissionsResponse permissions = this.context.converter.parsePermissions(permissionsJson);
                        String imageMetaDataJson = cursor.isNull(imageMetaDataIndex) ? null : cursor.getString(imageMetaDataIndex);
                        ImageMetaDataResponse imageMetaData = imageMetaDataJson == null ? null : this.context.converter.parseImageMetaData(imageMetaDataJson);
                        boolean subscribedForNotifications = cursor.getInt(subscribedIndex) == 0 ? false : true;
                        String authorName = cursor.isNull(authorNameIndex) ? null : cursor.getString(authorNameIndex);
                        String senderJson = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
                        SenderItemResponse sender = this.context.converter.parseSenderItem(senderJson);
                        return new FileDetails(id, senderId, name, displayName, created, modified, typeName, contentType, description, length, folder, parentId, appRoot, subscriptionToken, likeCount, commentCount, permissions, imageMetaData, subscribedForNotifications, authorName, sender);
                    }
                    fileDetails = null;
                }
                finally {
                    // The cursor is closed before the statement is released. Both steps run even
                    // when the mapping throws.
                    cursor.close();
                    // this kind releases its statement right after the single read
                    this.statement.release();
                }

                return fileDetails;
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 share readFileDetails. Kind 0 leaves its statement open here, and
                // finalize releases it later.
                return this.readFileDetails();
            }
            case 1: {
                return this.readFileDetails();
            }
            default: {
                // reads the like count stored in the first column
                Cursor cursor = androidx.room.util.DBUtil.query(this.context.database, this.statement, false, null);
                Object result;
                try {
                    // Reads column 0 of the first row only. If there are no rows the result is
                    // null, while a NULL value is handed to the converter as null. The statement
                    // is not released on this path.
                    result = cursor.moveToFirst() ? this.context.converter.parseLikeCount((cursor.isNull(0) ? null : cursor.getString(0))) : null;
                }
                finally {
                    // The cursor is always closed here, even if parsing throws.
                    cursor.close();
                }
                return result;
            }
        }
    }

    @Override
    public final void finalize() throws java.lang.Throwable {
        // Releases the statement for kinds 0 and 2, whose query paths leave it unreleased. Since
        // finalize runs at garbage collection, the statement returns to the pool only then. For
        // kind 1, readFileDetails has already released it, and only super.finalize runs.
        switch (this.kind) {
            case 0:
                this.statement.release();

                return;
            case 2:
                this.statement.release();

                return;
            default:
                super.finalize();

                return;
        }
    }
}
