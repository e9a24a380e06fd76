package app.stories.ui2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.MoshiConverters;
import app.model.Channel2;
import app.model.ChannelContact;
import app.model.ChannelDraft;
import app.model.ChannelPinned;
import app.model.FileUpload;
import app.model.Message;
import app.model.MessageAttachment;

/**
 * Insertion adapter shared by the DAOs; kind (as the DAO constructors pass it) picks the table.
 * Rows whose key is already stored are ignored, so the insert returns -1 for them.
 */
public final class CommunityInsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object dao;

    public CommunityInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 13:
                return "INSERT OR IGNORE INTO `channel_contact` (`channelId`,`contactId`,`active`,`deleted`) VALUES (?,?,?,?)";
            case 14:
                return "INSERT OR IGNORE INTO `channel` (`id`,`type`,`name`,`updated`,`updatedId`,`message`,`admins`,`deleted`,`muted`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR IGNORE INTO `channel_draft` (`channelId`,`draft`) VALUES (?,?)";
            case 16:
                return "INSERT OR IGNORE INTO `channel_pin` (`channelId`,`pinned`) VALUES (?,?)";
            case 22:
                return "INSERT OR IGNORE INTO `file_upload` (`id`,`serverUid`,`localUri`,`filename`,`contentType`,`length`,`created`,`uploaded`,`uploadState`,`sendOriginalFile`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 28:
                return "INSERT OR IGNORE INTO `message_attachment` (`messageId`,`attachmentId`) VALUES (?,?)";
            case 29:
                return "INSERT OR IGNORE INTO `message` (`id`,`serverId`,`channelId`,`message`,`notificationType`,`notificationArg1`,`notificationArg2`,`created`,`contact`,`updatedId`,`syncingState`,`hasAttachments`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 13: {
                ChannelContact channelContact = (ChannelContact) obj;
                bindText(statement, 1, channelContact.channelId);
                bindText(statement, 2, channelContact.contactId);
                bindFlag(statement, 3, channelContact.active);
                bindFlag(statement, 4, channelContact.deleted);
                return;
            }
            case 14: {
                // Columns as ChannelUpdateAdapter writes them: type by enum name, admins comma-joined.
                Channel2 channel2 = (Channel2) obj;
                bindText(statement, 1, channel2.id);
                bindText(statement, 2, channel2.type != null ? channel2.type.name() : null);
                bindText(statement, 3, channel2.name);
                bindLong(statement, 4, channel2.updated);
                statement.bindLong(5, channel2.updatedId);
                bindText(statement, 6, channel2.message);
                bindText(statement, 7, MoshiConverters.joinWithComma(channel2.admins));
                bindFlag(statement, 8, channel2.deleted);
                bindFlag(statement, 9, channel2.muted);
                return;
            }
            case 15: {
                ChannelDraft channelDraft = (ChannelDraft) obj;
                bindText(statement, 1, channelDraft.channelId);
                bindText(statement, 2, channelDraft.draft);
                return;
            }
            case 16: {
                ChannelPinned channelPinned = (ChannelPinned) obj;
                bindText(statement, 1, channelPinned.channelId);
                statement.bindLong(2, channelPinned.pinned);
                return;
            }
            case 22: {
                FileUpload fileUpload = (FileUpload) obj;
                bindText(statement, 1, fileUpload.id);
                bindText(statement, 2, fileUpload.serverUid);
                bindText(statement, 3, fileUpload.localUri);
                bindText(statement, 4, fileUpload.filename);
                bindText(statement, 5, fileUpload.contentType);
                bindLong(statement, 6, fileUpload.length);
                statement.bindLong(7, fileUpload.created);
                bindLong(statement, 8, fileUpload.uploaded);
                bindText(statement, 9, fileUpload.uploadState != null ? fileUpload.uploadState.name() : null);
                statement.bindLong(10, fileUpload.sendOriginalFile ? 1 : 0);
                return;
            }
            case 29: {
                // Columns as MessageDeleteOrUpdateAdapter writes them.
                Message message = (Message) obj;
                bindText(statement, 1, message.id);
                bindText(statement, 2, message.serverId);
                bindText(statement, 3, message.channelId);
                bindText(statement, 4, message.message);
                bindText(statement, 5, message.notificationType != null ? message.notificationType.toString() : null);
                bindText(statement, 6, message.notificationArg1);
                bindText(statement, 7, message.notificationArg2);
                statement.bindLong(8, message.created);
                bindText(statement, 9, message.contact);
                statement.bindLong(10, message.updatedId);
                bindText(statement, 11, message.syncingState.name());
                bindFlag(statement, 12, message.hasAttachments);
                statement.bindLong(13, message.deleted ? 1 : 0);
                return;
            }
            case 28: {
                MessageAttachment messageAttachment = (MessageAttachment) obj;
                bindText(statement, 1, messageAttachment.messageId);
                bindText(statement, 2, messageAttachment.attachmentId);
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    private static void bindFlag(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.booleanValue() ? 1 : 0);
        }
    }
}
