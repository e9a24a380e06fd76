/*
 * Turns model objects into rows for Room inserts, with one instance serving one table chosen by
 * kind. createQuery gives the INSERT OR IGNORE text for that table, and bind casts each entity to
 * the model class for the same kind and writes its fields into the numbered placeholders in column
 * order. The three static helpers at the end write SQL NULL for absent values and 1/0 for
 * booleans. Some kinds serialize nested objects to JSON through converters read from the dao
 * field, so the dao's runtime class must match what that kind's case casts it to.
 */
package app.stories.ui2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.MoshiConverters;
import app.model.AnalyticsEntity;
import app.image.JsonMapConverter;
import app.model.Channel2;
import app.model.Contact;
import app.model.ChannelContact;
import app.model.ChannelDraft;
import app.model.ChannelPinned;
import app.model.Event;
import app.model.FileUpload;
import app.model.Homepage;
import app.model.LatestFiles;
import app.model.Like;
import app.model.Message;
import app.model.MessageAttachment;
import app.persistence.dao.AnalyticsEventDaoImpl;
import app.persistence.dao.CommentDao2;
import app.persistence.dao.CommunityDao2;
import com.quaranix.messenger.android.io.persistence.data.Comment;
import com.quaranix.messenger.android.io.persistence.data.Community;
import app.persistence.dao.EventDaoImpl;
import app.persistence.dao.PendingItemDao;
import app.persistence.dao.TimelineItemDao;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;
import app.persistence.dao.SavedBookmarkDao;

/**
 * Insertion adapter shared by the DAOs; kind (as the DAO constructors pass it) picks the table.
 * Rows whose key is already stored are ignored, so the insert returns -1 for them.
 */
