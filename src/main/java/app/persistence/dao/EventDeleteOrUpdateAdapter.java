package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.Event;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import com.quaranix.messenger.android.io.model.EventStatus;
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes an event by id, any other value updates all of its columns
    public final int kind;
    public final EventRemoteKeysDaoImpl database;

    public EventDeleteOrUpdateAdapter(EventRemoteKeysDaoImpl database, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
        this.database = database;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `event` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `event` SET `id` = ?,`slug` = ?,`typeName` = ?,`created` = ?,`modified` = ?,`displayNameInitials` = ?,`displayName` = ?,`color` = ?,`visibilityName` = ?,`imageUrls` = ?,`defaultLanguage` = ?,`usedLanguage` = ?,`deleted` = ?,`name` = ?,`place` = ?,`description` = ?,`startDate` = ?,`endDate` = ?,`timezone` = ?,`fullDay` = ?,`showParticipants` = ?,`requestDefiniteAnswer` = ?,`status` = ?,`attendingCount` = ?,`isPublic` = ?,`limitedParticipants` = ?,`participationPermission` = ?,`host` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEvent(sqliteStatement, (Event) obj);
                return;
            default:
                bindEvent(sqliteStatement, (Event) obj);
                return;
        }
    }

    public final void bindEvent(SupportSQLiteStatement sqliteStatement, Event event) {
        switch (this.kind) {
            case 0:
                String str = event.id;
                if (str == null) {
                    sqliteStatement.bindNull(1);
                    return;
                } else {
                    sqliteStatement.bindString(1, str);
                    return;
                }
            default:
                String str2 = event.id;
                if (str2 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str2);
                }
                String str3 = event.slug;
                if (str3 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str3);
                }
                String str4 = event.typeName;
                if (str4 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, str4);
                }
                sqliteStatement.bindLong(4, event.created);
                sqliteStatement.bindLong(5, event.modified);
                String str5 = event.displayNameInitials;
                if (str5 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, str5);
                }
                String str6 = event.displayName;
                if (str6 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, str6);
                }
                String str7 = event.color;
                if (str7 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, str7);
                }
                String str8 = event.visibilityName;
                if (str8 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, str8);
                }
                sqliteStatement.bindString(10, this.database.converter.serializeImageUrls(event.imageUrls));
                String str9 = event.defaultLanguage;
                if (str9 == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, str9);
                }
                String str10 = event.usedLanguage;
                if (str10 == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, str10);
                }
                sqliteStatement.bindLong(13, event.deleted ? 1L : 0L);
                String str11 = event.name;
                if (str11 == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, str11);
                }
                String str12 = event.place;
                if (str12 == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, str12);
                }
                String str13 = event.description;
                if (str13 == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, str13);
                }
                String str14 = event.startDate;
                if (str14 == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, str14);
                }
                String str15 = event.endDate;
                if (str15 == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, str15);
                }
                String str16 = event.timezone;
                if (str16 == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindString(19, str16);
                }
                sqliteStatement.bindLong(20, event.fullDay ? 1L : 0L);
                sqliteStatement.bindLong(21, event.showParticipants ? 1L : 0L);
                sqliteStatement.bindLong(22, event.requestDefiniteAnswer ? 1L : 0L);
                MoshiConverters moshiConverters = this.database.converter;
                moshiConverters.getClass();
                EventStatus eventStatus = event.status;
                String name = eventStatus != null ? eventStatus.name() : null;
                if (name == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindString(23, name);
                }
                sqliteStatement.bindLong(24, event.attendingCount);
                sqliteStatement.bindLong(25, event.isPublic ? 1L : 0L);
                sqliteStatement.bindString(26, moshiConverters.participantsLimitAdapter.toJson(event.limitedParticipants));
                ParticipationPermission participationPermission = event.participationPermission;
                String serialize = participationPermission != null ? moshiConverters.participationPermissionAdapter.toJson(participationPermission) : null;
                if (serialize == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, serialize);
                }
                String serializeSenderItem = moshiConverters.serializeSenderItem(event.host);
                if (serializeSenderItem == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, serializeSenderItem);
                }
                String str17 = event.id;
                if (str17 == null) {
                    sqliteStatement.bindNull(29);
                    return;
                } else {
                    sqliteStatement.bindString(29, str17);
                    return;
                }
        }
    }
}
