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
import app.model.PollAnswer;
import app.model.TimelineItem;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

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
            case 4:
                return "INSERT OR IGNORE INTO `page` (`id`,`slug`,`typeName`,`created`,`displayNameInitials`,`displayName`,`color`,`modified`,`publishDate`,`name`,`description`,`usedLanguage`,`defaultLanguage`,`published`,`categories`,`imageUrls`,`visibility`,`autoSubscribeType`,`userSubscriptionsCount`,`pageIsPublic`,`appNavigation`,`topApps`,`subscribed`,`autoSubscribe`,`adminIds`,`permissions`,`localType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR IGNORE INTO `poll_answer` (`optionId`,`widgetId`,`answer`,`voteCount`,`selected`,`voteId`) VALUES (?,?,?,?,?,?)";
            case 16:
                return "INSERT OR IGNORE INTO `wiki_article_widget` (`articleId`,`widgetId`,`title`,`senderName`,`created`,`modified`,`updated`,`articleTarget`,`senderTarget`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR IGNORE INTO `timelineItems` (`internalId`,`id`,`data`,`timelineSenderId`,`author`,`recipient`,`itemType`,`created`,`stickyExpiry`,`restricted`,`unread`,`parentPublic`,`remoteReference`,`reportThresholdExceeded`,`likeCountResponse`,`relevantShareResponse`,`commentCount`,`linkPreviews`,`videoPreviews`,`permissions`,`subscriptionToken`,`articleId`,`savedBookmark`,`bookMarkId`,`isPostConfirmed`,`storyTarget`,`subscribedForNotifications`,`isTranslatable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
            case 4: {
                // Columns as PageWriter writes them, JSON through PageDao's converters.
                Page page = (Page) obj;
                MoshiConverters converters = ((PageDao) this.dao).converters;
                bindText(statement, 1, page.pageId);
                bindText(statement, 2, page.slug);
                bindText(statement, 3, page.typeName);
                bindLong(statement, 4, page.created);
                bindText(statement, 5, page.displayNameInitials);
                bindText(statement, 6, page.displayName);
                bindText(statement, 7, page.color);
                bindLong(statement, 8, page.modified);
                bindLong(statement, 9, page.publishDate);
                bindText(statement, 10, page.name);
                bindText(statement, 11, page.description);
                bindText(statement, 12, page.usedLanguage);
                bindText(statement, 13, page.defaultLanguage);
                bindFlag(statement, 14, page.published);
                bindText(statement, 15, converters.serializeCategories(page.categories));
                statement.bindString(16, converters.serializeImageUrls(page.imageUrls));
                bindText(statement, 17, page.visibility);
                bindText(statement, 18, page.autoSubscribeType);
                bindLong(statement, 19, page.userSubscriptionsCount);
                statement.bindLong(20, page.pageIsPublic ? 1 : 0);
                bindText(statement, 21, converters.serializeAppNavigations(page.appNavigation));
                bindText(statement, 22, converters.serializeApps(page.topApps));
                statement.bindLong(23, page.subscribed ? 1 : 0);
                statement.bindLong(24, page.autoSubscribe ? 1 : 0);
                bindText(statement, 25, MoshiConverters.joinWithComma(page.adminIds));
                bindText(statement, 26, converters.serializePermissions(page.permissions));
                bindText(statement, 27, page.localType.name());
                return;
            }
            case 7: {
                PollAnswer pollAnswer = (PollAnswer) obj;
                bindText(statement, 1, pollAnswer.optionId);
                bindText(statement, 2, pollAnswer.widgetId);
                bindText(statement, 3, pollAnswer.answer);
                bindLong(statement, 4, pollAnswer.voteCount == null ? null : (long) pollAnswer.voteCount);
                bindFlag(statement, 5, pollAnswer.selected);
                bindText(statement, 6, pollAnswer.voteId);
                return;
            }
            case 16: {
                // Columns of ChannelInsertionAdapter's wiki_article_widget insert; targets as JSON.
                WikiArticleWidget widget = (WikiArticleWidget) obj;
                MoshiConverters converters = ((WikiArticleWidgetDao) this.dao).converters;
                bindText(statement, 1, widget.getArticleId());
                bindText(statement, 2, widget.getWidgetId());
                bindText(statement, 3, widget.getTitle());
                bindText(statement, 4, widget.getSenderName());
                bindLong(statement, 5, widget.getCreated());
                bindLong(statement, 6, widget.getModified());
                bindLong(statement, 7, widget.getUpdated());
                statement.bindString(8, converters.serializeArticleTarget(widget.getArticleTarget()));
                statement.bindString(9, converters.serializeArticleTarget(widget.getSenderTarget()));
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
            case 10: {
                // Columns as TimelineItemWriter writes them, JSON through TimelineDao's converters.
                TimelineItem item = (TimelineItem) obj;
                MoshiConverters converters = ((TimelineDao) this.dao).converters;
                bindLong(statement, 1, item.mId != null ? Long.valueOf(item.mId) : null);
                bindText(statement, 2, item.id);
                statement.bindString(3, converters.timelineDataAdapter.toJson(item.data));
                bindText(statement, 4, item.timelineSenderId);
                bindText(statement, 5, converters.serializeSenderItem(item.author));
                bindText(statement, 6, converters.serializeSenderItem(item.recipient));
                statement.bindString(7, item.itemType.name());
                statement.bindLong(8, item.created);
                bindLong(statement, 9, item.stickyExpiry);
                bindFlag(statement, 10, item.restricted);
                bindFlag(statement, 11, item.unread);
                bindFlag(statement, 12, item.parentPublic);
                bindText(statement, 13, item.remoteReference);
                bindFlag(statement, 14, item.reportThresholdExceeded);
                bindText(statement, 15, converters.serializeLikeCount(item.likeCountResponse));
                bindText(statement, 16, item.relevantShareResponse != null ? converters.relevantShareResponseAdapter.toJson(item.relevantShareResponse) : null);
                bindLong(statement, 17, item.commentCount != null ? Long.valueOf(item.commentCount) : null);
                bindText(statement, 18, converters.serializeLinkPreviews(item.linkPreviews));
                bindText(statement, 19, converters.serializeVideoPreviews(item.videoPreviews));
                bindText(statement, 20, converters.serializePermissions(item.permissions));
                bindText(statement, 21, item.subscriptionToken);
                bindText(statement, 22, item.articleId);
                statement.bindLong(23, item.savedBookmark ? 1 : 0);
                bindText(statement, 24, item.bookMarkId);
                statement.bindLong(25, item.isPostConfirmed ? 1 : 0);
                bindText(statement, 26, item.storyTarget != null ? converters.storyTargetItemResponseAdapter.toJson(item.storyTarget) : null);
                statement.bindLong(27, item.subscribedForNotifications ? 1 : 0);
                statement.bindLong(28, item.isTranslatable ? 1 : 0);
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
