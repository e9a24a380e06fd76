package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import app.database.converter.MoshiConverters;
import app.model.Notification2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The pages of ProfileDao.getNotifications's query (LIMIT/OFFSET through Room's
 * LimitOffsetDataSource, invalidated by the notification table): each row is read back in the
 * columns MultiEntityInsertionAdapter writes, JSON through ProfileDao's converters.
 */
public final class NotificationRowsSource extends LimitOffsetDataSource<Notification2> {
    public final ProfileDao profileDao;

    public NotificationRowsSource(ProfileDao profileDao, RoomSQLiteQuery query) {
        super(profileDao.roomDatabase, query, false, "notification");
        this.profileDao = profileDao;
    }

    @Override
    protected final List<Notification2> convertRows(Cursor cursor) {
        MoshiConverters converters = profileDao.converters;
        List<Notification2> rows = new ArrayList<>(cursor.getCount());
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int author = CursorUtil.getColumnIndexOrThrow(cursor, "author");
        int messageKey = CursorUtil.getColumnIndexOrThrow(cursor, "messageKey");
        int messageArguments = CursorUtil.getColumnIndexOrThrow(cursor, "messageArguments");
        int category = CursorUtil.getColumnIndexOrThrow(cursor, "category");
        int clicked = CursorUtil.getColumnIndexOrThrow(cursor, "clicked");
        int seen = CursorUtil.getColumnIndexOrThrow(cursor, "seen");
        int created = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        int excerpt = CursorUtil.getColumnIndexOrThrow(cursor, "excerpt");
        int typeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
        int targetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
        int target = CursorUtil.getColumnIndexOrThrow(cursor, "target");
        try {
            while (cursor.moveToNext()) {
                rows.add(new Notification2(cursor.getString(id),
                        cursor.isNull(author) ? null : converters.notificationAuthorResponseAdapter.fromJson(cursor.getString(author)),
                        cursor.getString(messageKey),
                        cursor.isNull(messageArguments) ? null : converters.notificationMessageArgumentsResponseAdapter.fromJson(cursor.getString(messageArguments)),
                        cursor.getString(category), cursor.getInt(clicked) != 0, cursor.getInt(seen) != 0, cursor.getLong(created),
                        cursor.getString(excerpt), cursor.getString(typeName), cursor.getString(targetId),
                        cursor.isNull(target) ? null : converters.notificationTargetResponseAdapter.fromJson(cursor.getString(target))));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
