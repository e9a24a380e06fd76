/*
 * Keeps one list of CREATE statements per schema kind and derives every schema step from it.
 * createAllTables runs the list in order, dropAllTables pulls each table name out with the TABLE
 * pattern, and onValidateSchema pulls each column name and type out with the COLUMN pattern and
 * compares them with what SQLite reports. Changing a table therefore means editing only its
 * statement, and the edited text must still match both patterns. The database given to the
 * constructor is the one whose callbacks and invalidation tracker are reached by reflection, so
 * every hook that touches them depends on those RoomDatabase members being present.
 */
package com.quaranix.messenger.android.io.persistence;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Open-helper delegate of the app's Room databases, as their _Impl classes create it: kind picks
 * the schema (1: CoyoDatabase, version 39; 2: CoyoMemoryDatabase, version 72). It creates and drops the tables, checks after a
 * migration that every table holds its columns, and on open enables foreign keys, starts the
 * invalidation tracker and runs the database's callbacks.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Kind 1 schema: each table statement is followed by that table's indexes. The order need not
     * follow foreign keys; e.g. attachment_upload names file_upload and channel before they are
     * created, because SQLite resolves a foreign key target only when rows are written. Every
     * table statement must keep the exact CREATE TABLE IF NOT EXISTS form and end with its closing
     * parenthesis. Otherwise TABLE does not match it, and the table is neither dropped nor
     * validated.
     */
    private static final String[] COYO_TABLES = {
        "CREATE TABLE IF NOT EXISTS `attachment` (`id` TEXT NOT NULL, `serverId` TEXT, `channelId` TEXT, `name` TEXT, `originalMimeType` TEXT, `contentType` TEXT, `length` INTEGER, `created` INTEGER, `modified` INTEGER, `downloadUrl` TEXT, `localUri` TEXT, `fileId` TEXT, `storage` TEXT, `storageAvailable` INTEGER, `webViewLink` TEXT, `width` INTEGER, `height` INTEGER, `displayName` TEXT, `orientation` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `attachment_upload` (`id` TEXT NOT NULL, `attachmentId` TEXT, `channelId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `file_upload`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`attachmentId`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION)",
        "CREATE INDEX IF NOT EXISTS `index_attachment_upload_attachmentId` ON `attachment_upload` (`attachmentId`)",
        "CREATE INDEX IF NOT EXISTS `index_attachment_upload_channelId` ON `attachment_upload` (`channelId`)",
        "CREATE TABLE IF NOT EXISTS `attachment_download` (`id` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
        "CREATE INDEX IF NOT EXISTS `index_attachment_download_downloadId` ON `attachment_download` (`downloadId`)",
        "CREATE TABLE IF NOT EXISTS `channel` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT, `updated` INTEGER, `updatedId` INTEGER NOT NULL, `message` TEXT, `admins` TEXT, `deleted` INTEGER, `muted` INTEGER DEFAULT 0, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `channel_contact` (`channelId` TEXT NOT NULL, `contactId` TEXT NOT NULL, `active` INTEGER, `deleted` INTEGER, PRIMARY KEY(`channelId`, `contactId`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION , FOREIGN KEY(`contactId`) REFERENCES `contact`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )",
        "CREATE INDEX IF NOT EXISTS `index_channel_contact_channelId` ON `channel_contact` (`channelId`)",
        "CREATE INDEX IF NOT EXISTS `index_channel_contact_contactId` ON `channel_contact` (`contactId`)",
        "CREATE TABLE IF NOT EXISTS `channel_draft` (`channelId` TEXT NOT NULL, `draft` TEXT NOT NULL, PRIMARY KEY(`channelId`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )",
        "CREATE TABLE IF NOT EXISTS `channel_pin` (`channelId` TEXT NOT NULL, `pinned` INTEGER NOT NULL, PRIMARY KEY(`channelId`))",
        "CREATE TABLE IF NOT EXISTS `contact` (`id` TEXT NOT NULL, `updatedId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `displayName` TEXT, `active` INTEGER NOT NULL, `follow` INTEGER NOT NULL, `email` TEXT, `status` TEXT, `company` TEXT, `jobTitle` TEXT, `department` TEXT, `mobile` TEXT, `phone` TEXT, `location` TEXT, `website` TEXT, `languages` TEXT, `homeTown` TEXT, `skype` TEXT, `xing` TEXT, `linkedin` TEXT, `twitter` TEXT, `facebook` TEXT, `office` TEXT, `education` TEXT, `interests` TEXT, `projects` TEXT, `expertise` TEXT, `about` TEXT, `displayNameInitials` TEXT, `color` TEXT, `avatar` TEXT, `birthday` TEXT, `externalWorkspaceMember` INTEGER NOT NULL, `slug` TEXT, `interactions` INTEGER NOT NULL, `customProperties` TEXT, `cover` TEXT, `room` TEXT, `haiiloPronouns` TEXT, `hasMessagingPermission` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `file_upload` (`id` TEXT NOT NULL, `serverUid` TEXT, `localUri` TEXT, `filename` TEXT, `contentType` TEXT, `length` INTEGER, `created` INTEGER NOT NULL, `uploaded` INTEGER, `uploadState` TEXT, `sendOriginalFile` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `messages_syncmarker` (`channelId` TEXT NOT NULL, `minLastSyncedUpdatedId` INTEGER NOT NULL, `maxLastSyncedUpdatedId` INTEGER NOT NULL, PRIMARY KEY(`channelId`))",
        "CREATE TABLE IF NOT EXISTS `message` (`id` TEXT NOT NULL, `serverId` TEXT, `channelId` TEXT, `message` TEXT, `notificationType` TEXT, `notificationArg1` TEXT, `notificationArg2` TEXT, `created` INTEGER NOT NULL, `contact` TEXT, `updatedId` INTEGER NOT NULL, `syncingState` TEXT, `hasAttachments` INTEGER, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `message_attachment` (`messageId` TEXT NOT NULL, `attachmentId` TEXT NOT NULL, PRIMARY KEY(`messageId`, `attachmentId`), FOREIGN KEY(`messageId`) REFERENCES `message`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`attachmentId`) REFERENCES `attachment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
        "CREATE INDEX IF NOT EXISTS `index_message_attachment_messageId` ON `message_attachment` (`messageId`)",
        "CREATE INDEX IF NOT EXISTS `index_message_attachment_attachmentId` ON `message_attachment` (`attachmentId`)",
        "CREATE TABLE IF NOT EXISTS `newColleagues` (`id` TEXT NOT NULL, `joinedTs` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `color` TEXT, `avatar` TEXT, `displayName` TEXT, `displayNameInitials` TEXT, `userHasSeen` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `send_channel_read` (`channelId` TEXT NOT NULL, `contactId` TEXT NOT NULL, PRIMARY KEY(`channelId`, `contactId`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION , FOREIGN KEY(`contactId`) REFERENCES `contact`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )",
        "CREATE INDEX IF NOT EXISTS `index_send_channel_read_channelId` ON `send_channel_read` (`channelId`)",
        "CREATE INDEX IF NOT EXISTS `index_send_channel_read_contactId` ON `send_channel_read` (`contactId`)",
        "CREATE TABLE IF NOT EXISTS `unread_message_count` (`channelId` TEXT NOT NULL, `contactId` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `contactId`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION , FOREIGN KEY(`contactId`) REFERENCES `contact`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )",
        "CREATE INDEX IF NOT EXISTS `index_unread_message_count_channelId` ON `unread_message_count` (`channelId`)",
        "CREATE INDEX IF NOT EXISTS `index_unread_message_count_contactId` ON `unread_message_count` (`contactId`)",
        "CREATE TABLE IF NOT EXISTS `time_tracking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `analytics_data` (`id` TEXT NOT NULL, `eventTime` INTEGER NOT NULL, `from` INTEGER NOT NULL, `to` INTEGER NOT NULL, `eventType` TEXT, `context` TEXT, `sentToServer` INTEGER NOT NULL, `session` TEXT, `sentToServerDate` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `custom_translations` (`id` TEXT NOT NULL, `customTranslation` TEXT, PRIMARY KEY(`id`))",
    };

    /** The memory database's tables (kind 2, CoyoMemoryDatabase version 72), in the columns its adapters bind. */
    private static final String[] MEMORY_TABLES = {
        "CREATE TABLE IF NOT EXISTS `attachment` (`id` TEXT NOT NULL, `serverId` TEXT, `channelId` TEXT, `name` TEXT, `originalMimeType` TEXT, `contentType` TEXT, `length` INTEGER, `created` INTEGER, `modified` INTEGER, `downloadUrl` TEXT, `localUri` TEXT, `fileId` TEXT, `storage` TEXT, `storageAvailable` INTEGER, `webViewLink` TEXT, `width` INTEGER, `height` INTEGER, `displayName` TEXT, `orientation` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `comment` (`id` TEXT NOT NULL, `targetId` TEXT, `targetTypeName` TEXT, `senderId` TEXT, `created` INTEGER, `modified` INTEGER, `message` TEXT, `edited` INTEGER, `removed` INTEGER, `isReported` INTEGER, `permissions` TEXT, `subCommentCount` INTEGER, `likeCountResponse` TEXT, `subscriptionToken` TEXT, `parentId` TEXT, `subscribedForNotifications` INTEGER, `translatedMessage` TEXT, `isTranslationDisplayed` INTEGER, `isTranslatable` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `communities` (`id` TEXT NOT NULL, `slug` TEXT, `typeName` TEXT, `created` INTEGER, `displayNameInitials` TEXT, `displayName` TEXT, `color` TEXT, `modified` INTEGER, `publishDate` INTEGER, `name` TEXT, `description` TEXT, `usedLanguage` TEXT, `defaultLanguage` TEXT, `published` INTEGER, `categories` TEXT, `imageUrls` TEXT, `visibility` TEXT, `membershipStatus` TEXT, `communityIsPublic` INTEGER, `appNavigation` TEXT, `topApps` TEXT, `subscribed` INTEGER, `memberCount` INTEGER, `permissions` TEXT, `localType` TEXT NOT NULL, PRIMARY KEY(`id`, `localType`))",
        "CREATE TABLE IF NOT EXISTS `file_details` (`id` TEXT NOT NULL, `senderId` TEXT NOT NULL, `name` TEXT, `displayName` TEXT, `created` INTEGER, `modified` INTEGER, `typeName` TEXT, `contentType` TEXT, `description` TEXT, `length` INTEGER, `folder` INTEGER, `parentId` TEXT, `appRoot` INTEGER, `subscriptionToken` TEXT, `likeCountResponse` TEXT, `commentCount` INTEGER, `permissions` TEXT, `imageMetaData` TEXT, `subscribedForNotifications` INTEGER, `authorName` TEXT, `sender` TEXT, PRIMARY KEY(`id`, `senderId`))",
        "CREATE TABLE IF NOT EXISTS `homepage` (`id` TEXT NOT NULL, `name` TEXT, `slug` TEXT, `typeName` TEXT, `visibility` TEXT, `displayName` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `widget` (`id` TEXT NOT NULL, `parentId` TEXT, `parentType` TEXT, `type` TEXT, `key` TEXT, `slot` TEXT, `priority` INTEGER, `settings` TEXT, `revisionNumber` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `latest_blog_article` (`articleId` TEXT NOT NULL, `widgetId` TEXT NOT NULL, `title` TEXT, `senderName` TEXT, `publishDate` INTEGER, `published` INTEGER, `created` INTEGER, `modified` INTEGER, `teaserImageWideFileId` TEXT, `teaserImageWideSenderId` TEXT, `appDisplayName` TEXT, `articleTarget` TEXT, `appTarget` TEXT, `senderTarget` TEXT, `teaserText` TEXT, PRIMARY KEY(`articleId`, `widgetId`))",
        "CREATE TABLE IF NOT EXISTS `wiki_article_widget` (`articleId` TEXT NOT NULL, `widgetId` TEXT NOT NULL, `title` TEXT, `senderName` TEXT, `created` INTEGER, `modified` INTEGER, `updated` INTEGER, `articleTarget` TEXT, `senderTarget` TEXT, PRIMARY KEY(`articleId`, `widgetId`))",
        "CREATE TABLE IF NOT EXISTS `latest_files` (`appId` TEXT NOT NULL, `widgetId` TEXT NOT NULL, `files` TEXT, `app` TEXT, PRIMARY KEY(`widgetId`, `appId`))",
        "CREATE TABLE IF NOT EXISTS `video_preview_data` (`id` TEXT NOT NULL, `thumbnailUrl` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `likesEntity` (`senderId` TEXT NOT NULL, `senderSlug` TEXT, `senderDisplayName` TEXT, `senderType` TEXT, `imageUrls` TEXT, `senderInitials` TEXT, `senderColor` TEXT, `created` INTEGER, `modified` INTEGER, `targetId` TEXT NOT NULL, `targetType` TEXT, `isPublic` INTEGER, `externalWorkspaceMember` INTEGER, PRIMARY KEY(`senderId`, `targetId`))",
        "CREATE TABLE IF NOT EXISTS `news` (`id` TEXT NOT NULL, `appId` TEXT, `senderId` TEXT, `title` TEXT, `teaserText` TEXT, `teaserImageUrl` TEXT, `teaserImageWideUrl` TEXT, `showTeaserWithText` INTEGER, `senderName` TEXT, `senderType` TEXT, `typeName` TEXT, `created` INTEGER, `updated` INTEGER, `publishDate` INTEGER, `author` TEXT, `originalAuthor` TEXT, `senderAvatarImageUrl` TEXT, `publishAsAuthor` INTEGER, `translations` TEXT, `defaultLanguage` TEXT, `published` INTEGER, `commentsEnabled` INTEGER, `commentsFrozen` INTEGER, `permissions` TEXT, `likeCountResponse` TEXT, `commentCount` INTEGER, `subscriptionToken` TEXT, `personalFeedItem` INTEGER, `subscribedForNotifications` INTEGER, `usedLanguage` TEXT, `isContentTranslatable` INTEGER, `isTitleTranslatable` INTEGER, `isTeaserTranslatable` INTEGER, `isTranslationDisplayed` INTEGER, `titleTranslation` TEXT, `teaserTranslation` TEXT, `teaserImageWideFileId` TEXT, `teaserImageWideSenderId` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `page` (`id` TEXT NOT NULL, `slug` TEXT, `typeName` TEXT, `created` INTEGER, `displayNameInitials` TEXT, `displayName` TEXT, `color` TEXT, `modified` INTEGER, `publishDate` INTEGER, `name` TEXT, `description` TEXT, `usedLanguage` TEXT, `defaultLanguage` TEXT, `published` INTEGER, `categories` TEXT, `imageUrls` TEXT, `visibility` TEXT, `autoSubscribeType` TEXT, `userSubscriptionsCount` INTEGER, `pageIsPublic` INTEGER, `appNavigation` TEXT, `topApps` TEXT, `subscribed` INTEGER, `autoSubscribe` INTEGER, `adminIds` TEXT, `permissions` TEXT, `localType` TEXT NOT NULL, PRIMARY KEY(`id`, `localType`))",
        "CREATE TABLE IF NOT EXISTS `sender` (`id` TEXT NOT NULL, `slug` TEXT, `created` INTEGER, `modified` INTEGER, `displayName` TEXT, `displayNameInitials` TEXT, `color` TEXT, `senderIsPublic` INTEGER, `imageUrls` TEXT, `typeName` TEXT, `externalWorkspaceMember` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `timelineItems` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `data` TEXT, `timelineSenderId` TEXT, `author` TEXT, `recipient` TEXT, `itemType` TEXT, `created` INTEGER, `stickyExpiry` INTEGER, `restricted` INTEGER, `unread` INTEGER, `parentPublic` INTEGER, `remoteReference` TEXT, `reportThresholdExceeded` INTEGER, `likeCountResponse` TEXT, `relevantShareResponse` TEXT, `commentCount` INTEGER, `linkPreviews` TEXT, `videoPreviews` TEXT, `permissions` TEXT, `subscriptionToken` TEXT, `articleId` TEXT, `savedBookmark` INTEGER, `bookMarkId` TEXT, `isPostConfirmed` INTEGER, `storyTarget` TEXT, `subscribedForNotifications` INTEGER, `isTranslatable` INTEGER)",
        "CREATE TABLE IF NOT EXISTS `permissions` (`id` TEXT NOT NULL, `edit` INTEGER, `like` INTEGER, `share` INTEGER, `comment` INTEGER, `delete` INTEGER, `actAsSender` INTEGER, `accessOriginalAuthor` INTEGER, `sticky` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `author` TEXT, `messageKey` TEXT, `messageArguments` TEXT, `category` TEXT, `clicked` INTEGER, `seen` INTEGER, `created` INTEGER, `excerpt` TEXT, `typeName` TEXT, `targetId` TEXT, `target` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `page_apps` (`id` TEXT NOT NULL, `key` TEXT, `displayName` TEXT, `slug` TEXT, `typeName` TEXT, `active` INTEGER, `senderId` TEXT, `senderSlug` TEXT, `senderType` TEXT, `senderName` TEXT, `rootFolderId` TEXT, `_permissions` TEXT, `group` TEXT, `settings` TEXT, `defaultLanguage` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `wiki_articles` (`id` TEXT NOT NULL, `appId` TEXT, `senderId` TEXT, `author` TEXT, `title` TEXT, `created` INTEGER, `modified` INTEGER, `displayName` TEXT, `typeName` TEXT, `itemType` TEXT, `parentPublic` INTEGER, `sortOrder` INTEGER, `wikiArticles` TEXT, `parentId` TEXT, `shareCount` INTEGER, `revisionNumber` INTEGER, `translations` TEXT, `defaultLanguage` TEXT, `subscriptionToken` TEXT, `commentCount` INTEGER, `likeCount` TEXT, `permissions` TEXT, `subscribedForNotifications` INTEGER, `teaserImageWideUrl` TEXT, `showTeaserWithText` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `poll_answer` (`optionId` TEXT NOT NULL, `widgetId` TEXT NOT NULL, `answer` TEXT, `voteCount` INTEGER, `selected` INTEGER, `voteId` TEXT, PRIMARY KEY(`optionId`, `widgetId`))",
        "CREATE TABLE IF NOT EXISTS `RemoteKey` (`id` TEXT NOT NULL, `prevPage` INTEGER, `nextPage` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `bookmarkItems` (`idBookmark` TEXT NOT NULL, `created` INTEGER, `author` TEXT, `recipient` TEXT, `targetId` TEXT, `targetType` TEXT, `content` TEXT, `message` TEXT, `readConfirmation` INTEGER, `wasDeleted` INTEGER, `totalElements` INTEGER, `last` INTEGER, `pageable` TEXT, `itemType` TEXT, `event` TEXT, `article` TEXT, `page` TEXT, `workspace` TEXT, `advocacy` TEXT, `relevantSharedData` TEXT, `targetItemId` TEXT, `attachment` TEXT, `linkPreviews` TEXT, `videoPreviews` TEXT, `storyTarget` TEXT, `isReadConfirmed` INTEGER, `teaserTitle` TEXT, `teaserContent` TEXT, `teaserMedia` TEXT, `surveyLink` TEXT, `surveyButtonText` TEXT, `title` TEXT, `surveyType` TEXT, PRIMARY KEY(`idBookmark`))",
        "CREATE TABLE IF NOT EXISTS `plugins` (`id` TEXT NOT NULL, `manifest` TEXT, `enabled` INTEGER, `restricted` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `event` (`id` TEXT NOT NULL, `slug` TEXT, `typeName` TEXT, `created` INTEGER, `modified` INTEGER, `displayNameInitials` TEXT, `displayName` TEXT, `color` TEXT, `visibilityName` TEXT, `imageUrls` TEXT, `defaultLanguage` TEXT, `usedLanguage` TEXT, `deleted` INTEGER, `name` TEXT, `place` TEXT, `description` TEXT, `startDate` INTEGER, `endDate` INTEGER, `timezone` TEXT, `fullDay` INTEGER, `showParticipants` INTEGER, `requestDefiniteAnswer` INTEGER, `status` TEXT, `attendingCount` INTEGER, `isPublic` INTEGER, `limitedParticipants` INTEGER, `participationPermission` TEXT, `host` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `eventRemoteKeys` (`id` TEXT NOT NULL, `prevPage` INTEGER, `nextPage` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `launchpad_category` (`id` TEXT NOT NULL, `name` TEXT, `content` TEXT, PRIMARY KEY(`id`))",
    };

    /**
     * Matches a whole table statement. Group 1 is the table name. Group 2 is everything between
     * the first opening parenthesis and the last closing one, because the greedy .* runs to the
     * final ')'. Index statements start with CREATE INDEX and do not match, so callers skip them.
     * For channel_pin, group 2 is "`channelId` TEXT NOT NULL, `pinned` INTEGER NOT NULL, PRIMARY
     * KEY(`channelId`)".
     */
    private static final Pattern TABLE = Pattern.compile("^CREATE TABLE IF NOT EXISTS `(\\w+)` \\((.*)\\)$");
    /**
     * Finds a column definition: a backquoted name preceded by the start, '(' or ', ' and followed
     * by a space and one of four SQLite types. Key clauses never match, because their backquoted
     * names are followed by ')' or ','. So in the channel_pin example only channelId TEXT and
     * pinned INTEGER are found. A column of any other type, or with a name holding characters
     * other than letters, digits and '_', would go unchecked.
     */
    private static final Pattern COLUMN = Pattern.compile("(?:^|\\(|, )`(\\w+)` (TEXT|INTEGER|REAL|BLOB)");

    /**
     * The database whose callbacks and internal members the hooks reach; callbacks() treats null
     * as having no callbacks.
     */
    public final RoomDatabase database;
    /**
     * Schema selector, either 1 or 2; the constructor rejects any other value.
     */
    public final int kind;
    /**
     * Chosen once from kind and shared by create, drop and validate, so all three work from the
     * same statements.
     */
    private final String[] statements;

    /**
     * version is handed to RoomOpenHelper.Delegate as this schema's version.
     */
    public SchemaDelegate(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
        // An unknown kind such as 3 throws IllegalArgumentException here, so it never falls
        // through to COYO_TABLES, which the next assignment would pick for any kind other than 2.
        if (kind != 1 && kind != 2) {
            throw new IllegalArgumentException("schema kind " + kind);
        }
        this.statements = kind == 2 ? MEMORY_TABLES : COYO_TABLES;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Runs every statement in array order, tables and indexes alike. Because of IF NOT EXISTS,
        // a rerun on a database that already has some of them skips those instead of failing.
        for (String sql : this.statements) {
            db.execSQL(sql);
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        for (String sql : this.statements) {
            // Only statements that match TABLE yield a DROP. Index statements are skipped because
            // SQLite drops a table's indexes along with the table.
            Matcher table = TABLE.matcher(sql);
            if (table.matches()) {
                // IF EXISTS lets the drop pass on a database where some table was never created.
                db.execSQL("DROP TABLE IF EXISTS `" + table.group(1) + "`");
            }
        }
        // Callbacks learn of the destructive migration only after all tables are gone, and each
        // gets the same database handle.
        for (RoomDatabase.Callback callback : callbacks()) {
            callback.onDestructiveMigration(db);
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Hands the newly created database to each callback from callbacks(), in that list's
        // order; with no database set the list is empty and nothing runs.
        for (RoomDatabase.Callback callback : callbacks()) {
            callback.onCreate(db);
        }
    }

    /**
     * The generated delegate stood inside its database and set the fields that RoomDatabase keeps
     * protected (the open database, which the invalidation tracker checks before it refreshes);
     * standing outside it, this one reaches them by reflection.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Order matters here. The open database is stored first, then foreign keys are enabled,
        // then the invalidation tracker is set up on this handle, and only then do callbacks run.
        // A callback's onOpen therefore sees a database that already enforces keys and tracks
        // changes.
        try {
            // The field is looked up on RoomDatabase itself, because the held database is an
            // instance of a subclass that does not declare it.
            Field open = RoomDatabase.class.getDeclaredField("mDatabase");
            open.setAccessible(true);
            open.set(this.database, db);
            db.execSQL("PRAGMA foreign_keys = ON");
            // The method is looked up by name together with its single SupportSQLiteDatabase
            // parameter type, then invoked on the held database with this handle.
            Method init = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase.class);
            init.setAccessible(true);
            init.invoke(this.database, db);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Callbacks run outside the try, so an exception from a callback propagates unwrapped.
        for (RoomDatabase.Callback callback : callbacks()) {
            callback.onOpen(db);
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears any FTS sync triggers Room left in the file before the migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Nothing is recreated after a migration: neither statement list declares triggers or views.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** Checks that each table exists and holds every column of the schema. */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Walks the statements in array order and returns on the first table that fails, so later
        // tables go unchecked once one fails.
        for (String sql : this.statements) {
            Matcher table = TABLE.matcher(sql);
            // Index statements are skipped, so whether an index exists is not validated.
            if (!table.matches()) {
                continue;
            }
            String name = table.group(1);
            // TableInfo.read asks SQLite for the table's current columns. A missing table comes
            // back with no columns, so every expected column is reported as missing.
            TableInfo found = TableInfo.read(db, name);
            List<String> missing = new ArrayList<>();
            // Only name and type are compared. NOT NULL, defaults, primary keys, foreign keys and
            // extra columns the database has beyond the statement are not checked.
            Matcher column = COLUMN.matcher(table.group(2));
            while (column.find()) {
                TableInfo.Column info = found.columns.get(column.group(1));
                // The type check ignores case. E.g. if muted existed as TEXT instead of INTEGER,
                // the entry "muted INTEGER" would be added.
                if (info == null || !column.group(2).equalsIgnoreCase(info.type)) {
                    missing.add(column.group(1) + " " + column.group(2));
                }
            }
            if (!missing.isEmpty()) {
                // The message names the table, repeats its statement, lists every expected column
                // that was missing or of another type, and appends what was found, for Room to
                // report.
                return new RoomOpenHelper.ValidationResult(false, name + "(" + sql + ").\n Missing or of another type: " + missing + "\n Found:\n" + found);
            }
        }
        // Reached only when every table statement's columns were all found with matching types.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @SuppressWarnings("unchecked")
    private List<RoomDatabase.Callback> callbacks() {
        // With no database, the hooks' callback loops run zero times.
        if (this.database == null) {
            return new ArrayList<>();
        }
        try {
            Field field = RoomDatabase.class.getDeclaredField("mCallbacks");
            field.setAccessible(true);
            // The unchecked cast is why the method carries @SuppressWarnings. The list returned is
            // the database's own list object, not a copy.
            List<RoomDatabase.Callback> list = (List<RoomDatabase.Callback>) field.get(this.database);
            // A null field is treated like an empty list instead of failing the hook.
            return list != null ? list : new ArrayList<>();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
