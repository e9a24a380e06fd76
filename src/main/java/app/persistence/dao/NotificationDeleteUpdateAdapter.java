/*
 * Fills Room's delete and update statements for the notification table from one Notification2. The
 * kind given at construction chooses the SQL and the branch in bindNotification, so the values
 * land on that statement's placeholders. On update, the author, message arguments and target
 * objects are written as JSON via the owning DAO's converters. The clicked and seen flags become 1
 * or 0, and the id is bound both as the first SET column and as the WHERE key.
 */
package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.Notification2;
import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponse;
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponse;
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

// kind 0 binds only the key for the DELETE statement; any other kind binds every column for the UPDATE.
public final class NotificationDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects DELETE, and any other value selects the 13-placeholder UPDATE.
     */
    public final int kind;
    public final ProfileDao owner;

    public NotificationDeleteUpdateAdapter(ProfileDao profileDao, RoomDatabase coyoMemoryDatabase, int kind) {
        super(coyoMemoryDatabase);
        this.kind = kind;
        this.owner = profileDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindNotification(statement, (Notification2) obj);
                return;
            default:
                bindNotification(statement, (Notification2) obj);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `notification` WHERE `id` = ?";
            default:
                // Twelve SET columns plus the id in WHERE gives 13 placeholders, which
                // bindNotification fills in this order.
                return "UPDATE OR ABORT `notification` SET `id` = ?,`author` = ?,`messageKey` = ?,`messageArguments` = ?,`category` = ?,`clicked` = ?,`seen` = ?,`created` = ?,`excerpt` = ?,`typeName` = ?,`targetId` = ?,`target` = ? WHERE `id` = ?";
        }
    }

    public final void bindNotification(SupportSQLiteStatement statement, Notification2 notification2) {
        switch (this.kind) {
            case 0:
                // DELETE binds the id alone. A null id binds NULL, which matches no row since NULL
                // equals nothing in SQL.
                String deleteId = notification2.id;
                if (deleteId == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, deleteId);
                    return;
                }
            default:
                // value first carries the id, then is overwritten with the author JSON and the
                // message-arguments JSON. Each reuse assigns it before checking it, so an earlier
                // column's value is never bound in a later slot.
                String value = notification2.id;
                // Starts as null and is assigned only when a target exists, so a missing target
                // binds NULL at 12.
                String targetJson = null;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                // The converters come from the owning DAO and serve all three JSON columns.
                MoshiConverters moshiConverters = this.owner.converters;
                NotificationAuthorResponse notificationAuthorResponse = notification2.author;
                if (notificationAuthorResponse != null) {
                    value = moshiConverters.notificationAuthorResponseAdapter.toJson(notificationAuthorResponse);
                } else {
                    value = null;
                }
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value);
                }
                String messageKey = notification2.messageKey;
                if (messageKey == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, messageKey);
                }
                NotificationMessageArgumentsResponse notificationMessageArgumentsResponse = notification2.messageArguments;
                if (notificationMessageArgumentsResponse != null) {
                    value = moshiConverters.notificationMessageArgumentsResponseAdapter.toJson(notificationMessageArgumentsResponse);
                } else {
                    value = null;
                }
                if (value == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value);
                }
                String category = notification2.category;
                if (category == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, category);
                }
                // clicked and seen become 1 or 0, and created at 8 is bound directly with no null
                // branch.
                statement.bindLong(6, (long) (notification2.clicked ? 1 : 0));
                statement.bindLong(7, notification2.seen ? (long) 1 : 0);
                statement.bindLong(8, notification2.created);
                String excerpt = notification2.excerpt;
                if (excerpt == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, excerpt);
                }
                String typeName = notification2.typeName;
                if (typeName == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, typeName);
                }
                String targetId = notification2.targetId;
                if (targetId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, targetId);
                }
                NotificationTargetResponse notificationTargetResponse = notification2.target;
                if (notificationTargetResponse != null) {
                    targetJson = moshiConverters.notificationTargetResponseAdapter.toJson(notificationTargetResponse);
                }
                if (targetJson == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, targetJson);
                }
                // The WHERE key repeats the id bound at column 1, so an update rewrites a
                // notification in place without changing its id.
                String whereId = notification2.id;
                if (whereId == null) {
                    statement.bindNull(13);
                    return;
                } else {
                    statement.bindString(13, whereId);
                    return;
                }
        }
    }
}
