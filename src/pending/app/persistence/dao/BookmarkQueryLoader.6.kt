package app.persistence.dao

import android.database.Cursor
import androidx.collection.ArrayMap
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponse
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponse
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import app.paging.BookmarkOwner
import app.persistence.dao.AbstractResultCallable as DaoOwner
import dao.NewsQuerySourceFactory as FeedContext
import app.database.converter.MoshiConverters
import app.model.News
import app.model.Notification2
import app.model.Permissions
import app.model.TimelineItem
import app.model.TimelineItemWithAttachment
import androidx.room.paging.LimitOffsetDataSource as AbstractCursorMapper
import androidx.room.util.getColumnIndexOrThrow

/**
 * Maps a single query's cursor rows into model objects. itemCount picks the row shape. 0–12 go to
 * separate mappers, 13 and 14 build News, 15 builds Notification2, 16 builds Page, and any other
 * value builds TimelineItemWithAttachment. context must match the branch: a FeedContext for news,
 * a BookmarkOwner with a ProfileDao, PageDao or TimelineDao for the others.
 */
class BookmarkQueryLoader(
    // Selects which query's row mapping is used in mapRows.
    @JvmField val itemCount: Int,
    @JvmField val context: DaoOwner
) : AbstractCursorMapper() {
    /**
     * Moves the cursor forward from its current position, so it should be positioned before the
     * first row. It returns with the cursor past the last row. Only the timeline branch rewinds,
     * and it does so once, between its two passes.
     */
    override fun mapRows(cursor: Cursor): ArrayList<*> {
        // Any itemCount outside 0–16, including negative values, falls into the timeline branch.
        // That branch needs a TimelineDao owner and the timeline columns.
        val rows: ArrayList<out Any?> = when (itemCount) {
            0 -> mapBookmarkRows(cursor)
            1 -> mapChannelMessageRows(cursor)
            2 -> mapChannelRows(cursor)
            3 -> mapBlogPostCommentRows(cursor)
            4 -> mapEventCommentRows(cursor)
            5 -> mapGroupCommentRows(cursor)
            6 -> mapCommunityRows(cursor)
            7 -> mapCommunityResultRows(cursor)
            8 -> mapUserRows(cursor)
            9 -> mapFileDetailsRows(cursor)
            10 -> mapSenderTargetRows(cursor)
            11 -> mapMessageRows(cursor)
            12 -> mapPersonRows(cursor)

            // Each branch looks up its column indexes once, before the row loop, so the per-row
            // work only reads values by index.
            13 -> {
                val idColumnIndex = getColumnIndexOrThrow(cursor, "id")
                val appIdColumnIndex = getColumnIndexOrThrow(cursor, "appId")
                val senderIdColumnIndex = getColumnIndexOrThrow(cursor, "senderId")
                val titleColumnIndex = getColumnIndexOrThrow(cursor, "title")
                val teaserTextColumnIndex = getColumnIndexOrThrow(cursor, "teaserText")
                val teaserImageUrlColumnIndex = getColumnIndexOrThrow(cursor, "teaserImageUrl")
                val teaserImageWideUrlColumnIndex = getColumnIndexOrThrow(cursor, "teaserImageWideUrl")
                val showTeaserWithTextColumnIndex = getColumnIndexOrThrow(cursor, "showTeaserWithText")
                val senderNameColumnIndex = getColumnIndexOrThrow(cursor, "senderName")
                val senderTypeColumnIndex = getColumnIndexOrThrow(cursor, "senderType")
                val typeNameColumnIndex = getColumnIndexOrThrow(cursor, "typeName")
                val createdColumnIndex = getColumnIndexOrThrow(cursor, "created")
                val updatedColumnIndex = getColumnIndexOrThrow(cursor, "updated")
                val publishDateColumnIndex = getColumnIndexOrThrow(cursor, "publishDate")
                val authorColumnIndex = getColumnIndexOrThrow(cursor, "author")
                val originalAuthorColumnIndex = getColumnIndexOrThrow(cursor, "originalAuthor")
                val senderAvatarImageUrlColumnIndex = getColumnIndexOrThrow(cursor, "senderAvatarImageUrl")
                val publishAsAuthorColumnIndex = getColumnIndexOrThrow(cursor, "publishAsAuthor")
                val translationsColumnIndex = getColumnIndexOrThrow(cursor, "translations")
                val defaultLanguageColumnIndex = getColumnIndexOrThrow(cursor, "defaultLanguage")
                val publishedColumnIndex = getColumnIndexOrThrow(cursor, "published")
                val commentsEnabledColumnIndex = getColumnIndexOrThrow(cursor, "commentsEnabled")
                val commentsFrozenColumnIndex = getColumnIndexOrThrow(cursor, "commentsFrozen")
                val permissionsColumnIndex = getColumnIndexOrThrow(cursor, "permissions")
                val likeCountResponseColumnIndex = getColumnIndexOrThrow(cursor, "likeCountResponse")
                val commentCountColumnIndex = getColumnIndexOrThrow(cursor, "commentCount")
                val subscriptionTokenColumnIndex = getColumnIndexOrThrow(cursor, "subscriptionToken")
                val personalFeedItemColumnIndex = getColumnIndexOrThrow(cursor, "personalFeedItem")
                val subscribedForNotificationsColumnIndex =
                    getColumnIndexOrThrow(cursor, "subscribedForNotifications")
                val usedLanguageColumnIndex = getColumnIndexOrThrow(cursor, "usedLanguage")
                val isContentTranslatableColumnIndex = getColumnIndexOrThrow(cursor, "isContentTranslatable")
                val isTitleTranslatableColumnIndex = getColumnIndexOrThrow(cursor, "isTitleTranslatable")
                val isTeaserTranslatableColumnIndex = getColumnIndexOrThrow(cursor, "isTeaserTranslatable")
                val isTranslationDisplayedColumnIndex = getColumnIndexOrThrow(cursor, "isTranslationDisplayed")
                val titleTranslationColumnIndex = getColumnIndexOrThrow(cursor, "titleTranslation")
                val teaserTranslationColumnIndex = getColumnIndexOrThrow(cursor, "teaserTranslation")
                val teaserImageWideFileIdColumnIndex = getColumnIndexOrThrow(cursor, "teaserImageWideFileId")
                val teaserImageWideSenderIdColumnIndex =
                    getColumnIndexOrThrow(cursor, "teaserImageWideSenderId")
                // The capacity comes from cursor.count, which is the full row count of the result.
                // The list never has to grow while rows are added.
                val news = ArrayList<News>(cursor.count)
                // Reading starts from the cursor's current position. An empty cursor skips the
                // loop and gives an empty list.
                while (cursor.moveToNext()) {
                    val tmpId: String? = if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    val tmpAppId: String? =
                        if (cursor.isNull(appIdColumnIndex)) null else cursor.getString(appIdColumnIndex)
                    val tmpSenderId: String? =
                        if (cursor.isNull(senderIdColumnIndex)) null else cursor.getString(senderIdColumnIndex)
                    val tmpTitle: String? =
                        if (cursor.isNull(titleColumnIndex)) null else cursor.getString(titleColumnIndex)
                    val tmpTeaserText: String? =
                        if (cursor.isNull(teaserTextColumnIndex)) null else cursor.getString(teaserTextColumnIndex)
                    val tmpTeaserImageUrl: String? =
                        if (cursor.isNull(teaserImageUrlColumnIndex)) null
                        else cursor.getString(teaserImageUrlColumnIndex)
                    val tmpTeaserImageWideUrl: String? =
                        if (cursor.isNull(teaserImageWideUrlColumnIndex)) null
                        else cursor.getString(teaserImageWideUrlColumnIndex)
                    val showTeaserWithTextValue: Int? =
                        if (cursor.isNull(showTeaserWithTextColumnIndex)) null
                        else cursor.getInt(showTeaserWithTextColumnIndex)
                    // showTeaserWithText keeps three states. NULL stays null, 0 is false, and any
                    // other integer is true.
                    val tmpShowTeaserWithText: Boolean? = showTeaserWithTextValue?.let { it != 0 }
                    val tmpSenderName: String? =
                        if (cursor.isNull(senderNameColumnIndex)) null else cursor.getString(senderNameColumnIndex)
                    val tmpSenderType: String? =
                        if (cursor.isNull(senderTypeColumnIndex)) null else cursor.getString(senderTypeColumnIndex)
                    val tmpTypeName: String? =
                        if (cursor.isNull(typeNameColumnIndex)) null else cursor.getString(typeNameColumnIndex)
                    val tmpCreated: Long? =
                        if (cursor.isNull(createdColumnIndex)) null else cursor.getLong(createdColumnIndex)
                    val tmpUpdated: Long? =
                        if (cursor.isNull(updatedColumnIndex)) null else cursor.getLong(updatedColumnIndex)
                    val tmpPublishDate: Long? =
                        if (cursor.isNull(publishDateColumnIndex)) null else cursor.getLong(publishDateColumnIndex)
                    val authorJson: String? =
                        if (cursor.isNull(authorColumnIndex)) null else cursor.getString(authorColumnIndex)
                    // News rows need the context to be a FeedContext. The cast runs on every row,
                    // and a mismatch throws a ClassCastException on the first row, not on
                    // construction.
                    val feedContext = context as FeedContext
                    // parseSenderItem receives the raw nullable string and decides itself what a
                    // NULL column or bad JSON gives.
                    val tmpAuthor: SenderItemResponse? = feedContext.newsDao.converters.parseSenderItem(authorJson)
                    val originalAuthorJson: String? =
                        if (cursor.isNull(originalAuthorColumnIndex)) null
                        else cursor.getString(originalAuthorColumnIndex)
                    val newsDao: NewsDao = feedContext.newsDao
                    val converters: MoshiConverters = newsDao.converters
                    val tmpOriginalAuthor: NewsOriginalAuthor? =
                        if (originalAuthorJson != null) {
                            // Original author is decoded only when the column is non-null, so a
                            // NULL column always gives null without calling the adapter.
                            converters.newsOriginalAuthorAdapter.fromJson(originalAuthorJson)
                        } else {
                            null
                        }
                    val tmpSenderAvatarImageUrl: String? =
                        if (cursor.isNull(senderAvatarImageUrlColumnIndex)) null
                        else cursor.getString(senderAvatarImageUrlColumnIndex)
                    // publishAsAuthor is read as a non-null flag, so NULL reads as 0 and becomes
                    // false.
                    val tmpPublishAsAuthor: Boolean = cursor.getInt(publishAsAuthorColumnIndex) != 0
                    val translationsJson: String? =
                        if (cursor.isNull(translationsColumnIndex)) null
                        else cursor.getString(translationsColumnIndex)
                    // Translations are parsed from the raw string, and parseTranslations handles a
                    // NULL column itself.
                    val tmpTranslations = newsDao.converters.parseBlogArticleTranslations(translationsJson)
                    val tmpDefaultLanguage: String? =
                        if (cursor.isNull(defaultLanguageColumnIndex)) null
                        else cursor.getString(defaultLanguageColumnIndex)
                    val tmpPublished: Boolean = cursor.getInt(publishedColumnIndex) != 0
                    val commentsEnabledValue: Int? =
                        if (cursor.isNull(commentsEnabledColumnIndex)) null
                        else cursor.getInt(commentsEnabledColumnIndex)
                    // commentsEnabled and commentsFrozen keep NULL as null, while published and
                    // the translatable flags collapse NULL to false.
                    val tmpCommentsEnabled: Boolean? = commentsEnabledValue?.let { it != 0 }
                    val commentsFrozenValue: Int? =
                        if (cursor.isNull(commentsFrozenColumnIndex)) null
                        else cursor.getInt(commentsFrozenColumnIndex)
                    val tmpCommentsFrozen: Boolean? = commentsFrozenValue?.let { it != 0 }
                    val permissionsJson: String? =
                        if (cursor.isNull(permissionsColumnIndex)) null else cursor.getString(permissionsColumnIndex)
                    // Permissions, like counts and translations are all read through the same
                    // newsDao converters instance that comes from the FeedContext.
                    val tmpPermissions: PermissionsResponse? =
                        newsDao.converters.parsePermissions(permissionsJson)
                    val likeCountJson: String? =
                        if (cursor.isNull(likeCountResponseColumnIndex)) null
                        else cursor.getString(likeCountResponseColumnIndex)
                    val tmpLikeCountResponse: LikeCountResponse? = newsDao.converters.parseLikeCount(likeCountJson)
                    // A NULL commentCount reads as 0 here, unlike in the timeline branch, where it
                    // stays null.
                    val tmpCommentCount: Int = cursor.getInt(commentCountColumnIndex)
                    val tmpSubscriptionToken: String? =
                        if (cursor.isNull(subscriptionTokenColumnIndex)) null
                        else cursor.getString(subscriptionTokenColumnIndex)
                    // A NULL personalFeedItem or subscribedForNotifications reads as 0 and becomes
                    // false.
                    val tmpPersonalFeedItem: Boolean = cursor.getInt(personalFeedItemColumnIndex) != 0
                    val tmpSubscribedForNotifications: Boolean =
                        cursor.getInt(subscribedForNotificationsColumnIndex) != 0
                    val tmpUsedLanguage: String? =
                        if (cursor.isNull(usedLanguageColumnIndex)) null else cursor.getString(usedLanguageColumnIndex)
                    // The four translation flags each map NULL and 0 to false and any other value
                    // to true.
                    val tmpIsContentTranslatable: Boolean = cursor.getInt(isContentTranslatableColumnIndex) != 0
                    val tmpIsTitleTranslatable: Boolean = cursor.getInt(isTitleTranslatableColumnIndex) != 0
                    val tmpIsTeaserTranslatable: Boolean = cursor.getInt(isTeaserTranslatableColumnIndex) != 0
                    val tmpIsTranslationDisplayed: Boolean = cursor.getInt(isTranslationDisplayedColumnIndex) != 0
                    val tmpTitleTranslation: String? =
                        if (cursor.isNull(titleTranslationColumnIndex)) null
                        else cursor.getString(titleTranslationColumnIndex)
                    val tmpTeaserTranslation: String? =
                        if (cursor.isNull(teaserTranslationColumnIndex)) null
                        else cursor.getString(teaserTranslationColumnIndex)
                    val tmpTeaserImageWideFileId: String? =
                        if (cursor.isNull(teaserImageWideFileIdColumnIndex)) null
                        else cursor.getString(teaserImageWideFileIdColumnIndex)
                    val tmpTeaserImageWideSenderId: String? =
                        if (cursor.isNull(teaserImageWideSenderIdColumnIndex)) null
                        else cursor.getString(teaserImageWideSenderIdColumnIndex)
                    news.add(
                        News(
                            tmpId!!,
                            tmpAppId,
                            tmpSenderId,
                            tmpTitle,
                            tmpTeaserText,
                            tmpTeaserImageUrl,
                            tmpTeaserImageWideUrl,
                            tmpShowTeaserWithText,
                            tmpSenderName,
                            tmpSenderType,
                            tmpTypeName,
                            tmpCreated,
                            tmpUpdated,
                            tmpPublishDate,
                            tmpAuthor,
                            tmpOriginalAuthor,
                            tmpSenderAvatarImageUrl,
                            tmpPublishAsAuthor,
                            tmpTranslations,
                            tmpDefaultLanguage,
                            tmpPublished,
                            tmpCommentsEnabled,
                            tmpCommentsFrozen,
                            tmpPermissions,
                            tmpLikeCountResponse,
                            tmpCommentCount,
                            tmpSubscriptionToken,
                            tmpPersonalFeedItem,
                            tmpSubscribedForNotifications,
                            tmpUsedLanguage,
                            tmpIsContentTranslatable,
                            tmpIsTitleTranslatable,
                            tmpIsTeaserTranslatable,
                            tmpIsTranslationDisplayed,
                            tmpTitleTranslation,
                            tmpTeaserTranslation,
                            tmpTeaserImageWideFileId,
                            tmpTeaserImageWideSenderId
                        )
                    )
                }
                news
            }

            // The column lookups match branch 13 name for name. The two branches must keep the
            // same column set to build the same News shape.
            14 -> {
                val idColumnIndex = getColumnIndexOrThrow(cursor, "id")
                val appIdColumnIndex = getColumnIndexOrThrow(cursor, "appId")
                val senderIdColumnIndex = getColumnIndexOrThrow(cursor, "senderId")
                val titleColumnIndex = getColumnIndexOrThrow(cursor, "title")
                val teaserTextColumnIndex = getColumnIndexOrThrow(cursor, "teaserText")
                val teaserImageUrlColumnIndex = getColumnIndexOrThrow(cursor, "teaserImageUrl")
                val teaserImageWideUrlColumnIndex = getColumnIndexOrThrow(cursor, "teaserImageWideUrl")
                val showTeaserWithTextColumnIndex = getColumnIndexOrThrow(cursor, "showTeaserWithText")
                val senderNameColumnIndex = getColumnIndexOrThrow(cursor, "senderName")
                val senderTypeColumnIndex = getColumnIndexOrThrow(cursor, "senderType")
                val typeNameColumnIndex = getColumnIndexOrThrow(cursor, "typeName")
                val createdColumnIndex = getColumnIndexOrThrow(cursor, "created")
                val updatedColumnIndex = getColumnIndexOrThrow(cursor, "updated")
                val publishDateColumnIndex = getColumnIndexOrThrow(cursor, "publishDate")
                val authorColumnIndex = getColumnIndexOrThrow(cursor, "author")
                val originalAuthorColumnIndex = getColumnIndexOrThrow(cursor, "originalAuthor")
                val senderAvatarImageUrlColumnIndex = getColumnIndexOrThrow(cursor, "senderAvatarImageUrl")
                val publishAsAuthorColumnIndex = getColumnIndexOrThrow(cursor, "publishAsAuthor")
                val translationsColumnIndex = getColumnIndexOrThrow(cursor, "translations")
                val defaultLanguageColumnIndex = getColumnIndexOrThrow(cursor, "defaultLanguage")
                val publishedColumnIndex = getColumnIndexOrThrow(cursor, "published")
                val commentsEnabledColumnIndex = getColumnIndexOrThrow(cursor, "commentsEnabled")
                val commentsFrozenColumnIndex = getColumnIndexOrThrow(cursor, "commentsFrozen")
                val permissionsColumnIndex = getColumnIndexOrThrow(cursor, "permissions")
                val likeCountResponseColumnIndex = getColumnIndexOrThrow(cursor, "likeCountResponse")
                val commentCountColumnIndex = getColumnIndexOrThrow(cursor, "commentCount")
                val subscriptionTokenColumnIndex = getColumnIndexOrThrow(cursor, "subscriptionToken")
                val personalFeedItemColumnIndex = getColumnIndexOrThrow(cursor, "personalFeedItem")
                val subscribedForNotificationsColumnIndex =
                    getColumnIndexOrThrow(cursor, "subscribedForNotifications")
                val usedLanguageColumnIndex = getColumnIndexOrThrow(cursor, "usedLanguage")
                val isContentTranslatableColumnIndex = getColumnIndexOrThrow(cursor, "isContentTranslatable")
                val isTitleTranslatableColumnIndex = getColumnIndexOrThrow(cursor, "isTitleTranslatable")
                val isTeaserTranslatableColumnIndex = getColumnIndexOrThrow(cursor, "isTeaserTranslatable")
                val isTranslationDisplayedColumnIndex = getColumnIndexOrThrow(cursor, "isTranslationDisplayed")
                val titleTranslationColumnIndex = getColumnIndexOrThrow(cursor, "titleTranslation")
                val teaserTranslationColumnIndex = getColumnIndexOrThrow(cursor, "teaserTranslation")
                val teaserImageWideFileIdColumnIndex = getColumnIndexOrThrow(cursor, "teaserImageWideFileId")
                val teaserImageWideSenderIdColumnIndex =
                    getColumnIndexOrThrow(cursor, "teaserImageWideSenderId")
                // The list is presized from cursor.count in the same way. An empty result gives an
                // empty list.
                val newsList = ArrayList<News>(cursor.count)
                while (cursor.moveToNext()) {
                    val tmpId: String? = if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    val tmpAppId: String? =
                        if (cursor.isNull(appIdColumnIndex)) null else cursor.getString(appIdColumnIndex)
                    val tmpSenderId: String? =
                        if (cursor.isNull(senderIdColumnIndex)) null else cursor.getString(senderIdColumnIndex)
                    val tmpTitle: String? =
                        if (cursor.isNull(titleColumnIndex)) null else cursor.getString(titleColumnIndex)
                    val tmpTeaserText: String? =
                        if (cursor.isNull(teaserTextColumnIndex)) null else cursor.getString(teaserTextColumnIndex)
                    val tmpTeaserImageUrl: String? =
                        if (cursor.isNull(teaserImageUrlColumnIndex)) null
                        else cursor.getString(teaserImageUrlColumnIndex)
                    val tmpTeaserImageWideUrl: String? =
                        if (cursor.isNull(teaserImageWideUrlColumnIndex)) null
                        else cursor.getString(teaserImageWideUrlColumnIndex)
                    val showTeaserWithTextValue: Int? =
                        if (cursor.isNull(showTeaserWithTextColumnIndex)) null
                        else cursor.getInt(showTeaserWithTextColumnIndex)
                    val tmpShowTeaserWithText: Boolean? = showTeaserWithTextValue?.let { it != 0 }
                    val tmpSenderName: String? =
                        if (cursor.isNull(senderNameColumnIndex)) null else cursor.getString(senderNameColumnIndex)
                    val tmpSenderType: String? =
                        if (cursor.isNull(senderTypeColumnIndex)) null else cursor.getString(senderTypeColumnIndex)
                    val tmpTypeName: String? =
                        if (cursor.isNull(typeNameColumnIndex)) null else cursor.getString(typeNameColumnIndex)
                    val tmpCreated: Long? =
                        if (cursor.isNull(createdColumnIndex)) null else cursor.getLong(createdColumnIndex)
                    val tmpUpdated: Long? =
                        if (cursor.isNull(updatedColumnIndex)) null else cursor.getLong(updatedColumnIndex)
                    val tmpPublishDate: Long? =
                        if (cursor.isNull(publishDateColumnIndex)) null else cursor.getLong(publishDateColumnIndex)
                    val authorJson: String? =
                        if (cursor.isNull(authorColumnIndex)) null else cursor.getString(authorColumnIndex)
                    // The FeedContext cast runs for every row and fails on the first row if the
                    // context has another type.
                    val feedContext = context as FeedContext
                    // This branch repeats the mapping in branch 13 field by field. A column added
                    // to News must be read in both branches in the same constructor position.
                    val tmpAuthor: SenderItemResponse? = feedContext.newsDao.converters.parseSenderItem(authorJson)
                    val originalAuthorJson: String? =
                        if (cursor.isNull(originalAuthorColumnIndex)) null
                        else cursor.getString(originalAuthorColumnIndex)
                    val newsDao: NewsDao = feedContext.newsDao
                    val converters: MoshiConverters = newsDao.converters
                    val tmpOriginalAuthor: NewsOriginalAuthor? =
                        if (originalAuthorJson != null) {
                            converters.newsOriginalAuthorAdapter.fromJson(originalAuthorJson)
                        } else {
                            null
                        }
                    val tmpSenderAvatarImageUrl: String? =
                        if (cursor.isNull(senderAvatarImageUrlColumnIndex)) null
                        else cursor.getString(senderAvatarImageUrlColumnIndex)
                    // NULL reads as 0 here, so publishAsAuthor becomes false, not null.
                    val tmpPublishAsAuthor: Boolean = cursor.getInt(publishAsAuthorColumnIndex) != 0
                    val translationsJson: String? =
                        if (cursor.isNull(translationsColumnIndex)) null
                        else cursor.getString(translationsColumnIndex)
                    val tmpTranslations = newsDao.converters.parseBlogArticleTranslations(translationsJson)
                    val tmpDefaultLanguage: String? =
                        if (cursor.isNull(defaultLanguageColumnIndex)) null
                        else cursor.getString(defaultLanguageColumnIndex)
                    val tmpPublished: Boolean = cursor.getInt(publishedColumnIndex) != 0
                    val commentsEnabledValue: Int? =
                        if (cursor.isNull(commentsEnabledColumnIndex)) null
                        else cursor.getInt(commentsEnabledColumnIndex)
                    val tmpCommentsEnabled: Boolean? = commentsEnabledValue?.let { it != 0 }
                    val commentsFrozenValue: Int? =
                        if (cursor.isNull(commentsFrozenColumnIndex)) null
                        else cursor.getInt(commentsFrozenColumnIndex)
                    val tmpCommentsFrozen: Boolean? = commentsFrozenValue?.let { it != 0 }
                    val permissionsJson: String? =
                        if (cursor.isNull(permissionsColumnIndex)) null else cursor.getString(permissionsColumnIndex)
                    val tmpPermissions: PermissionsResponse? =
                        newsDao.converters.parsePermissions(permissionsJson)
                    val likeCountJson: String? =
                        if (cursor.isNull(likeCountResponseColumnIndex)) null
                        else cursor.getString(likeCountResponseColumnIndex)
                    val tmpLikeCountResponse: LikeCountResponse? = newsDao.converters.parseLikeCount(likeCountJson)
                    // A NULL commentCount becomes 0, the same as in branch 13.
                    val tmpCommentCount: Int = cursor.getInt(commentCountColumnIndex)
                    val tmpSubscriptionToken: String? =
                        if (cursor.isNull(subscriptionTokenColumnIndex)) null
                        else cursor.getString(subscriptionTokenColumnIndex)
                    val tmpPersonalFeedItem: Boolean = cursor.getInt(personalFeedItemColumnIndex) != 0
                    val tmpSubscribedForNotifications: Boolean =
                        cursor.getInt(subscribedForNotificationsColumnIndex) != 0
                    val tmpUsedLanguage: String? =
                        if (cursor.isNull(usedLanguageColumnIndex)) null else cursor.getString(usedLanguageColumnIndex)
                    val tmpIsContentTranslatable: Boolean = cursor.getInt(isContentTranslatableColumnIndex) != 0
                    val tmpIsTitleTranslatable: Boolean = cursor.getInt(isTitleTranslatableColumnIndex) != 0
                    val tmpIsTeaserTranslatable: Boolean = cursor.getInt(isTeaserTranslatableColumnIndex) != 0
                    val tmpIsTranslationDisplayed: Boolean = cursor.getInt(isTranslationDisplayedColumnIndex) != 0
                    val tmpTitleTranslation: String? =
                        if (cursor.isNull(titleTranslationColumnIndex)) null
                        else cursor.getString(titleTranslationColumnIndex)
                    val tmpTeaserTranslation: String? =
                        if (cursor.isNull(teaserTranslationColumnIndex)) null
                        else cursor.getString(teaserTranslationColumnIndex)
                    val tmpTeaserImageWideFileId: String? =
                        if (cursor.isNull(teaserImageWideFileIdColumnIndex)) null
                        else cursor.getString(teaserImageWideFileIdColumnIndex)
                    val tmpTeaserImageWideSenderId: String? =
                        if (cursor.isNull(teaserImageWideSenderIdColumnIndex)) null
                        else cursor.getString(teaserImageWideSenderIdColumnIndex)
                    newsList.add(
                        News(
                            tmpId!!,
                            tmpAppId,
                            tmpSenderId,
                            tmpTitle,
                            tmpTeaserText,
                            tmpTeaserImageUrl,
                            tmpTeaserImageWideUrl,
                            tmpShowTeaserWithText,
                            tmpSenderName,
                            tmpSenderType,
                            tmpTypeName,
                            tmpCreated,
                            tmpUpdated,
                            tmpPublishDate,
                            tmpAuthor,
                            tmpOriginalAuthor,
                            tmpSenderAvatarImageUrl,
                            tmpPublishAsAuthor,
                            tmpTranslations,
                            tmpDefaultLanguage,
                            tmpPublished,
                            tmpCommentsEnabled,
                            tmpCommentsFrozen,
                            tmpPermissions,
                            tmpLikeCountResponse,
                            tmpCommentCount,
                            tmpSubscriptionToken,
                            tmpPersonalFeedItem,
                            tmpSubscribedForNotifications,
                            tmpUsedLanguage,
                            tmpIsContentTranslatable,
                            tmpIsTitleTranslatable,
                            tmpIsTeaserTranslatable,
                            tmpIsTranslationDisplayed,
                            tmpTitleTranslation,
                            tmpTeaserTranslation,
                            tmpTeaserImageWideFileId,
                            tmpTeaserImageWideSenderId
                        )
                    )
                }
                newsList
            }

            // Notifications store author, message arguments and target as JSON text. Each one is
            // decoded per row.
            15 -> {
                val idColumnIndex = getColumnIndexOrThrow(cursor, "id")
                val authorColumnIndex = getColumnIndexOrThrow(cursor, "author")
                val messageKeyColumnIndex = getColumnIndexOrThrow(cursor, "messageKey")
                val messageArgumentsColumnIndex = getColumnIndexOrThrow(cursor, "messageArguments")
                val categoryColumnIndex = getColumnIndexOrThrow(cursor, "category")
                val clickedColumnIndex = getColumnIndexOrThrow(cursor, "clicked")
                val seenColumnIndex = getColumnIndexOrThrow(cursor, "seen")
                val createdColumnIndex = getColumnIndexOrThrow(cursor, "created")
                val excerptColumnIndex = getColumnIndexOrThrow(cursor, "excerpt")
                val typeNameColumnIndex = getColumnIndexOrThrow(cursor, "typeName")
                val targetIdColumnIndex = getColumnIndexOrThrow(cursor, "targetId")
                val targetColumnIndex = getColumnIndexOrThrow(cursor, "target")
                // The list is presized to the row count. Each row adds exactly one Notification2,
                // so the sizes match.
                val notifications: ArrayList<Notification2> = ArrayList(cursor.count)
                while (cursor.moveToNext()) {
                    val tmpId: String? = if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    val authorJson: String? =
                        if (cursor.isNull(authorColumnIndex)) null else cursor.getString(authorColumnIndex)
                    // Notification rows need the context to be a BookmarkOwner whose dao is a
                    // ProfileDao. Otherwise the cast fails on the first row, and an empty result
                    // never casts.
                    val bookmarkOwner = context as BookmarkOwner
                    val converters: MoshiConverters = (bookmarkOwner.dao as ProfileDao).converters
                    val tmpAuthor: NotificationAuthorResponse? =
                        if (authorJson != null) {
                            converters.notificationAuthorResponseAdapter.fromJson(authorJson)
                        } else {
                            null
                        }
                    val tmpMessageKey: String? =
                        if (cursor.isNull(messageKeyColumnIndex)) null else cursor.getString(messageKeyColumnIndex)
                    val messageArgumentsJson: String? =
                        if (cursor.isNull(messageArgumentsColumnIndex)) null
                        else cursor.getString(messageArgumentsColumnIndex)
                    val dao = bookmarkOwner.dao
                    val converters1: MoshiConverters = (dao as ProfileDao).converters
                    val tmpMessageArguments: NotificationMessageArgumentsResponse? =
                        if (messageArgumentsJson != null) {
                            // Message arguments follow the same pattern: a NULL column becomes
                            // null and is never decoded.
                            converters1.notificationMessageArgumentsResponseAdapter.fromJson(messageArgumentsJson)
                        } else {
                            null
                        }
                    val tmpCategory: String? =
                        if (cursor.isNull(categoryColumnIndex)) null else cursor.getString(categoryColumnIndex)
                    // A NULL clicked or seen value reads as 0 and maps to false.
                    val tmpClicked: Boolean = cursor.getInt(clickedColumnIndex) != 0
                    val tmpSeen: Boolean = cursor.getInt(seenColumnIndex) != 0
                    // created is read as a non-null Long, so a NULL column becomes 0.
                    val tmpCreated: Long = cursor.getLong(createdColumnIndex)
                    val tmpExcerpt: String? =
                        if (cursor.isNull(excerptColumnIndex)) null else cursor.getString(excerptColumnIndex)
                    val tmpTypeName: String? =
                        if (cursor.isNull(typeNameColumnIndex)) null else cursor.getString(typeNameColumnIndex)
                    val tmpTargetId: String? =
                        if (cursor.isNull(targetIdColumnIndex)) null else cursor.getString(targetIdColumnIndex)
                    val targetJson: String? =
                        if (cursor.isNull(targetColumnIndex)) null else cursor.getString(targetColumnIndex)
                    val converters2: MoshiConverters = (dao as ProfileDao).converters
                    val tmpTarget: NotificationTargetResponse? =
                        if (targetJson != null) {
                            // The target is decoded through the same ProfileDao's converters as
                            // author and message arguments.
                            converters2.notificationTargetResponseAdapter.fromJson(targetJson)
                        } else {
                            null
                        }
                    val item: Notification2 = Notification2(
                        tmpId,
                        tmpAuthor,
                        tmpMessageKey,
                        tmpMessageArguments,
                        tmpCategory,
                        tmpClicked,
                        tmpSeen,
                        tmpCreated,
                        tmpExcerpt,
                        tmpTypeName,
                        tmpTargetId,
                        tmpTarget
                    )
                    // += appends one notification per row, in cursor order.
                    notifications += item
                }
                notifications
            }

            // A Page row mixes plain columns with JSON columns: categories, imageUrls,
            // appNavigation, topApps, adminIds and permissions. Each JSON column goes through a
            // converter.
            16 -> {
                val idColumnIndex = getColumnIndexOrThrow(cursor, "id")
                val slugColumnIndex = getColumnIndexOrThrow(cursor, "slug")
                val typeNameColumnIndex = getColumnIndexOrThrow(cursor, "typeName")
                val createdColumnIndex = getColumnIndexOrThrow(cursor, "created")
                val displayNameInitialsColumnIndex = getColumnIndexOrThrow(cursor, "displayNameInitials")
                val displayNameColumnIndex = getColumnIndexOrThrow(cursor, "displayName")
                val colorColumnIndex = getColumnIndexOrThrow(cursor, "color")
                val modifiedColumnIndex = getColumnIndexOrThrow(cursor, "modified")
                val publishDateColumnIndex = getColumnIndexOrThrow(cursor, "publishDate")
                val nameColumnIndex = getColumnIndexOrThrow(cursor, "name")
                val descriptionColumnIndex = getColumnIndexOrThrow(cursor, "description")
                val usedLanguageColumnIndex = getColumnIndexOrThrow(cursor, "usedLanguage")
                val defaultLanguageColumnIndex = getColumnIndexOrThrow(cursor, "defaultLanguage")
                val publishedColumnIndex = getColumnIndexOrThrow(cursor, "published")
                val categoriesColumnIndex = getColumnIndexOrThrow(cursor, "categories")
                val imageUrlsColumnIndex = getColumnIndexOrThrow(cursor, "imageUrls")
                val visibilityColumnIndex = getColumnIndexOrThrow(cursor, "visibility")
                val autoSubscribeTypeColumnIndex = getColumnIndexOrThrow(cursor, "autoSubscribeType")
                val userSubscriptionsCountColumnIndex = getColumnIndexOrThrow(cursor, "userSubscriptionsCount")
                val pageIsPublicColumnIndex = getColumnIndexOrThrow(cursor, "pageIsPublic")
                val appNavigationColumnIndex = getColumnIndexOrThrow(cursor, "appNavigation")
                val topAppsColumnIndex = getColumnIndexOrThrow(cursor, "topApps")
                val subscribedColumnIndex = getColumnIndexOrThrow(cursor, "subscribed")
                val autoSubscribeColumnIndex = getColumnIndexOrThrow(cursor, "autoSubscribe")
                val adminIdsColumnIndex = getColumnIndexOrThrow(cursor, "adminIds")
                val permissionsColumnIndex = getColumnIndexOrThrow(cursor, "permissions")
                val localTypeColumnIndex = getColumnIndexOrThrow(cursor, "localType")
                // Each row adds exactly one Page, so the list size equals the row count.
                val pages = ArrayList<Page>(cursor.count)
                while (cursor.moveToNext()) {
                    val tmpId: String? = if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    val tmpSlug: String? =
                        if (cursor.isNull(slugColumnIndex)) null else cursor.getString(slugColumnIndex)
                    val tmpTypeName: String? =
                        if (cursor.isNull(typeNameColumnIndex)) null else cursor.getString(typeNameColumnIndex)
                    val tmpCreated: Long? =
                        if (cursor.isNull(createdColumnIndex)) null else cursor.getLong(createdColumnIndex)
                    // Initials, name and color are kept as stored text. A NULL column stays null.
                    val tmpDisplayNameInitials: String? =
                        if (cursor.isNull(displayNameInitialsColumnIndex)) null
                        else cursor.getString(displayNameInitialsColumnIndex)
                    val tmpDisplayName: String? =
                        if (cursor.isNull(displayNameColumnIndex)) null else cursor.getString(displayNameColumnIndex)
                    val tmpColor: String? =
                        if (cursor.isNull(colorColumnIndex)) null else cursor.getString(colorColumnIndex)
                    val tmpModified: Long? =
                        if (cursor.isNull(modifiedColumnIndex)) null else cursor.getLong(modifiedColumnIndex)
                    val tmpPublishDate: Long? =
                        if (cursor.isNull(publishDateColumnIndex)) null else cursor.getLong(publishDateColumnIndex)
                    val tmpName: String? =
                        if (cursor.isNull(nameColumnIndex)) null else cursor.getString(nameColumnIndex)
                    val tmpDescription: String? =
                        if (cursor.isNull(descriptionColumnIndex)) null else cursor.getString(descriptionColumnIndex)
                    val tmpUsedLanguage: String? =
                        if (cursor.isNull(usedLanguageColumnIndex)) null else cursor.getString(usedLanguageColumnIndex)
                    val tmpDefaultLanguage: String? =
                        if (cursor.isNull(defaultLanguageColumnIndex)) null
                        else cursor.getString(defaultLanguageColumnIndex)
                    val publishedValue: Int? =
                        if (cursor.isNull(publishedColumnIndex)) null else cursor.getInt(publishedColumnIndex)
                    // A NULL published stays null instead of false. 0 is false and any other value
                    // is true.
                    val tmpPublished: Boolean? = publishedValue?.let { it != 0 }
                    val categoriesJson: String? =
                        if (cursor.isNull(categoriesColumnIndex)) null else cursor.getString(categoriesColumnIndex)
                    // The owner is cast to BookmarkOwner once per row. If context is some other
                    // DaoOwner, the first row throws a ClassCastException, and an empty cursor
                    // never reaches the cast.
                    val bookmarkOwner = context as BookmarkOwner
                    // Page rows expect the owner's dao to be a PageDao. Every converter call in
                    // this branch casts it again.
                    val tmpCategories = (bookmarkOwner.dao as PageDao).converters.parseCategories(categoriesJson)
                    val imageUrlsJson: String? =
                        if (cursor.isNull(imageUrlsColumnIndex)) null else cursor.getString(imageUrlsColumnIndex)
                    val dao = bookmarkOwner.dao
                    val tmpImageUrls: ImageUrls? = (dao as PageDao).converters.parseImageUrls(imageUrlsJson)
                    val tmpVisibility: String? =
                        if (cursor.isNull(visibilityColumnIndex)) null else cursor.getString(visibilityColumnIndex)
                    val tmpAutoSubscribeType: String? =
                        if (cursor.isNull(autoSubscribeTypeColumnIndex)) null
                        else cursor.getString(autoSubscribeTypeColumnIndex)
                    // userSubscriptionsCount keeps NULL as null instead of 0.
                    val tmpUserSubscriptionsCount: Long? =
                        if (cursor.isNull(userSubscriptionsCountColumnIndex)) null
                        else cursor.getLong(userSubscriptionsCountColumnIndex)
                    // A NULL pageIsPublic reads as 0 and becomes false. Published, by contrast,
                    // keeps NULL as null.
                    val tmpIsPublic: Boolean = cursor.getInt(pageIsPublicColumnIndex) != 0
                    val appNavigationJson: String? =
                        if (cursor.isNull(appNavigationColumnIndex)) null
                        else cursor.getString(appNavigationColumnIndex)
                    // appNavigation and topApps are parsed from their nullable JSON strings by the
                    // PageDao converters.
                    val tmpAppNavigation = (dao as PageDao).converters.parseAppNavigations(appNavigationJson)
                    val topAppsJson: String? =
                        if (cursor.isNull(topAppsColumnIndex)) null else cursor.getString(topAppsColumnIndex)
                    val tmpTopApps = (dao as PageDao).converters.parseApps(topAppsJson)
                    val tmpSubscribed: Boolean = cursor.getInt(subscribedColumnIndex) != 0
                    val tmpAutoSubscribe: Boolean = cursor.getInt(autoSubscribeColumnIndex) != 0
                    val adminIdsJson: String? =
                        if (cursor.isNull(adminIdsColumnIndex)) null else cursor.getString(adminIdsColumnIndex)
                    // adminIds is parsed through MoshiConverters directly, not through a dao's
                    // converters instance, so this field does not depend on which dao the owner
                    // holds.
                    val tmpAdminIds = MoshiConverters.splitByComma(adminIdsJson)
                    val permissionsJson: String? =
                        if (cursor.isNull(permissionsColumnIndex)) null else cursor.getString(permissionsColumnIndex)
                    val tmpPermissions: PermissionsResponse? =
                        (dao as PageDao).converters.parsePermissions(permissionsJson)
                    val localTypeValue: String? =
                        if (cursor.isNull(localTypeColumnIndex)) null else cursor.getString(localTypeColumnIndex)
                    // Unknown or missing values fall back to ALL.
                    val tmpLocalType: PageLocalType =
                        if (localTypeValue != null) {
                            // The catch covers the IllegalArgumentException that valueOf throws
                            // for an unknown name, so a bad stored value never fails the row.
                            try {
                                // The name must match a PageLocalType constant exactly, including
                                // case. "all" in lowercase does not match ALL and so falls back
                                // through the catch.
                                PageLocalType.valueOf(localTypeValue)
                            } catch (e: Exception) {
                                PageLocalType.ALL
                            }
                        } else {
                            PageLocalType.ALL
                        }
                    val item: Page = Page(
                        tmpId!!,
                        tmpSlug,
                        tmpTypeName!!,
                        tmpCreated,
                        tmpDisplayNameInitials!!,
                        tmpDisplayName!!,
                        tmpColor!!,
                        tmpModified,
                        tmpPublishDate,
                        tmpName!!,
                        tmpDescription,
                        tmpUsedLanguage,
                        tmpDefaultLanguage,
                        tmpPublished,
                        tmpCategories,
                        tmpImageUrls,
                        tmpVisibility!!,
                        tmpAutoSubscribeType,
                        tmpUserSubscriptionsCount,
                        tmpIsPublic,
                        tmpAppNavigation,
                        tmpTopApps,
                        tmpSubscribed,
                        tmpAutoSubscribe,
                        tmpAdminIds,
                        tmpPermissions,
                        tmpLocalType
                    )
                    // Pages keep the cursor's row order.
                    pages += item
                }
                pages
            }

            else -> {
                // The timeline branch makes two passes over the cursor. The first collects ids for
                // the bulk attachment and permission loads, and the second builds the items.
                val internalIdColumnIndex = getColumnIndexOrThrow(cursor, "internalId")
                val idColumnIndex = getColumnIndexOrThrow(cursor, "id")
                val dataColumnIndex = getColumnIndexOrThrow(cursor, "data")
                val timelineSenderIdColumnIndex = getColumnIndexOrThrow(cursor, "timelineSenderId")
                val authorColumnIndex = getColumnIndexOrThrow(cursor, "author")
                val recipientColumnIndex = getColumnIndexOrThrow(cursor, "recipient")
                val itemTypeColumnIndex = getColumnIndexOrThrow(cursor, "itemType")
                val createdColumnIndex = getColumnIndexOrThrow(cursor, "created")
                val stickyExpiryColumnIndex = getColumnIndexOrThrow(cursor, "stickyExpiry")
                val restrictedColumnIndex = getColumnIndexOrThrow(cursor, "restricted")
                val unreadColumnIndex = getColumnIndexOrThrow(cursor, "unread")
                val parentPublicColumnIndex = getColumnIndexOrThrow(cursor, "parentPublic")
                val remoteReferenceColumnIndex = getColumnIndexOrThrow(cursor, "remoteReference")
                val reportThresholdExceededColumnIndex =
                    getColumnIndexOrThrow(cursor, "reportThresholdExceeded")
                val likeCountResponseColumnIndex = getColumnIndexOrThrow(cursor, "likeCountResponse")
                val relevantShareResponseColumnIndex = getColumnIndexOrThrow(cursor, "relevantShareResponse")
                val commentCountColumnIndex = getColumnIndexOrThrow(cursor, "commentCount")
                val linkPreviewsColumnIndex = getColumnIndexOrThrow(cursor, "linkPreviews")
                val videoPreviewsColumnIndex = getColumnIndexOrThrow(cursor, "videoPreviews")
                val permissionsColumnIndex = getColumnIndexOrThrow(cursor, "permissions")
                val subscriptionTokenColumnIndex = getColumnIndexOrThrow(cursor, "subscriptionToken")
                val articleIdColumnIndex = getColumnIndexOrThrow(cursor, "articleId")
                val savedBookmarkColumnIndex = getColumnIndexOrThrow(cursor, "savedBookmark")
                val bookMarkIdColumnIndex = getColumnIndexOrThrow(cursor, "bookMarkId")
                val isPostConfirmedColumnIndex = getColumnIndexOrThrow(cursor, "isPostConfirmed")
                val storyTargetColumnIndex = getColumnIndexOrThrow(cursor, "storyTarget")
                val subscribedForNotificationsColumnIndex =
                    getColumnIndexOrThrow(cursor, "subscribedForNotifications")
                val isTranslatableColumnIndex = getColumnIndexOrThrow(cursor, "isTranslatable")
                // Each bucket starts as an empty list, keyed by item id, and is filled by
                // loadAttachmentsByChannel. The map is kept for the second pass's lookups.
                val attachmentsByChannel = ArrayMap<String, ArrayList<Any>?>()
                val permissionsById = ArrayMap<String, Permissions?>()
                // First pass collects the item ids whose related rows are loaded in bulk.
                while (cursor.moveToNext()) {
                    val attachmentKey: String? =
                        if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    // The containsKey check keeps duplicate ids from replacing a bucket that
                    // already exists. Rows with ids a, b, a give two buckets, not three, and every
                    // row with id a later receives the same list.
                    if (attachmentKey != null && !attachmentsByChannel.containsKey(attachmentKey)) {
                        attachmentsByChannel.put(attachmentKey, ArrayList())
                    }
                    val permissionsKey: String? =
                        if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    if (permissionsKey != null) {
                        // Each id goes in with a null value as a placeholder. loadPermissionsById
                        // is expected to fill it, and any id it leaves unfilled stays null and
                        // reaches the item as null permissions.
                        permissionsById.put(permissionsKey, null)
                    }
                }
                // Rewinds to before the first row so the second loop reads every row again.
                // Without this, the first pass leaves the cursor past the last row, the second
                // loop's moveToNext returns false at once, and the result is an empty list even
                // though the attachment and permission maps were filled.
                cursor.moveToPosition(-1)
                val bookmarkOwner = context as BookmarkOwner
                (bookmarkOwner.dao as TimelineDao).fetchAttachments(attachmentsByChannel)
                val dao = bookmarkOwner.dao
                (dao as TimelineDao).fetchPermissions(permissionsById)
                // cursor.count still holds after the rewind, so the list is presized to the full
                // row count. Each row adds exactly one wrapper.
                val items = ArrayList<TimelineItemWithAttachment>(cursor.count)
                while (cursor.moveToNext()) {
                    // Fields are set one by one on a fresh TimelineItem instead of going through a
                    // constructor. A new column has to be assigned here to appear on the item.
                    val item = TimelineItem()
                    val tmpInternalId: Int? =
                        if (cursor.isNull(internalIdColumnIndex)) null else cursor.getInt(internalIdColumnIndex)
                    item.mId = tmpInternalId
                    val tmpId: String? =
                        if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    // A null id throws a NullPointerException, which aborts the whole mapping and
                    // returns no partial list. The first pass skipped null ids without an error,
                    // so the failure only shows up here.
                    item.id = tmpId!!
                    val dataJson: String? =
                        if (cursor.isNull(dataColumnIndex)) null else cursor.getString(dataColumnIndex)
                    // Data JSON is decoded only when it is non-null. A NULL column leaves
                    // item.data null.
                    val converters: MoshiConverters = (dao as TimelineDao).converters
                    val tmpData: TimelineData? =
                        if (dataJson != null) {
                            converters.timelineDataAdapter.fromJson(dataJson)
                        } else {
                            null
                        }
                    item.data = tmpData
                    val tmpTimelineSenderId: String? =
                        if (cursor.isNull(timelineSenderIdColumnIndex)) null
                        else cursor.getString(timelineSenderIdColumnIndex)
                    // A null timelineSenderId throws in the same way. This column must be non-null
                    // for every row the query returns.
                    item.timelineSenderId = tmpTimelineSenderId!!
                    val authorJson: String? =
                        if (cursor.isNull(authorColumnIndex)) null else cursor.getString(authorColumnIndex)
                    val tmpAuthor: SenderItemResponse? = (dao as TimelineDao).converters.parseSenderItem(authorJson)
                    // Author is required as well. A null column, or JSON that parseSenderItem
                    // turns into null, throws here. In the same loop, recipient stays nullable.
                    item.author = tmpAuthor!!
                    val recipientJson: String? =
                        if (cursor.isNull(recipientColumnIndex)) null else cursor.getString(recipientColumnIndex)
                    // recipient may be null. Both a NULL column and an unparseable value pass
                    // through as whatever parseSenderItem returns.
                    item.recipient = (dao as TimelineDao).converters.parseSenderItem(recipientJson)
                    val tmpItemType: String? =
                        if (cursor.isNull(itemTypeColumnIndex)) null else cursor.getString(itemTypeColumnIndex)
                    // valueOf needs an exact, case-sensitive constant name. A null value throws a
                    // NullPointerException, and an unknown name throws an
                    // IllegalArgumentException. Unlike localType in the page branch, there is no
                    // fallback.
                    item.itemType = TimelineItemType.valueOf(tmpItemType!!)
                    // getLong on a SQL NULL gives 0, so a missing created value becomes 0, not
                    // null.
                    item.created = cursor.getLong(createdColumnIndex)
                    item.stickyExpiry =
                        if (cursor.isNull(stickyExpiryColumnIndex)) null else cursor.getLong(stickyExpiryColumnIndex)
                    val restrictedValue: Int? =
                        if (cursor.isNull(restrictedColumnIndex)) null else cursor.getInt(restrictedColumnIndex)
                    // This keeps three states. NULL stays null, 0 is false, and any other integer
                    // is true.
                    item.restricted = restrictedValue?.let { it != 0 }
                    val unreadValue: Int? =
                        if (cursor.isNull(unreadColumnIndex)) null else cursor.getInt(unreadColumnIndex)
                    item.unread = unreadValue?.let { it != 0 }
                    val parentPublicValue: Int? =
                        if (cursor.isNull(parentPublicColumnIndex)) null else cursor.getInt(parentPublicColumnIndex)
                    item.parentPublic = parentPublicValue?.let { it != 0 }
                    val tmpRemoteReference: String? =
                        if (cursor.isNull(remoteReferenceColumnIndex)) null
                        else cursor.getString(remoteReferenceColumnIndex)
                    item.remoteReference = tmpRemoteReference
                    val reportThresholdExceededValue: Int? =
                        if (cursor.isNull(reportThresholdExceededColumnIndex)) null
                        else cursor.getInt(reportThresholdExceededColumnIndex)
                    item.reportThresholdExceeded = reportThresholdExceededValue?.let { it != 0 }
                    val likeCountJson: String? =
                        if (cursor.isNull(likeCountResponseColumnIndex)) null
                        else cursor.getString(likeCountResponseColumnIndex)
                    item.likeCountResponse = (dao as TimelineDao).converters.parseLikeCount(likeCountJson)
                    val relevantShareJson: String? =
                        if (cursor.isNull(relevantShareResponseColumnIndex)) null
                        else cursor.getString(relevantShareResponseColumnIndex)
                    val converters2: MoshiConverters = (dao as TimelineDao).converters
                    val tmpRelevantShareResponse: RelevantShareResponse? =
                        if (relevantShareJson != null) {
                            // The relevant share is decoded only for a non-null column, through
                            // the same TimelineDao converters as the other JSON fields.
                            converters2.relevantShareResponseAdapter.fromJson(relevantShareJson)
                        } else {
                            null
                        }
                    item.relevantShareResponse = tmpRelevantShareResponse
                    // Unlike the news branches, commentCount keeps NULL as null here instead of
                    // turning it into 0.
                    item.commentCount =
                        if (cursor.isNull(commentCountColumnIndex)) null else cursor.getInt(commentCountColumnIndex)
                    val linkPreviewsJson: String? =
                        if (cursor.isNull(linkPreviewsColumnIndex)) null else cursor.getString(linkPreviewsColumnIndex)
                    item.linkPreviews = (dao as TimelineDao).converters.parseLinkPreviews(linkPreviewsJson)
                    val videoPreviewsJson: String? =
                        if (cursor.isNull(videoPreviewsColumnIndex)) null
                        else cursor.getString(videoPreviewsColumnIndex)
                    item.videoPreviews = (dao as TimelineDao).converters.parseVideoPreviews(videoPreviewsJson)
                    val permissionsJson: String? =
                        if (cursor.isNull(permissionsColumnIndex)) null else cursor.getString(permissionsColumnIndex)
                    item.permissions = (dao as TimelineDao).converters.parsePermissions(permissionsJson)
                    item.subscriptionToken =
                        if (cursor.isNull(subscriptionTokenColumnIndex)) null
                        else cursor.getString(subscriptionTokenColumnIndex)
                    val tmpArticleId: String? =
                        if (cursor.isNull(articleIdColumnIndex)) null else cursor.getString(articleIdColumnIndex)
                    item.articleId = tmpArticleId
                    // For these non-null flags, SQL NULL reads as 0 and so maps to false. Any
                    // nonzero value means true. For example, 1 or 2 both give true.
                    item.savedBookmark = cursor.getInt(savedBookmarkColumnIndex) != 0
                    val tmpBookMarkId: String? =
                        if (cursor.isNull(bookMarkIdColumnIndex)) null else cursor.getString(bookMarkIdColumnIndex)
                    item.bookMarkId = tmpBookMarkId
                    item.isPostConfirmed = cursor.getInt(isPostConfirmedColumnIndex) != 0
                    val storyTargetJson: String? =
                        if (cursor.isNull(storyTargetColumnIndex)) null else cursor.getString(storyTargetColumnIndex)
                    item.storyTarget = (dao as TimelineDao).converters.parseStoryTargetItem(storyTargetJson)
                    item.subscribedForNotifications = cursor.getInt(subscribedForNotificationsColumnIndex) != 0
                    item.isTranslatable = cursor.getInt(isTranslatableColumnIndex) != 0
                    val idForAttachmentLookup: String? =
                        if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    val attachmentBucket: ArrayList<Any>? =
                        if (idForAttachmentLookup != null) {
                            // getOrDefault returns null for an id that never got a bucket. Ids
                            // collected in the first pass always have at least an empty list,
                            // unless the load call removed or replaced the entry. Rows that share
                            // an id share one list instance.
                            attachmentsByChannel.getOrDefault(idForAttachmentLookup, null)
                        } else {
                            // A row with a null id gets a fresh empty list, not a shared one.
                            ArrayList()
                        }
                    val idForPermissionsLookup: String? =
                        if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    val permissionBucket: Permissions? =
                        if (idForPermissionsLookup != null) {
                            // A missing id and an id the bulk load left unfilled both end up as
                            // null permissions. The item cannot tell these two cases apart.
                            permissionsById.getOrDefault(idForPermissionsLookup, null)
                        } else {
                            null
                        }
                    // Each wrapper holds the item together with its looked-up attachment list and
                    // permissions. Rows with equal ids point at the same attachment list.
                    items += TimelineItemWithAttachment(item, attachmentBucket, permissionBucket)
                }
                items
            }
        }
        // The list type depends on the branch, which is why the declared element type is out Any?.
        // Callers must know which itemCount they passed to cast the elements.
        return rows
    }

}
