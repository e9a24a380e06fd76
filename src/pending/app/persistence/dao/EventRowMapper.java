package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import app.database.converter.MoshiConverters;
import app.database.cursor.CursorColumns;
import app.model.Event;

import com.quaranix.messenger.android.io.model.EventStatus;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimit;
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;

import java.util.ArrayList;

/**
 * Paging source that turns a cursor page into Event objects; kind is stored, but both branches map
 * the same columns.
 */
public final class EventRowMapper extends LimitOffsetPagingSource {
    public final int kind;
    public final EventDaoImpl dao;

    public EventRowMapper(EventDaoImpl dao, RoomSQLiteQuery sourceQuery, RoomDatabase db, String[] tables, int kind) {
        this.kind = kind;
        this.dao = dao;
        super(sourceQuery, db, tables);
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        EventDaoImpl dao = this.dao;
        // Both kinds read the same event columns.
        switch (kind) {
            case 0:
                {
                    // Column indexes are looked up once per page, before the row loop;
                    // getColumnIndexOrThrow fails at once if a column is absent from the query.
                    int idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                    int slugIndex = CursorColumns.getColumnIndexOrThrow(cursor, "slug");
                    int typeNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "typeName");
                    int createdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "created");
                    int modifiedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "modified");
                    int displayNameInitialsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "displayNameInitials");
                    int displayNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "displayName");
                    int colorIndex = CursorColumns.getColumnIndexOrThrow(cursor, "color");
                    int visibilityNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "visibilityName");
                    int imageUrlsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "imageUrls");
                    int defaultLanguageIndex = CursorColumns.getColumnIndexOrThrow(cursor, "defaultLanguage");
                    int usedLanguageIndex = CursorColumns.getColumnIndexOrThrow(cursor, "usedLanguage");
                    int deletedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "deleted");
                    int nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "name");
                    int placeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "place");
                    int descriptionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "description");
                    int startDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "startDate");
                    int endDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "endDate");
                    int timezoneIndex = CursorColumns.getColumnIndexOrThrow(cursor, "timezone");
                    int fullDayIndex = CursorColumns.getColumnIndexOrThrow(cursor, "fullDay");
                    int showParticipantsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "showParticipants");
                    int requestDefiniteAnswerIndex = CursorColumns.getColumnIndexOrThrow(cursor, "requestDefiniteAnswer");
                    int statusIndex = CursorColumns.getColumnIndexOrThrow(cursor, "status");
                    int attendingCountIndex = CursorColumns.getColumnIndexOrThrow(cursor, "attendingCount");
                    int isPublicIndex = CursorColumns.getColumnIndexOrThrow(cursor, "isPublic");
                    int limitedParticipantsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "limitedParticipants");
                    int participationPermissionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "participationPermission");
                    int hostIndex = CursorColumns.getColumnIndexOrThrow(cursor, "host");
                    // The list is sized to the cursor's row count, so an empty cursor gives an
                    // empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        // created and modified are read with getLong and no null check, so a NULL
                        // there comes back as 0.
                        long created = cursor.getLong(createdIndex);
                        long modified = cursor.getLong(modifiedIndex);
                        String displayNameInitials = cursor.isNull(displayNameInitialsIndex) ? null : cursor.getString(displayNameInitialsIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        String visibilityName = cursor.isNull(visibilityNameIndex) ? null : cursor.getString(visibilityNameIndex);
                        // JSON columns are read as text and parsed by the shared converter; a NULL
                        // column passes null to the parser.
                        String imageUrlsJson = cursor.isNull(imageUrlsIndex) ? null : cursor.getString(imageUrlsIndex);
                        ImageUrls imageUrls = dao.converter.parseImageUrls(imageUrlsJson);
                        String defaultLanguage = cursor.isNull(defaultLanguageIndex) ? null : cursor.getString(defaultLanguageIndex);
                        String usedLanguage = cursor.isNull(usedLanguageIndex) ? null : cursor.getString(usedLanguageIndex);
                        // SQLite has no boolean type: any non-zero integer reads as true, and 0 or
                        // NULL reads as false.
                        boolean deleted = cursor.getInt(deletedIndex) != 0;
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String place = cursor.isNull(placeIndex) ? null : cursor.getString(placeIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String startDate = cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex);
                        String endDate = cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex);
                        String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
                        boolean fullDay = cursor.getInt(fullDayIndex) != 0;
                        boolean showParticipants = cursor.getInt(showParticipantsIndex) != 0;
                        boolean requestDefiniteAnswer = cursor.getInt(requestDefiniteAnswerIndex) != 0;
                        String statusName = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                        MoshiConverters converter = dao.converter;
                        // valueOf throws IllegalArgumentException for a stored name that matches
                        // no EventStatus constant; NULL maps to a null status.
                        EventStatus status = statusName != null ? EventStatus.valueOf(statusName) : null;
                        // attendingCount is read without a null check, so NULL gives 0.
                        int attendingCount = cursor.getInt(attendingCountIndex);
                        boolean isPublic = cursor.getInt(isPublicIndex) != 0;
                        String limitedParticipantsJson = cursor.isNull(limitedParticipantsIndex) ? null : cursor.getString(limitedParticipantsIndex);
                        ParticipantsLimit limit = converter.parseParticipantsLimit(limitedParticipantsJson);
                        String participationPermissionJson = cursor.isNull(participationPermissionIndex) ? null : cursor.getString(participationPermissionIndex);
                        ParticipationPermission permission = converter.parseParticipationPermission(participationPermissionJson);
                        String hostJson = cursor.isNull(hostIndex) ? null : cursor.getString(hostIndex);
                        SenderItemResponse host = converter.parseSenderItem(hostJson);
                        // The argument order must match the Event constructor; several
                        // neighbouring arguments share a type, so a swap would still compile.
                        arrayList.add(new Event(id, slug, typeName, created, modified, displayNameInitials, displayName, color, visibilityName, imageUrls, defaultLanguage,
                                usedLanguage, deleted, name, place, description, startDate, endDate, timezone, fullDay, showParticipants, requestDefiniteAnswer, status, attendingCount, isPublic, limit, permission, host));
                    }
                    return arrayList;
                }
            default:
                {
                    int idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                    int slugIndex = CursorColumns.getColumnIndexOrThrow(cursor, "slug");
                    int typeNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "typeName");
                    int createdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "created");
                    int modifiedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "modified");
                    int displayNameInitialsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "displayNameInitials");
                    int displayNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "displayName");
                    int colorIndex = CursorColumns.getColumnIndexOrThrow(cursor, "color");
                    int visibilityNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "visibilityName");
                    int imageUrlsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "imageUrls");
                    int defaultLanguageIndex = CursorColumns.getColumnIndexOrThrow(cursor, "defaultLanguage");
                    int usedLanguageIndex = CursorColumns.getColumnIndexOrThrow(cursor, "usedLanguage");
                    int deletedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "deleted");
                    int nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "name");
                    int placeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "place");
                    int descriptionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "description");
                    int startDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "startDate");
                    int endDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "endDate");
                    int timezoneIndex = CursorColumns.getColumnIndexOrThrow(cursor, "timezone");
                    int fullDayIndex = CursorColumns.getColumnIndexOrThrow(cursor, "fullDay");
                    int showParticipantsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "showParticipants");
                    int requestDefiniteAnswerIndex = CursorColumns.getColumnIndexOrThrow(cursor, "requestDefiniteAnswer");
                    int statusIndex = CursorColumns.getColumnIndexOrThrow(cursor, "status");
                    int attendingCountIndex = CursorColumns.getColumnIndexOrThrow(cursor, "attendingCount");
                    int isPublicIndex = CursorColumns.getColumnIndexOrThrow(cursor, "isPublic");
                    int limitedParticipantsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "limitedParticipants");
                    int participationPermissionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "participationPermission");
                    int hostIndex = CursorColumns.getColumnIndexOrThrow(cursor, "host");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        long created = cursor.getLong(createdIndex);
                        long modified = cursor.getLong(modifiedIndex);
                        String displayNameInitials = cursor.isNull(displayNameInitialsIndex) ? null : cursor.getString(displayNameInitialsIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        String visibilityName = cursor.isNull(visibilityNameIndex) ? null : cursor.getString(visibilityNameIndex);
                        String imageUrlsJson = cursor.isNull(imageUrlsIndex) ? null : cursor.getString(imageUrlsIndex);
                        ImageUrls imageUrls = dao.converter.parseImageUrls(imageUrlsJson);
                        String defaultLanguage = cursor.isNull(defaultLanguageIndex) ? null : cursor.getString(defaultLanguageIndex);
                        String usedLanguage = cursor.isNull(usedLanguageIndex) ? null : cursor.getString(usedLanguageIndex);
                        boolean deleted = cursor.getInt(deletedIndex) != 0;
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String place = cursor.isNull(placeIndex) ? null : cursor.getString(placeIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String startDate = cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex);
                        String endDate = cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex);
                        String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
                        boolean fullDay = cursor.getInt(fullDayIndex) != 0;
                        boolean showParticipants = cursor.getInt(showParticipantsIndex) != 0;
                        boolean requestDefiniteAnswer = cursor.getInt(requestDefiniteAnswerIndex) != 0;
                        String statusName = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                        MoshiConverters converter = dao.converter;
                        EventStatus status = statusName != null ? EventStatus.valueOf(statusName) : null;
                        int attendingCount = cursor.getInt(attendingCountIndex);
                        boolean isPublic = cursor.getInt(isPublicIndex) != 0;
                        String limitedParticipantsJson = cursor.isNull(limitedParticipantsIndex) ? null : cursor.getString(limitedParticipantsIndex);
                        ParticipantsLimit limit = converter.parseParticipantsLimit(limitedParticipantsJson);
                        String participationPermissionJson = cursor.isNull(participationPermissionIndex) ? null : cursor.getString(participationPermissionIndex);
                        ParticipationPermission permission = converter.parseParticipationPermission(participationPermissionJson);
                        String hostJson = cursor.isNull(hostIndex) ? null : cursor.getString(hostIndex);
                        SenderItemResponse host = converter.parseSenderItem(hostJson);
                        arrayList.add(new Event(id, slug, typeName, created, modified, displayNameInitials, displayName, color, visibilityName, imageUrls, defaultLanguage,
                                usedLanguage, deleted, name, place, description, startDate, endDate, timezone, fullDay, showParticipants, requestDefiniteAnswer, status, attendingCount, isPublic, limit, permission, host));
                    }
                    return arrayList;
                }
        }
    }
}
