package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import app.model.DeliveryState;
import app.model.Message;
import app.model.MessageContactAttachment;
import com.quaranix.messenger.android.io.model.NotificationTypesKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a channel's messages, oldest first, each with its sender's contact (LIMIT/OFFSET
 * through Room's LimitOffsetDataSource, invalidated by the message and contact tables): the
 * message columns in table order (as MessageDao.findByServerId reads them), the contact's named
 * contact_column as ChannelRowsSource reads them. Written for MessageStore.getPagedMessages, which
 * ChannelViewModel calls: no file of the first commit holds its query.
 */
public final class MessageRowsSource extends LimitOffsetDataSource<MessageContactAttachment> {

    public MessageRowsSource(RoomDatabase database, String channelId) {
        super(database, query(channelId), false, "message", "contact");
    }

    private static RoomSQLiteQuery query(String channelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT message.*, contact.id AS contact_id, contact.updatedId AS contact_updatedId, contact.firstName AS contact_firstName, contact.lastName AS contact_lastName, contact.displayName AS contact_displayName, contact.active AS contact_active, contact.follow AS contact_follow, contact.email AS contact_email, contact.status AS contact_status, contact.company AS contact_company, contact.jobTitle AS contact_jobTitle, contact.department AS contact_department, contact.mobile AS contact_mobile, contact.phone AS contact_phone, contact.location AS contact_location, contact.website AS contact_website, contact.languages AS contact_languages, contact.homeTown AS contact_homeTown, contact.skype AS contact_skype, contact.xing AS contact_xing, contact.linkedin AS contact_linkedin, contact.twitter AS contact_twitter, contact.facebook AS contact_facebook, contact.office AS contact_office, contact.education AS contact_education, contact.interests AS contact_interests, contact.projects AS contact_projects, contact.expertise AS contact_expertise, contact.about AS contact_about, contact.displayNameInitials AS contact_displayNameInitials, contact.color AS contact_color, contact.avatar AS contact_avatar, contact.birthday AS contact_birthday, contact.externalWorkspaceMember AS contact_externalWorkspaceMember, contact.slug AS contact_slug, contact.interactions AS contact_interactions, contact.customProperties AS contact_customProperties, contact.cover AS contact_cover, contact.room AS contact_room, contact.haiiloPronouns AS contact_haiiloPronouns, contact.hasMessagingPermission AS contact_hasMessagingPermission FROM message LEFT JOIN contact ON message.contact = contact.id WHERE message.channelId = ? AND message.deleted = 0 ORDER BY message.created ASC", 1);
        query.bindString(1, channelId);
        return query;
    }

    @Override
    protected final List<MessageContactAttachment> convertRows(Cursor c) {
        List<MessageContactAttachment> rows = new ArrayList<>(c.getCount());
        while (c.moveToNext()) {
            Message message = new Message(c.getString(0), c.isNull(1) ? null : c.getString(1), c.isNull(2) ? null : c.getString(2), c.isNull(3) ? null : c.getString(3), c.isNull(4) ? null : NotificationTypesKt.parseNotificationType(c.getString(4)), c.isNull(5) ? null : c.getString(5), c.isNull(6) ? null : c.getString(6), c.getLong(7), c.isNull(8) ? null : c.getString(8), c.getLong(9), c.isNull(10) ? null : DeliveryState.valueOf(c.getString(10)), c.isNull(11) ? null : Boolean.valueOf(c.getInt(11) != 0), c.getInt(12) != 0);
            rows.add(new MessageContactAttachment(message, ChannelRowsSource.contact(c, "contact_"), null));
        }
        return rows;
    }
}
