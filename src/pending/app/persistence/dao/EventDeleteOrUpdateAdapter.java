package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.Event;
import av.a_2;
import b8.e0_2;
import com.quaranix.messenger.android.io.model.EventStatus;
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission;
import h8.h_2;

public final class EventDeleteOrUpdateAdapter extends a_2 {
    // 0 deletes an event by id, any other value updates all of its columns
    public final int kind;
    public final EventRemoteKeysDaoImpl database;

    public EventDeleteOrUpdateAdapter(EventRemoteKeysDaoImpl database, e0_2 roomDatabase, int i) {
        super(roomDatabase, 0);
        this.kind = i;
        this.database = database;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `event` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `event` SET `id` = ?,`slug` = ?,`typeName` = ?,`created` = ?,`modified` = ?,`displayNameInitials` = ?,`displayName` = ?,`color` = ?,`visibilityName` = ?,`imageUrls` = ?,`defaultLanguage` = ?,`usedLanguage` = ?,`deleted` = ?,`name` = ?,`place` = ?,`description` = ?,`startDate` = ?,`endDate` = ?,`timezone` = ?,`fullDay` = ?,`showParticipants` = ?,`requestDefiniteAnswer` = ?,`status` = ?,`attendingCount` = ?,`isPublic` = ?,`limitedParticipants` = ?,`participationPermission` = ?,`host` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void g(h_2 sqliteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEvent(sqliteStatement, (Event) obj);
                return;
            default:
                bindEvent(sqliteStatement, (Event) obj);
                return;
        }
    }

    public final void bindEvent(h_2 sqliteStatement, Event event) {
        switch (this.kind) {
            case 0:
                String str = event.id;
                if (str == null) {
                    sqliteStatement.B(1);
                    return;
                } else {
                    sqliteStatement.t(1, str);
                    return;
                }
            default:
                String str2 = event.id;
                if (str2 == null) {
                    sqliteStatement.B(1);
                } else {
                    sqliteStatement.t(1, str2);
                }
                String str3 = event.slug;
                if (str3 == null) {
                    sqliteStatement.B(2);
                } else {
                    sqliteStatement.t(2, str3);
                }
                String str4 = event.typeName;
                if (str4 == null) {
                    sqliteStatement.B(3);
                } else {
                    sqliteStatement.t(3, str4);
                }
                sqliteStatement.W(4, event.created);
                sqliteStatement.W(5, event.modified);
                String str5 = event.displayNameInitials;
                if (str5 == null) {
                    sqliteStatement.B(6);
                } else {
                    sqliteStatement.t(6, str5);
                }
                String str6 = event.displayName;
                if (str6 == null) {
                    sqliteStatement.B(7);
                } else {
                    sqliteStatement.t(7, str6);
                }
                String str7 = event.color;
                if (str7 == null) {
                    sqliteStatement.B(8);
                } else {
                    sqliteStatement.t(8, str7);
                }
                String str8 = event.visibilityName;
                if (str8 == null) {
                    sqliteStatement.B(9);
                } else {
                    sqliteStatement.t(9, str8);
                }
                sqliteStatement.t(10, this.database.converter.serializeImageUrls(event.imageUrls));
                String str9 = event.defaultLanguage;
                if (str9 == null) {
                    sqliteStatement.B(11);
                } else {
                    sqliteStatement.t(11, str9);
                }
                String str10 = event.usedLanguage;
                if (str10 == null) {
                    sqliteStatement.B(12);
                } else {
                    sqliteStatement.t(12, str10);
                }
                sqliteStatement.W(13, event.deleted ? 1L : 0L);
                String str11 = event.name;
                if (str11 == null) {
                    sqliteStatement.B(14);
                } else {
                    sqliteStatement.t(14, str11);
                }
                String str12 = event.place;
                if (str12 == null) {
                    sqliteStatement.B(15);
                } else {
                    sqliteStatement.t(15, str12);
                }
                String str13 = event.description;
                if (str13 == null) {
                    sqliteStatement.B(16);
                } else {
                    sqliteStatement.t(16, str13);
                }
                String str14 = event.startDate;
                if (str14 == null) {
                    sqliteStatement.B(17);
                } else {
                    sqliteStatement.t(17, str14);
                }
                String str15 = event.endDate;
                if (str15 == null) {
                    sqliteStatement.B(18);
                } else {
                    sqliteStatement.t(18, str15);
                }
                String str16 = event.timezone;
                if (str16 == null) {
                    sqliteStatement.B(19);
                } else {
                    sqliteStatement.t(19, str16);
                }
                sqliteStatement.W(20, event.fullDay ? 1L : 0L);
                sqliteStatement.W(21, event.showParticipants ? 1L : 0L);
                sqliteStatement.W(22, event.requestDefiniteAnswer ? 1L : 0L);
                MoshiConverters moshiConverters = this.database.converter;
                moshiConverters.getClass();
                EventStatus eventStatus = event.status;
                String name = eventStatus != null ? eventStatus.name() : null;
                if (name == null) {
                    sqliteStatement.B(23);
                } else {
                    sqliteStatement.t(23, name);
                }
                sqliteStatement.W(24, event.attendingCount);
                sqliteStatement.W(25, event.isPublic ? 1L : 0L);
                sqliteStatement.t(26, moshiConverters.participantsLimitAdapter.serialize(event.limitedParticipants));
                ParticipationPermission participationPermission = event.participationPermission;
                String serialize = participationPermission != null ? moshiConverters.participationPermissionAdapter.serialize(participationPermission) : null;
                if (serialize == null) {
                    sqliteStatement.B(27);
                } else {
                    sqliteStatement.t(27, serialize);
                }
                String serializeSenderItem = moshiConverters.serializeSenderItem(event.host);
                if (serializeSenderItem == null) {
                    sqliteStatement.B(28);
                } else {
                    sqliteStatement.t(28, serializeSenderItem);
                }
                String str17 = event.id;
                if (str17 == null) {
                    sqliteStatement.B(29);
                    return;
                } else {
                    sqliteStatement.t(29, str17);
                    return;
                }
        }
    }
}
