package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.Event;
import app.model.EventRemoteKey;
import com.quaranix.messenger.android.io.model.EventStatus;
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Mode 0 inserts an event, ignoring rows whose key already exists; any other mode inserts or
 * replaces a paging remote key row.
 */
public final class EventMutationAdapter extends EntityInsertionAdapter {
    // selects which statement this adapter builds and binds
    public final int mode;
    public final EventRemoteKeysDaoImpl owner;

    public EventMutationAdapter(EventRemoteKeysDaoImpl eventRemoteKeysDaoImpl, RoomDatabase roomDatabase, int i15) {
        super(roomDatabase);
        this.mode = i15;
        this.owner = eventRemoteKeysDaoImpl;
    }

    @Override // app.adapter.EntityAdapter
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                // Twenty-eight columns; bind indexes below follow this order, so adding a column
                // means shifting every later index.
                return "INSERT OR IGNORE INTO `event` (`id`,`slug`,`typeName`,`created`,`modified`,`displayNameInitials`,`displayName`,`color`,`visibilityName`,`imageUrls`,`defaultLanguage`,`usedLanguage`,`deleted`,`name`,`place`,`description`,`startDate`,`endDate`,`timezone`,`fullDay`,`showParticipants`,`requestDefiniteAnswer`,`status`,`attendingCount`,`isPublic`,`limitedParticipants`,`participationPermission`,`host`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // REPLACE means a second key for the same id overwrites the earlier prev/next
                // pages.
                return "INSERT OR REPLACE INTO `eventRemoteKeys` (`id`,`prevPage`,`nextPage`) VALUES (?,?,?)";
        }
    }

    @Override // app.adapter.EntityAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.mode) {
            case 0:
                Event event = (Event) obj;
                String str = event.id;
                if (str == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str);
                }
                String str2 = event.slug;
                if (str2 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str2);
                }
                String str3 = event.typeName;
                if (str3 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, str3);
                }
                sqliteStatement.bindLong(4, event.created);
                sqliteStatement.bindLong(5, event.modified);
                String str4 = event.displayNameInitials;
                if (str4 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, str4);
                }
                String str5 = event.displayName;
                if (str5 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, str5);
                }
                String str6 = event.color;
                if (str6 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, str6);
                }
                String str7 = event.visibilityName;
                if (str7 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, str7);
                }
                // Image URLs are always bound as a string, with no null branch, unlike the
                // nullable text columns.
                sqliteStatement.bindString(10, this.owner.converter.serializeImageUrls(event.imageUrls));
                String str8 = event.defaultLanguage;
                if (str8 == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, str8);
                }
                String str9 = event.usedLanguage;
                if (str9 == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, str9);
                }
                sqliteStatement.bindLong(13, event.deleted ? 1L : 0L);
                String str10 = event.name;
                if (str10 == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, str10);
                }
                String str11 = event.place;
                if (str11 == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, str11);
                }
                String str12 = event.description;
                if (str12 == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, str12);
                }
                String str13 = event.startDate;
                if (str13 == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, str13);
                }
                String str14 = event.endDate;
                if (str14 == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, str14);
                }
                String str15 = event.timezone;
                if (str15 == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindString(19, str15);
                }
                sqliteStatement.bindLong(20, event.fullDay ? 1L : 0L);
                sqliteStatement.bindLong(21, event.showParticipants ? 1L : 0L);
                sqliteStatement.bindLong(22, event.requestDefiniteAnswer ? 1L : 0L);
                EventRemoteKeysDaoImpl eventRemoteKeysDaoImpl = this.owner;
                MoshiConverters moshiConverters = eventRemoteKeysDaoImpl.converter;
                moshiConverters.getClass();
                EventStatus eventStatus = event.status;
                // Status is stored by enum name; a null status becomes NULL.
                String strName = eventStatus != null ? eventStatus.name() : null;
                if (strName == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindString(23, strName);
                }
                sqliteStatement.bindLong(24, event.attendingCount);
                sqliteStatement.bindLong(25, event.isPublic ? 1L : 0L);
                // Limited participants are always written as JSON with no null branch.
                sqliteStatement.bindString(26, moshiConverters.participantsLimitAdapter.toJson(event.limitedParticipants));
                ParticipationPermission participationPermission = event.participationPermission;
                String strE = participationPermission != null ? moshiConverters.participationPermissionAdapter.toJson(participationPermission) : null;
                if (strE == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, strE);
                }
                String strM = moshiConverters.serializeSenderItem(event.host);
                if (strM == null) {
                    sqliteStatement.bindNull(28);
                    return;
                } else {
                    sqliteStatement.bindString(28, strM);
                    return;
                }
            default:
                EventRemoteKey eventRemoteKey = (EventRemoteKey) obj;
                String str16 = eventRemoteKey.id;
                if (str16 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str16);
                }
                // Null page numbers are stored as NULL, keeping "no page" distinct from page 0.
                Integer num = eventRemoteKey.prevPage;
                if (num == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindLong(2, num.intValue());
                }
                Integer num2 = eventRemoteKey.nextPage;
                if (num2 == null) {
                    sqliteStatement.bindNull(3);
                    return;
                } else {
                    sqliteStatement.bindLong(3, num2.intValue());
                    return;
                }
        }
    }
}
