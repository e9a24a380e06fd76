package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.Notification2;
import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponse;
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponse;
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import av.a_2;
import h8.h_2;

// kind 0 binds only the key for the DELETE statement; any other kind binds every column for the UPDATE.
public final class NotificationDeleteUpdateAdapter extends a_2 {
    /**
     * Selects which statement d() returns and which binding branch bindNotification takes; 0 means
     * DELETE, every other value means UPDATE.
     */
    public final int kind;
    public final ProfileDao owner;

    public NotificationDeleteUpdateAdapter(ProfileDao profileDao, CoyoMemoryDatabase coyoMemoryDatabase, int kind) {
        super(coyoMemoryDatabase, 0);
        this.kind = kind;
        this.owner = profileDao;
    }

    @Override
    public final void g(h_2 statement, Object obj) {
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
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `notification` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `notification` SET `id` = ?,`author` = ?,`messageKey` = ?,`messageArguments` = ?,`category` = ?,`clicked` = ?,`seen` = ?,`created` = ?,`excerpt` = ?,`typeName` = ?,`targetId` = ?,`target` = ? WHERE `id` = ?";
        }
    }

    /**
     * Indexes are 1-based and follow the column order of the SQL in d().
     */
    public final void bindNotification(h_2 statement, Notification2 notification2) {
        switch (this.kind) {
            case 0:
                String deleteId = notification2.id;
                // A null id binds NULL, so the DELETE matches no row.
                if (deleteId == null) {
                    statement.B(1);
                    return;
                } else {
                    statement.t(1, deleteId);
                    return;
                }
            default:
                // value first holds the id and is then reused for the author and messageArguments
                // JSON; each branch assigns it before it is read.
                String value = notification2.id;
                // Starts as null so that a null target leaves it null and binds NULL at index 12.
                String targetJson = null;
                if (value == null) {
                    statement.B(1);
                } else {
                    statement.t(1, value);
                }
                MoshiConverters moshiConverters = this.owner.converters;
                NotificationAuthorResponse notificationAuthorResponse = notification2.author;
                if (notificationAuthorResponse != null) {
                    value = moshiConverters.notificationAuthorResponseAdapter.toJson(notificationAuthorResponse);
                } else {
                    value = null;
                }
                if (value == null) {
                    statement.B(2);
                } else {
                    statement.t(2, value);
                }
                String messageKey = notification2.messageKey;
                if (messageKey == null) {
                    statement.B(3);
                } else {
                    statement.t(3, messageKey);
                }
                NotificationMessageArgumentsResponse notificationMessageArgumentsResponse = notification2.messageArguments;
                if (notificationMessageArgumentsResponse != null) {
                    value = moshiConverters.notificationMessageArgumentsResponseAdapter.toJson(notificationMessageArgumentsResponse);
                } else {
                    value = null;
                }
                if (value == null) {
                    statement.B(4);
                } else {
                    statement.t(4, value);
                }
                String category = notification2.category;
                if (category == null) {
                    statement.B(5);
                } else {
                    statement.t(5, category);
                }
                // clicked and seen are primitives stored as 0 or 1, and created is always bound as
                // a number, so none of these three columns is ever NULL.
                statement.W(6, (long) (notification2.clicked ? 1 : 0));
                statement.W(7, notification2.seen ? (long) 1 : 0);
                statement.W(8, notification2.created);
                String excerpt = notification2.excerpt;
                if (excerpt == null) {
                    statement.B(9);
                } else {
                    statement.t(9, excerpt);
                }
                String typeName = notification2.typeName;
                if (typeName == null) {
                    statement.B(10);
                } else {
                    statement.t(10, typeName);
                }
                String targetId = notification2.targetId;
                if (targetId == null) {
                    statement.B(11);
                } else {
                    statement.t(11, targetId);
                }
                NotificationTargetResponse notificationTargetResponse = notification2.target;
                if (notificationTargetResponse != null) {
                    targetJson = moshiConverters.notificationTargetResponseAdapter.toJson(notificationTargetResponse);
                }
                if (targetJson == null) {
                    statement.B(12);
                } else {
                    statement.t(12, targetJson);
                }
                // The WHERE id is read again from the object; if it is null the UPDATE changes no
                // row.
                String whereId = notification2.id;
                if (whereId == null) {
                    statement.B(13);
                    return;
                } else {
                    statement.t(13, whereId);
                    return;
                }
        }
    }
}
