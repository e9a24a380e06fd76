/*
 * Turns in-memory model objects into SQLite rows through Room's insert machinery, with one adapter
 * class covering seventeen tables chosen by an integer entity type. Room asks createQuery for the
 * INSERT OR IGNORE statement of the chosen table and then calls bind once per entity to fill that
 * statement's placeholders, so the two switches must stay in step, case by case and column by
 * column. Strings and numbers are bound directly, missing references become SQL NULL and booleans
 * become 0 or 1. Nested objects, lists and enums are written as text, mostly JSON from converters
 * held by the owning DAO. That DAO is kept as an untyped object and cast to a different DAO class
 * in several cases, so each adapter must be built with the DAO that matches its entity type.
 */
package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.BaseSentinel;
import app.model.MessagesSyncMarker;
import app.model.News;
import app.model.Notification2;
import app.model.NewColleague;
import app.model.Permissions;
import app.model.PluginEntity;
import app.model.PollAnswer;
import app.model.Sender;
import app.model.TimeTrackingEntity;
import app.model.TimelineItem;
import app.model.TranslationsEntity;
import app.model.UnreadMessageCount;
import app.model.VideoPreviewData;
import app.model.Widget;
import app.model.WidgetParentType;
import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponse;
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponse;
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse;
import com.quaranix.messenger.android.io.model.receive.TimelineItemType;
import com.quaranix.messenger.android.io.model.receive.WikiArticleTranslationResponse;
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Each instance is tied to one table for its whole life, because entityType and dao are final and
 * are read on every call. Any entityType outside 0 to 15 falls through to the wiki_article_widget
 * branch in both switches, so an unexpected number does not fail here; it inserts into that table
 * instead.
 */
public class ChannelInsertionAdapter extends EntityInsertionAdapter {

   // Selects which table this adapter inserts into and how the entity is bound
   public final int entityType;
   /**
    * Owner of the converters used for JSON columns. It is typed as Object and cast inside bind to
    * NewsDao, ProfileDao, PageDao, ChannelDao2, MemoryEntityDao, TimelineDao, PollAnswerDao,
    * WikiArticleDao or WikiArticleWidgetDao, depending on entityType, so a wrong pairing shows up
    * as a ClassCastException on the first bind. Types 0, 1, 5, 7, 9, 11, 12 and 13 never read it,
    * so for those the value passed in does not matter to this class.
    */
   public final Object dao;


   /**
    * The database goes to Room's base class, which prepares the statement from createQuery and
    * runs it for each inserted entity. Nothing is checked here: an out-of-range type quietly
    * selects the default table, and a dao of the wrong class is only noticed when bind casts it.
    */
   public ChannelInsertionAdapter(Object dao, RoomDatabase database, int entityType) {
      super(database);
      this.entityType = entityType;
      this.dao = dao;
   }

   /**
    * Binds the ten newColleagues columns in the order createQuery lists them for type 1. Each
    * string field gets NULL when absent, joinedTs is bound without a null check, and userHasSeen
    * ends as 1 or 0. The method is static and takes nothing from the dao, which is why type 1
    * works with any dao value.
    */
   private static void bindNewColleague(SupportSQLiteStatement statement,
                                        Object entity) {
      // Fails with ClassCastException if the entity is not a NewColleague, which happens when the
      // adapter's type and the objects being inserted disagree.
      NewColleague newColleague = (NewColleague) entity;
      String id = newColleague.id;
      if (id == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, id);
      }

