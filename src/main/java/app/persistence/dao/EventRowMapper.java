/*
 * Turns each page of event rows loaded by Room's LimitOffsetPagingSource into Event objects. The
 * paging source runs sourceQuery on db with a limit and offset, then hands the cursor to
 * convertRows. Column positions are looked up once per page, and each row is then read into an
 * Event. Text columns map NULL to null, flags are stored as integers, and status holds an enum
 * constant name. The image urls, participant limit, participation permission and host columns hold
 * JSON parsed by the owning dao's MoshiConverters.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import app.database.converter.MoshiConverters;
import androidx.room.util.CursorUtil;
import app.model.Event;

import com.quaranix.messenger.android.io.model.EventStatus;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimit;
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;

import java.util.ArrayList;

public final class EventRowMapper extends LimitOffsetPagingSource {
    /**
     * Branch selector for convertRows: 0 takes the first branch and any other value the default
     * one.
     */
    public final int kind;
    /**
     * Source of the converter used to parse the JSON columns.
     */
    public final EventDaoImpl dao;

    public EventRowMapper(EventDaoImpl dao, RoomSQLiteQuery sourceQuery, RoomDatabase db, String[] tables, int kind) {
        // The base class watches the tables array for invalidation, so a write to any listed table
        // makes the pager reload.
        super(sourceQuery, db, tables);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        EventDaoImpl dao = this.dao;
        // Both kinds read the same event columns.
        switch (kind) {
            case 0:
                {
                    // Each lookup throws IllegalArgumentException if the query did not select that
                    // column. A projection missing any of these columns therefore fails the whole
                    // page rather than leaving a field empty.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int typeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int displayNameInitialsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayNameInitials");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int visibilityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityName");
                    int imageUrlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrls");
                    int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage");
                    int usedLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usedLanguage");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int placeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
                    int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
                    int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                    int fullDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullDay");
                    int showParticipantsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showParticipants");
                    int requestDefiniteAnswerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestDefiniteAnswer");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int attendingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attendingCount");
                    int isPublicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
                    int limitedParticipantsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limitedParticipants");
                    int participationPermissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationPermission");
                    int hostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "host");
                    // Sized to the page's row count; an empty page returns an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row of the
                    // page once.
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        // created and modified are read as longs with no null check, unlike the
                        // text columns around them.
                        long created = cursor.getLong(createdIndex);
                        long modified = cursor.getLong(modifiedIndex);
                        String displayNameInitials = cursor.isNull(displayNameInitialsIndex) ? null : cursor.getString(displayNameInitialsIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        String visibilityName = cursor.isNull(visibilityNameIndex) ? null : cursor.getString(visibilityNameIndex);
                        String imageUrlsJson = cursor.isNull(imageUrlsIndex) ? null : cursor.getString(imageUrlsIndex);
                        // The raw JSON text, or null, goes straight to the converter, which
                        // decides what a null value becomes.
                        ImageUrls imageUrls = dao.converter.parseImageUrls(imageUrlsJson);
                        String defaultLanguage = cursor.isNull(defaultLanguageIndex) ? null : cursor.getString(defaultLanguageIndex);
                        String usedLanguage = cursor.isNull(usedLanguageIndex) ? null : cursor.getString(usedLanguageIndex);
                        // Stored as an integer: 0 gives false and any other value, such as 1,
                        // gives true.
                        boolean deleted = cursor.getInt(deletedIndex) != 0;
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String place = cursor.isNull(placeIndex) ? null : cursor.getString(placeIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        // startDate, endDate and timezone stay as the stored strings; no date
                        // parsing happens here.
                        String startDate = cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex);
                        String endDate = cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex);
                        String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
                        boolean fullDay = cursor.getInt(fullDayIndex) != 0;
                        boolean showParticipants = cursor.getInt(showParticipantsIndex) != 0;
                        boolean requestDefiniteAnswer = cursor.getInt(requestDefiniteAnswerIndex) != 0;
                        String statusName = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                        MoshiConverters converter = dao.converter;
                        // The stored text must equal an EventStatus constant name exactly, or
                        // valueOf throws IllegalArgumentException and the page load fails. A NULL
                        // status stays null.
                        EventStatus status = statusName != null ? EventStatus.valueOf(statusName) : null;
                        // Read as a plain int with no null check.
                        int attendingCount = cursor.getInt(attendingCountIndex);
                        boolean isPublic = cursor.getInt(isPublicIndex) != 0;
                        String limitedParticipantsJson = cursor.isNull(limitedParticipantsIndex) ? null : cursor.getString(limitedParticipantsIndex);
                        // The participant limit, participation permission and host are each parsed
                        // from their own JSON column by the same converter.
                        ParticipantsLimit limit = converter.parseParticipantsLimit(limitedParticipantsJson);
                        String participationPermissionJson = cursor.isNull(participationPermissionIndex) ? null : cursor.getString(participationPermissionIndex);
                        ParticipationPermission permission = converter.parseParticipationPermission(participationPermissionJson);
                        String hostJson = cursor.isNull(hostIndex) ? null : cursor.getString(hostIndex);
                        SenderItemResponse host = converter.parseSenderItem(hostJson);
                        // Event takes twenty-eight positional values, so this order must match its
                        // constructor exactly. Swapping two neighbouring Strings such as name and
                        // place would still compile but put data in the wrong fields.
                        arrayList.add(new Event(id, slug, typeName, created, modified, displayNameInitials, displayName, color, visibilityName, imageUrls, defaultLanguage,
                                usedLanguage, deleted, name, place, description, startDate, endDate, timezone, fullDay, showParticipants, requestDefiniteAnswer, status, attendingCount, isPublic, limit, permission, host));
                    }
                    return arrayList;
                }
            default:
                {
                    // Serves every kind other than 0. Its lookups, reads and conversions match the
                    // first branch line for line, so a column change must be made in both places.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int typeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int displayNameInitialsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayNameInitials");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int visibilityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityName");
                    int imageUrlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrls");
                    int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage");
                    int usedLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usedLanguage");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int placeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
                    int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
                    int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                    int fullDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullDay");
                    int showParticipantsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showParticipants");
                    int requestDefiniteAnswerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestDefiniteAnswer");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int attendingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attendingCount");
                    int isPublicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
                    int limitedParticipantsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limitedParticipants");
                    int participationPermissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationPermission");
                    int hostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "host");
                    // Same sizing as the first branch: one slot per row in the page.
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
                        // Same integer-to-boolean rule as above: 0 is false, anything else true.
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
                        // Same exact-name rule as the first branch: an unknown status name throws
                        // and a NULL status stays null.
                        EventStatus status = statusName != null ? EventStatus.valueOf(statusName) : null;
                        int attendingCount = cursor.getInt(attendingCountIndex);
                        boolean isPublic = cursor.getInt(isPublicIndex) != 0;
                        String limitedParticipantsJson = cursor.isNull(limitedParticipantsIndex) ? null : cursor.getString(limitedParticipantsIndex);
                        ParticipantsLimit limit = converter.parseParticipantsLimit(limitedParticipantsJson);
                        String participationPermissionJson = cursor.isNull(participationPermissionIndex) ? null : cursor.getString(participationPermissionIndex);
                        ParticipationPermission permission = converter.parseParticipationPermission(participationPermissionJson);
                        String hostJson = cursor.isNull(hostIndex) ? null : cursor.getString(hostIndex);
                        SenderItemResponse host = converter.parseSenderItem(hostJson);
                        // The argument order must match the first branch and the Event
                        // constructor.
                        arrayList.add(new Event(id, slug, typeName, created, modified, displayNameInitials, displayName, color, visibilityName, imageUrls, defaultLanguage,
                                usedLanguage, deleted, name, place, description, startDate, endDate, timezone, fullDay, showParticipants, requestDefiniteAnswer, status, attendingCount, isPublic, limit, permission, host));
                    }
                    return arrayList;
                }
        }
    }
}