public final class CommunityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction and read by both switch statements, so createQuery and bind must
     * handle the same set of kinds in the same column order. A value with no case makes either
     * method throw IllegalArgumentException with the kind in its message, e.g. kind 8 gives "kind
     * 8".
     */
    public final int kind;
    /**
     * Read only by kinds 7, 27, 12, 20, 26, 30 and 18, which cast it to AnalyticsEventDaoImpl,
     * PendingItemDao, SavedBookmarkDao, EventDaoImpl, TimelineItemDao, CommentDao2 and
     * CommunityDao2 in that order. Every other kind never touches it, and a wrong class fails with
     * ClassCastException only when the first entity is bound.
     */
    public final Object dao;

    /**
     * Neither kind nor dao is checked here, so an unsupported kind or a dao of the wrong class
     * shows up only later, when Room asks for the query or binds the first entity.
     */
    public CommunityInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    /**
     * Each string lists its columns and then exactly as many ? placeholders, and bind's indices
     * 1..n follow that list. For example, kind 13 names four columns, and case 13 in bind fills
     * indices 1 to 4 in the same order.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 7:
                return "INSERT OR IGNORE INTO `analytics_data` (`id`,`eventTime`,`from`,`to`,`eventType`,`context`,`sentToServer`,`session`,`sentToServerDate`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 9:
            // Kinds 9 and 23 share the attachment table and, in bind, the same case body, so the
            // two kinds produce identical rows.
            case 23:
                return "INSERT OR IGNORE INTO `attachment` (`id`,`serverId`,`channelId`,`name`,`originalMimeType`,`contentType`,`length`,`created`,`modified`,`downloadUrl`,`localUri`,`fileId`,`storage`,`storageAvailable`,`webViewLink`,`width`,`height`,`displayName`,`orientation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR IGNORE INTO `attachment_download` (`id`,`downloadId`) VALUES (?,?)";
            case 19:
                // The contact insert has 41 columns. Its column 40 takes the model's pronouns
                // field under a different column name, and column 37 holds customProperties as a
                // JSON string.
                return "INSERT OR IGNORE INTO `contact` (`id`,`updatedId`,`firstName`,`lastName`,`displayName`,`active`,`follow`,`email`,`status`,`company`,`jobTitle`,`department`,`mobile`,`phone`,`location`,`website`,`languages`,`homeTown`,`skype`,`xing`,`linkedin`,`twitter`,`facebook`,`office`,`education`,`interests`,`projects`,`expertise`,`about`,`displayNameInitials`,`color`,`avatar`,`birthday`,`externalWorkspaceMember`,`slug`,`interactions`,`customProperties`,`cover`,`room`,`haiiloPronouns`,`hasMessagingPermission`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 27:
                return "INSERT OR IGNORE INTO `likesEntity` (`senderId`,`senderSlug`,`senderDisplayName`,`senderType`,`imageUrls`,`senderInitials`,`senderColor`,`created`,`modified`,`targetId`,`targetType`,`isPublic`,`externalWorkspaceMember`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
            case 12:
                // The bookmark table has 33 columns, and many of them hold JSON text that case 12
                // in bind builds through converters.
                return "INSERT OR IGNORE INTO `bookmarkItems` (`idBookmark`,`created`,`author`,`recipient`,`targetId`,`targetType`,`content`,`message`,`readConfirmation`,`wasDeleted`,`totalElements`,`last`,`pageable`,`itemType`,`event`,`article`,`page`,`workspace`,`advocacy`,`relevantSharedData`,`targetItemId`,`attachment`,`linkPreviews`,`videoPreviews`,`storyTarget`,`isReadConfirmed`,`teaserTitle`,`teaserContent`,`teaserMedia`,`surveyLink`,`surveyButtonText`,`title`,`surveyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 24:
                return "INSERT OR IGNORE INTO `homepage` (`id`,`name`,`slug`,`typeName`,`visibility`,`displayName`) VALUES (?,?,?,?,?,?)";
            case 20:
                return "INSERT OR IGNORE INTO `event` (`id`,`slug`,`typeName`,`created`,`modified`,`displayNameInitials`,`displayName`,`color`,`visibilityName`,`imageUrls`,`defaultLanguage`,`usedLanguage`,`deleted`,`name`,`place`,`description`,`startDate`,`endDate`,`timezone`,`fullDay`,`showParticipants`,`requestDefiniteAnswer`,`status`,`attendingCount`,`isPublic`,`limitedParticipants`,`participationPermission`,`host`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 30:
                return "INSERT OR IGNORE INTO `comment` (`id`,`targetId`,`targetTypeName`,`senderId`,`created`,`modified`,`message`,`edited`,`removed`,`isReported`,`permissions`,`subCommentCount`,`likeCountResponse`,`subscriptionToken`,`parentId`,`subscribedForNotifications`,`translatedMessage`,`isTranslationDisplayed`,`isTranslatable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR IGNORE INTO `communities` (`id`,`slug`,`typeName`,`created`,`displayNameInitials`,`displayName`,`color`,`modified`,`publishDate`,`name`,`description`,`usedLanguage`,`defaultLanguage`,`published`,`categories`,`imageUrls`,`visibility`,`membershipStatus`,`communityIsPublic`,`appNavigation`,`topApps`,`subscribed`,`memberCount`,`permissions`,`localType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                return "INSERT OR IGNORE INTO `latest_files` (`appId`,`widgetId`,`files`,`app`) VALUES (?,?,?,?)";
            default:
                // Reached for any kind not listed above. The message carries only the number, so a
                // mistyped kind in a DAO constructor shows up here at runtime.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    /**
     * Placeholder indices are 1-based and follow the column list that createQuery returns for the
     * same kind. Obj must be the model class that kind expects, or the cast at the top of the case
     * throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 7: {
                // Columns as AnalyticsDataMutationAdapter writes them.
                AnalyticsEntity entity = (AnalyticsEntity) obj;
                // The id goes through bindText, so a null id is written as NULL rather than
                // rejected here, and the table's constraints decide what happens next.
                bindText(statement, 1, entity.id);
                statement.bindLong(2, entity.eventTime);
                statement.bindLong(3, entity.fromTime);
                statement.bindLong(4, entity.toTime);
                // eventType is dereferenced with no null check, so every analytics entity must
                // carry one, or binding fails with NullPointerException before the insert.
                bindText(statement, 5, entity.eventType.name());
                // The context is converted to text by a static method of the analytics DAO that
                // takes the DAO as its first argument. A null context skips that call and stores
                // NULL.
                bindText(statement, 6, entity.context != null ? AnalyticsEventDaoImpl.contextTypeToString((AnalyticsEventDaoImpl) this.dao, entity.context) : null);
                // Primitive booleans are written inline as 1 or 0 with bindLong, and this table
                // has no nullable flag.
                statement.bindLong(7, entity.sentToServer ? 1 : 0);
                bindText(statement, 8, entity.session);
                statement.bindLong(9, entity.sentToServerDate);
                return;
            }
            case 9:
            case 23: {
                // Columns as AttachmentDeleteUpdateAdapter writes them: enums by name, the flag as 0/1.
                Attachment attachment = (Attachment) obj;
                bindText(statement, 1, attachment.id);
                bindText(statement, 2, attachment.serverId);
                bindText(statement, 3, attachment.channelId);
                bindText(statement, 4, attachment.name);
                bindText(statement, 5, attachment.originalMimeType);
                // contentType.name() is called unguarded, so contentType must be non-null. The
                // nullable storage enum two fields later is guarded and stored as NULL when
                // absent.
                bindText(statement, 6, attachment.contentType.name());
                // length, created and modified are passed to bindLong as boxed values, so any of
                // them may be null and become SQL NULL.
                bindLong(statement, 7, attachment.length);
                bindLong(statement, 8, attachment.created);
                bindLong(statement, 9, attachment.modified);
                bindText(statement, 10, attachment.downloadUrl);
                bindText(statement, 11, attachment.localUri);
                bindText(statement, 12, attachment.fileId);
                bindText(statement, 13, attachment.storage != null ? attachment.storage.name() : null);
                // storageAvailable is a nullable Boolean, so bindFlag stores one of three states:
                // NULL, 1 for true, or 0 for false.
                bindFlag(statement, 14, attachment.storageAvailable);
                bindText(statement, 15, attachment.webViewLink);
                // Width, height and orientation are boxed to Long before bindLong. A width of 640
                // is stored as 640, and a missing width is stored as NULL instead of causing an
                // unboxing failure.
                bindLong(statement, 16, attachment.width != null ? Long.valueOf(attachment.width) : null);
                bindLong(statement, 17, attachment.height != null ? Long.valueOf(attachment.height) : null);
                bindText(statement, 18, attachment.displayName);
                bindLong(statement, 19, attachment.orientation != null ? Long.valueOf(attachment.orientation) : null);
                return;
            }
            case 19: {
                // Columns as ContactDeleteUpdateAdapter writes them, custom properties as JSON.
                Contact contact = (Contact) obj;
                bindText(statement, 1, contact.id);
                // updatedId, active, follow, externalWorkspaceMember, interactions and
                // hasMessagingPermission are primitives, written directly. Every other contact
                // column is text that may be NULL.
                statement.bindLong(2, contact.updatedId);
                bindText(statement, 3, contact.firstName);
                bindText(statement, 4, contact.lastName);
                bindText(statement, 5, contact.displayName);
                statement.bindLong(6, contact.active ? 1 : 0);
                statement.bindLong(7, contact.follow ? 1 : 0);
                bindText(statement, 8, contact.email);
                bindText(statement, 9, contact.status);
                bindText(statement, 10, contact.company);
                bindText(statement, 11, contact.jobTitle);
                bindText(statement, 12, contact.department);
                bindText(statement, 13, contact.mobile);
                bindText(statement, 14, contact.phone);
                bindText(statement, 15, contact.location);
                bindText(statement, 16, contact.website);
                bindText(statement, 17, contact.languages);
                bindText(statement, 18, contact.homeTown);
                bindText(statement, 19, contact.skype);
                bindText(statement, 20, contact.xing);
                bindText(statement, 21, contact.linkedin);
                bindText(statement, 22, contact.twitter);
                bindText(statement, 23, contact.facebook);
                bindText(statement, 24, contact.office);
                bindText(statement, 25, contact.education);
                bindText(statement, 26, contact.interests);
                bindText(statement, 27, contact.projects);
                bindText(statement, 28, contact.expertise);
                bindText(statement, 29, contact.about);
                bindText(statement, 30, contact.displayNameInitials);
                bindText(statement, 31, contact.color);
                bindText(statement, 32, contact.avatar);
                bindText(statement, 33, contact.birthday);
                statement.bindLong(34, contact.externalWorkspaceMember ? 1 : 0);
                bindText(statement, 35, contact.slug);
                statement.bindLong(36, contact.interactions);
                // The customProperties map goes through JsonMapConverter. What lands in the column
                // for an empty or null map is decided by that converter, not here.
                bindText(statement, 37, JsonMapConverter.toJsonString(contact.customProperties));
                bindText(statement, 38, contact.cover);
                bindText(statement, 39, contact.room);
                bindText(statement, 40, contact.pronouns);
                statement.bindLong(41, contact.hasMessagingPermission ? 1 : 0);
                return;
            }
            case 27: {
                // Columns as LikesEntityMutation writes them, image URLs through PendingItemDao's converters.
                Like like = (Like) obj;
                bindText(statement, 1, like.senderId);
                bindText(statement, 2, like.senderSlug);
                bindText(statement, 3, like.senderDisplayName);
                bindText(statement, 4, like.senderType);
                // This uses bindString directly, not bindText, so there is no NULL branch. The
                // converter's result for the like's imageUrls must be a non-null string.
                statement.bindString(5, ((PendingItemDao) this.dao).converters.serializeImageUrls(like.imageUrls));
                bindText(statement, 6, like.senderInitials);
                bindText(statement, 7, like.senderColor);
                statement.bindLong(8, like.created);
                statement.bindLong(9, like.modified);
                bindText(statement, 10, like.targetId);
                bindText(statement, 11, like.targetType);
                statement.bindLong(12, like.isPublic ? 1 : 0);
                statement.bindLong(13, like.externalWorkspaceMember ? 1 : 0);
                return;
            }
            case 13: {
                // Both flags in the channel_contact row are nullable Booleans, so a membership can
                // be stored with active or deleted left as NULL.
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
                // A null channel type is stored as NULL. Otherwise the enum constant's name is
                // stored, so renaming a constant changes what older rows match.
                bindText(statement, 2, channel2.type != null ? channel2.type.name() : null);
                bindText(statement, 3, channel2.name);
                bindLong(statement, 4, channel2.updated);
                // updatedId is a primitive and is written as is. updated, one index earlier, is
                // boxed and may be NULL.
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
                // pinned is bound as a primitive long, so every pin row carries a number in that
                // column and never NULL.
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
                // length and uploaded are nullable and may be NULL. created is primitive and
                // always has a value.
                bindLong(statement, 6, fileUpload.length);
                statement.bindLong(7, fileUpload.created);
                bindLong(statement, 8, fileUpload.uploaded);
                // A null uploadState stays NULL. Otherwise the enum name is stored, the same
                // encoding other enum columns in this class use.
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
                // notificationType is stored through toString(), while the other enum-like columns
                // in this class use name(). Any change to this type's string form changes what is
                // written here.
                bindText(statement, 5, message.notificationType != null ? message.notificationType.toString() : null);
                bindText(statement, 6, message.notificationArg1);
                bindText(statement, 7, message.notificationArg2);
                statement.bindLong(8, message.created);
                bindText(statement, 9, message.contact);
                statement.bindLong(10, message.updatedId);
                // syncingState.name() has no null guard, so every message must carry a syncing
                // state. hasAttachments, one line later, is nullable, while deleted is primitive.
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
            case 12: {
                // Columns as BookmarkItemDeleteUpdateAdapter writes them, JSON through SavedBookmarkDao's converters.
                SavedBookMarkItem item = (SavedBookMarkItem) obj;
                // The converter set is read once from the bookmark DAO, and every JSON column
                // below is serialized through it.
                MoshiConverters converters = ((SavedBookmarkDao) this.dao).converters;
                bindText(statement, 1, item.idBookmark);
                bindLong(statement, 2, item.created);
                bindText(statement, 3, converters.serializeSenderItem(item.author));
                bindText(statement, 4, converters.serializeSenderItem(item.recipient));
                bindText(statement, 5, item.targetId);
                bindText(statement, 6, item.targetType);
                bindText(statement, 7, item.content);
                bindText(statement, 8, item.message);
                bindFlag(statement, 9, item.readConfirmation);
                statement.bindLong(10, item.wasDeleted ? 1 : 0);
                statement.bindLong(11, item.totalElements);
                bindFlag(statement, 12, item.last);
                statement.bindLong(13, item.pageable);
                // itemType is required: a bookmark item without one fails with
                // NullPointerException here.
                bindText(statement, 14, item.itemType.name());
                // Each optional nested object, from event at column 15 to relevantSharedData at
                // column 20 and storyTarget at column 25, is checked for null first. A missing one
                // stores NULL, and a present one is turned into JSON by its own adapter.
                bindText(statement, 15, item.event != null ? converters.sharedEventDataAdapter.toJson(item.event) : null);
                bindText(statement, 16, item.article != null ? converters.articleTimelineDataAdapter.toJson(item.article) : null);
                bindText(statement, 17, item.page != null ? converters.timelinePageAdapter.toJson(item.page) : null);
                // The workspace column uses the same adapter as the page column, so both hold JSON
                // in the same shape.
                bindText(statement, 18, item.workspace != null ? converters.timelinePageAdapter.toJson(item.workspace) : null);
                bindText(statement, 19, item.advocacy != null ? converters.advocacyDataAdapter.toJson(item.advocacy) : null);
                bindText(statement, 20, item.relevantSharedData != null ? converters.sharedTargetDataResponseAdapter.toJson(item.relevantSharedData) : null);
                bindText(statement, 21, item.targetItemId);
                bindText(statement, 22, converters.serializeAttachments(item.attachment));
                bindText(statement, 23, converters.serializeLinkPreviews(item.linkPreviews));
                bindText(statement, 24, converters.serializeVideoPreviews(item.videoPreviews));
                bindText(statement, 25, item.storyTarget != null ? converters.storyTargetItemResponseAdapter.toJson(item.storyTarget) : null);
                bindFlag(statement, 26, item.isReadConfirmed);
                bindText(statement, 27, item.teaserTitle);
                bindText(statement, 28, item.teaserContent);
                bindText(statement, 29, converters.serializeTeaserMedia(item.teaserMedia));
                bindText(statement, 30, item.surveyLink);
                bindText(statement, 31, item.surveyButtonText);
                bindText(statement, 32, item.title);
                bindText(statement, 33, item.surveyType);
                return;
            }
            case 24: {
                // Columns as HomepageWriteAdapter writes them.
                Homepage homepage = (Homepage) obj;
                bindText(statement, 1, homepage.id);
                bindText(statement, 2, homepage.name);
                bindText(statement, 3, homepage.slug);
                bindText(statement, 4, homepage.typeName);
                bindText(statement, 5, homepage.visibility);
                bindText(statement, 6, homepage.displayName);
                return;
            }
            case 20: {
                // Columns as EventWriter writes them, JSON through EventDaoImpl's converter.
                Event event = (Event) obj;
                // Field access goes through the event DAO's converter, which is named converter
                // here, not converters as in the other DAOs.
                MoshiConverters converter = ((EventDaoImpl) this.dao).converter;
                bindText(statement, 1, event.id);
                bindText(statement, 2, event.slug);
                bindText(statement, 3, event.typeName);
                statement.bindLong(4, event.created);
                statement.bindLong(5, event.modified);
                bindText(statement, 6, event.displayNameInitials);
                bindText(statement, 7, event.displayName);
                bindText(statement, 8, event.color);
                bindText(statement, 9, event.visibilityName);
                // imageUrls and limitedParticipants use bindString with no null branch, so the
                // serializer and adapter must return text. The participation permission two lines
                // below is optional and may be NULL.
                statement.bindString(10, converter.serializeImageUrls(event.imageUrls));
                bindText(statement, 11, event.defaultLanguage);
                bindText(statement, 12, event.usedLanguage);
                statement.bindLong(13, event.deleted ? 1 : 0);
                bindText(statement, 14, event.name);
                bindText(statement, 15, event.place);
                bindText(statement, 16, event.description);
                bindText(statement, 17, event.startDate);
                bindText(statement, 18, event.endDate);
                bindText(statement, 19, event.timezone);
                statement.bindLong(20, event.fullDay ? 1 : 0);
                statement.bindLong(21, event.showParticipants ? 1 : 0);
                statement.bindLong(22, event.requestDefiniteAnswer ? 1 : 0);
                bindText(statement, 23, event.status != null ? event.status.name() : null);
                statement.bindLong(24, event.attendingCount);
                statement.bindLong(25, event.isPublic ? 1 : 0);
                statement.bindString(26, converter.participantsLimitAdapter.toJson(event.limitedParticipants));
                bindText(statement, 27, event.participationPermission != null ? converter.participationPermissionAdapter.toJson(event.participationPermission) : null);
                bindText(statement, 28, converter.serializeSenderItem(event.host));
                return;
            }
            case 26: {
                // Columns as LatestFilesDeleteUpdateAdapter writes them, JSON through TimelineItemDao's converters.
                LatestFiles latestFiles = (LatestFiles) obj;
                // The TimelineItemDao field that holds the converters is named converterRegistry.
                MoshiConverters converters = ((TimelineItemDao) this.dao).converterRegistry;
                bindText(statement, 1, latestFiles.appId);
                bindText(statement, 2, latestFiles.widgetId);
                bindText(statement, 3, converters.serializeFileDetails(latestFiles.files));
                // The app object is always serialized to JSON and bound with bindString. Unlike
                // files, one line above, this column never gets NULL through bindText.
                statement.bindString(4, converters.appResponseAdapter.toJson(latestFiles.app));
                return;
            }
            case 30: {
                // Columns as CommentDeleteUpdateAdapter writes them: the target type by name, JSON as MoshiConverters writes it.
                Comment comment = (Comment) obj;
                MoshiConverters converters = ((CommentDao2) this.dao).converters;
                // id, senderId, permissions and subscribedForNotifications are read through
                // getters, while the other comment fields are read directly as fields.
                bindText(statement, 1, comment.getId());
                bindText(statement, 2, comment.targetId);
                bindText(statement, 3, comment.targetTypeName != null ? comment.targetTypeName.name() : null);
                bindText(statement, 4, comment.getSenderId());
                statement.bindLong(5, comment.created);
                statement.bindLong(6, comment.modified);
                bindText(statement, 7, comment.message);
                bindFlag(statement, 8, comment.edited);
                bindFlag(statement, 9, comment.removed);
                bindFlag(statement, 10, comment.isReported);
                bindText(statement, 11, converters.serializePermissions(comment.getPermissions()));
                // subCommentCount is boxed and widened to Long, so a count of 3 is stored as 3 and
                // a missing count as NULL.
                bindLong(statement, 12, comment.subCommentCount != null ? Long.valueOf(comment.subCommentCount) : null);
                bindText(statement, 13, converters.serializeLikeCount(comment.likeCountResponse));
                bindText(statement, 14, comment.subscriptionToken);
                bindText(statement, 15, comment.parentId);
                bindFlag(statement, 16, comment.getSubscribedForNotifications());
                bindText(statement, 17, comment.translatedMessage);
                bindFlag(statement, 18, comment.isTranslationDisplayed);
                bindFlag(statement, 19, comment.isTranslatable);
                return;
            }
            case 18: {
                // Columns as CommunityWriteAdapter writes them: lists and objects as JSON, enums by name.
                Community community = (Community) obj;
                // The converter set comes from the community DAO, and it serializes the
                // categories, image URLs, app navigation, top apps and permissions columns.
                MoshiConverters converters = ((CommunityDao2) this.dao).converters;
                bindText(statement, 1, community.id);
                bindText(statement, 2, community.slug);
                bindText(statement, 3, community.typeName);
                bindLong(statement, 4, community.created);
                bindText(statement, 5, community.displayNameInitials);
                bindText(statement, 6, community.displayName);
                bindText(statement, 7, community.color);
                bindLong(statement, 8, community.modified);
                bindLong(statement, 9, community.publishDate);
                bindText(statement, 10, community.name);
                bindText(statement, 11, community.description);
                bindText(statement, 12, community.usedLanguage);
                bindText(statement, 13, community.defaultLanguage);
                bindFlag(statement, 14, community.published);
                bindText(statement, 15, converters.serializeCategories(community.categories));
                // Unlike the event and like cases, community imageUrls are null-checked before
                // serializing, so a community without images stores NULL.
                bindText(statement, 16, community.imageUrls != null ? converters.serializeImageUrls(community.imageUrls) : null);
                bindText(statement, 17, community.visibility);
                // membershipStatus and localType (column 25) are written with an unguarded name(),
                // so both must be set on every community.
                bindText(statement, 18, community.membershipStatus.name());
                bindFlag(statement, 19, community.communityIsPublic);
                bindText(statement, 20, converters.serializeAppNavigations(community.appNavigation));
                bindText(statement, 21, converters.serializeApps(community.topApps));
                bindFlag(statement, 22, community.subscribed);
                // memberCount is a primitive and never NULL. subscribed, one line above, is a
                // nullable Boolean.
                statement.bindLong(23, community.memberCount);
                bindText(statement, 24, converters.serializePermissions(community.permissions));
                bindText(statement, 25, community.localType.name());
                return;
            }
            default:
                // Same failure as in createQuery. Since both switches need a matching case, adding
                // a table means adding cases in both places.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    /**
     * Every nullable String column is written through here, so a null value becomes SQL NULL and
     * any other value, including an empty string, is bound as text.
     */
    public static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Takes a boxed Long so callers can pass nullable fields directly. Integer fields are widened
     * with Long.valueOf first, so null stays NULL and 5 becomes 5.
     */
    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    /**
     * Stores a nullable Boolean as NULL, 1 or 0. This matches the 1/0 written inline for primitive
     * booleans, so readers see one encoding in every table.
     */
    public static void bindFlag(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.booleanValue() ? 1 : 0);
        }
    }
}
