package app.persistence.dao;

import android.database.Cursor;
import android.database.CursorWrapper;

import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.database.converter.MoshiConverters;
import app.model.Channel2;
import app.model.ChannelPinned;
import app.model.Contact;
import app.model.DeliveryState;
import app.model.Message;
import app.model.UnreadMessageCount;
import channel.ChannelListItemModelRoom;
import com.quaranix.messenger.android.io.model.NotificationTypesKt;
import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of ChannelDao.item's channel list query (LIMIT/OFFSET through Room's
 * LimitOffsetDataSource, invalidated by the tables it joins): each row, its columns named
 * table_column as the query aliases them, is read into a ChannelListItemModelRoom. A joined row
 * whose id column is null (no last message, no unread count, no pin, no contact) stays null.
 */
public final class ChannelRowsSource extends LimitOffsetDataSource<ChannelListItemModelRoom> {

    public ChannelRowsSource(RoomDatabase database, SupportSQLiteQuery query) {
        super(database, query, false, "channel", "channel_contact", "message", "unread_message_count", "contact", "channel_pin");
    }

    @Override
    protected final List<ChannelListItemModelRoom> convertRows(Cursor cursor) {
        List<ChannelListItemModelRoom> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            Channel2 channel = channel(cursor);
            Message message = null;
            if (text(cursor, "message_id") != null) {
                String notificationType = text(cursor, "message_notificationType");
                String syncingState = text(cursor, "message_syncingState");
                Long hasAttachments = number(cursor, "message_hasAttachments");
                message = new Message(text(cursor, "message_id"), text(cursor, "message_serverId"), text(cursor, "message_channelId"),
                        text(cursor, "message_message"), notificationType == null ? null : NotificationTypesKt.parseNotificationType(notificationType),
                        text(cursor, "message_notificationArg1"), text(cursor, "message_notificationArg2"), number(cursor, "message_created"),
                        text(cursor, "message_contact"), number(cursor, "message_updatedId"),
                        syncingState == null ? null : DeliveryState.valueOf(syncingState),
                        hasAttachments == null ? null : hasAttachments != 0L, number(cursor, "message_deleted") != 0L);
            }
            UnreadMessageCount unread = text(cursor, "unread_message_count_channelId") == null ? null
                    : new UnreadMessageCount(number(cursor, "unread_message_count_count"), text(cursor, "unread_message_count_channelId"),
                    text(cursor, "unread_message_count_contactId"));
            ChannelPinned pinned = text(cursor, "channel_pin_channelId") == null ? null
                    : new ChannelPinned(text(cursor, "channel_pin_channelId"), number(cursor, "channel_pin_pinned").intValue());
            rows.add(new ChannelListItemModelRoom(channel, pinned, contact(cursor, "contact_"), contact(cursor, "message_contact_"), message, unread));
        }
        return rows;
    }

    /** The channel of a row whose channel columns are named channel_column. */
    static Channel2 channel(Cursor cursor) {
        String type = text(cursor, "channel_type");
        Long deleted = number(cursor, "channel_deleted");
        Long muted = number(cursor, "channel_muted");
        return new Channel2(text(cursor, "channel_id"), type == null ? null : ChannelType.valueOf(type),
                text(cursor, "channel_name"), number(cursor, "channel_updated"), cursor.getLong(cursor.getColumnIndexOrThrow("channel_updatedId")),
                text(cursor, "channel_message"), MoshiConverters.splitByComma(text(cursor, "channel_admins")),
                deleted == null ? null : deleted != 0L, muted == null ? null : muted != 0L);
    }

    /** The contact whose columns carry the prefix, read as ContactQueryCallable reads a contact row. */
    static Contact contact(Cursor cursor, String prefix) {
        if (text(cursor, prefix + "id") == null) {
            return null;
        }
        return ContactQueryCallable.readContact(new CursorWrapper(cursor) {
            @Override
            public int getColumnIndex(String columnName) {
                return super.getColumnIndex(prefix + columnName);
            }

            @Override
            public int getColumnIndexOrThrow(String columnName) {
                return super.getColumnIndexOrThrow(prefix + columnName);
            }
        });
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }
}