      // Bound as a number with no NULL branch, so column 2 always holds a value for every
      // colleague row.
      statement.bindLong(2, newColleague.joinedTs);
      String firstName = newColleague.firstName;
      if (firstName == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, firstName);
      }

      String lastName = newColleague.lastName;
      if (lastName == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, lastName);
      }

      String email = newColleague.email;
      if (email == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, email);
      }

      String color = newColleague.color;
      if (color == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, color);
      }

      String avatar = newColleague.avatar;
      if (avatar == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, avatar);
      }

      String displayName = newColleague.displayName;
      if (displayName == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, displayName);
      }

      String displayNameInitials = newColleague.displayNameInitials;
      if (displayNameInitials == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, displayNameInitials);
      }


      // SQLite has no boolean storage class, so true is written as 1 and false as 0. Example: a
      // colleague already seen stores 1 in userHasSeen, an unseen one stores 0.
      statement.bindLong(10, (long) (newColleague.userHasSeen ? 1 : 0));
   }


   /**
    * Returns the fixed SQL for this adapter's table. bind later fills the question marks by
    * position, so moving a name in any column list here without moving the matching bind call
    * shifts every later value into the wrong column. OR IGNORE makes SQLite skip a row that would
    * violate a primary key, uniqueness or NOT NULL constraint instead of failing, so an existing
    * row with the same key is kept as it is, not replaced or updated.
    */
   @Override
   public final String createQuery() {
      switch (entityType) {
         case 0 -> {
            // Three placeholders: the channel id, then the two sync ids bound as numbers in case
            // 0.
            return "INSERT OR IGNORE INTO `messages_syncmarker` (`channelId`,`minLastSyncedUpdatedId`,`maxLastSyncedUpdatedId`) VALUES (?,?,?)";
         }

         case 1 -> {
            // Ten placeholders, filled by bindNewColleague in exactly this order.
            return "INSERT OR IGNORE INTO `newColleagues` (`id`,`joinedTs`,`firstName`,`lastName`,`email`,`color`,`avatar`,`displayName`,`displayNameInitials`,`userHasSeen`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         case 2 -> {
            // Thirty-eight placeholders; case 2 of bind must supply indices 1 through 38 in this
            // order, with JSON text for author, originalAuthor, translations, permissions and
            // likeCountResponse.
            return "INSERT OR IGNORE INTO `news` (`id`,`appId`,`senderId`,`title`,`teaserText`,`teaserImageUrl`,`teaserImageWideUrl`,`showTeaserWithText`,`senderName`,`senderType`,`typeName`,`created`,`updated`,`publishDate`,`author`,`originalAuthor`,`senderAvatarImageUrl`,`publishAsAuthor`,`translations`,`defaultLanguage`,`published`,`commentsEnabled`,`commentsFrozen`,`permissions`,`likeCountResponse`,`commentCount`,`subscriptionToken`,`personalFeedItem`,`subscribedForNotifications`,`usedLanguage`,`isContentTranslatable`,`isTitleTranslatable`,`isTeaserTranslatable`,`isTranslationDisplayed`,`titleTranslation`,`teaserTranslation`,`teaserImageWideFileId`,`teaserImageWideSenderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         case 3 -> {
            // Twelve placeholders; author, messageArguments and target hold JSON text produced in
            // case 3.
            return "INSERT OR IGNORE INTO `notification` (`id`,`author`,`messageKey`,`messageArguments`,`category`,`clicked`,`seen`,`created`,`excerpt`,`typeName`,`targetId`,`target`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         case 4 -> {
            // Twenty-seven placeholders for a page, including JSON or joined text for categories,
            // imageUrls, appNavigation, topApps, adminIds and permissions, and an enum name for
            // localType.
            return "INSERT OR IGNORE INTO `page` (`id`,`slug`,`typeName`,`created`,`displayNameInitials`,`displayName`,`color`,`modified`,`publishDate`,`name`,`description`,`usedLanguage`,`defaultLanguage`,`published`,`categories`,`imageUrls`,`visibility`,`autoSubscribeType`,`userSubscriptionsCount`,`pageIsPublic`,`appNavigation`,`topApps`,`subscribed`,`autoSubscribe`,`adminIds`,`permissions`,`localType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         case 5 -> {
            // Every name is backquoted, which lets SQL keywords such as like and delete serve as
            // column names.
            return "INSERT OR IGNORE INTO `permissions` (`id`,`edit`,`like`,`share`,`comment`,`delete`,`actAsSender`,`accessOriginalAuthor`,`sticky`) VALUES (?,?,?,?,?,?,?,?,?)";
         }

         case 6 -> {
            // Four placeholders; manifest holds the text produced by the ChannelDao2 converter.
            return "INSERT OR IGNORE INTO `plugins` (`id`,`manifest`,`enabled`,`restricted`) VALUES (?,?,?,?)";
         }

         case 7 -> {
            // Six placeholders; voteCount and selected may end up NULL because their fields are
            // nullable.
            return "INSERT OR IGNORE INTO `poll_answer` (`optionId`,`widgetId`,`answer`,`voteCount`,`selected`,`voteId`) VALUES (?,?,?,?,?,?)";
         }

         case 8 -> {
            // Eleven placeholders; imageUrls holds converter text and externalWorkspaceMember may
            // be NULL.
            return "INSERT OR IGNORE INTO `sender` (`id`,`slug`,`created`,`modified`,`displayName`,`displayNameInitials`,`color`,`senderIsPublic`,`imageUrls`,`typeName`,`externalWorkspaceMember`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         case 9 -> {
            // nullif(?, 0) turns a bound id of 0 into NULL before it is stored, and leaves any
            // other id unchanged. Example: id 0 with start 100 and end 200 inserts (NULL, 100,
            // 200), while id 7 inserts (7, 100, 200).
            return "INSERT OR IGNORE INTO `time_tracking` (`id`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?)";
         }

         case 10 -> {
            // Twenty-eight placeholders; internalId comes first and the server id second, and
            // data, author, recipient, previews, permissions and storyTarget are JSON text.
            return "INSERT OR IGNORE INTO `timelineItems` (`internalId`,`id`,`data`,`timelineSenderId`,`author`,`recipient`,`itemType`,`created`,`stickyExpiry`,`restricted`,`unread`,`parentPublic`,`remoteReference`,`reportThresholdExceeded`,`likeCountResponse`,`relevantShareResponse`,`commentCount`,`linkPreviews`,`videoPreviews`,`permissions`,`subscriptionToken`,`articleId`,`savedBookmark`,`bookMarkId`,`isPostConfirmed`,`storyTarget`,`subscribedForNotifications`,`isTranslatable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         case 11 -> {
            // Two placeholders: an id and the stored translation text.
            return "INSERT OR IGNORE INTO `custom_translations` (`id`,`customTranslation`) VALUES (?,?)";
         }

         case 12 -> {
            // Three placeholders: channel, contact and the numeric count.
            return "INSERT OR IGNORE INTO `unread_message_count` (`channelId`,`contactId`,`count`) VALUES (?,?,?)";
         }

         case 13 -> {
            // Two placeholders: the video id goes into id and the thumbnail into thumbnailUrl.
            return "INSERT OR IGNORE INTO `video_preview_data` (`id`,`thumbnailUrl`) VALUES (?,?)";
         }

         case 14 -> {
            // Nine placeholders; type holds an enum name and settings holds JSON from the
            // PollAnswerDao converters.
            return "INSERT OR IGNORE INTO `widget` (`id`,`parentId`,`parentType`,`type`,`key`,`slot`,`priority`,`settings`,`revisionNumber`) VALUES (?,?,?,?,?,?,?,?,?)";
         }

         case 15 -> {
            // Twenty-five placeholders; author, translations, likeCount and permissions hold JSON
            // from the WikiArticleDao converters.
            return "INSERT OR IGNORE INTO `wiki_articles` (`id`,`appId`,`senderId`,`author`,`title`,`created`,`modified`,`displayName`,`typeName`,`itemType`,`parentPublic`,`sortOrder`,`wikiArticles`,`parentId`,`shareCount`,`revisionNumber`,`translations`,`defaultLanguage`,`subscriptionToken`,`commentCount`,`likeCount`,`permissions`,`subscribedForNotifications`,`teaserImageWideUrl`,`showTeaserWithText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         default -> {
            // Reached for type 16 and for every value not listed above; articleTarget and
            // senderTarget hold converter text.
            return "INSERT OR IGNORE INTO `wiki_article_widget` (`articleId`,`widgetId`,`title`,`senderName`,`created`,`modified`,`updated`,`articleTarget`,`senderTarget`) VALUES (?,?,?,?,?,?,?,?,?)";
         }
      }
   }


   /**
    * Fills the statement for one entity, using the same entityType that chose the SQL. Indices are
    * 1-based and must match the column list from createQuery. Every placeholder of the chosen
    * query is set on each call, so a value from the previous row cannot leak into the next one. A
    * null reference gives bindNull, text uses bindString and numbers use bindLong. Structured
    * fields pass through a converter first, and it is the converter's result that is tested for
    * null.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // Both fields are final, so these locals only hold the same values for the switch and for
      // the casts below.
      int entityType = this.entityType;

      Object dao = this.dao;

      switch (entityType) {
         // Sync marker row: a nullable channel id followed by two ids bound as numbers.
         case 0 -> {
            MessagesSyncMarker messagesSyncMarker = (MessagesSyncMarker) entity;
            String channelId = messagesSyncMarker.channelId;
            if (channelId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, channelId);
            }

            // Both sync ids are bound without a null check, so columns 2 and 3 always get a
            // number.
            statement.bindLong(2, messagesSyncMarker.minLastSyncedUpdatedId);
            statement.bindLong(3, messagesSyncMarker.maxLastSyncedUpdatedId);
         }

         case 1 -> {
            // All ten columns are bound by the shared static helper.
            bindNewColleague(statement, entity);
         }

         case 2 -> {
            // The rest of case 2 reads fields straight from the News object, except id, senderId,
            // permissions and subscribedForNotifications, which come from getters.
            News news = (News) entity;
            String id = news.getId();
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

            String appId = news.appId;
            if (appId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, appId);
            }

            String senderId = news.getSenderId();
            if (senderId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, senderId);
            }

            String title = news.title;
            if (title == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, title);
            }

            String teaserText = news.teaserText;
            if (teaserText == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, teaserText);
            }

            String teaserImageUrl = news.teaserImageUrl;
            if (teaserImageUrl == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, teaserImageUrl);
            }

            String teaserImageWideUrl = news.teaserImageWideUrl;
            if (teaserImageWideUrl == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, teaserImageWideUrl);
            }

            // A nullable Boolean takes two steps: first to a nullable Integer, then to NULL or a
            // number. Example: TRUE gives 1, FALSE gives 0, and null leaves column 8 NULL, so all
            // three states survive storage.
            Boolean bl = news.showTeaserWithText;
            Integer showTeaserWithText;
            if (bl == null) {
               showTeaserWithText = null;
            } else {
               showTeaserWithText = bl.booleanValue() ? 1 : 0;
            }

            if (showTeaserWithText == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, showTeaserWithText.intValue());
            }

            String senderName = news.senderName;
            if (senderName == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, senderName);
            }

            String senderType = news.senderType;
            if (senderType == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, senderType);
            }

            String typeName = news.typeName;
            if (typeName == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, typeName);
            }

            // The three timestamps are nullable Longs; each one is unboxed only after its null
            // test, so a missing date becomes NULL instead of 0.
            Long created = news.created;
            if (created == null) {
               statement.bindNull(12);
            } else {
               statement.bindLong(12, created);
            }

            Long updated = news.updated;
            if (updated == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, updated);
            }

            Long publishDate = news.publishDate;
            if (publishDate == null) {
               statement.bindNull(14);
            } else {
               statement.bindLong(14, publishDate);
            }


            // The author object becomes JSON through the NewsDao's converters. Whether column 15
            // is NULL depends only on what the converter returns, not on the field itself.
            String authorJson = ((NewsDao) dao).converters.serializeSenderItem(news.author);
            if (authorJson == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, authorJson);
            }


            // This single converters reference serves every remaining JSON column of the news row.
            MoshiConverters moshiConverters = ((NewsDao) dao).converters;

            NewsOriginalAuthor newsOriginalAuthor = news.originalAuthor;

            // The JSON adapter runs only for a non-null original author, so a missing author gives
            // NULL in column 16 without calling the adapter.
            String originalAuthorJson = null;
            if (newsOriginalAuthor != null) {
               originalAuthorJson = moshiConverters.newsOriginalAuthorAdapter.toJson(newsOriginalAuthor);
            }
            if (originalAuthorJson == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, originalAuthorJson);
            }

            String senderAvatarImageUrl = news.senderAvatarImageUrl;
            if (senderAvatarImageUrl == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, senderAvatarImageUrl);
            }

            // Bound as 1 or 0 with no NULL branch, unlike the nullable flags around it.
            statement.bindLong(18, (long) (news.publishAsAuthor ? 1 : 0));


            // The translations value goes through its own serializer, and a null result is stored
            // as NULL in column 19.
            String translationsJson = moshiConverters.serializeBlogArticleTranslations(news.translations);
            if (translationsJson == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, translationsJson);
            }

            String defaultLanguage = news.defaultLanguage;
            if (defaultLanguage == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, defaultLanguage);
            }

            // Here published has no NULL branch and is always 0 or 1; a page's published value, in
            // case 4, can also be NULL.
            statement.bindLong(21, (long) (news.published ? 1 : 0));

            // commentsEnabled and commentsFrozen follow the same three-state pattern as
            // showTeaserWithText: true 1, false 0, null NULL.
            Boolean bl2 = news.commentsEnabled;
            Integer commentsEnabled;
            if (bl2 == null) {
               commentsEnabled = null;
            } else {
               commentsEnabled = bl2.booleanValue() ? 1 : 0;
            }

            if (commentsEnabled == null) {
               statement.bindNull(22);
            } else {
               statement.bindLong(22, commentsEnabled.intValue());
            }

            Boolean bl3 = news.commentsFrozen;
            Integer commentsFrozen;
            if (bl3 == null) {
               commentsFrozen = null;
            } else {
               commentsFrozen = bl3.booleanValue() ? 1 : 0;
            }

            if (commentsFrozen == null) {
               statement.bindNull(23);
            } else {
               statement.bindLong(23, commentsFrozen.intValue());
            }


            // Permissions are read through a getter and stored as JSON, with NULL when the
            // converter returns null.
            String permissionsJson = moshiConverters.serializePermissions(news.getPermissions());
            if (permissionsJson == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, permissionsJson);
            }


            // The like-count object is stored as JSON in column 25.
            String likeCountJson = moshiConverters.serializeLikeCount(news.likeCountResponse);
            if (likeCountJson == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, likeCountJson);
            }

            // commentCount is bound without a null check, so column 26 always holds a number.
            statement.bindLong(26, news.commentCount);
            String subscriptionToken = news.subscriptionToken;
            if (subscriptionToken == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, subscriptionToken);
            }

            // Feed and subscription flags are stored as 1 or 0 with no NULL branch.
            statement.bindLong(28, (long) (news.personalFeedItem ? 1 : 0));
            statement.bindLong(29, (long) (news.getSubscribedForNotifications() ? 1 : 0));
            String usedLanguage = news.usedLanguage;
            if (usedLanguage == null) {
               statement.bindNull(30);
            } else {
               statement.bindString(30, usedLanguage);
            }

            // Four translation flags fill columns 31 to 34, each 1 or 0 with no NULL branch.
            statement.bindLong(31, (long) (news.isContentTranslatable ? 1 : 0));

            statement.bindLong(32, (long) (news.isTitleTranslatable ? 1 : 0));

            statement.bindLong(33, (long) (news.isTeaserTranslatable ? 1 : 0));

            statement.bindLong(34, (long) (news.isTranslationDisplayed ? 1 : 0));

            // The translated title and teaser texts are nullable; without a translation the
            // columns stay NULL.
            String titleTranslation = news.titleTranslation;
            if (titleTranslation == null) {
               statement.bindNull(35);
            } else {
               statement.bindString(35, titleTranslation);
            }

            String teaserTranslation = news.teaserTranslation;
            if (teaserTranslation == null) {
               statement.bindNull(36);
            } else {
               statement.bindString(36, teaserTranslation);
            }

            // The last two columns, 37 and 38, close the thirty-eight placeholders of the news
            // query.
            String teaserImageWideFileId = news.teaserImageWideFileId;
            if (teaserImageWideFileId == null) {
               statement.bindNull(37);
            } else {
               statement.bindString(37, teaserImageWideFileId);
            }

            String teaserImageWideSenderId = news.teaserImageWideSenderId;
            if (teaserImageWideSenderId == null) {
               statement.bindNull(38);
            } else {
               statement.bindString(38, teaserImageWideSenderId);
            }
         }

         case 3 -> {
            // Notification rows need ProfileDao converters for their three JSON columns.
            Notification2 notification2 = (Notification2) entity;
            String id = notification2.id;
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }


            // For type 3 the dao must be a ProfileDao; its converters field is read again before
            // each JSON column, and the same DAO supplies all three.
            MoshiConverters moshiConverters2 = ((ProfileDao) dao).converters;
            NotificationAuthorResponse author = notification2.author;

            String authorJson = null;

            // The author adapter runs only for a non-null author; otherwise column 2 is NULL.
            if (author != null) {
               authorJson = moshiConverters2.notificationAuthorAdapter.toJson(author);
            }

            if (authorJson == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, authorJson);
            }

            String messageKey = notification2.messageKey;
            if (messageKey == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, messageKey);
            }


            // Message arguments follow the same guard: no object means no adapter call and NULL in
            // column 4.
            MoshiConverters moshiConverters3 = ((ProfileDao) dao).converters;
            NotificationMessageArgumentsResponse notificationMessageArgumentsResponse = notification2.messageArguments;
            String messageArgumentsJson = null;
            if (notificationMessageArgumentsResponse != null) {
               messageArgumentsJson = moshiConverters3.notificationMessageArgumentsAdapter.toJson(notificationMessageArgumentsResponse);
            }

            if (messageArgumentsJson == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, messageArgumentsJson);
            }

            String category = notification2.category;
            if (category == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, category);
            }

            // clicked and seen have no NULL branch and are always stored as 1 or 0.
            statement.bindLong(6, (long) (notification2.clicked ? 1 : 0));

            statement.bindLong(7, (long) (notification2.seen ? 1 : 0));

            // created is bound without a null check, so every notification row gets a number here.
            statement.bindLong(8, notification2.created);
            String excerpt = notification2.excerpt;
            if (excerpt == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, excerpt);
            }

            String typeName = notification2.typeName;
            if (typeName == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, typeName);
            }

            String targetId = notification2.targetId;
            if (targetId == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, targetId);
            }


            // The target is serialized like the author and message arguments, giving NULL in
            // column 12 when it is absent.
            MoshiConverters moshiConverters4 = ((ProfileDao) dao).converters;
            NotificationTargetResponse notificationTargetResponse = notification2.target;

            String targetJson = null;

            if (notificationTargetResponse != null) {
               targetJson = moshiConverters4.notificationTargetAdapter.toJson(notificationTargetResponse);
            }

            if (targetJson == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, targetJson);
            }
         }

         case 4 -> {
            // Page rows use PageDao converters for their text columns; a dao of another class
            // fails at the first cast.
            Page page = (Page) entity;
            // The page's pageId field fills the id column.
            String pageId = page.pageId;
            if (pageId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, pageId);
            }

            String slug = page.slug;
            if (slug == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, slug);
            }

            String typeName2 = page.typeName;
            if (typeName2 == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, typeName2);
            }

            // Creation, modification and publish dates are nullable Longs; a missing one is stored
            // as NULL.
            Long created2 = page.created;
            if (created2 == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, created2);
            }

            String displayNameInitials2 = page.displayNameInitials;
            if (displayNameInitials2 == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, displayNameInitials2);
            }

            String displayName2 = page.displayName;
            if (displayName2 == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, displayName2);
            }

            String color2 = page.color;
            if (color2 == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, color2);
            }

            Long modified = page.modified;
            if (modified == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, modified);
            }

            Long publishDate2 = page.publishDate;
            if (publishDate2 == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, publishDate2);
            }

            String name = page.name;
            if (name == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, name);
            }

            String description = page.description;
            if (description == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, description);
            }

            String usedLanguage2 = page.usedLanguage;
            if (usedLanguage2 == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, usedLanguage2);
            }

            String defaultLanguage2 = page.defaultLanguage;
            if (defaultLanguage2 == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, defaultLanguage2);
            }

            // Unlike news.published, page.published is nullable, so an unknown state is stored as
            // NULL rather than 0.
            Boolean published2 = page.published;
            Integer publishedValue;
            if (published2 == null) {
               publishedValue = null;
            } else {
               publishedValue = published2.booleanValue() ? 1 : 0;
            }

            if (publishedValue == null) {
               statement.bindNull(14);
            } else {
               statement.bindLong(14, publishedValue.intValue());
            }


            // Categories become one converter string; a null result gives NULL in column 15.
            String categories = ((PageDao) dao).converters.serializeCategories(page.categories);
            if (categories == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, categories);
            }

            // There is no bindNull branch for column 16, so the image URL converter must return a
            // non-null string for every page.
            statement.bindString(16,
                        ((PageDao) dao).converters.serializeImageUrls(page.imageUrls));

            String visibility = page.visibility;
            if (visibility == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, visibility);
            }

            String autoSubscribeType = page.autoSubscribeType;
            if (autoSubscribeType == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, autoSubscribeType);
            }

            // The subscriber count is a nullable Long; an unknown count becomes NULL, not 0.
            Long userSubscriptionsCount = page.userSubscriptionsCount;
            if (userSubscriptionsCount == null) {
               statement.bindNull(19);
            } else {
               statement.bindLong(19, userSubscriptionsCount);
            }

            // pageIsPublic is bound as 1 or 0 with no NULL branch.
            statement.bindLong(20, (long) (page.pageIsPublic ? 1 : 0));


            // The same converters serve both the app navigation and top apps columns, each written
            // as NULL when the converter returns null.
            MoshiConverters moshiConverters5 = ((PageDao) dao).converters;
            String appNavigation = moshiConverters5.serializeAppNavigations(
                  page.appNavigation);
            if (appNavigation == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, appNavigation);
            }


            String topApps = moshiConverters5.serializeAppResponses(page.topApps);
            if (topApps == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, topApps);
            }

            // subscribed and autoSubscribe have no NULL branch and are always 0 or 1.
            statement.bindLong(23, (long) (page.subscribed ? 1 : 0));

            statement.bindLong(24, (long) (page.autoSubscribe ? 1 : 0));

            // Admin ids are joined into one comma-separated string by a static helper rather than
            // written as JSON; a null result gives NULL in column 25.
            String adminIds = MoshiConverters.joinWithComma(page.adminIds);
            if (adminIds == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, adminIds);
            }


            // Page permissions use the same permissions serializer as news and timeline items.
            String permissions = ((PageDao) dao).converters.serializePermissions(
                  page.permissions);
            if (permissions == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, permissions);
            }

            // The local type is stored as its enum constant name, so renaming a constant changes
            // the text written for new rows. localType must not be null, because name() is called
            // on it directly.
            Page.Companion.PageLocalType localType = page.localType;
            String localTypeName = localType.name();
            if (localTypeName == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, localTypeName);
            }

         }

         case 5 -> {
            // Four flags without a NULL branch come first, for edit, like, share and comment, then
            // four nullable ones for delete, actAsSender, accessOriginalAuthor and sticky that can
            // also be NULL.
            Permissions permissions2 = (Permissions) entity;
            String permissionId = permissions2.permissionId;
            if (permissionId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, permissionId);
            }

            statement.bindLong(2, (long) (permissions2.canEdit ? 1 : 0));

            statement.bindLong(3, (long) (permissions2.canLike ? 1 : 0));

            statement.bindLong(4, (long) (permissions2.canShare ? 1 : 0));

            statement.bindLong(5, (long) (permissions2.canComment ? 1 : 0));

            // Three-state mapping: TRUE gives 1, FALSE gives 0, null gives NULL in column 6. The
            // next three flags repeat it.
            Boolean canDelete = permissions2.canDelete;
            Integer canDeleteValue;
            if (canDelete == null) {
               canDeleteValue = null;
            } else {
               canDeleteValue = canDelete.booleanValue() ? 1 : 0;
            }

            if (canDeleteValue == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, canDeleteValue.intValue());
            }

            Boolean canActAsSender = permissions2.canActAsSender;
            Integer canActAsSenderValue;
            if (canActAsSender == null) {
               canActAsSenderValue = null;
            } else {
               canActAsSenderValue = canActAsSender.booleanValue() ? 1 : 0;
            }

            if (canActAsSenderValue == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, canActAsSenderValue.intValue());
            }

            Boolean canAccessOriginalAuthor = permissions2.canAccessOriginalAuthor;
            Integer canAccessOriginalAuthorValue;
            if (canAccessOriginalAuthor == null) {
               canAccessOriginalAuthorValue = null;
            } else {
               canAccessOriginalAuthorValue = canAccessOriginalAuthor.booleanValue() ? 1 : 0;
            }

            if (canAccessOriginalAuthorValue == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, canAccessOriginalAuthorValue.intValue());
            }

            // Written with an early null default instead of an if-else, but the result is the
            // same: null stays NULL.
            Boolean canSticky = permissions2.canSticky;
            Integer canStickyValue = null;
            if (canSticky != null) {
               canStickyValue = canSticky.booleanValue() ? 1 : 0;
            }

            if (canStickyValue == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, canStickyValue.intValue());
            }
         }

         case 6 -> {
            // Plugin rows take their converter from a ChannelDao2, whose field is named converter
            // rather than converters.
            PluginEntity pluginEntity = (PluginEntity) entity;
            String pluginId = pluginEntity.pluginId;
            if (pluginId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, pluginId);
            }


            // The manifest is serialized to text; a null result gives NULL in column 2.
            String manifest = ((ChannelDao2) dao).converter.serializeManifest(pluginEntity.manifest);
            if (manifest == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, manifest);
            }

            // enabled and restricted are bound as 1 or 0 with no NULL branch.
            statement.bindLong(3, (long) (pluginEntity.enabled ? 1 : 0));

            statement.bindLong(4, (long) (pluginEntity.restricted ? 1 : 0));
         }

         case 7 -> {
            // Poll answers need no converter, so the dao is not read in this case.
            PollAnswer pollAnswer = (PollAnswer) entity;
            String optionId = pollAnswer.optionId;
            if (optionId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, optionId);
            }

            String widgetId = pollAnswer.widgetId;
            if (widgetId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, widgetId);
            }

            String answer = pollAnswer.answer;
            if (answer == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, answer);
            }

            // voteCount is a nullable Integer and is widened to a long only when present.
            Integer voteCount = pollAnswer.voteCount;
            if (voteCount == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, voteCount.intValue());
            }

            // selected keeps three states, true 1, false 0 and null NULL, so an answer with no
            // known selection stays NULL.
            Boolean selected = pollAnswer.selected;
            Integer selectedValue = null;
            if (selected != null) {
               selectedValue = selected.booleanValue() ? 1 : 0;
            }

            if (selectedValue == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, selectedValue.intValue());
            }

            String voteId = pollAnswer.voteId;
            if (voteId == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, voteId);
            }
         }

         case 8 -> {
            // Sender rows use MemoryEntityDao converters, but only for the image URL column.
            Sender sender = (Sender) entity;
            String id = sender.id;
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

            String slug = sender.slug;
            if (slug == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, slug);
            }

            // created and modified have no null check, so columns 3 and 4 always get a number.
            statement.bindLong(3, sender.created);

            statement.bindLong(4, sender.modified);

            String displayName = sender.displayName;
            if (displayName == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, displayName);
            }

            String displayNameInitials = sender.displayNameInitials;
            if (displayNameInitials == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, displayNameInitials);
            }

            String color = sender.color;
            if (color == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, color);
            }

            // senderIsPublic is stored as 1 or 0 with no NULL branch.
            statement.bindLong(8, (long) (sender.senderIsPublic ? 1 : 0));


            // Column 9 has no bindNull branch, so the image URL converter must return a non-null
            // string for every sender.
            String imageUrls = ((MemoryEntityDao) dao).converters.serializeImageUrls(
                  sender.imageUrls);
            statement.bindString(9, imageUrls);

            String typeName = sender.typeName;
            if (typeName == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, typeName);
            }

            // externalWorkspaceMember is nullable and keeps three states: true 1, false 0, null
            // NULL.
            Boolean externalWorkspaceMember = sender.externalWorkspaceMember;
            Integer externalWorkspaceMemberValue = null;
            if (externalWorkspaceMember != null) {
               externalWorkspaceMemberValue = externalWorkspaceMember.booleanValue() ? 1 : 0;
            }

            if (externalWorkspaceMemberValue == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, externalWorkspaceMemberValue.intValue());
            }

         }

         case 9 -> {
            // Time tracking binds three numbers and no nullable fields; the nullif in the query
            // turns an id of 0 into NULL.
            TimeTrackingEntity timeTrackingEntity = (TimeTrackingEntity) entity;

            statement.bindLong(1, timeTrackingEntity.id);

            statement.bindLong(2, timeTrackingEntity.startTime);

            statement.bindLong(3, timeTrackingEntity.endTime);
         }

         case 10 -> {
            TimelineItem timelineItem = (TimelineItem) entity;
            // mId fills the internalId column; a null value gives NULL in column 1.
            Integer internalId = timelineItem.mId;
            if (internalId == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, internalId.intValue());
            }

            String str = timelineItem.id;
            if (str == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, str);
            }


            // The timeline data is serialized with the TimelineDao's adapter and bound with no
            // bindNull branch, so the result must be a non-null string.
            TimelineData data = timelineItem.data;
            String timelineDataString = ((TimelineDao) dao).converters.timelineDataAdapter.toJson(data);
            statement.bindString(3, timelineDataString);

            String timelineSenderId = timelineItem.timelineSenderId;
            if (timelineSenderId == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, timelineSenderId);
            }


            // One converters reference serves every remaining JSON column of the timeline row.
            MoshiConverters moshiConverters6 = ((TimelineDao) dao).converters;
            SenderItemResponse senderItemResponse = timelineItem.author;
            String authorJson = moshiConverters6.serializeSenderItem(senderItemResponse);

            if (authorJson == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, authorJson);
            }


            // The recipient uses the same sender-item serializer as the author, each with its own
            // NULL check.
            String recipientJson = moshiConverters6.serializeSenderItem(timelineItem.recipient);
            if (recipientJson == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, recipientJson);
            }


            // The item type is stored as its enum constant name; it must not be null, because
            // name() is called on it directly.
            TimelineItemType itemType = timelineItem.itemType;

            String itemTypeName = itemType.name();
            if (itemTypeName == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, itemTypeName);
            }

            // created is bound without a null check, so column 8 always gets a number.
            statement.bindLong(8, timelineItem.created);

            // stickyExpiry is a nullable Long; an item with no expiry stores NULL in column 9.
            Long stickyExpiry = timelineItem.stickyExpiry;
            if (stickyExpiry == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, stickyExpiry);
            }

            // restricted, unread, parentPublic and reportThresholdExceeded each keep three states:
            // true 1, false 0, null NULL.
            Boolean restricted = timelineItem.restricted;
            Integer restrictedValue;
            if (restricted == null) {
               restrictedValue = null;
            } else {
               restrictedValue = restricted.booleanValue() ? 1 : 0;
            }

            if (restrictedValue == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, restrictedValue.intValue());
            }

            Boolean unread = timelineItem.unread;
            Integer unreadValue;
            if (unread == null) {
               unreadValue = null;
            } else {
               unreadValue = unread.booleanValue() ? 1 : 0;
            }

            if (unreadValue == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, unreadValue.intValue());
            }

            Boolean parentPublic = timelineItem.parentPublic;
            Integer parentPublicValue;
            if (parentPublic == null) {
               parentPublicValue = null;
            } else {
               parentPublicValue = parentPublic.booleanValue() ? 1 : 0;
            }

            if (parentPublicValue == null) {
               statement.bindNull(12);
            } else {
               statement.bindLong(12, parentPublicValue.intValue());
            }

            String remoteReference = timelineItem.remoteReference;
            if (remoteReference == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, remoteReference);
            }

            Boolean reportThresholdExceeded = timelineItem.reportThresholdExceeded;
            Integer reportThresholdExceededValue;
            if (reportThresholdExceeded == null) {
               reportThresholdExceededValue = null;
            } else {
               reportThresholdExceededValue = reportThresholdExceeded.booleanValue() ? 1 : 0;
            }

            if (reportThresholdExceededValue == null) {
               statement.bindNull(14);
            } else {
               statement.bindLong(14, reportThresholdExceededValue.intValue());
            }


            String likeCountJson = moshiConverters6.serializeLikeCount(timelineItem.likeCountResponse);
            if (likeCountJson == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, likeCountJson);
            }


            // The relevant-share adapter runs only for a non-null value; otherwise column 16 is
            // NULL.
            RelevantShareResponse relevantShareResponse = timelineItem.relevantShareResponse;

            String relevantShareJson = null;
            if (relevantShareResponse != null) {
               relevantShareJson = moshiConverters6.relevantShareAdapter.toJson(relevantShareResponse);
            }

            if (relevantShareJson == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, relevantShareJson);
            }

            // Here commentCount is a nullable Integer, so a timeline item can store NULL where a
            // news row always stores a number.
            Integer commentCount2 = timelineItem.commentCount;
            if (commentCount2 == null) {
               statement.bindNull(17);
            } else {
               statement.bindLong(17, commentCount2.intValue());
            }


            // Link and video previews are stored as separate JSON columns, each NULL when its
            // converter returns null.
            String linkPreviewsJson = moshiConverters6.serializeLinkPreviews(timelineItem.linkPreviews);
            if (linkPreviewsJson == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, linkPreviewsJson);
            }


            String videoPreviewsJson = moshiConverters6.serializeVideoPreviews(timelineItem.videoPreviews);
            if (videoPreviewsJson == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, videoPreviewsJson);
            }


            String permissionsJson = moshiConverters6.serializePermissions(timelineItem.permissions);
            if (permissionsJson == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, permissionsJson);
            }

            String subscriptionToken = timelineItem.subscriptionToken;
            if (subscriptionToken == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, subscriptionToken);
            }

            String articleId = timelineItem.articleId;
            if (articleId == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, articleId);
            }

            // savedBookmark is stored as 1 or 0, and the nullable bookmark id goes into column 24.
            statement.bindLong(23, (long) (timelineItem.savedBookmark ? 1 : 0));

            String bookMarkId = timelineItem.bookMarkId;
            if (bookMarkId == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, bookMarkId);
            }

            statement.bindLong(25, (long) (timelineItem.isPostConfirmed ? 1 : 0));


            // The story target is serialized only when present, in the same guarded way as the
            // relevant share.
            StoryTargetItemResponse storyTargetItemResponse = timelineItem.storyTarget;

            String storyTargetJson = null;
            if (storyTargetItemResponse != null) {
               storyTargetJson = moshiConverters6.storyTargetItemResponseAdapter.toJson(storyTargetItemResponse);
            }
            if (storyTargetJson == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, storyTargetJson);
            }

            // The last two flags, 27 and 28, have no NULL branch and close the twenty-eight
            // placeholders.
            statement.bindLong(27, (long) (timelineItem.subscribedForNotifications ? 1 : 0));

            statement.bindLong(28, (long) (timelineItem.isTranslatable ? 1 : 0));
         }

         case 11 -> {
            // Two nullable strings and no converter.
            TranslationsEntity translationsEntity = (TranslationsEntity) entity;
            String id = translationsEntity.id;
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

            String customTranslation = translationsEntity.customTranslation;
            if (customTranslation == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, customTranslation);
            }
         }

         case 12 -> {
            // The two ids may be NULL, but count is bound without a null check and always stores a
            // number.
            UnreadMessageCount unreadMessageCount = (UnreadMessageCount) entity;
            String channelId2 = unreadMessageCount.channelId;
            if (channelId2 == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, channelId2);
            }

            String contactId = unreadMessageCount.contactId;
            if (contactId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, contactId);
            }

            statement.bindLong(3, unreadMessageCount.count);
         }

         case 13 -> {
            // The videoId field fills the id column, and the thumbnail URL fills column 2.
            VideoPreviewData videoPreviewData = (VideoPreviewData) entity;
            String videoId = videoPreviewData.videoId;
            if (videoId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, videoId);
            }

            String thumbnail = videoPreviewData.thumbnailUrl;
            if (thumbnail == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, thumbnail);
            }
         }

         case 14 -> {
            // Widget rows take their settings converter from a PollAnswerDao.
            Widget widget = (Widget) entity;
            String widgetId = widget.widgetId;
            if (widgetId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, widgetId);
            }

            String parentId = widget.parentId;
            if (parentId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, parentId);
            }

            String parentType = widget.parentType;
            if (parentType == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, parentType);
            }


            // The type enum is null-checked before name() is called, so a missing type gives NULL,
            // unlike page.localType and timelineItem.itemType.
            WidgetParentType type = widget.type;
            String typeName = type == null ? null : type.name();


            if (typeName == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, typeName);
            }

            String key = widget.key;
            if (key == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, key);
            }

            String slot = widget.slot;
            if (slot == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, slot);
            }

            // priority is bound without a null check, so column 7 always gets a number.
            statement.bindLong(7, widget.priority);


            BaseSentinel baseSentinel = widget.settings;
            // Settings are serialized to JSON; a null result gives NULL in column 8.
            String settingsJson = ((PollAnswerDao) dao).converters.serializeWidgetSettings(baseSentinel);
            if (settingsJson == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, settingsJson);
            }

            // revisionNumber is a nullable Integer, stored as NULL when absent.
            Integer revisionNumber = widget.revisionNumber;
            if (revisionNumber == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, revisionNumber.intValue());
            }

         }

         case 15 -> {
            // Wiki article fields are read through getters, and each getter runs twice, once for
            // the null test and once for the value. These binds therefore rely on the getters
            // returning the same value on back-to-back calls.
            WikiArticle wikiArticle = (WikiArticle) entity;
            if (wikiArticle.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, wikiArticle.getId());
            }

            if (wikiArticle.getAppId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, wikiArticle.getAppId());
            }

            if (wikiArticle.getSenderId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, wikiArticle.getSenderId());
            }


            // The author is serialized with the WikiArticleDao converters; a null result gives
            // NULL in column 4.
            String authorJson = ((WikiArticleDao) dao).converters.serializeSenderItem(wikiArticle.getAuthor());
            if (authorJson == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, authorJson);
            }

            if (wikiArticle.getTitle() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, wikiArticle.getTitle());
            }

            if (wikiArticle.getCreated() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, wikiArticle.getCreated());
            }

            if (wikiArticle.getModified() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, wikiArticle.getModified());
            }

            if (wikiArticle.getDisplayName() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, wikiArticle.getDisplayName());
            }

            if (wikiArticle.getTypeName() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, wikiArticle.getTypeName());
            }

            if (wikiArticle.getItemType() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, wikiArticle.getItemType());
            }

            // parentPublic has no NULL branch and is always 1 or 0.
            statement.bindLong(11, (long) (wikiArticle.getParentPublic() ? 1 : 0));
            // sortOrder and wikiArticles are nullable numbers, so either one can be NULL.
            if (wikiArticle.getSortOrder() == null) {
               statement.bindNull(12);
            } else {
               statement.bindLong(12, wikiArticle.getSortOrder().intValue());
            }

            if (wikiArticle.getWikiArticles() == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, wikiArticle.getWikiArticles().intValue());
            }

            if (wikiArticle.getParentId() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, wikiArticle.getParentId());
            }

            // shareCount and revisionNumber are bound without a null check, so both columns always
            // get a number.
            statement.bindLong(15, wikiArticle.getShareCount());
            statement.bindLong(16, wikiArticle.getRevisionNumber());


            List<WikiArticleTranslationResponse> translationsList = wikiArticle.getTranslations();

            // This converters reference also serializes the like count and permissions further
            // down.
            MoshiConverters converters = ((WikiArticleDao) dao).converters;
            String translationsJson = converters.serializeWikiArticleTranslations(
                  translationsList);
            if (translationsJson == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, translationsJson);
            }

            if (wikiArticle.getDefaultLanguage() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, wikiArticle.getDefaultLanguage());
            }

            if (wikiArticle.getSubscriptionToken() == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, wikiArticle.getSubscriptionToken());
            }

            // commentCount is bound without a null check.
            statement.bindLong(20, wikiArticle.getCommentCount());
            String likeCountJson = converters.serializeLikeCount(wikiArticle.getLikeCount());
            if (likeCountJson == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, likeCountJson);
            }


            String permissionsJson = converters.serializePermissions(wikiArticle.getPermissions());
            if (permissionsJson == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, permissionsJson);
            }

            // subscribedForNotifications has no NULL branch.
            statement.bindLong(23, (long) (wikiArticle.getSubscribedForNotifications() ? 1 : 0));
            if (wikiArticle.getTeaserImageWideUrl() == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, wikiArticle.getTeaserImageWideUrl());
            }

            // showTeaserWithText keeps three states: true 1, false 0 and null NULL in the last
            // column, 25.
            if (wikiArticle.getShowTeaserWithText() == null) {
               statement.bindNull(25);
            } else {
               statement.bindLong(25,
                           (wikiArticle.getShowTeaserWithText().booleanValue() ? 1 : 0));
            }

         }

         default -> {
            // Runs for type 16 and for any entityType not matched above, so the entity must then
            // be a WikiArticleWidget.
            WikiArticleWidget wikiArticleWidget = (WikiArticleWidget) entity;
            if (wikiArticleWidget.getArticleId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, wikiArticleWidget.getArticleId());
            }

            if (wikiArticleWidget.getWidgetId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, wikiArticleWidget.getWidgetId());
            }

            if (wikiArticleWidget.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, wikiArticleWidget.getTitle());
            }

            if (wikiArticleWidget.getSenderName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, wikiArticleWidget.getSenderName());
            }

            // The three timestamps are nullable and stored as NULL when absent.
            if (wikiArticleWidget.getCreated() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, wikiArticleWidget.getCreated());
            }

            if (wikiArticleWidget.getModified() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, wikiArticleWidget.getModified());
            }

            if (wikiArticleWidget.getUpdated() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, wikiArticleWidget.getUpdated());
            }

            // The article target and the sender target use the same serializer. Neither column has
            // a bindNull branch, so both results must be non-null strings.
            String articleTargetJson = ((WikiArticleWidgetDao) dao).converters.serializeArticleTarget(
                  wikiArticleWidget.getArticleTarget());
            statement.bindString(8, articleTargetJson);
            ArticleTarget senderTarget = wikiArticleWidget.getSenderTarget();
            String senderTargetJson = ((WikiArticleWidgetDao) dao).converters.serializeArticleTarget(
                  senderTarget);
            statement.bindString(9, senderTargetJson);
         }
      }
   }
}
