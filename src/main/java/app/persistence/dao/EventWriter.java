/*
 * Binds an Event to one of two Room statements chosen by kind: 0 deletes the event row by id, and
 * any other value rewrites every column of the row with that id. Room compiles the text from
 * createQuery and then calls bind for each entity passed to handle or handleMultiple, so the
 * placeholder indexes in bindEntity must match the column order of the UPDATE text exactly. Values
 * that are not plain strings or numbers are turned into text through the converter held by the
 * owning EventDaoImpl.
 */
package app.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import com.quaranix.messenger.android.io.model.EventStatus;
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission;
import androidx.room.RoomDatabase;
import app.database.converter.MoshiConverters;
import app.model.Event;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventWriter extends EntityDeletionOrUpdateAdapter {
    /**
     * Fixed at construction, so each instance always produces and binds the same statement.
     */
    public final int kind;
    public final EventDaoImpl owner;

    public EventWriter(EventDaoImpl eventDaoImpl, RoomDatabase coyoMemoryDatabase, int n) {
        super(coyoMemoryDatabase);
        this.kind = n;
        this.owner = eventDaoImpl;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Only the key is needed, so bindEntity binds just index 1 for this kind.
                return "DELETE FROM `event` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT makes a constraint violation fail this statement and undo its
                // own changes while leaving the surrounding transaction open. The id column
                // appears both in SET and in WHERE, giving 29 placeholders for 28 columns.
                return "UPDATE OR ABORT `event` SET `id` = ?,`slug` = ?,`typeName` = ?,`created` = ?,`modified` = ?,`displayNameInitials` = ?,`displayName` = ?,`color` = ?,`visibilityName` = ?,`imageUrls` = ?,`defaultLanguage` = ?,`usedLanguage` = ?,`deleted` = ?,`name` = ?,`place` = ?,`description` = ?,`startDate` = ?,`endDate` = ?,`timezone` = ?,`fullDay` = ?,`showParticipants` = ?,`requestDefiniteAnswer` = ?,`status` = ?,`attendingCount` = ?,`isPublic` = ?,`limitedParticipants` = ?,`participationPermission` = ?,`host` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        // Both branches delegate to bindEntity, which switches on kind again to choose the
        // placeholder layout.
        switch (this.kind) {
            case 0:
                this.bindEntity(sqliteStatement, (Event) object);
                return;
            default:
                this.bindEntity(sqliteStatement, (Event) object);
                return;
        }
    }

    public final void bindEntity(SupportSQLiteStatement sqliteStatement, Event event) {
        switch (this.kind) {
            case 0:
                {
                    // A null id binds NULL, and since NULL equals no value in SQL, nothing is
                    // deleted.
                    String id = event.id;
                    if (id == null) {
                        sqliteStatement.bindNull(1);
                    } else {
                        sqliteStatement.bindString(1, id);
                    }
                    return;
                }
            default:
                {
                    // Nullable text columns all follow one rule: a null field binds SQL NULL,
                    // otherwise the string is bound at that column's index.
                    String id = event.id;
                    if (id == null) {
                        sqliteStatement.bindNull(1);
                    } else {
                        sqliteStatement.bindString(1, id);
                    }
                    String slug = event.slug;
                    if (slug == null) {
                        sqliteStatement.bindNull(2);
                    } else {
                        sqliteStatement.bindString(2, slug);
                    }
                    String typeName = event.typeName;
                    if (typeName == null) {
                        sqliteStatement.bindNull(3);
                    } else {
                        sqliteStatement.bindString(3, typeName);
                    }
                    // Timestamps are bound as numbers unchanged and, being primitives, never store
                    // NULL.
                    sqliteStatement.bindLong(4, event.created);
                    sqliteStatement.bindLong(5, event.modified);
                    String displayNameInitials = event.displayNameInitials;
                    if (displayNameInitials == null) {
                        sqliteStatement.bindNull(6);
                    } else {
                        sqliteStatement.bindString(6, displayNameInitials);
                    }
                    String displayName = event.displayName;
                    if (displayName == null) {
                        sqliteStatement.bindNull(7);
                    } else {
                        sqliteStatement.bindString(7, displayName);
                    }
                    String color = event.color;
                    if (color == null) {
                        sqliteStatement.bindNull(8);
                    } else {
                        sqliteStatement.bindString(8, color);
                    }
                    String visibilityName = event.visibilityName;
                    if (visibilityName == null) {
                        sqliteStatement.bindNull(9);
                    } else {
                        sqliteStatement.bindString(9, visibilityName);
                    }
                    EventDaoImpl owner = this.owner;
                    // The image URL list is always bound as text with no null branch, so a null
                    // from the converter would make bindString throw.
                    sqliteStatement.bindString(10, owner.converter.serializeImageUrls(event.imageUrls));
                    String defaultLanguage = event.defaultLanguage;
                    if (defaultLanguage == null) {
                        sqliteStatement.bindNull(11);
                    } else {
                        sqliteStatement.bindString(11, defaultLanguage);
                    }
                    String usedLanguage = event.usedLanguage;
                    if (usedLanguage == null) {
                        sqliteStatement.bindNull(12);
                    } else {
                        sqliteStatement.bindString(12, usedLanguage);
                    }
                    // Booleans are stored as 1 for true and 0 for false, the same mapping used at
                    // indexes 20 to 22 and 25.
                    sqliteStatement.bindLong(13, (long) (event.deleted ? 1 : 0));
                    String name = event.name;
                    if (name == null) {
                        sqliteStatement.bindNull(14);
                    } else {
                        sqliteStatement.bindString(14, name);
                    }
                    String place = event.place;
                    if (place == null) {
                        sqliteStatement.bindNull(15);
                    } else {
                        sqliteStatement.bindString(15, place);
                    }
                    String description = event.description;
                    if (description == null) {
                        sqliteStatement.bindNull(16);
                    } else {
                        sqliteStatement.bindString(16, description);
                    }
                    String startDate = event.startDate;
                    if (startDate == null) {
                        sqliteStatement.bindNull(17);
                    } else {
                        sqliteStatement.bindString(17, startDate);
                    }
                    String endDate = event.endDate;
                    if (endDate == null) {
                        sqliteStatement.bindNull(18);
                    } else {
                        sqliteStatement.bindString(18, endDate);
                    }
                    String timezone = event.timezone;
                    if (timezone == null) {
                        sqliteStatement.bindNull(19);
                    } else {
                        sqliteStatement.bindString(19, timezone);
                    }
                    sqliteStatement.bindLong(20, (long) (event.fullDay ? 1 : 0));
                    sqliteStatement.bindLong(21, (long) (event.showParticipants ? 1 : 0));
                    sqliteStatement.bindLong(22, (long) (event.requestDefiniteAnswer ? 1 : 0));
                    MoshiConverters converter = owner.converter;
                    String participationPermissionJson = null;
                    // The status enum is stored by its constant name, and a missing status becomes
                    // NULL at index 23.
                    EventStatus status = event.status;
                    String eventStatus;
                    if (status != null) {
                        eventStatus = status.name();
                    } else {
                        eventStatus = null;
                    }
                    if (eventStatus == null) {
                        sqliteStatement.bindNull(23);
                    } else {
                        sqliteStatement.bindString(23, eventStatus);
                    }
                    sqliteStatement.bindLong(24, event.attendingCount);
                    sqliteStatement.bindLong(25, (long) (event.isPublic ? 1 : 0));
                    // The participant limit goes through the converter's adapter and is always
                    // bound as text, with no null branch.
                    sqliteStatement.bindString(26, converter.participantsLimitAdapter.toJson(event.limitedParticipants));
                    ParticipationPermission permission = event.participationPermission;
                    // The permission is only serialized when present, so a null permission stores
                    // NULL rather than JSON text.
                    if (permission != null) {
                        participationPermissionJson = converter.participationPermissionAdapter.toJson(permission);
                    }
                    if (participationPermissionJson == null) {
                        sqliteStatement.bindNull(27);
                    } else {
                        sqliteStatement.bindString(27, participationPermissionJson);
                    }
                    // serializeSenderItem may return null, in which case the host column gets
                    // NULL.
                    String hostJson = converter.serializeSenderItem(event.host);
                    if (hostJson == null) {
                        sqliteStatement.bindNull(28);
                    } else {
                        sqliteStatement.bindString(28, hostJson);
                    }
                    // Index 29 repeats the id for the WHERE clause. Example: an event with id "e1"
                    // binds "e1" at indexes 1 and 29, so that row is rewritten and its key stays
                    // "e1".
                    String whereId = event.id;
                    if (whereId == null) {
                        sqliteStatement.bindNull(29);
                    } else {
                        sqliteStatement.bindString(29, whereId);
                    }
                    return;
                }
        }
    }
}
