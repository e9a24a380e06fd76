package app.persistence.dao;

import static app.stories.ui2.CommunityInsertAdapter.bindFlag;
import static app.stories.ui2.CommunityInsertAdapter.bindText;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.MoshiConverters;
import app.model.Notification2;
import app.model.Permissions;
import app.model.PluginEntity;
import app.model.Sender;
import app.model.TimeTrackingEntity;
import app.model.TranslationsEntity;
import app.model.VideoPreviewData;
import app.model.UnreadMessageCount;
import app.model.MessagesSyncMarker;
import app.model.NewColleague;

/**
 * Insertion adapter shared by the DAOs of this package; kind (as the DAO constructors pass it) picks
 * the table. Rows whose key is already stored are ignored, so the insert returns -1 for them.
 */
public final class MultiEntityInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object dao;

    public MultiEntityInsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 9:
                return "INSERT OR IGNORE INTO `time_tracking` (`id`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `custom_translations` (`id`,`customTranslation`) VALUES (?,?)";
            case 5:
                return "INSERT OR IGNORE INTO `permissions` (`id`,`edit`,`like`,`share`,`comment`,`delete`,`actAsSender`,`accessOriginalAuthor`,`sticky`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR IGNORE INTO `sender` (`id`,`slug`,`created`,`modified`,`displayName`,`displayNameInitials`,`color`,`senderIsPublic`,`imageUrls`,`typeName`,`externalWorkspaceMember`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR IGNORE INTO `plugins` (`id`,`manifest`,`enabled`,`restricted`) VALUES (?,?,?,?)";
            case 13:
                return "INSERT OR IGNORE INTO `video_preview_data` (`id`,`thumbnailUrl`) VALUES (?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `notification` (`id`,`author`,`messageKey`,`messageArguments`,`category`,`clicked`,`seen`,`created`,`excerpt`,`typeName`,`targetId`,`target`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR IGNORE INTO `unread_message_count` (`channelId`,`contactId`,`count`) VALUES (?,?,?)";
            case 0:
                return "INSERT OR IGNORE INTO `messages_syncmarker` (`channelId`,`minLastSyncedUpdatedId`,`maxLastSyncedUpdatedId`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `newColleagues` (`id`,`joinedTs`,`firstName`,`lastName`,`email`,`color`,`avatar`,`displayName`,`displayNameInitials`,`userHasSeen`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 9: {
                TimeTrackingEntity timeTrackingEntity = (TimeTrackingEntity) obj;
                statement.bindLong(1, timeTrackingEntity.id);
                statement.bindLong(2, timeTrackingEntity.startTime);
                statement.bindLong(3, timeTrackingEntity.endTime);
                return;
            }
            case 11: {
                TranslationsEntity translationsEntity = (TranslationsEntity) obj;
                bindText(statement, 1, translationsEntity.id);
                bindText(statement, 2, translationsEntity.customTranslation);
                return;
            }
            case 5: {
                // Columns as PermissionsDeleteOrUpdateAdapter writes them.
                Permissions permissions = (Permissions) obj;
                bindText(statement, 1, permissions.permissionId);
                statement.bindLong(2, permissions.canEdit ? 1 : 0);
                statement.bindLong(3, permissions.canLike ? 1 : 0);
                statement.bindLong(4, permissions.canShare ? 1 : 0);
                statement.bindLong(5, permissions.canComment ? 1 : 0);
                bindFlag(statement, 6, permissions.canDelete);
                bindFlag(statement, 7, permissions.canActAsSender);
                bindFlag(statement, 8, permissions.canAccessOriginalAuthor);
                bindFlag(statement, 9, permissions.canSticky);
                return;
            }
            case 8: {
                // Columns as SenderUpdateAdapter writes them.
                Sender sender = (Sender) obj;
                bindText(statement, 1, sender.id);
                bindText(statement, 2, sender.slug);
                statement.bindLong(3, sender.created);
                statement.bindLong(4, sender.modified);
                bindText(statement, 5, sender.displayName);
                bindText(statement, 6, sender.displayNameInitials);
                bindText(statement, 7, sender.color);
                statement.bindLong(8, sender.senderIsPublic ? 1 : 0);
                statement.bindString(9, ((MemoryEntityDao) this.dao).converters.serializeImageUrls(sender.imageUrls));
                bindText(statement, 10, sender.typeName);
                bindFlag(statement, 11, sender.externalWorkspaceMember);
                return;
            }
            case 6: {
                // Columns as PluginDeleteOrUpdateAdapter writes them.
                PluginEntity plugin = (PluginEntity) obj;
                bindText(statement, 1, plugin.pluginId);
                bindText(statement, 2, ((ChannelDao2) this.dao).converter.serializeManifest(plugin.manifest));
                statement.bindLong(3, plugin.enabled ? 1 : 0);
                statement.bindLong(4, plugin.restricted ? 1 : 0);
                return;
            }
            case 13: {
                VideoPreviewData videoPreviewData = (VideoPreviewData) obj;
                bindText(statement, 1, videoPreviewData.videoId);
                bindText(statement, 2, videoPreviewData.thumbnailUrl);
                return;
            }
            case 3: {
                // Columns as NotificationDeleteUpdateAdapter writes them, JSON through ProfileDao's converters.
                Notification2 notification2 = (Notification2) obj;
                MoshiConverters converters = ((ProfileDao) this.dao).converters;
                bindText(statement, 1, notification2.id);
                bindText(statement, 2, notification2.author != null ? converters.notificationAuthorResponseAdapter.toJson(notification2.author) : null);
                bindText(statement, 3, notification2.messageKey);
                bindText(statement, 4, notification2.messageArguments != null ? converters.notificationMessageArgumentsResponseAdapter.toJson(notification2.messageArguments) : null);
                bindText(statement, 5, notification2.category);
                statement.bindLong(6, notification2.clicked ? 1 : 0);
                statement.bindLong(7, notification2.seen ? 1 : 0);
                statement.bindLong(8, notification2.created);
                bindText(statement, 9, notification2.excerpt);
                bindText(statement, 10, notification2.typeName);
                bindText(statement, 11, notification2.targetId);
                bindText(statement, 12, notification2.target != null ? converters.notificationTargetResponseAdapter.toJson(notification2.target) : null);
                return;
            }
            case 12: {
                UnreadMessageCount unreadMessageCount = (UnreadMessageCount) obj;
                bindText(statement, 1, unreadMessageCount.channelId);
                bindText(statement, 2, unreadMessageCount.contactId);
                statement.bindLong(3, unreadMessageCount.count);
                return;
            }
            case 0: {
                MessagesSyncMarker messagesSyncMarker = (MessagesSyncMarker) obj;
                bindText(statement, 1, messagesSyncMarker.channelId);
                statement.bindLong(2, messagesSyncMarker.minLastSyncedUpdatedId);
                statement.bindLong(3, messagesSyncMarker.maxLastSyncedUpdatedId);
                return;
            }
            case 1: {
                NewColleague newColleague = (NewColleague) obj;
                bindText(statement, 1, newColleague.id);
                statement.bindLong(2, newColleague.joinedTs);
                bindText(statement, 3, newColleague.firstName);
                bindText(statement, 4, newColleague.lastName);
                bindText(statement, 5, newColleague.email);
                bindText(statement, 6, newColleague.color);
                bindText(statement, 7, newColleague.avatar);
                bindText(statement, 8, newColleague.displayName);
                bindText(statement, 9, newColleague.displayNameInitials);
                statement.bindLong(10, newColleague.userHasSeen ? 1 : 0);
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
