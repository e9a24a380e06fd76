/*
 * Turns each page of a Room paging query into model objects: LimitOffsetDataSource hands
 * convertRows the cursor for one page, and the result is that page's items in cursor order. The
 * integer kind given to either constructor fixes for the life of the source which reader runs:
 * bookmarks, channel list rows, channel members, comments, communities, users, files, likes,
 * messages, profiles, news, notifications and pages, with any other value reading timeline items.
 * Columns that hold JSON or packed text go through converter objects reached by casting the stored
 * factory to an owner type and then its dao to a concrete DAO, so the kind and the factory must
 * match or the cast throws ClassCastException. Most readers look their columns up by name once,
 * before the row loop, and then build one object per row. The timeline and comment readers walk
 * the cursor twice: a first pass gathers keys, related rows are fetched once for the whole page,
 * the cursor is rewound, and a second pass builds the results.
 */
package app.persistence.dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import androidx.sqlite.db.SupportSQLiteQuery
import app.paging.BookmarkOwner as DaoCallable
import app.persistence.dao.SavedBookmarkDao as AppDataHolder
import app.database.converter.MoshiConverters
import app.image.JsonMapConverter
import app.model.Channel2
import app.model.ChannelMemberItem
import app.model.Contact
import androidx.room.util.getColumnIndexOrThrow
import com.quaranix.messenger.android.io.model.receive.SharedTargetDataResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.persistence.data.AdvocacyData
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.quaranix.messenger.android.io.persistence.data.SharedEventData
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia
import com.quaranix.messenger.android.io.persistence.data.TimelinePage
import channel.ChannelListItemModelRoom
import com.quaranix.messenger.android.io.model.NotificationType
import com.quaranix.messenger.android.io.model.parseNotificationType
import app.paging.BookmarkOwner as DaoHolder
import app.model.ChannelPinned
import app.model.DeliveryState
import app.model.Message
import app.model.UnreadMessageCount
import androidx.room.paging.LimitOffsetDataSource as AbstractCursorMapper
import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import app.model.Like
import app.paging.BookmarkOwner as DaoQuery
import app.persistence.dao.PendingItemDao as LikesDatabase
import app.paging.BookmarkOwner as DaoProvider
import app.model.MessageContactAttachment
import androidx.room.util.getColumnIndex as columnIndex
import androidx.collection.ArrayMap
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponse
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponse
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import app.paging.BookmarkOwner
import dao.NewsQuerySourceFactory as FeedContext
import app.model.News
import app.model.Notification2
import app.model.Permissions
import app.model.TimelineItem
import app.model.TimelineItemWithAttachment
import app.contact.sync.CommentAttachmentSender
import app.contact.sync.CommentRepository
import app.model.Sender
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase

/**
 * Paging source of one query (LIMIT/OFFSET over Room's LimitOffsetDataSource); itemCount picks how its rows are read (see convertRows).
 */
class BookmarkQueryLoader : LimitOffsetDataSource<Any?> {

    /**
     * The kind of row this source reads: the branch convertRows takes.
     */
    val itemCount: Int
    /**
     * The factory that built this source; each kind casts it to the owner whose converters it reads.
     */
    val context: DataSource.Factory<*, *>

    /**
     * Takes a ready RoomSQLiteQuery and forwards it, with the inTransaction flag and the table
     * names spread into the vararg, to LimitOffsetDataSource, which watches those tables and
     * invalidates the source when they change. initThis becomes itemCount, so passing 13 sends
     * every later page through the news branch of convertRows, and callable is kept as context for
     * the converter casts the readers make.
     */
    constructor(
        callable: DataSource.Factory<*, *>,
        roomDatabase: RoomDatabase,
        query: RoomSQLiteQuery,
        inTransaction: Boolean,
        entityNames: Array<String>,
        initThis: Int
    ) : super(roomDatabase, query, inTransaction, *entityNames) {
        // Both values are vals set once here, so a source never changes kind or owner; a different
        // kind needs a new source built by the factory.
        this.itemCount = initThis
        this.context = callable
    }

    /**
     * Second form, for a SupportSQLiteQuery: bindQuery copies it into the RoomSQLiteQuery type the
     * superclass constructor takes, and this form always passes false for inTransaction, so it
     * never asks the superclass to load pages inside a transaction.
     */
    constructor(
        callable: DataSource.Factory<*, *>,
        roomDatabase: RoomDatabase,
        supportSqlQuery: SupportSQLiteQuery,
        entityNames: Array<String>,
        initThis: Int
    ) : super(roomDatabase, bindQuery(supportSqlQuery), false, *entityNames) {
        // initThis is not range-checked: any value that convertRows does not list, negatives
        // included, selects the timeline branch.
        this.itemCount = initThis
        this.context = callable
    }

    /**
     * Reads kind 0 rows into SavedBookMarkItem objects. All 33 columns are resolved by name with
     * getColumnIndexOrThrow before the loop, so a projection lacking any one of them fails with
     * IllegalArgumentException before a row is read; JSON and packed columns are decoded through
     * the converters of the AppDataHolder DAO that the factory owns.
     */
    private fun mapBookmarks(cursor: Cursor): ArrayList<SavedBookMarkItem> {
        // Lookup is by name, so the order of columns in the SELECT list does not matter here, only
        // that every name is present exactly as written.
        val idIdx = getColumnIndexOrThrow(cursor, "idBookmark")
        val createdIdx = getColumnIndexOrThrow(cursor, "created")
        val authorIdx = getColumnIndexOrThrow(cursor, "author")
        val recipientIdx = getColumnIndexOrThrow(cursor, "recipient")
        val targetIdIdx = getColumnIndexOrThrow(cursor, "targetId")
        val targetTypeIdx = getColumnIndexOrThrow(cursor, "targetType")
        val contentIdx = getColumnIndexOrThrow(cursor, "content")
        val messageIdx = getColumnIndexOrThrow(cursor, "message")
        val readConfirmationIdx = getColumnIndexOrThrow(cursor, "readConfirmation")
        val wasDeletedIdx = getColumnIndexOrThrow(cursor, "wasDeleted")
        val totalElementsIdx = getColumnIndexOrThrow(cursor, "totalElements")
        val lastIdx = getColumnIndexOrThrow(cursor, "last")
        val pageableIdx = getColumnIndexOrThrow(cursor, "pageable")
        val itemTypeIdx = getColumnIndexOrThrow(cursor, "itemType")
        val eventIdx = getColumnIndexOrThrow(cursor, "event")
        val articleIdx = getColumnIndexOrThrow(cursor, "article")
        val pageIdx = getColumnIndexOrThrow(cursor, "page")
        val workspaceIdx = getColumnIndexOrThrow(cursor, "workspace")
        val advocacyIdx = getColumnIndexOrThrow(cursor, "advocacy")
        val relevantSharedIdx = getColumnIndexOrThrow(cursor, "relevantSharedData")
        val targetItemIdIdx = getColumnIndexOrThrow(cursor, "targetItemId")
        val attachmentIdx = getColumnIndexOrThrow(cursor, "attachment")
        val linkPreviewIdx = getColumnIndexOrThrow(cursor, "linkPreviews")
        val videoPreviewIdx = getColumnIndexOrThrow(cursor, "videoPreviews")
        val storyTargetIdx = getColumnIndexOrThrow(cursor, "storyTarget")
        val isReadConfirmedIdx = getColumnIndexOrThrow(cursor, "isReadConfirmed")
        val teaserTitleIdx = getColumnIndexOrThrow(cursor, "teaserTitle")
        val teaserContentIdx = getColumnIndexOrThrow(cursor, "teaserContent")
        val teaserMediaIdx = getColumnIndexOrThrow(cursor, "teaserMedia")
        val surveyLinkIdx = getColumnIndexOrThrow(cursor, "surveyLink")
        val surveyButtonTextIdx = getColumnIndexOrThrow(cursor, "surveyButtonText")
        val titleIdx = getColumnIndexOrThrow(cursor, "title")
        val surveyTypeIdx = getColumnIndexOrThrow(cursor, "surveyType")

        // Capacity is the page's row count, so the list never has to grow; the loop starts with
        // moveToNext because a fresh query cursor sits before its first row.
        val bookmarks = ArrayList<SavedBookMarkItem>(cursor.count)
        while (cursor.moveToNext()) {
            // id is read as nullable but forced with !! when the item is built, so a NULL
            // idBookmark ends the whole page read with NullPointerException rather than skipping
            // the row.
            val id = if (cursor.isNull(idIdx)) null else cursor.getString(idIdx)
            val created = if (cursor.isNull(createdIdx)) null else cursor.getLong(createdIdx)
            val authorJson = if (cursor.isNull(authorIdx)) null else cursor.getString(authorIdx)
            // The factory is cast to DaoCallable on every row and its dao to AppDataHolder on
            // every use; a factory or DAO of another type throws ClassCastException at the first
            // row.
            val callable = context as DaoCallable
            // The author text, NULL included, goes to parseSenderItem; the result is forced with
            // !! at construction, so a row whose author parses to null fails the page.
            val author = (callable.dao as AppDataHolder).converters.parseSenderItem(authorJson)
            val recipientJson = if (cursor.isNull(recipientIdx)) null else cursor.getString(recipientIdx)
            // recipient is parsed the same way but stays nullable all the way into the item,
            // unlike author.
            val recipient = (callable.dao as AppDataHolder).converters.parseSenderItem(recipientJson)
            val targetId = if (cursor.isNull(targetIdIdx)) null else cursor.getString(targetIdIdx)
            val targetType = if (cursor.isNull(targetTypeIdx)) null else cursor.getString(targetTypeIdx)
            val content = if (cursor.isNull(contentIdx)) null else cursor.getString(contentIdx)
            val message = if (cursor.isNull(messageIdx)) null else cursor.getString(messageIdx)
            // readConfirmation keeps three states: NULL stays null, 0 becomes false and any other
            // value, such as 1 or 2, becomes true. last and isReadConfirmed below use the same
            // rule.
            val readConfirmationInt = if (cursor.isNull(readConfirmationIdx)) null else Integer.valueOf(cursor.getInt(readConfirmationIdx))
            val readConfirmation = if (readConfirmationInt == null) null else readConfirmationInt != 0
            // wasDeleted, totalElements and pageable have no isNull check, so these three columns
            // are treated as always holding a value.
            val wasDeleted = cursor.getInt(wasDeletedIdx) != 0
            val totalElements = cursor.getLong(totalElementsIdx)
            val lastInt = if (cursor.isNull(lastIdx)) null else Integer.valueOf(cursor.getInt(lastIdx))
            val last = if (lastInt == null) null else lastInt != 0
            val pageable = cursor.getLong(pageableIdx)
            val itemTypeStr = if (cursor.isNull(itemTypeIdx)) null else cursor.getString(itemTypeIdx)
            // itemType must hold the exact name of a TimelineItemType constant: NULL fails on !!
            // and an unknown name makes valueOf throw IllegalArgumentException, either way ending
            // the page read.
            val itemType = TimelineItemType.valueOf(itemTypeStr!!)
            val eventJson = if (cursor.isNull(eventIdx)) null else cursor.getString(eventIdx)
            // event, article, page, workspace, advocacy and relevantSharedData hold JSON that
            // reaches its adapter only when the column is not NULL; a NULL column skips parsing
            // and gives null directly.
            val event = if (eventJson != null) (callable.dao as AppDataHolder).converters.sharedEventDataAdapter.fromJson(eventJson) as SharedEventData? else null
            val articleJson = if (cursor.isNull(articleIdx)) null else cursor.getString(articleIdx)
            val articleData = if (articleJson != null) (callable.dao as AppDataHolder).converters.articleTimelineDataAdapter.fromJson(articleJson) as ArticleTimelineData? else null
            val pageJson = if (cursor.isNull(pageIdx)) null else cursor.getString(pageIdx)
            val page = if (pageJson != null) (callable.dao as AppDataHolder).converters.timelinePageAdapter.fromJson(pageJson) as TimelinePage? else null
            val workspaceJson = if (cursor.isNull(workspaceIdx)) null else cursor.getString(workspaceIdx)
            // workspace is decoded with the same timelinePageAdapter as page, so both columns
            // carry the same JSON shape.
            val workspace = if (workspaceJson != null) (callable.dao as AppDataHolder).converters.timelinePageAdapter.fromJson(workspaceJson) as TimelinePage? else null
            val advocacyJson = if (cursor.isNull(advocacyIdx)) null else cursor.getString(advocacyIdx)
            val advocacy = if (advocacyJson != null) (callable.dao as AppDataHolder).converters.advocacyDataAdapter.fromJson(advocacyJson) as AdvocacyData? else null
            val relevantSharedJson = if (cursor.isNull(relevantSharedIdx)) null else cursor.getString(relevantSharedIdx)
            // relevantSharedData uses sharedTargetDataResponseAdapter, which is a different
            // adapter from the one the timeline branch applies to its relevantShareResponse
            // column.
            val relevantShared = if (relevantSharedJson != null) (callable.dao as AppDataHolder).converters.sharedTargetDataResponseAdapter.fromJson(relevantSharedJson) as SharedTargetDataResponse? else null
            val targetItemId = if (cursor.isNull(targetItemIdIdx)) null else cursor.getString(targetItemIdIdx)
            val attachmentRaw = if (cursor.isNull(attachmentIdx)) null else cursor.getString(attachmentIdx)
            // The attachment column packs several JSON objects joined by the ± character. Each
            // piece keeps its own slot: one that throws or parses to null becomes
            // Attachment.EMPTY, so three pieces with an unreadable middle one give three entries
            // with EMPTY in the middle. A NULL column gives a null list, not an empty one.
            val attachments = if (attachmentRaw != null) {
                // split never returns an empty list, so an empty string still yields one piece,
                // which then goes through the adapter like any other piece.
                val parts = attachmentRaw.split("±")
                val list = ArrayList<Attachment>(parts.size)
                for (part in parts) {
                    val value = try {
                        (callable.dao as AppDataHolder).converters.attachmentAdapter.fromJson(part) as Attachment?
                    } catch (ignored: Exception) {
                        // The catch is per piece, so one malformed piece costs only its own slot
                        // and the rest of the row still loads.
                        Attachment.EMPTY
                    }
                    list.add(value ?: Attachment.EMPTY)
                }
                list
            } else null
            val linkPreviewsJson = if (cursor.isNull(linkPreviewIdx)) null else cursor.getString(linkPreviewIdx)
            // linkPreviews, videoPreviews and storyTarget pass their text, NULL included, to the
            // parse helpers instead of guarding with an isNull check, so what a NULL column turns
            // into is decided by those converters.
            val linkPreviews = (callable.dao as AppDataHolder).converters.parseLinkPreviews(linkPreviewsJson)
            val videoPreviewsJson = if (cursor.isNull(videoPreviewIdx)) null else cursor.getString(videoPreviewIdx)
            val videoPreviews = (callable.dao as AppDataHolder).converters.parseVideoPreviews(videoPreviewsJson)
            val storyTargetJson = if (cursor.isNull(storyTargetIdx)) null else cursor.getString(storyTargetIdx)
            val storyTarget = (callable.dao as AppDataHolder).converters.parseStoryTargetItem(storyTargetJson)
            val isReadConfirmedInt = if (cursor.isNull(isReadConfirmedIdx)) null else Integer.valueOf(cursor.getInt(isReadConfirmedIdx))
            val isReadConfirmed = if (isReadConfirmedInt == null) null else isReadConfirmedInt != 0
            val teaserTitle = if (cursor.isNull(teaserTitleIdx)) null else cursor.getString(teaserTitleIdx)
            val teaserContent = if (cursor.isNull(teaserContentIdx)) null else cursor.getString(teaserContentIdx)
            val teaserMediaJson = if (cursor.isNull(teaserMediaIdx)) null else cursor.getString(teaserMediaIdx)
            // teaserMedia uses the same ± packing as attachments; a bad piece becomes a
            // TeaserMedia with an empty first field and nulls, so the list length always equals
            // the piece count.
            val teaserMedia = if (teaserMediaJson != null) {
                val parts = teaserMediaJson.split("±")
                val list = ArrayList<TeaserMedia>(parts.size)
                for (part in parts) {
                    val value = try {
                        (callable.dao as AppDataHolder).converters.teaserMediaAdapter.fromJson(part) as TeaserMedia?
                    } catch (ignored: Exception) {
                        TeaserMedia("", null, null, null, null)
                    }
                    list.add(value ?: TeaserMedia("", null, null, null, null))
                }
                list
            } else null
            // The survey and teaser text columns are copied as read, with NULL staying null.
            val surveyLink = if (cursor.isNull(surveyLinkIdx)) null else cursor.getString(surveyLinkIdx)
            val surveyButtonText = if (cursor.isNull(surveyButtonTextIdx)) null else cursor.getString(surveyButtonTextIdx)
            val title = if (cursor.isNull(titleIdx)) null else cursor.getString(titleIdx)
            val surveyType = if (cursor.isNull(surveyTypeIdx)) null else cursor.getString(surveyTypeIdx)

            // Arguments are positional and must follow the SavedBookMarkItem constructor order
            // exactly; swapping two String? values such as content and message would still compile
            // but misplace data. Only id, author, targetId, targetType and targetItemId are forced
            // non-null.
            bookmarks.add(
                SavedBookMarkItem(
                    id!!,
                    created,
                    author!!,
                    recipient,
                    targetId!!,
                    targetType!!,
                    content,
                    message,
                    readConfirmation,
                    wasDeleted,
                    totalElements,
                    last,
                    pageable,
                    itemType,
                    event,
                    articleData,
                    page,
                    workspace,
                    advocacy,
                    relevantShared,
                    targetItemId!!,
                    attachments,
                    linkPreviews,
                    videoPreviews,
                    storyTarget,
                    isReadConfirmed,
                    teaserTitle,
                    teaserContent,
                    teaserMedia,
                    surveyLink,
                    surveyButtonText,
                    title,
                    surveyType
                )
            )
        }
        // The list has one entry per cursor row in cursor order; no row is skipped, a bad row
        // throws instead.
        return bookmarks
    }

    /**
     * Reads kind 2 rows by fixed column position, not by name: positions 0 to 8 form the Channel2
     * and 9 to 49 the Contact. The query's SELECT list must keep exactly this order and count,
     * since a reordered projection is not detected here and values simply land in the wrong
     * fields.
     */
    private fun mapChannelEntries(cursor: Cursor): ArrayList<ChannelMemberItem> {
        val list = ArrayList<ChannelMemberItem>(cursor.count)
        while (cursor.moveToNext()) {
            // Position 0 is the channel id, nullable like the other Channel2 fields.
            val id = if (cursor.isNull(0)) null else cursor.getString(0)
            val type = if (cursor.isNull(1)) null else cursor.getString(1)
            // A non-null type must be an exact ChannelType name or valueOf throws
            // IllegalArgumentException; a NULL column gives a null channel type.
            val channelType = if (type != null) ChannelType.valueOf(type) else null
            val connectedId = if (cursor.isNull(2)) null else cursor.getString(2)
            val lastCall = if (cursor.isNull(3)) null else cursor.getLong(3)
            // unreadCount at position 4 is read without an isNull check, unlike the columns around
            // it.
            val unreadCount = cursor.getLong(4)
            val snapshot = if (cursor.isNull(5)) null else cursor.getString(5)
            val adminsRaw = if (cursor.isNull(6)) null else cursor.getString(6)
            // admins is stored as a single text value; splitByComma turns it, null included, into
            // the value handed to Channel2.
            val admins = MoshiConverters.splitByComma(adminsRaw)
            // isArchived and isMuted keep three states: NULL stays null, 0 becomes false, anything
            // else true.
            val isArchivedInt = if (cursor.isNull(7)) null else Integer.valueOf(cursor.getInt(7))
            val isArchived = if (isArchivedInt == null) null else isArchivedInt != 0
            val isMutedInt = if (cursor.isNull(8)) null else Integer.valueOf(cursor.getInt(8))
            val isMuted = if (isMutedInt == null) null else isMutedInt != 0

            // Channel2 takes its nine values positionally in the order of columns 0 to 8.
            val channel = Channel2(
                id,
                channelType,
                connectedId,
                lastCall,
                unreadCount,
                snapshot,
                admins,
                isArchived,
                isMuted
            )

            // From position 9 on, the row carries the contact joined to the channel; version at 10
            // and the flags at 14, 15, 42 and 49 are read without isNull checks.
            val contactId = if (cursor.isNull(9)) null else cursor.getString(9)
            val version = cursor.getLong(10)
            val firstName = if (cursor.isNull(11)) null else cursor.getString(11)
            val lastName = if (cursor.isNull(12)) null else cursor.getString(12)
            val picture = if (cursor.isNull(13)) null else cursor.getString(13)
            // deactivated and online treat any nonzero integer as true and zero as false.
            val deactivated = cursor.getInt(14) != 0
            val online = cursor.getInt(15) != 0
            val firstNameAsAdmin = if (cursor.isNull(16)) null else cursor.getString(16)
            val lastNameAsAdmin = if (cursor.isNull(17)) null else cursor.getString(17)
            val position = if (cursor.isNull(18)) null else cursor.getString(18)
            val positionAsAdmin = if (cursor.isNull(19)) null else cursor.getString(19)
            val loginExternalSystemNameAsAdmin = if (cursor.isNull(20)) null else cursor.getString(20)
            val linkedInAsAdmin = if (cursor.isNull(21)) null else cursor.getString(21)
            val facebookAsAdmin = if (cursor.isNull(22)) null else cursor.getString(22)
            val twitterAsAdmin = if (cursor.isNull(23)) null else cursor.getString(23)
            val streetAsAdmin = if (cursor.isNull(24)) null else cursor.getString(24)
            val townAsAdmin = if (cursor.isNull(25)) null else cursor.getString(25)
            val cityAsAdmin = if (cursor.isNull(26)) null else cursor.getString(26)
            val stateAsAdmin = if (cursor.isNull(27)) null else cursor.getString(27)
            val zipCodeAsAdmin = if (cursor.isNull(28)) null else cursor.getString(28)
            val countryAsAdmin = if (cursor.isNull(29)) null else cursor.getString(29)
            val colId = if (cursor.isNull(30)) null else cursor.getString(30)
            val collectionName = if (cursor.isNull(31)) null else cursor.getString(31)
            val colIdAsAdmin = if (cursor.isNull(32)) null else cursor.getString(32)
            val collectionNameAsAdmin = if (cursor.isNull(33)) null else cursor.getString(33)
            val nickName = if (cursor.isNull(34)) null else cursor.getString(34)
            val nickNameAsAdmin = if (cursor.isNull(35)) null else cursor.getString(35)
            val email = if (cursor.isNull(36)) null else cursor.getString(36)
            val emailAsAdmin = if (cursor.isNull(37)) null else cursor.getString(37)
            val phones = if (cursor.isNull(38)) null else cursor.getString(38)
            val phonesAsAdmin = if (cursor.isNull(39)) null else cursor.getString(39)
            val aboutAsAdmin = if (cursor.isNull(40)) null else cursor.getString(40)
            val userIsContactAsAdmin = if (cursor.isNull(41)) null else cursor.getString(41)
            val hasChat = cursor.getInt(42) != 0
            val profileImage = if (cursor.isNull(43)) null else cursor.getString(43)
            val customPropertiesLastUpdated = cursor.getLong(44)
            val customPropertiesRaw = if (cursor.isNull(45)) null else cursor.getString(45)
            // customProperties at position 45 goes to JsonMapConverter.parseMap, which also
            // receives null when the column is NULL.
            val customProperties = JsonMapConverter.parseMap(customPropertiesRaw)
            val jobTitle = if (cursor.isNull(46)) null else cursor.getString(46)
            val technicalId = if (cursor.isNull(47)) null else cursor.getString(47)
            val roleAsAdmin = if (cursor.isNull(48)) null else cursor.getString(48)
            val e2EeEnabled = cursor.getInt(49) != 0

            // contactId, picture and phones are forced with !!, so a member row with any of them
            // NULL stops the page with NullPointerException; every other contact field may be
            // null.
            val contact = Contact(
                contactId!!,
                version,
                firstName,
                lastName,
                picture!!,
                deactivated,
                online,
                firstNameAsAdmin,
                lastNameAsAdmin,
                position,
                positionAsAdmin,
                loginExternalSystemNameAsAdmin,
                linkedInAsAdmin,
                facebookAsAdmin,
                twitterAsAdmin,
                streetAsAdmin,
                townAsAdmin,
                cityAsAdmin,
                stateAsAdmin,
                zipCodeAsAdmin,
                countryAsAdmin,
                colId,
                collectionName,
                colIdAsAdmin,
                collectionNameAsAdmin,
                nickName,
                nickNameAsAdmin,
                email,
                emailAsAdmin,
                phones!!,
                phonesAsAdmin,
                aboutAsAdmin,
                userIsContactAsAdmin,
                hasChat,
                profileImage,
                customPropertiesLastUpdated,
                customProperties,
                jobTitle,
                technicalId,
                roleAsAdmin,
                e2EeEnabled
            )
            // Each cursor row becomes one ChannelMemberItem; rows sharing a channel are not
            // merged, so the channel appears once per member row.
            list.add(ChannelMemberItem(channel, contact))
        }
        // The list keeps cursor order and has exactly one entry per row.
        return list
    }


// Reads the channel rows of a cursor, with their message, unread count, contact
// and channel pin data, and turns each row into a ChannelListItemModelRoom.
	private fun readChannelRows(cursor: Cursor): ArrayList<ChannelListItemModelRoom> {
		// Indices come from columnIndex, which gives -1 for an absent column instead of throwing,
		// so every read below checks for -1 first; the projection may leave out any of these 109
		// aliases and the matching field takes its default.
		val channelIdIdx = cursor.columnIndex("channel_id")
		val channelTypeIdx = cursor.columnIndex("channel_type")
		val channelNameIdx = cursor.columnIndex("channel_name")
		val channelUpdatedIdx = cursor.columnIndex("channel_updated")
		val channelUpdatedIdIdx = cursor.columnIndex("channel_updatedId")
		val channelMessageIdx = cursor.columnIndex("channel_message")
		val channelAdminsIdx = cursor.columnIndex("channel_admins")
		val channelDeletedIdx = cursor.columnIndex("channel_deleted")
		val channelMutedIdx = cursor.columnIndex("channel_muted")
		val messageIdIdx = cursor.columnIndex("message_id")
		val messageServerIdIdx = cursor.columnIndex("message_serverId")
		val messageChannelIdIdx = cursor.columnIndex("message_channelId")
		val messageMessageIdx = cursor.columnIndex("message_message")
		val messageNotificationTypeIdx = cursor.columnIndex("message_notificationType")
		val messageNotificationArg1Idx = cursor.columnIndex("message_notificationArg1")
		val messageNotificationArg2Idx = cursor.columnIndex("message_notificationArg2")
		val messageCreatedIdx = cursor.columnIndex("message_created")
		val messageContactIdx = cursor.columnIndex("message_contact")
		val messageUpdatedIdIdx = cursor.columnIndex("message_updatedId")
		val messageSyncingStateIdx = cursor.columnIndex("message_syncingState")
		val messageHasAttachmentsIdx = cursor.columnIndex("message_hasAttachments")
		val messageDeletedIdx = cursor.columnIndex("message_deleted")
		val unreadMessageCountChannelIdIdx = cursor.columnIndex("unread_message_count_channelId")
		val unreadMessageCountContactIdIdx = cursor.columnIndex("unread_message_count_contactId")
		val unreadMessageCountCountIdx = cursor.columnIndex("unread_message_count_count")
		val contactIdIdx = cursor.columnIndex("contact_id")
		val contactUpdatedIdIdx = cursor.columnIndex("contact_updatedId")
		val contactFirstNameIdx = cursor.columnIndex("contact_firstName")
		val contactLastNameIdx = cursor.columnIndex("contact_lastName")
		val contactDisplayNameIdx = cursor.columnIndex("contact_displayName")
		val contactActiveIdx = cursor.columnIndex("contact_active")
		val contactFollowIdx = cursor.columnIndex("contact_follow")
		val contactEmailIdx = cursor.columnIndex("contact_email")
		val contactStatusIdx = cursor.columnIndex("contact_status")
		val contactCompanyIdx = cursor.columnIndex("contact_company")
		val contactJobTitleIdx = cursor.columnIndex("contact_jobTitle")
		val contactDepartmentIdx = cursor.columnIndex("contact_department")
		val contactMobileIdx = cursor.columnIndex("contact_mobile")
		val contactPhoneIdx = cursor.columnIndex("contact_phone")
		val contactLocationIdx = cursor.columnIndex("contact_location")
		val contactWebsiteIdx = cursor.columnIndex("contact_website")
		val contactLanguagesIdx = cursor.columnIndex("contact_languages")
		val contactHomeTownIdx = cursor.columnIndex("contact_homeTown")
		val contactSkypeIdx = cursor.columnIndex("contact_skype")
		val contactXingIdx = cursor.columnIndex("contact_xing")
		val contactLinkedinIdx = cursor.columnIndex("contact_linkedin")
		val contactTwitterIdx = cursor.columnIndex("contact_twitter")
		val contactFacebookIdx = cursor.columnIndex("contact_facebook")
		val contactOfficeIdx = cursor.columnIndex("contact_office")
		val contactEducationIdx = cursor.columnIndex("contact_education")
		val contactInterestsIdx = cursor.columnIndex("contact_interests")
		val contactProjectsIdx = cursor.columnIndex("contact_projects")
		val contactExpertiseIdx = cursor.columnIndex("contact_expertise")
		val contactAboutIdx = cursor.columnIndex("contact_about")
		val contactDisplayNameInitialsIdx = cursor.columnIndex("contact_displayNameInitials")
		val contactColorIdx = cursor.columnIndex("contact_color")
		val contactAvatarIdx = cursor.columnIndex("contact_avatar")
		val contactBirthdayIdx = cursor.columnIndex("contact_birthday")
		val contactExternalWorkspaceMemberIdx = cursor.columnIndex("contact_externalWorkspaceMember")
		val contactSlugIdx = cursor.columnIndex("contact_slug")
		val contactInteractionsIdx = cursor.columnIndex("contact_interactions")
		val contactCustomPropertiesIdx = cursor.columnIndex("contact_customProperties")
		val contactCoverIdx = cursor.columnIndex("contact_cover")
		val contactRoomIdx = cursor.columnIndex("contact_room")
		val contactHaiiloPronounsIdx = cursor.columnIndex("contact_haiiloPronouns")
		val contactHasMessagingPermissionIdx = cursor.columnIndex("contact_hasMessagingPermission")
		val messageContactIdIdx = cursor.columnIndex("message_contact_id")
		val messageContactUpdatedIdIdx = cursor.columnIndex("message_contact_updatedId")
		val messageContactFirstNameIdx = cursor.columnIndex("message_contact_firstName")
		val messageContactLastNameIdx = cursor.columnIndex("message_contact_lastName")
		val messageContactDisplayNameIdx = cursor.columnIndex("message_contact_displayName")
		val messageContactActiveIdx = cursor.columnIndex("message_contact_active")
		val messageContactFollowIdx = cursor.columnIndex("message_contact_follow")
		val messageContactEmailIdx = cursor.columnIndex("message_contact_email")
		val messageContactStatusIdx = cursor.columnIndex("message_contact_status")
		val messageContactCompanyIdx = cursor.columnIndex("message_contact_company")
		val messageContactJobTitleIdx = cursor.columnIndex("message_contact_jobTitle")
		val messageContactDepartmentIdx = cursor.columnIndex("message_contact_department")
		val messageContactMobileIdx = cursor.columnIndex("message_contact_mobile")
		val messageContactPhoneIdx = cursor.columnIndex("message_contact_phone")
		val messageContactLocationIdx = cursor.columnIndex("message_contact_location")
		val messageContactWebsiteIdx = cursor.columnIndex("message_contact_website")
		val messageContactLanguagesIdx = cursor.columnIndex("message_contact_languages")
		val messageContactHomeTownIdx = cursor.columnIndex("message_contact_homeTown")
		val messageContactSkypeIdx = cursor.columnIndex("message_contact_skype")
		val messageContactXingIdx = cursor.columnIndex("message_contact_xing")
		val messageContactLinkedinIdx = cursor.columnIndex("message_contact_linkedin")
		val messageContactTwitterIdx = cursor.columnIndex("message_contact_twitter")
		val messageContactFacebookIdx = cursor.columnIndex("message_contact_facebook")
		val messageContactOfficeIdx = cursor.columnIndex("message_contact_office")
		val messageContactEducationIdx = cursor.columnIndex("message_contact_education")
		val messageContactInterestsIdx = cursor.columnIndex("message_contact_interests")
		val messageContactProjectsIdx = cursor.columnIndex("message_contact_projects")
		val messageContactExpertiseIdx = cursor.columnIndex("message_contact_expertise")
		val messageContactAboutIdx = cursor.columnIndex("message_contact_about")
		val messageContactDisplayNameInitialsIdx = cursor.columnIndex("message_contact_displayNameInitials")
		val messageContactColorIdx = cursor.columnIndex("message_contact_color")
		val messageContactAvatarIdx = cursor.columnIndex("message_contact_avatar")
		val messageContactBirthdayIdx = cursor.columnIndex("message_contact_birthday")
		val messageContactExternalWorkspaceMemberIdx = cursor.columnIndex("message_contact_externalWorkspaceMember")
		val messageContactSlugIdx = cursor.columnIndex("message_contact_slug")
		val messageContactInteractionsIdx = cursor.columnIndex("message_contact_interactions")
		val messageContactCustomPropertiesIdx = cursor.columnIndex("message_contact_customProperties")
		val messageContactCoverIdx = cursor.columnIndex("message_contact_cover")
		val messageContactRoomIdx = cursor.columnIndex("message_contact_room")
		val messageContactHaiiloPronounsIdx = cursor.columnIndex("message_contact_haiiloPronouns")
		val messageContactHasMessagingPermissionIdx = cursor.columnIndex("message_contact_hasMessagingPermission")
		val pinnedChannelsChannelIdIdx = cursor.columnIndex("channel_pin_channelId")
		val pinnedChannelsPinnedIdx = cursor.columnIndex("channel_pin_pinned")
		// Each nested object (message, unread count, contact, message contact, pin) is null only
		// when every one of its columns is absent or NULL, as happens when a LEFT JOIN finds no
		// match for the row.
		val result = ArrayList<ChannelListItemModelRoom>(cursor.count)
		while (cursor.moveToNext()) {
			// The Channel2 itself is always built, even when every channel column is absent or
			// NULL; its fields are then null, except updatedId, which is 0.
			val channel = Channel2(
					if (channelIdIdx != -1 && !cursor.isNull(channelIdIdx)) {
						cursor.getString(channelIdIdx)
					} else {
						null
					},
					if (channelTypeIdx != -1) {
						// A non-null channel_type must be an exact ChannelType name, or valueOf
						// throws IllegalArgumentException; NULL gives null through the safe call.
						val json = if (cursor.isNull(channelTypeIdx)) null else cursor.getString(channelTypeIdx)
						// resolves the DAO's type converters
						ChannelDao.getConverters((context as DaoHolder).dao as ChannelDao)
						json?.let { ChannelType.valueOf(it) }
					} else {
						null
					},
					if (channelNameIdx != -1 && !cursor.isNull(channelNameIdx)) {
						cursor.getString(channelNameIdx)
					} else {
						null
					},
					if (channelUpdatedIdx != -1 && !cursor.isNull(channelUpdatedIdx)) {
						cursor.getLong(channelUpdatedIdx)
					} else {
						null
					},
					if (channelUpdatedIdIdx != -1) {
						cursor.getLong(channelUpdatedIdIdx)
					} else {
						0L
					},
					if (channelMessageIdx != -1 && !cursor.isNull(channelMessageIdx)) {
						cursor.getString(channelMessageIdx)
					} else {
						null
					},
					if (channelAdminsIdx != -1) {
						// channel_admins text, NULL included, goes through splitByComma when the
						// column exists; only a missing column gives null directly.
						val json = if (cursor.isNull(channelAdminsIdx)) null else cursor.getString(channelAdminsIdx)
						// resolves the DAO's type converters
						ChannelDao.getConverters((context as DaoHolder).dao as ChannelDao)
						MoshiConverters.splitByComma(json)
					} else {
						null
					},
					if (channelDeletedIdx != -1) {
						if (cursor.isNull(channelDeletedIdx)) {
							null
						} else {
							cursor.getInt(channelDeletedIdx) != 0
						}
					} else {
						null
					},
					if (channelMutedIdx != -1) {
						if (cursor.isNull(channelMutedIdx)) {
							null
						} else {
							cursor.getInt(channelMutedIdx) != 0
						}
					} else {
						null
					}
			)
			// message is null only when all thirteen message columns are missing or NULL, which is
			// the case for a channel with no joined message.
			val message = if ((messageIdIdx == -1 || cursor.isNull(messageIdIdx)) &&
					(messageServerIdIdx == -1 || cursor.isNull(messageServerIdIdx)) &&
					(messageChannelIdIdx == -1 || cursor.isNull(messageChannelIdIdx)) &&
					(messageMessageIdx == -1 || cursor.isNull(messageMessageIdx)) &&
					(messageNotificationTypeIdx == -1 || cursor.isNull(messageNotificationTypeIdx)) &&
					(messageNotificationArg1Idx == -1 || cursor.isNull(messageNotificationArg1Idx)) &&
					(messageNotificationArg2Idx == -1 || cursor.isNull(messageNotificationArg2Idx)) &&
					(messageCreatedIdx == -1 || cursor.isNull(messageCreatedIdx)) &&
					(messageContactIdx == -1 || cursor.isNull(messageContactIdx)) &&
					(messageUpdatedIdIdx == -1 || cursor.isNull(messageUpdatedIdIdx)) &&
					(messageSyncingStateIdx == -1 || cursor.isNull(messageSyncingStateIdx)) &&
					(messageHasAttachmentsIdx == -1 || cursor.isNull(messageHasAttachmentsIdx)) &&
					(messageDeletedIdx == -1 || cursor.isNull(messageDeletedIdx))
			) {
				null
			} else {
				// Once any message column holds a value, id, channelId and syncingState become
				// required: for example a row with message_created set but message_id NULL throws
				// NullPointerException("id") and ends the page read.
				Message(
						id = if (messageIdIdx != -1 && !cursor.isNull(messageIdIdx)) {
							cursor.getString(messageIdIdx)
						} else {
							throw NullPointerException("id")
						},
						serverId = if (messageServerIdIdx != -1 && !cursor.isNull(messageServerIdIdx)) {
							cursor.getString(messageServerIdIdx)
						} else {
							null
						},
						channelId = if (messageChannelIdIdx != -1 && !cursor.isNull(messageChannelIdIdx)) {
							cursor.getString(messageChannelIdIdx)
						} else {
							throw NullPointerException("channelId")
						},
						message = if (messageMessageIdx != -1 && !cursor.isNull(messageMessageIdx)) {
							cursor.getString(messageMessageIdx)
						} else {
							null
						},
						notificationType = if (messageNotificationTypeIdx != -1) {
							val json = if (cursor.isNull(messageNotificationTypeIdx)) null else cursor.getString(messageNotificationTypeIdx)
							// resolves the DAO's type converters
							ChannelDao.getConverters((context as DaoHolder).dao as ChannelDao)
							json?.let { NotificationType.parseNotificationType(it) }
						} else {
							null
						},
						notificationArg1 = if (messageNotificationArg1Idx != -1 && !cursor.isNull(messageNotificationArg1Idx)) {
							cursor.getString(messageNotificationArg1Idx)
						} else {
							null
						},
						notificationArg2 = if (messageNotificationArg2Idx != -1 && !cursor.isNull(messageNotificationArg2Idx)) {
							cursor.getString(messageNotificationArg2Idx)
						} else {
							null
						},
						created = if (messageCreatedIdx != -1) {
							cursor.getLong(messageCreatedIdx)
						} else {
							0L
						},
						contact = if (messageContactIdx != -1 && !cursor.isNull(messageContactIdx)) {
							cursor.getString(messageContactIdx)
						} else {
							null
						},
						updatedId = if (messageUpdatedIdIdx != -1) {
							cursor.getLong(messageUpdatedIdIdx)
						} else {
							0L
						},
						syncingState = if (messageSyncingStateIdx != -1) {
							val json = if (cursor.isNull(messageSyncingStateIdx)) null else cursor.getString(messageSyncingStateIdx)
							// resolves the DAO's type converters
							ChannelDao.getConverters((context as DaoHolder).dao as ChannelDao)
							DeliveryState.valueOf(json!!)
						} else {
							throw NullPointerException("syncingState")
						},
						hasAttachments = if (messageHasAttachmentsIdx != -1) {
							if (cursor.isNull(messageHasAttachmentsIdx)) {
								null
							} else {
								cursor.getInt(messageHasAttachmentsIdx) != 0
							}
						} else {
							null
						},
						deleted = if (messageDeletedIdx != -1) {
							cursor.getInt(messageDeletedIdx) != 0
						} else {
							false
						}
				)
			}
			// UnreadMessageCount is null when its three columns are all missing or NULL; otherwise
			// both ids are required and throw NullPointerException named after the field when
			// absent.
			val unreadMessageCount = if ((unreadMessageCountChannelIdIdx == -1 || cursor.isNull(unreadMessageCountChannelIdIdx)) &&
					(unreadMessageCountContactIdIdx == -1 || cursor.isNull(unreadMessageCountContactIdIdx)) &&
					(unreadMessageCountCountIdx == -1 || cursor.isNull(unreadMessageCountCountIdx))
			) {
				null
			} else {
				UnreadMessageCount(
						channelId = if (unreadMessageCountChannelIdIdx != -1 && !cursor.isNull(unreadMessageCountChannelIdIdx)) {
							cursor.getString(unreadMessageCountChannelIdIdx)
						} else {
							throw NullPointerException("channelId")
						},
						contactId = if (unreadMessageCountContactIdIdx != -1 && !cursor.isNull(unreadMessageCountContactIdIdx)) {
							cursor.getString(unreadMessageCountContactIdIdx)
						} else {
							throw NullPointerException("contactId")
						},
						count = if (unreadMessageCountCountIdx != -1) {
							cursor.getLong(unreadMessageCountCountIdx)
						} else {
							0L
						}
				)
			}
			// The channel's contact follows the same all-missing-or-NULL rule over its 41 columns,
			// so a channel without a joined contact gets a null contact.
			val contact = if ((contactIdIdx == -1 || cursor.isNull(contactIdIdx)) &&
					(contactUpdatedIdIdx == -1 || cursor.isNull(contactUpdatedIdIdx)) &&
					(contactFirstNameIdx == -1 || cursor.isNull(contactFirstNameIdx)) &&
					(contactLastNameIdx == -1 || cursor.isNull(contactLastNameIdx)) &&
					(contactDisplayNameIdx == -1 || cursor.isNull(contactDisplayNameIdx)) &&
					(contactActiveIdx == -1 || cursor.isNull(contactActiveIdx)) &&
					(contactFollowIdx == -1 || cursor.isNull(contactFollowIdx)) &&
					(contactEmailIdx == -1 || cursor.isNull(contactEmailIdx)) &&
					(contactStatusIdx == -1 || cursor.isNull(contactStatusIdx)) &&
					(contactCompanyIdx == -1 || cursor.isNull(contactCompanyIdx)) &&
					(contactJobTitleIdx == -1 || cursor.isNull(contactJobTitleIdx)) &&
					(contactDepartmentIdx == -1 || cursor.isNull(contactDepartmentIdx)) &&
					(contactMobileIdx == -1 || cursor.isNull(contactMobileIdx)) &&
					(contactPhoneIdx == -1 || cursor.isNull(contactPhoneIdx)) &&
					(contactLocationIdx == -1 || cursor.isNull(contactLocationIdx)) &&
					(contactWebsiteIdx == -1 || cursor.isNull(contactWebsiteIdx)) &&
					(contactLanguagesIdx == -1 || cursor.isNull(contactLanguagesIdx)) &&
					(contactHomeTownIdx == -1 || cursor.isNull(contactHomeTownIdx)) &&
					(contactSkypeIdx == -1 || cursor.isNull(contactSkypeIdx)) &&
					(contactXingIdx == -1 || cursor.isNull(contactXingIdx)) &&
					(contactLinkedinIdx == -1 || cursor.isNull(contactLinkedinIdx)) &&
					(contactTwitterIdx == -1 || cursor.isNull(contactTwitterIdx)) &&
					(contactFacebookIdx == -1 || cursor.isNull(contactFacebookIdx)) &&
					(contactOfficeIdx == -1 || cursor.isNull(contactOfficeIdx)) &&
					(contactEducationIdx == -1 || cursor.isNull(contactEducationIdx)) &&
					(contactInterestsIdx == -1 || cursor.isNull(contactInterestsIdx)) &&
					(contactProjectsIdx == -1 || cursor.isNull(contactProjectsIdx)) &&
					(contactExpertiseIdx == -1 || cursor.isNull(contactExpertiseIdx)) &&
					(contactAboutIdx == -1 || cursor.isNull(contactAboutIdx)) &&
					(contactDisplayNameInitialsIdx == -1 || cursor.isNull(contactDisplayNameInitialsIdx)) &&
					(contactColorIdx == -1 || cursor.isNull(contactColorIdx)) &&
					(contactAvatarIdx == -1 || cursor.isNull(contactAvatarIdx)) &&
					(contactBirthdayIdx == -1 || cursor.isNull(contactBirthdayIdx)) &&
					(contactExternalWorkspaceMemberIdx == -1 || cursor.isNull(contactExternalWorkspaceMemberIdx)) &&
					(contactSlugIdx == -1 || cursor.isNull(contactSlugIdx)) &&
					(contactInteractionsIdx == -1 || cursor.isNull(contactInteractionsIdx)) &&
					(contactCustomPropertiesIdx == -1 || cursor.isNull(contactCustomPropertiesIdx)) &&
					(contactCoverIdx == -1 || cursor.isNull(contactCoverIdx)) &&
					(contactRoomIdx == -1 || cursor.isNull(contactRoomIdx)) &&
					(contactHaiiloPronounsIdx == -1 || cursor.isNull(contactHaiiloPronounsIdx)) &&
					(contactHasMessagingPermissionIdx == -1 || cursor.isNull(contactHasMessagingPermissionIdx))
			) {
				null
			} else {
				// Once any contact column holds a value, id, displayName and displayNameInitials
				// are required; for example contact_firstName set with contact_displayName NULL
				// throws NullPointerException("displayName").
				Contact(
						id = if (contactIdIdx != -1 && !cursor.isNull(contactIdIdx)) {
							cursor.getString(contactIdIdx)
						} else {
							throw NullPointerException("id")
						},
						updatedId = if (contactUpdatedIdIdx != -1) {
							cursor.getLong(contactUpdatedIdIdx)
						} else {
							0L
						},
						firstName = if (contactFirstNameIdx != -1 && !cursor.isNull(contactFirstNameIdx)) {
							cursor.getString(contactFirstNameIdx)
						} else {
							null
						},
						lastName = if (contactLastNameIdx != -1 && !cursor.isNull(contactLastNameIdx)) {
							cursor.getString(contactLastNameIdx)
						} else {
							null
						},
						displayName = if (contactDisplayNameIdx != -1 && !cursor.isNull(contactDisplayNameIdx)) {
							cursor.getString(contactDisplayNameIdx)
						} else {
							throw NullPointerException("displayName")
						},
						active = if (contactActiveIdx != -1) {
							cursor.getInt(contactActiveIdx) != 0
						} else {
							false
						},
						follow = if (contactFollowIdx != -1) {
							cursor.getInt(contactFollowIdx) != 0
						} else {
							false
						},
						email = if (contactEmailIdx != -1 && !cursor.isNull(contactEmailIdx)) {
							cursor.getString(contactEmailIdx)
						} else {
							null
						},
						status = if (contactStatusIdx != -1 && !cursor.isNull(contactStatusIdx)) {
							cursor.getString(contactStatusIdx)
						} else {
							null
						},
						company = if (contactCompanyIdx != -1 && !cursor.isNull(contactCompanyIdx)) {
							cursor.getString(contactCompanyIdx)
						} else {
							null
						},
						jobTitle = if (contactJobTitleIdx != -1 && !cursor.isNull(contactJobTitleIdx)) {
							cursor.getString(contactJobTitleIdx)
						} else {
							null
						},
						department = if (contactDepartmentIdx != -1 && !cursor.isNull(contactDepartmentIdx)) {
							cursor.getString(contactDepartmentIdx)
						} else {
							null
						},
						mobile = if (contactMobileIdx != -1 && !cursor.isNull(contactMobileIdx)) {
							cursor.getString(contactMobileIdx)
						} else {
							null
						},
						phone = if (contactPhoneIdx != -1 && !cursor.isNull(contactPhoneIdx)) {
							cursor.getString(contactPhoneIdx)
						} else {
							null
						},
						location = if (contactLocationIdx != -1 && !cursor.isNull(contactLocationIdx)) {
							cursor.getString(contactLocationIdx)
						} else {
							null
						},
						website = if (contactWebsiteIdx != -1 && !cursor.isNull(contactWebsiteIdx)) {
							cursor.getString(contactWebsiteIdx)
						} else {
							null
						},
						languages = if (contactLanguagesIdx != -1 && !cursor.isNull(contactLanguagesIdx)) {
							cursor.getString(contactLanguagesIdx)
						} else {
							null
						},
						homeTown = if (contactHomeTownIdx != -1 && !cursor.isNull(contactHomeTownIdx)) {
							cursor.getString(contactHomeTownIdx)
						} else {
							null
						},
						skype = if (contactSkypeIdx != -1 && !cursor.isNull(contactSkypeIdx)) {
							cursor.getString(contactSkypeIdx)
						} else {
							null
						},
						xing = if (contactXingIdx != -1 && !cursor.isNull(contactXingIdx)) {
							cursor.getString(contactXingIdx)
						} else {
							null
						},
						linkedin = if (contactLinkedinIdx != -1 && !cursor.isNull(contactLinkedinIdx)) {
							cursor.getString(contactLinkedinIdx)
						} else {
							null
						},
						twitter = if (contactTwitterIdx != -1 && !cursor.isNull(contactTwitterIdx)) {
							cursor.getString(contactTwitterIdx)
						} else {
							null
						},
						facebook = if (contactFacebookIdx != -1 && !cursor.isNull(contactFacebookIdx)) {
							cursor.getString(contactFacebookIdx)
						} else {
							null
						},
						office = if (contactOfficeIdx != -1 && !cursor.isNull(contactOfficeIdx)) {
							cursor.getString(contactOfficeIdx)
						} else {
							null
						},
						education = if (contactEducationIdx != -1 && !cursor.isNull(contactEducationIdx)) {
							cursor.getString(contactEducationIdx)
						} else {
							null
						},
						interests = if (contactInterestsIdx != -1 && !cursor.isNull(contactInterestsIdx)) {
							cursor.getString(contactInterestsIdx)
						} else {
							null
						},
						projects = if (contactProjectsIdx != -1 && !cursor.isNull(contactProjectsIdx)) {
							cursor.getString(contactProjectsIdx)
						} else {
							null
						},
						expertise = if (contactExpertiseIdx != -1 && !cursor.isNull(contactExpertiseIdx)) {
							cursor.getString(contactExpertiseIdx)
						} else {
							null
						},
						about = if (contactAboutIdx != -1 && !cursor.isNull(contactAboutIdx)) {
							cursor.getString(contactAboutIdx)
						} else {
							null
						},
						displayNameInitials = if (contactDisplayNameInitialsIdx != -1 && !cursor.isNull(contactDisplayNameInitialsIdx)) {
							cursor.getString(contactDisplayNameInitialsIdx)
						} else {
							throw NullPointerException("displayNameInitials")
						},
						color = if (contactColorIdx != -1 && !cursor.isNull(contactColorIdx)) {
							cursor.getString(contactColorIdx)
						} else {
							null
						},
						avatar = if (contactAvatarIdx != -1 && !cursor.isNull(contactAvatarIdx)) {
							cursor.getString(contactAvatarIdx)
						} else {
							null
						},
						birthday = if (contactBirthdayIdx != -1 && !cursor.isNull(contactBirthdayIdx)) {
							cursor.getString(contactBirthdayIdx)
						} else {
							null
						},
						externalWorkspaceMember = if (contactExternalWorkspaceMemberIdx != -1) {
							cursor.getInt(contactExternalWorkspaceMemberIdx) != 0
						} else {
							false
						},
						slug = if (contactSlugIdx != -1 && !cursor.isNull(contactSlugIdx)) {
							cursor.getString(contactSlugIdx)
						} else {
							null
						},
						interactions = if (contactInteractionsIdx != -1) {
							cursor.getLong(contactInteractionsIdx)
						} else {
							0L
						},
						customProperties = if (contactCustomPropertiesIdx != -1) {
							val json = if (cursor.isNull(contactCustomPropertiesIdx)) null else cursor.getString(contactCustomPropertiesIdx)
							// resolves the DAO's type converters
							ChannelDao.getConverters((context as DaoHolder).dao as ChannelDao)
							MoshiConverters.toLinkedHashMap(json)
						} else {
							null
						},
						cover = if (contactCoverIdx != -1 && !cursor.isNull(contactCoverIdx)) {
							cursor.getString(contactCoverIdx)
						} else {
							null
						},
						room = if (contactRoomIdx != -1 && !cursor.isNull(contactRoomIdx)) {
							cursor.getString(contactRoomIdx)
						} else {
							null
						},
						pronouns = if (contactHaiiloPronounsIdx != -1 && !cursor.isNull(contactHaiiloPronounsIdx)) {
							cursor.getString(contactHaiiloPronounsIdx)
						} else {
							null
						},
						hasMessagingPermission = if (contactHasMessagingPermissionIdx != -1) {
							cursor.getInt(contactHasMessagingPermissionIdx) != 0
						} else {
							false
						}
				)
			}
			// The author of the joined message is read from the message_contact_ prefixed columns
			// with the same all-missing-or-NULL rule as the channel contact, so it can be null
			// even when the message is not.
			val messageContact = if ((messageContactIdIdx == -1 || cursor.isNull(messageContactIdIdx)) &&
					(messageContactUpdatedIdIdx == -1 || cursor.isNull(messageContactUpdatedIdIdx)) &&
					(messageContactFirstNameIdx == -1 || cursor.isNull(messageContactFirstNameIdx)) &&
					(messageContactLastNameIdx == -1 || cursor.isNull(messageContactLastNameIdx)) &&
					(messageContactDisplayNameIdx == -1 || cursor.isNull(messageContactDisplayNameIdx)) &&
					(messageContactActiveIdx == -1 || cursor.isNull(messageContactActiveIdx)) &&
					(messageContactFollowIdx == -1 || cursor.isNull(messageContactFollowIdx)) &&
					(messageContactEmailIdx == -1 || cursor.isNull(messageContactEmailIdx)) &&
					(messageContactStatusIdx == -1 || cursor.isNull(messageContactStatusIdx)) &&
					(messageContactCompanyIdx == -1 || cursor.isNull(messageContactCompanyIdx)) &&
					(messageContactJobTitleIdx == -1 || cursor.isNull(messageContactJobTitleIdx)) &&
					(messageContactDepartmentIdx == -1 || cursor.isNull(messageContactDepartmentIdx)) &&
					(messageContactMobileIdx == -1 || cursor.isNull(messageContactMobileIdx)) &&
					(messageContactPhoneIdx == -1 || cursor.isNull(messageContactPhoneIdx)) &&
					(messageContactLocationIdx == -1 || cursor.isNull(messageContactLocationIdx)) &&
					(messageContactWebsiteIdx == -1 || cursor.isNull(messageContactWebsiteIdx)) &&
					(messageContactLanguagesIdx == -1 || cursor.isNull(messageContactLanguagesIdx)) &&
					(messageContactHomeTownIdx == -1 || cursor.isNull(messageContactHomeTownIdx)) &&
					(messageContactSkypeIdx == -1 || cursor.isNull(messageContactSkypeIdx)) &&
					(messageContactXingIdx == -1 || cursor.isNull(messageContactXingIdx)) &&
					(messageContactLinkedinIdx == -1 || cursor.isNull(messageContactLinkedinIdx)) &&
					(messageContactTwitterIdx == -1 || cursor.isNull(messageContactTwitterIdx)) &&
					(messageContactFacebookIdx == -1 || cursor.isNull(messageContactFacebookIdx)) &&
					(messageContactOfficeIdx == -1 || cursor.isNull(messageContactOfficeIdx)) &&
					(messageContactEducationIdx == -1 || cursor.isNull(messageContactEducationIdx)) &&
					(messageContactInterestsIdx == -1 || cursor.isNull(messageContactInterestsIdx)) &&
					(messageContactProjectsIdx == -1 || cursor.isNull(messageContactProjectsIdx)) &&
					(messageContactExpertiseIdx == -1 || cursor.isNull(messageContactExpertiseIdx)) &&
					(messageContactAboutIdx == -1 || cursor.isNull(messageContactAboutIdx)) &&
					(messageContactDisplayNameInitialsIdx == -1 || cursor.isNull(messageContactDisplayNameInitialsIdx)) &&
					(messageContactColorIdx == -1 || cursor.isNull(messageContactColorIdx)) &&
					(messageContactAvatarIdx == -1 || cursor.isNull(messageContactAvatarIdx)) &&
					(messageContactBirthdayIdx == -1 || cursor.isNull(messageContactBirthdayIdx)) &&
					(messageContactExternalWorkspaceMemberIdx == -1 || cursor.isNull(messageContactExternalWorkspaceMemberIdx)) &&
					(messageContactSlugIdx == -1 || cursor.isNull(messageContactSlugIdx)) &&
					(messageContactInteractionsIdx == -1 || cursor.isNull(messageContactInteractionsIdx)) &&
					(messageContactCustomPropertiesIdx == -1 || cursor.isNull(messageContactCustomPropertiesIdx)) &&
					(messageContactCoverIdx == -1 || cursor.isNull(messageContactCoverIdx)) &&
					(messageContactRoomIdx == -1 || cursor.isNull(messageContactRoomIdx)) &&
					(messageContactHaiiloPronounsIdx == -1 || cursor.isNull(messageContactHaiiloPronounsIdx)) &&
					(messageContactHasMessagingPermissionIdx == -1 || cursor.isNull(messageContactHasMessagingPermissionIdx))
			) {
				null
			} else {
				// This Contact has the same required fields and defaults as the channel contact
				// above: id, displayName and displayNameInitials must be present once any column
				// holds a value.
				Contact(
						id = if (messageContactIdIdx != -1 && !cursor.isNull(messageContactIdIdx)) {
							cursor.getString(messageContactIdIdx)
						} else {
							throw NullPointerException("id")
						},
						updatedId = if (messageContactUpdatedIdIdx != -1) {
							cursor.getLong(messageContactUpdatedIdIdx)
						} else {
							0L
						},
						firstName = if (messageContactFirstNameIdx != -1 && !cursor.isNull(messageContactFirstNameIdx)) {
							cursor.getString(messageContactFirstNameIdx)
						} else {
							null
						},
						lastName = if (messageContactLastNameIdx != -1 && !cursor.isNull(messageContactLastNameIdx)) {
							cursor.getString(messageContactLastNameIdx)
						} else {
							null
						},
						displayName = if (messageContactDisplayNameIdx != -1 && !cursor.isNull(messageContactDisplayNameIdx)) {
							cursor.getString(messageContactDisplayNameIdx)
						} else {
							throw NullPointerException("displayName")
						},
						active = if (messageContactActiveIdx != -1) {
							cursor.getInt(messageContactActiveIdx) != 0
						} else {
							false
						},
						follow = if (messageContactFollowIdx != -1) {
							cursor.getInt(messageContactFollowIdx) != 0
						} else {
							false
						},
						email = if (messageContactEmailIdx != -1 && !cursor.isNull(messageContactEmailIdx)) {
							cursor.getString(messageContactEmailIdx)
						} else {
							null
						},
						status = if (messageContactStatusIdx != -1 && !cursor.isNull(messageContactStatusIdx)) {
							cursor.getString(messageContactStatusIdx)
						} else {
							null
						},
						company = if (messageContactCompanyIdx != -1 && !cursor.isNull(messageContactCompanyIdx)) {
							cursor.getString(messageContactCompanyIdx)
						} else {
							null
						},
						jobTitle = if (messageContactJobTitleIdx != -1 && !cursor.isNull(messageContactJobTitleIdx)) {
							cursor.getString(messageContactJobTitleIdx)
						} else {
							null
						},
						department = if (messageContactDepartmentIdx != -1 && !cursor.isNull(messageContactDepartmentIdx)) {
							cursor.getString(messageContactDepartmentIdx)
						} else {
							null
						},
						mobile = if (messageContactMobileIdx != -1 && !cursor.isNull(messageContactMobileIdx)) {
							cursor.getString(messageContactMobileIdx)
						} else {
							null
						},
						phone = if (messageContactPhoneIdx != -1 && !cursor.isNull(messageContactPhoneIdx)) {
							cursor.getString(messageContactPhoneIdx)
						} else {
							null
						},
						location = if (messageContactLocationIdx != -1 && !cursor.isNull(messageContactLocationIdx)) {
							cursor.getString(messageContactLocationIdx)
						} else {
							null
						},
						website = if (messageContactWebsiteIdx != -1 && !cursor.isNull(messageContactWebsiteIdx)) {
							cursor.getString(messageContactWebsiteIdx)
						} else {
							null
						},
						languages = if (messageContactLanguagesIdx != -1 && !cursor.isNull(messageContactLanguagesIdx)) {
							cursor.getString(messageContactLanguagesIdx)
						} else {
							null
						},
						homeTown = if (messageContactHomeTownIdx != -1 && !cursor.isNull(messageContactHomeTownIdx)) {
							cursor.getString(messageContactHomeTownIdx)
						} else {
							null
						},
						skype = if (messageContactSkypeIdx != -1 && !cursor.isNull(messageContactSkypeIdx)) {
							cursor.getString(messageContactSkypeIdx)
						} else {
							null
						},
						xing = if (messageContactXingIdx != -1 && !cursor.isNull(messageContactXingIdx)) {
							cursor.getString(messageContactXingIdx)
						} else {
							null
						},
						linkedin = if (messageContactLinkedinIdx != -1 && !cursor.isNull(messageContactLinkedinIdx)) {
							cursor.getString(messageContactLinkedinIdx)
						} else {
							null
						},
						twitter = if (messageContactTwitterIdx != -1 && !cursor.isNull(messageContactTwitterIdx)) {
							cursor.getString(messageContactTwitterIdx)
						} else {
							null
						},
						facebook = if (messageContactFacebookIdx != -1 && !cursor.isNull(messageContactFacebookIdx)) {
							cursor.getString(messageContactFacebookIdx)
						} else {
							null
						},
						office = if (messageContactOfficeIdx != -1 && !cursor.isNull(messageContactOfficeIdx)) {
							cursor.getString(messageContactOfficeIdx)
						} else {
							null
						},
						education = if (messageContactEducationIdx != -1 && !cursor.isNull(messageContactEducationIdx)) {
							cursor.getString(messageContactEducationIdx)
						} else {
							null
						},
						interests = if (messageContactInterestsIdx != -1 && !cursor.isNull(messageContactInterestsIdx)) {
							cursor.getString(messageContactInterestsIdx)
						} else {
							null
						},
						projects = if (messageContactProjectsIdx != -1 && !cursor.isNull(messageContactProjectsIdx)) {
							cursor.getString(messageContactProjectsIdx)
						} else {
							null
						},
						expertise = if (messageContactExpertiseIdx != -1 && !cursor.isNull(messageContactExpertiseIdx)) {
							cursor.getString(messageContactExpertiseIdx)
						} else {
							null
						},
						about = if (messageContactAboutIdx != -1 && !cursor.isNull(messageContactAboutIdx)) {
							cursor.getString(messageContactAboutIdx)
						} else {
							null
						},
						displayNameInitials = if (messageContactDisplayNameInitialsIdx != -1 && !cursor.isNull(messageContactDisplayNameInitialsIdx)) {
							cursor.getString(messageContactDisplayNameInitialsIdx)
						} else {
							throw NullPointerException("displayNameInitials")
						},
						color = if (messageContactColorIdx != -1 && !cursor.isNull(messageContactColorIdx)) {
							cursor.getString(messageContactColorIdx)
						} else {
							null
						},
						avatar = if (messageContactAvatarIdx != -1 && !cursor.isNull(messageContactAvatarIdx)) {
							cursor.getString(messageContactAvatarIdx)
						} else {
							null
						},
						birthday = if (messageContactBirthdayIdx != -1 && !cursor.isNull(messageContactBirthdayIdx)) {
							cursor.getString(messageContactBirthdayIdx)
						} else {
							null
						},
						externalWorkspaceMember = if (messageContactExternalWorkspaceMemberIdx != -1) {
							cursor.getInt(messageContactExternalWorkspaceMemberIdx) != 0
						} else {
							false
						},
						slug = if (messageContactSlugIdx != -1 && !cursor.isNull(messageContactSlugIdx)) {
							cursor.getString(messageContactSlugIdx)
						} else {
							null
						},
						interactions = if (messageContactInteractionsIdx != -1) {
							cursor.getLong(messageContactInteractionsIdx)
						} else {
							0L
						},
						customProperties = if (messageContactCustomPropertiesIdx != -1) {
							val json = if (cursor.isNull(messageContactCustomPropertiesIdx)) null else cursor.getString(messageContactCustomPropertiesIdx)
							// resolves the DAO's type converters
							ChannelDao.getConverters((context as DaoHolder).dao as ChannelDao)
							MoshiConverters.toLinkedHashMap(json)
						} else {
							null
						},
						cover = if (messageContactCoverIdx != -1 && !cursor.isNull(messageContactCoverIdx)) {
							cursor.getString(messageContactCoverIdx)
						} else {
							null
						},
						room = if (messageContactRoomIdx != -1 && !cursor.isNull(messageContactRoomIdx)) {
							cursor.getString(messageContactRoomIdx)
						} else {
							null
						},
						pronouns = if (messageContactHaiiloPronounsIdx != -1 && !cursor.isNull(messageContactHaiiloPronounsIdx)) {
							cursor.getString(messageContactHaiiloPronounsIdx)
						} else {
							null
						},
						hasMessagingPermission = if (messageContactHasMessagingPermissionIdx != -1) {
							cursor.getInt(messageContactHasMessagingPermissionIdx) != 0
						} else {
							false
						}
				)
			}
			// The pin is null when both pin columns are missing or NULL, so a channel that was
			// never pinned gets a null pin.
			val pinnedChannel = if ((pinnedChannelsChannelIdIdx == -1 || cursor.isNull(pinnedChannelsChannelIdIdx)) &&
					(pinnedChannelsPinnedIdx == -1 || cursor.isNull(pinnedChannelsPinnedIdx))
			) {
				null
			} else {
				ChannelPinned(
						channelId = if (pinnedChannelsChannelIdIdx != -1 && !cursor.isNull(pinnedChannelsChannelIdIdx)) {
							cursor.getString(pinnedChannelsChannelIdIdx)
						} else {
							throw NullPointerException("channelId")
						},
						pinned = if (pinnedChannelsPinnedIdx != -1) {
							cursor.getInt(pinnedChannelsPinnedIdx)
						} else {
							0
						}
				)
			}
			// One ChannelListItemModelRoom per cursor row, taking channel, pin, contact, message
			// contact, message and unread count in this positional order.
			result.add(
					ChannelListItemModelRoom(
							channel,
							pinnedChannel,
							contact,
							messageContact,
							message,
							unreadMessageCount
					)
			)
		}
		return result
	}


// Maps cursor rows to community, user, file detail and sender target objects.
// It reads each column by name and converts JSON-stored values with the converters.
    private fun readCommunities(cursor: Cursor): ArrayList<Community> {
        // Reads kind 6 and 7 rows into Community objects. All 25 columns must exist, since
        // CursorColumns.getColumnIndex throws for a missing name, and id, typeName,
        // displayNameInitials, displayName, color, name and visibility must also be non-NULL or
        // the !! throws NullPointerException.
        val idIdx = CursorColumns.getColumnIndex(cursor, "id")
        val slugIdx = CursorColumns.getColumnIndex(cursor, "slug")
        val typeNameIdx = CursorColumns.getColumnIndex(cursor, "typeName")
        val createdIdx = CursorColumns.getColumnIndex(cursor, "created")
        val initialsIdx = CursorColumns.getColumnIndex(cursor, "displayNameInitials")
        val displayNameIdx = CursorColumns.getColumnIndex(cursor, "displayName")
        val colorIdx = CursorColumns.getColumnIndex(cursor, "color")
        val modifiedIdx = CursorColumns.getColumnIndex(cursor, "modified")
        val publishDateIdx = CursorColumns.getColumnIndex(cursor, "publishDate")
        val nameIdx = CursorColumns.getColumnIndex(cursor, "name")
        val descIdx = CursorColumns.getColumnIndex(cursor, "description")
        val usedLangIdx = CursorColumns.getColumnIndex(cursor, "usedLanguage")
        val defLangIdx = CursorColumns.getColumnIndex(cursor, "defaultLanguage")
        val publishedIdx = CursorColumns.getColumnIndex(cursor, "published")
        val categoriesIdx = CursorColumns.getColumnIndex(cursor, "categories")
        val imageUrlsIdx = CursorColumns.getColumnIndex(cursor, "imageUrls")
        val visibilityIdx = CursorColumns.getColumnIndex(cursor, "visibility")
        val membershipStatusIdx = CursorColumns.getColumnIndex(cursor, "membershipStatus")
        val communityIsPublicIdx = CursorColumns.getColumnIndex(cursor, "communityIsPublic")
        val appNavigationIdx = CursorColumns.getColumnIndex(cursor, "appNavigation")
        val topAppsIdx = CursorColumns.getColumnIndex(cursor, "topApps")
        val subscribedIdx = CursorColumns.getColumnIndex(cursor, "subscribed")
        val memberCountIdx = CursorColumns.getColumnIndex(cursor, "memberCount")
        val permissionsIdx = CursorColumns.getColumnIndex(cursor, "permissions")
        val localTypeIdx = CursorColumns.getColumnIndex(cursor, "localType")
        
        // communityIsPublic, subscribed and memberCount are read without isNull checks below, so
        // these columns are taken as always filled.
        val result = ArrayList<Community>(cursor.count)
        while (cursor.moveToNext()) {
            // categories, imageUrls, appNavigation, topApps and permissions are parsed by the
            // converters of the CommunityQuery owner, cast from context at each use, while
            // membershipStatus and localType go through MoshiConverters directly. published keeps
            // NULL as null.
            result.add(
                Community(
                    id = (if (cursor.isNull(idIdx)) null else cursor.getString(idIdx))!!,
                    slug = if (cursor.isNull(slugIdx)) null else cursor.getString(slugIdx),
                    typeName = (if (cursor.isNull(typeNameIdx)) null else cursor.getString(typeNameIdx))!!,
                    created = if (cursor.isNull(createdIdx)) null else cursor.getLong(createdIdx),
                    displayNameInitials = (if (cursor.isNull(initialsIdx)) null else cursor.getString(initialsIdx))!!,
                    displayName = (if (cursor.isNull(displayNameIdx)) null else cursor.getString(displayNameIdx))!!,
                    color = (if (cursor.isNull(colorIdx)) null else cursor.getString(colorIdx))!!,
                    modified = if (cursor.isNull(modifiedIdx)) null else cursor.getLong(modifiedIdx),
                    publishDate = if (cursor.isNull(publishDateIdx)) null else cursor.getLong(publishDateIdx),
                    name = (if (cursor.isNull(nameIdx)) null else cursor.getString(nameIdx))!!,
                    description = if (cursor.isNull(descIdx)) null else cursor.getString(descIdx),
                    usedLanguage = if (cursor.isNull(usedLangIdx)) null else cursor.getString(usedLangIdx),
                    defaultLanguage = if (cursor.isNull(defLangIdx)) null else cursor.getString(defLangIdx),
                    published = if (cursor.isNull(publishedIdx)) null else cursor.getInt(publishedIdx) != 0,
                    categories = (context as CommunityQuery).owner.converters.parseCategories(if (cursor.isNull(categoriesIdx)) null else cursor.getString(categoriesIdx)),
                    imageUrls = (context as CommunityQuery).owner.converters.parseImageUrls(if (cursor.isNull(imageUrlsIdx)) null else cursor.getString(imageUrlsIdx)),
                    visibility = (if (cursor.isNull(visibilityIdx)) null else cursor.getString(visibilityIdx))!!,
                    membershipStatus = MoshiConverters.toMembershipStatus(if (cursor.isNull(membershipStatusIdx)) null else cursor.getString(membershipStatusIdx)),
                    communityIsPublic = cursor.getInt(communityIsPublicIdx) != 0,
                    appNavigation = (context as CommunityQuery).owner.converters.parseAppNavigations(if (cursor.isNull(appNavigationIdx)) null else cursor.getString(appNavigationIdx)),
                    topApps = (context as CommunityQuery).owner.converters.parseApps(if (cursor.isNull(topAppsIdx)) null else cursor.getString(topAppsIdx)),
                    subscribed = cursor.getInt(subscribedIdx) != 0,
                    memberCount = cursor.getInt(memberCountIdx),
                    permissions = (context as CommunityQuery).owner.converters.parsePermissions(if (cursor.isNull(permissionsIdx)) null else cursor.getString(permissionsIdx)),
                    localType = MoshiConverters.toCommunityLocalType(if (cursor.isNull(localTypeIdx)) null else cursor.getString(localTypeIdx))
                )
            )
        }
        // The list keeps cursor order, one Community per row.
        return result
    }
    
    /**
     * Reads kind 8 rows into Contact objects with optional columns: getOptionalColumnIndex gives
     * -1 for a missing name and the field then takes its default of null, false or 0. Only id,
     * displayName and displayNameInitials are required, and a missing or NULL value for any of
     * them throws on !!.
     */
    private fun readUsers(cursor: Cursor): ArrayList<Contact> {
        val idIdx = CursorColumns.getOptionalColumnIndex(cursor, "id")
        val updatedIdIdx = CursorColumns.getOptionalColumnIndex(cursor, "updatedId")
        val firstNameIdx = CursorColumns.getOptionalColumnIndex(cursor, "firstName")
        val lastNameIdx = CursorColumns.getOptionalColumnIndex(cursor, "lastName")
        val displayNameIdx = CursorColumns.getOptionalColumnIndex(cursor, "displayName")
        val activeIdx = CursorColumns.getOptionalColumnIndex(cursor, "active")
        val followIdx = CursorColumns.getOptionalColumnIndex(cursor, "follow")
        val emailIdx = CursorColumns.getOptionalColumnIndex(cursor, "email")
        val statusIdx = CursorColumns.getOptionalColumnIndex(cursor, "status")
        val companyIdx = CursorColumns.getOptionalColumnIndex(cursor, "company")
        val jobTitleIdx = CursorColumns.getOptionalColumnIndex(cursor, "jobTitle")
        val departmentIdx = CursorColumns.getOptionalColumnIndex(cursor, "department")
        val mobileIdx = CursorColumns.getOptionalColumnIndex(cursor, "mobile")
        val phoneIdx = CursorColumns.getOptionalColumnIndex(cursor, "phone")
        val locationIdx = CursorColumns.getOptionalColumnIndex(cursor, "location")
        val websiteIdx = CursorColumns.getOptionalColumnIndex(cursor, "website")
        val languagesIdx = CursorColumns.getOptionalColumnIndex(cursor, "languages")
        val homeTownIdx = CursorColumns.getOptionalColumnIndex(cursor, "homeTown")
        val skypeIdx = CursorColumns.getOptionalColumnIndex(cursor, "skype")
        val xingIdx = CursorColumns.getOptionalColumnIndex(cursor, "xing")
        val linkedinIdx = CursorColumns.getOptionalColumnIndex(cursor, "linkedin")
        val twitterIdx = CursorColumns.getOptionalColumnIndex(cursor, "twitter")
        val facebookIdx = CursorColumns.getOptionalColumnIndex(cursor, "facebook")
        val officeIdx = CursorColumns.getOptionalColumnIndex(cursor, "office")
        val educationIdx = CursorColumns.getOptionalColumnIndex(cursor, "education")
        val interestsIdx = CursorColumns.getOptionalColumnIndex(cursor, "interests")
        val projectsIdx = CursorColumns.getOptionalColumnIndex(cursor, "projects")
        val expertiseIdx = CursorColumns.getOptionalColumnIndex(cursor, "expertise")
        val aboutIdx = CursorColumns.getOptionalColumnIndex(cursor, "about")
        val displayNameInitialsIdx = CursorColumns.getOptionalColumnIndex(cursor, "displayNameInitials")
        val colorIdx = CursorColumns.getOptionalColumnIndex(cursor, "color")
        val avatarIdx = CursorColumns.getOptionalColumnIndex(cursor, "avatar")
        val birthdayIdx = CursorColumns.getOptionalColumnIndex(cursor, "birthday")
        val externalWorkspaceMemberIdx = CursorColumns.getOptionalColumnIndex(cursor, "externalWorkspaceMember")
        val slugIdx = CursorColumns.getOptionalColumnIndex(cursor, "slug")
        val interactionsIdx = CursorColumns.getOptionalColumnIndex(cursor, "interactions")
        val customPropertiesIdx = CursorColumns.getOptionalColumnIndex(cursor, "customProperties")
        val coverIdx = CursorColumns.getOptionalColumnIndex(cursor, "cover")
        val roomIdx = CursorColumns.getOptionalColumnIndex(cursor, "room")
        val pronounsIdx = CursorColumns.getOptionalColumnIndex(cursor, "haiiloPronouns")
        val hasMessagingPermissionIdx = CursorColumns.getOptionalColumnIndex(cursor, "hasMessagingPermission")

        // Capacity is the page's row count; one Contact is added per row in cursor order.
        val result = ArrayList<Contact>(cursor.count)
        while (cursor.moveToNext()) {
            // Once their column exists, updatedId, active, follow, externalWorkspaceMember,
            // interactions and hasMessagingPermission are read without isNull checks;
            // customProperties is null for a missing column, otherwise its text, NULL included,
            // goes to JsonMapConverter.parseCustomProperties.
            result.add(
                Contact(
                    id = (if (idIdx == -1 || cursor.isNull(idIdx)) null else cursor.getString(idIdx))!!,
                    updatedId = if (updatedIdIdx == -1) 0L else cursor.getLong(updatedIdIdx),
                    firstName = if (firstNameIdx == -1 || cursor.isNull(firstNameIdx)) null else cursor.getString(firstNameIdx),
                    lastName = if (lastNameIdx == -1 || cursor.isNull(lastNameIdx)) null else cursor.getString(lastNameIdx),
                    displayName = (if (displayNameIdx == -1 || cursor.isNull(displayNameIdx)) null else cursor.getString(displayNameIdx))!!,
                    active = if (activeIdx == -1) false else cursor.getInt(activeIdx) != 0,
                    follow = if (followIdx == -1) false else cursor.getInt(followIdx) != 0,
                    email = if (emailIdx == -1 || cursor.isNull(emailIdx)) null else cursor.getString(emailIdx),
                    status = if (statusIdx == -1 || cursor.isNull(statusIdx)) null else cursor.getString(statusIdx),
                    company = if (companyIdx == -1 || cursor.isNull(companyIdx)) null else cursor.getString(companyIdx),
                    jobTitle = if (jobTitleIdx == -1 || cursor.isNull(jobTitleIdx)) null else cursor.getString(jobTitleIdx),
                    department = if (departmentIdx == -1 || cursor.isNull(departmentIdx)) null else cursor.getString(departmentIdx),
                    mobile = if (mobileIdx == -1 || cursor.isNull(mobileIdx)) null else cursor.getString(mobileIdx),
                    phone = if (phoneIdx == -1 || cursor.isNull(phoneIdx)) null else cursor.getString(phoneIdx),
                    location = if (locationIdx == -1 || cursor.isNull(locationIdx)) null else cursor.getString(locationIdx),
                    website = if (websiteIdx == -1 || cursor.isNull(websiteIdx)) null else cursor.getString(websiteIdx),
                    languages = if (languagesIdx == -1 || cursor.isNull(languagesIdx)) null else cursor.getString(languagesIdx),
                    homeTown = if (homeTownIdx == -1 || cursor.isNull(homeTownIdx)) null else cursor.getString(homeTownIdx),
                    skype = if (skypeIdx == -1 || cursor.isNull(skypeIdx)) null else cursor.getString(skypeIdx),
                    xing = if (xingIdx == -1 || cursor.isNull(xingIdx)) null else cursor.getString(xingIdx),
                    linkedin = if (linkedinIdx == -1 || cursor.isNull(linkedinIdx)) null else cursor.getString(linkedinIdx),
                    twitter = if (twitterIdx == -1 || cursor.isNull(twitterIdx)) null else cursor.getString(twitterIdx),
                    facebook = if (facebookIdx == -1 || cursor.isNull(facebookIdx)) null else cursor.getString(facebookIdx),
                    office = if (officeIdx == -1 || cursor.isNull(officeIdx)) null else cursor.getString(officeIdx),
                    education = if (educationIdx == -1 || cursor.isNull(educationIdx)) null else cursor.getString(educationIdx),
                    interests = if (interestsIdx == -1 || cursor.isNull(interestsIdx)) null else cursor.getString(interestsIdx),
                    projects = if (projectsIdx == -1 || cursor.isNull(projectsIdx)) null else cursor.getString(projectsIdx),
                    expertise = if (expertiseIdx == -1 || cursor.isNull(expertiseIdx)) null else cursor.getString(expertiseIdx),
                    about = if (aboutIdx == -1 || cursor.isNull(aboutIdx)) null else cursor.getString(aboutIdx),
                    displayNameInitials = (if (displayNameInitialsIdx == -1 || cursor.isNull(displayNameInitialsIdx)) null else cursor.getString(displayNameInitialsIdx))!!,
                    color = if (colorIdx == -1 || cursor.isNull(colorIdx)) null else cursor.getString(colorIdx),
                    avatar = if (avatarIdx == -1 || cursor.isNull(avatarIdx)) null else cursor.getString(avatarIdx),
                    birthday = if (birthdayIdx == -1 || cursor.isNull(birthdayIdx)) null else cursor.getString(birthdayIdx),
                    externalWorkspaceMember = if (externalWorkspaceMemberIdx == -1) false else cursor.getInt(externalWorkspaceMemberIdx) != 0,
                    slug = if (slugIdx == -1 || cursor.isNull(slugIdx)) null else cursor.getString(slugIdx),
                    interactions = if (interactionsIdx == -1) 0L else cursor.getLong(interactionsIdx),
                    customProperties = if (customPropertiesIdx == -1) null else JsonMapConverter.parseCustomProperties(if (cursor.isNull(customPropertiesIdx)) null else cursor.getString(customPropertiesIdx)),
                    cover = if (coverIdx == -1 || cursor.isNull(coverIdx)) null else cursor.getString(coverIdx),
                    room = if (roomIdx == -1 || cursor.isNull(roomIdx)) null else cursor.getString(roomIdx),
                    pronouns = if (pronounsIdx == -1 || cursor.isNull(pronounsIdx)) null else cursor.getString(pronounsIdx),
                    hasMessagingPermission = if (hasMessagingPermissionIdx == -1) false else cursor.getInt(hasMessagingPermissionIdx) != 0
                )
            )
        }
        return result
    }
    
    /**
     * Reads kind 9 rows into FileDetails. All 21 columns must exist; id and senderId must be
     * non-NULL, and created, modified and subscribedForNotifications are read without isNull
     * checks. likeCountResponse, permissions, imageMetaData and sender are parsed by the converter
     * of the FileDetailsDao reached through the DaoQuery alias of the factory.
     */
    private fun readFileDetails(cursor: Cursor): ArrayList<FileDetails> {
        val idIdx = CursorColumns.getColumnIndex(cursor, "id")
        val senderIdIdx = CursorColumns.getColumnIndex(cursor, "senderId")
        val nameIdx = CursorColumns.getColumnIndex(cursor, "name")
        val displayNameIdx = CursorColumns.getColumnIndex(cursor, "displayName")
        val createdIdx = CursorColumns.getColumnIndex(cursor, "created")
        val modifiedIdx = CursorColumns.getColumnIndex(cursor, "modified")
        val typeNameIdx = CursorColumns.getColumnIndex(cursor, "typeName")
        val contentTypeIdx = CursorColumns.getColumnIndex(cursor, "contentType")
        val descriptionIdx = CursorColumns.getColumnIndex(cursor, "description")
        val lengthIdx = CursorColumns.getColumnIndex(cursor, "length")
        val folderIdx = CursorColumns.getColumnIndex(cursor, "folder")
        val parentIdIdx = CursorColumns.getColumnIndex(cursor, "parentId")
        val appRootIdx = CursorColumns.getColumnIndex(cursor, "appRoot")
        val subscriptionTokenIdx = CursorColumns.getColumnIndex(cursor, "subscriptionToken")
        val likeCountResponseIdx = CursorColumns.getColumnIndex(cursor, "likeCountResponse")
        val commentCountIdx = CursorColumns.getColumnIndex(cursor, "commentCount")
        val permissionsIdx = CursorColumns.getColumnIndex(cursor, "permissions")
        val imageMetaDataIdx = CursorColumns.getColumnIndex(cursor, "imageMetaData")
        val subscribedForNotificationsIdx = CursorColumns.getColumnIndex(cursor, "subscribedForNotifications")
        val authorNameIdx = CursorColumns.getColumnIndex(cursor, "authorName")
        val senderIdx = CursorColumns.getColumnIndex(cursor, "sender")
        
        // One FileDetails per row, in cursor order.
        val result = ArrayList<FileDetails>(cursor.count)
        while (cursor.moveToNext()) {
            // length and commentCount stay null for NULL instead of 0, and folder and appRoot keep
            // three states, so callers must handle a missing value separately from zero or false.
            result.add(
                FileDetails(
                    id = (if (cursor.isNull(idIdx)) null else cursor.getString(idIdx))!!,
                    senderId = (if (cursor.isNull(senderIdIdx)) null else cursor.getString(senderIdIdx))!!,
                    name = if (cursor.isNull(nameIdx)) null else cursor.getString(nameIdx),
                    displayName = if (cursor.isNull(displayNameIdx)) null else cursor.getString(displayNameIdx),
                    created = cursor.getLong(createdIdx),
                    modified = cursor.getLong(modifiedIdx),
                    typeName = if (cursor.isNull(typeNameIdx)) null else cursor.getString(typeNameIdx),
                    contentType = if (cursor.isNull(contentTypeIdx)) null else cursor.getString(contentTypeIdx),
                    description = if (cursor.isNull(descriptionIdx)) null else cursor.getString(descriptionIdx),
                    length = if (cursor.isNull(lengthIdx)) null else cursor.getLong(lengthIdx),
                    folder = if (cursor.isNull(folderIdx)) null else cursor.getInt(folderIdx) != 0,
                    parentId = if (cursor.isNull(parentIdIdx)) null else cursor.getString(parentIdIdx),
                    appRoot = if (cursor.isNull(appRootIdx)) null else cursor.getInt(appRootIdx) != 0,
                    subscriptionToken = if (cursor.isNull(subscriptionTokenIdx)) null else cursor.getString(subscriptionTokenIdx),
                    likeCountResponse = ((context as DaoQuery).dao as FileDetailsDao).converter.parseLikeCount(if (cursor.isNull(likeCountResponseIdx)) null else cursor.getString(likeCountResponseIdx)),
                    commentCount = if (cursor.isNull(commentCountIdx)) null else cursor.getInt(commentCountIdx),
                    permissions = ((context as DaoQuery).dao as FileDetailsDao).converter.parsePermissions(if (cursor.isNull(permissionsIdx)) null else cursor.getString(permissionsIdx)),
                    // Image metadata is only parsed when the column holds a value
                    imageMetaData = (if (cursor.isNull(imageMetaDataIdx)) null else cursor.getString(imageMetaDataIdx))?.let {
                        ((context as DaoQuery).dao as FileDetailsDao).converter.parseImageMetaData(it)
                    },
                    subscribedForNotifications = cursor.getInt(subscribedForNotificationsIdx) != 0,
                    authorName = if (cursor.isNull(authorNameIdx)) null else cursor.getString(authorNameIdx),
                    sender = ((context as DaoQuery).dao as FileDetailsDao).converter.parseSenderItem(if (cursor.isNull(senderIdx)) null else cursor.getString(senderIdx))
                )
            )
        }
        return result
    }
    
    /**
     * Reads kind 10 rows into Like objects. All 13 columns must exist; senderId, senderSlug,
     * senderDisplayName, targetId and targetType must be non-NULL, created, modified, isPublic and
     * externalWorkspaceMember are read without isNull checks, and imageUrls is parsed by the
     * converters of the DAO behind the LikesDatabase alias.
     */
    private fun readSenderTargets(cursor: Cursor): ArrayList<Like> {
        val senderIdIdx = CursorColumns.getColumnIndex(cursor, "senderId")
        val senderSlugIdx = CursorColumns.getColumnIndex(cursor, "senderSlug")
        val senderDisplayNameIdx = CursorColumns.getColumnIndex(cursor, "senderDisplayName")
        val senderTypeIdx = CursorColumns.getColumnIndex(cursor, "senderType")
        val imageUrlsIdx = CursorColumns.getColumnIndex(cursor, "imageUrls")
        val senderInitialsIdx = CursorColumns.getColumnIndex(cursor, "senderInitials")
        val senderColorIdx = CursorColumns.getColumnIndex(cursor, "senderColor")
        val createdIdx = CursorColumns.getColumnIndex(cursor, "created")
        val modifiedIdx = CursorColumns.getColumnIndex(cursor, "modified")
        val targetIdIdx = CursorColumns.getColumnIndex(cursor, "targetId")
        val targetTypeIdx = CursorColumns.getColumnIndex(cursor, "targetType")
        val isPublicIdx = CursorColumns.getColumnIndex(cursor, "isPublic")
        val externalWorkspaceMemberIdx = CursorColumns.getColumnIndex(cursor, "externalWorkspaceMember")
        
        // One Like per row, in cursor order.
        val result = ArrayList<Like>(cursor.count)
        while (cursor.moveToNext()) {
            // The factory is cast to DaoQuery and its dao to LikesDatabase on every row; another
            // DAO type throws ClassCastException at the first row.
            result.add(
                Like(
                    senderId = (if (cursor.isNull(senderIdIdx)) null else cursor.getString(senderIdIdx))!!,
                    senderSlug = (if (cursor.isNull(senderSlugIdx)) null else cursor.getString(senderSlugIdx))!!,
                    senderDisplayName = (if (cursor.isNull(senderDisplayNameIdx)) null else cursor.getString(senderDisplayNameIdx))!!,
                    senderType = if (cursor.isNull(senderTypeIdx)) null else cursor.getString(senderTypeIdx),
                    imageUrls = ((context as DaoQuery).dao as LikesDatabase).converters.parseImageUrls(if (cursor.isNull(imageUrlsIdx)) null else cursor.getString(imageUrlsIdx)),
                    senderInitials = if (cursor.isNull(senderInitialsIdx)) null else cursor.getString(senderInitialsIdx),
                    senderColor = if (cursor.isNull(senderColorIdx)) null else cursor.getString(senderColorIdx),
                    created = cursor.getLong(createdIdx),
                    modified = cursor.getLong(modifiedIdx),
                    targetId = (if (cursor.isNull(targetIdIdx)) null else cursor.getString(targetIdIdx))!!,
                    targetType = (if (cursor.isNull(targetTypeIdx)) null else cursor.getString(targetTypeIdx))!!,
                    isPublic = cursor.getInt(isPublicIdx) != 0,
                    externalWorkspaceMember = cursor.getInt(externalWorkspaceMemberIdx) != 0
                )
            )
        }
        return result
    }


// Reads rows of messages, their contacts and their attachments from a cursor into combined entries.
    private fun readMessages(cursor: Cursor): ArrayList<MessageContactAttachment> {
        // Reads kind 11 rows, each pairing a message with an optional contact and an optional
        // attachment from a join. Indices come from Room's getColumnIndex, so a missing column is
        // -1 and its field takes a default; the message is always built, while contact and
        // attachment follow the all-missing-or-NULL rule.
        val messageIdIndex = columnIndex(cursor, "message_id")
        val messageServerIdIndex = columnIndex(cursor, "message_serverId")
        val messageChannelIdIndex = columnIndex(cursor, "message_channelId")
        val messageMessageIndex = columnIndex(cursor, "message_message")
        val messageNotificationTypeIndex = columnIndex(cursor, "message_notificationType")
        val messageNotificationArg1Index = columnIndex(cursor, "message_notificationArg1")
        val messageNotificationArg2Index = columnIndex(cursor, "message_notificationArg2")
        val messageCreatedIndex = columnIndex(cursor, "message_created")
        val messageContactIndex = columnIndex(cursor, "message_contact")
        val messageUpdatedIdIndex = columnIndex(cursor, "message_updatedId")
        val messageSyncingStateIndex = columnIndex(cursor, "message_syncingState")
        val messageHasAttachmentsIndex = columnIndex(cursor, "message_hasAttachments")
        val messageDeletedIndex = columnIndex(cursor, "message_deleted")

        // Contact columns carry the contact_ prefix so they cannot clash with the message_ and
        // attachment_ columns in the same row.
        val contactIdIndex = columnIndex(cursor, "contact_id")
        val contactUpdatedIdIndex = columnIndex(cursor, "contact_updatedId")
        val contactFirstNameIndex = columnIndex(cursor, "contact_firstName")
        val contactLastNameIndex = columnIndex(cursor, "contact_lastName")
        val contactDisplayNameIndex = columnIndex(cursor, "contact_displayName")
        val contactActiveIndex = columnIndex(cursor, "contact_active")
        val contactFollowIndex = columnIndex(cursor, "contact_follow")
        val contactEmailIndex = columnIndex(cursor, "contact_email")
        val contactStatusIndex = columnIndex(cursor, "contact_status")
        val contactCompanyIndex = columnIndex(cursor, "contact_company")
        val contactJobTitleIndex = columnIndex(cursor, "contact_jobTitle")
        val contactDepartmentIndex = columnIndex(cursor, "contact_department")
        val contactMobileIndex = columnIndex(cursor, "contact_mobile")
        val contactPhoneIndex = columnIndex(cursor, "contact_phone")
        val contactLocationIndex = columnIndex(cursor, "contact_location")
        val contactWebsiteIndex = columnIndex(cursor, "contact_website")
        val contactLanguagesIndex = columnIndex(cursor, "contact_languages")
        val contactHomeTownIndex = columnIndex(cursor, "contact_homeTown")
        val contactSkypeIndex = columnIndex(cursor, "contact_skype")
        val contactXingIndex = columnIndex(cursor, "contact_xing")
        val contactLinkedinIndex = columnIndex(cursor, "contact_linkedin")
        val contactTwitterIndex = columnIndex(cursor, "contact_twitter")
        val contactFacebookIndex = columnIndex(cursor, "contact_facebook")
        val contactOfficeIndex = columnIndex(cursor, "contact_office")
        val contactEducationIndex = columnIndex(cursor, "contact_education")
        val contactInterestsIndex = columnIndex(cursor, "contact_interests")
        val contactProjectsIndex = columnIndex(cursor, "contact_projects")
        val contactExpertiseIndex = columnIndex(cursor, "contact_expertise")
        val contactAboutIndex = columnIndex(cursor, "contact_about")
        val contactDisplayNameInitialsIndex = columnIndex(cursor, "contact_displayNameInitials")
        val contactColorIndex = columnIndex(cursor, "contact_color")
        val contactAvatarIndex = columnIndex(cursor, "contact_avatar")
        val contactBirthdayIndex = columnIndex(cursor, "contact_birthday")
        val contactExternalWorkspaceMemberIndex =
            columnIndex(cursor, "contact_externalWorkspaceMember")
        val contactSlugIndex = columnIndex(cursor, "contact_slug")
        val contactInteractionsIndex = columnIndex(cursor, "contact_interactions")
        val contactCustomPropertiesIndex = columnIndex(cursor, "contact_customProperties")
        val contactCoverIndex = columnIndex(cursor, "contact_cover")
        val contactRoomIndex = columnIndex(cursor, "contact_room")
        val contactPronounsIndex = columnIndex(cursor, "contact_haiiloPronouns")
        val contactHasMessagingPermissionIndex =
            columnIndex(cursor, "contact_hasMessagingPermission")
        // Attachment columns carry the attachment_ prefix; the attachment is optional per row.
        val attachmentIdIndex = columnIndex(cursor, "attachment_id")
        val attachmentServerIdIndex = columnIndex(cursor, "attachment_serverId")
        val attachmentChannelIdIndex = columnIndex(cursor, "attachment_channelId")
        val attachmentNameIndex = columnIndex(cursor, "attachment_name")
        val attachmentOriginalMimeTypeIndex =
            columnIndex(cursor, "attachment_originalMimeType")
        val attachmentContentTypeIndex = columnIndex(cursor, "attachment_contentType")
        val attachmentLengthIndex = columnIndex(cursor, "attachment_length")
        val attachmentCreatedIndex = columnIndex(cursor, "attachment_created")
        val attachmentModifiedIndex = columnIndex(cursor, "attachment_modified")
        val attachmentDownloadUrlIndex = columnIndex(cursor, "attachment_downloadUrl")
        val attachmentLocalUriIndex = columnIndex(cursor, "attachment_localUri")
        val attachmentFileIdIndex = columnIndex(cursor, "attachment_fileId")
        val attachmentStorageIndex = columnIndex(cursor, "attachment_storage")
        val attachmentStorageAvailableIndex =
            columnIndex(cursor, "attachment_storageAvailable")
        val attachmentWebViewLinkIndex = columnIndex(cursor, "attachment_webViewLink")
        val attachmentWidthIndex = columnIndex(cursor, "attachment_width")
        val attachmentHeightIndex = columnIndex(cursor, "attachment_height")
        val attachmentDisplayNameIndex = columnIndex(cursor, "attachment_displayName")
        val attachmentOrientationIndex = columnIndex(cursor, "attachment_orientation")
        // One entry per cursor row, so the list length equals the page's row count.
        val messages = ArrayList<MessageContactAttachment>(cursor.count)

        while (cursor.moveToNext()) {
            // The message is built for every row; id and channelId must exist and be non-NULL, and
            // syncingState must exist and name a DeliveryState, or the row throws and the page
            // read ends.
            val item = Message(
                id = if (messageIdIndex != -1 && !cursor.isNull(messageIdIndex)) cursor.getString(
                    messageIdIndex,
                ) else throw NullPointerException("id"),
                serverId = if (messageServerIdIndex != -1 && !cursor.isNull(
                        messageServerIdIndex,
                    )
                ) cursor.getString(messageServerIdIndex) else null,
                channelId = if (messageChannelIdIndex != -1 && !cursor.isNull(
                        messageChannelIdIndex,
                    )
                ) cursor.getString(messageChannelIdIndex) else throw NullPointerException("channelId"),
                message = if (messageMessageIndex == -1 || cursor.isNull(messageMessageIndex)) null else cursor.getString(
                    messageMessageIndex,
                ),
                notificationType = if (messageNotificationTypeIndex == -1) null else run {
    // Here a NULL notification type is still handed to parseNotificationType, which decides what
    // null maps to; only a missing column gives null directly.
    val _tmp = if (cursor.isNull(messageNotificationTypeIndex)) null else
        cursor.getString(messageNotificationTypeIndex)
    NotificationType.parseNotificationType(_tmp)
},
                notificationArg1 = if (messageNotificationArg1Index != -1 && !cursor.isNull(
                        messageNotificationArg1Index,
                    )
                ) cursor.getString(messageNotificationArg1Index) else null,
                notificationArg2 = if (messageNotificationArg2Index != -1 && !cursor.isNull(
                        messageNotificationArg2Index,
                    )
                ) cursor.getString(messageNotificationArg2Index) else null,
                created = if (messageCreatedIndex == -1) 0L else cursor.getLong(
                    messageCreatedIndex,
                ),
                contact = if (messageContactIndex != -1 && !cursor.isNull(messageContactIndex))
                    cursor.getString(messageContactIndex) else null,
                updatedId = if (messageUpdatedIdIndex == -1) 0L else cursor.getLong(
                    messageUpdatedIdIndex,
                ),
                syncingState = if (messageSyncingStateIndex == -1) throw NullPointerException("syncingState") else run {
    // A NULL syncingState fails on !!, and text that is not a DeliveryState name makes valueOf
    // throw IllegalArgumentException.
    val _tmp = if (cursor.isNull(messageSyncingStateIndex)) null else
        cursor.getString(messageSyncingStateIndex)
    DeliveryState.valueOf(_tmp!!)
},
                hasAttachments = if (messageHasAttachmentsIndex == -1) null else run {
    // hasAttachments keeps three states: NULL is null, 0 is false, anything else true.
    val _tmp = if (cursor.isNull(messageHasAttachmentsIndex)) null else
        cursor.getInt(messageHasAttachmentsIndex)
    _tmp?.let { it != 0 }
},
                deleted = if (messageDeletedIndex == -1) false else cursor.getInt(messageDeletedIndex) != 0,
            )
            // A contact is only built when at least one of its columns holds a value
            val contact =
                if ((contactIdIndex == -1 || cursor.isNull(contactIdIndex)) && (contactUpdatedIdIndex == -1 || cursor.isNull(
                        contactUpdatedIdIndex,
                    )) && (contactFirstNameIndex == -1 || cursor.isNull(
                        contactFirstNameIndex,
                    )) && (contactLastNameIndex == -1 || cursor.isNull(
                        contactLastNameIndex,
                    )) && (contactDisplayNameIndex == -1 || cursor.isNull(
                        contactDisplayNameIndex,
                    )) && (contactActiveIndex == -1 || cursor.isNull(
                        contactActiveIndex,
                    )) && (contactFollowIndex == -1 || cursor.isNull(
                        contactFollowIndex,
                    )) && (contactEmailIndex == -1 || cursor.isNull(
                        contactEmailIndex,
                    )) && (contactStatusIndex == -1 || cursor.isNull(
                        contactStatusIndex,
                    )) && (contactCompanyIndex == -1 || cursor.isNull(
                        contactCompanyIndex,
                    )) && (contactJobTitleIndex == -1 || cursor.isNull(
                        contactJobTitleIndex,
                    )) && (contactDepartmentIndex == -1 || cursor.isNull(
                        contactDepartmentIndex,
                    )) && (contactMobileIndex == -1 || cursor.isNull(
                        contactMobileIndex,
                    )) && (contactPhoneIndex == -1 || cursor.isNull(
                        contactPhoneIndex,
                    )) && (contactLocationIndex == -1 || cursor.isNull(
                        contactLocationIndex,
                    )) && (contactWebsiteIndex == -1 || cursor.isNull(
                        contactWebsiteIndex,
                    )) && (contactLanguagesIndex == -1 || cursor.isNull(
                        contactLanguagesIndex,
                    )) && (contactHomeTownIndex == -1 || cursor.isNull(
                        contactHomeTownIndex,
                    )) && (contactSkypeIndex == -1 || cursor.isNull(
                        contactSkypeIndex,
                    )) && (contactXingIndex == -1 || cursor.isNull(
                        contactXingIndex,
                    )) && (contactLinkedinIndex == -1 || cursor.isNull(
                        contactLinkedinIndex,
                    )) && (contactTwitterIndex == -1 || cursor.isNull(
                        contactTwitterIndex,
                    )) && (contactFacebookIndex == -1 || cursor.isNull(
                        contactFacebookIndex,
                    )) && (contactOfficeIndex == -1 || cursor.isNull(
                        contactOfficeIndex,
                    )) && (contactEducationIndex == -1 || cursor.isNull(
                        contactEducationIndex,
                    )) && (contactInterestsIndex == -1 || cursor.isNull(
                        contactInterestsIndex,
                    )) && (contactProjectsIndex == -1 || cursor.isNull(
                        contactProjectsIndex,
                    )) && (contactExpertiseIndex == -1 || cursor.isNull(
                        contactExpertiseIndex,
                    )) && (contactAboutIndex == -1 || cursor.isNull(
                        contactAboutIndex,
                    )) && (contactDisplayNameInitialsIndex == -1 || cursor.isNull(
                        contactDisplayNameInitialsIndex,
                    )) && (contactColorIndex == -1 || cursor.isNull(
                        contactColorIndex,
                    )) && (contactAvatarIndex == -1 || cursor.isNull(
                        contactAvatarIndex,
                    )) && (contactBirthdayIndex == -1 || cursor.isNull(
                        contactBirthdayIndex,
                    )) && (contactExternalWorkspaceMemberIndex == -1 || cursor.isNull(
                        contactExternalWorkspaceMemberIndex,
                    )) && (contactSlugIndex == -1 || cursor.isNull(
                        contactSlugIndex,
                    )) && (contactInteractionsIndex == -1 || cursor.isNull(
                        contactInteractionsIndex,
                    )) && (contactCustomPropertiesIndex == -1 || cursor.isNull(
                        contactCustomPropertiesIndex,
                    )) && (contactCoverIndex == -1 || cursor.isNull(
                        contactCoverIndex,
                    )) && (contactRoomIndex == -1 || cursor.isNull(
                        contactRoomIndex,
                    )) && (contactPronounsIndex == -1 || cursor.isNull(
                        contactPronounsIndex,
                    )) && (contactHasMessagingPermissionIndex == -1 || cursor.isNull(
                        contactHasMessagingPermissionIndex,
                    ))
                ) {
                    null
                } else {
                    // Once any contact column holds a value, id, displayName and
                    // displayNameInitials must be non-NULL; for example a row with
                    // contact_firstName set and contact_id NULL throws NullPointerException("id").
                    Contact(
                        id = if (contactIdIndex != -1 && !cursor.isNull(contactIdIndex)) cursor.getString(
                            contactIdIndex,
                        ) else throw NullPointerException("id"),
                        updatedId = if (contactUpdatedIdIndex == -1) 0L else cursor.getLong(
                            contactUpdatedIdIndex,
                        ),
                        firstName = if (contactFirstNameIndex != -1 && !cursor.isNull(
                                contactFirstNameIndex,
                            )
                        ) cursor.getString(contactFirstNameIndex) else null,
                        lastName = if (contactLastNameIndex != -1 && !cursor.isNull(
                                contactLastNameIndex,
                            )
                        ) cursor.getString(contactLastNameIndex) else null,
                        displayName = if (contactDisplayNameIndex != -1 && !cursor.isNull(
                                contactDisplayNameIndex,
                            )
                        ) cursor.getString(contactDisplayNameIndex) else throw NullPointerException("displayName"),
                        active = if (contactActiveIndex == -1) false else cursor.getInt(
                            contactActiveIndex,
                        ) != 0,
                        follow = if (contactFollowIndex == -1) false else cursor.getInt(
                            contactFollowIndex,
                        ) != 0,
                        email = if (contactEmailIndex != -1 && !cursor.isNull(contactEmailIndex)) cursor.getString(
                            contactEmailIndex,
                        ) else null,
                        status = if (contactStatusIndex != -1 && !cursor.isNull(contactStatusIndex)) cursor.getString(
                            contactStatusIndex,
                        ) else null,
                        company = if (contactCompanyIndex != -1 && !cursor.isNull(contactCompanyIndex)) cursor.getString(
                            contactCompanyIndex,
                        ) else null,
                        jobTitle = if (contactJobTitleIndex != -1 && !cursor.isNull(
                                contactJobTitleIndex,
                            )
                        ) cursor.getString(contactJobTitleIndex) else null,
                        department = if (contactDepartmentIndex != -1 && !cursor.isNull(
                                contactDepartmentIndex,
                            )
                        ) cursor.getString(contactDepartmentIndex) else null,
                        mobile = if (contactMobileIndex != -1 && !cursor.isNull(contactMobileIndex)) cursor.getString(
                            contactMobileIndex,
                        ) else null,
                        phone = if (contactPhoneIndex != -1 && !cursor.isNull(contactPhoneIndex)) cursor.getString(
                            contactPhoneIndex,
                        ) else null,
                        location = if (contactLocationIndex != -1 && !cursor.isNull(
                                contactLocationIndex,
                            )
                        ) cursor.getString(contactLocationIndex) else null,
                        website = if (contactWebsiteIndex != -1 && !cursor.isNull(
                                contactWebsiteIndex,
                            )
                        ) cursor.getString(contactWebsiteIndex) else null,
                        languages = if (contactLanguagesIndex != -1 && !cursor.isNull(
                                contactLanguagesIndex,
                            )
                        ) cursor.getString(contactLanguagesIndex) else null,
                        homeTown = if (contactHomeTownIndex != -1 && !cursor.isNull(
                                contactHomeTownIndex,
                            )
                        ) cursor.getString(contactHomeTownIndex) else null,
                        skype = if (contactSkypeIndex != -1 && !cursor.isNull(contactSkypeIndex)) cursor.getString(
                            contactSkypeIndex,
                        ) else null,
                        xing = if (contactXingIndex != -1 && !cursor.isNull(contactXingIndex)) cursor.getString(
                            contactXingIndex,
                        ) else null,
                        linkedin = if (contactLinkedinIndex != -1 && !cursor.isNull(
                                contactLinkedinIndex,
                            )
                        ) cursor.getString(contactLinkedinIndex) else null,
                        twitter = if (contactTwitterIndex != -1 && !cursor.isNull(
                                contactTwitterIndex,
                            )
                        ) cursor.getString(contactTwitterIndex) else null,
                        facebook = if (contactFacebookIndex != -1 && !cursor.isNull(
                                contactFacebookIndex,
                            )
                        ) cursor.getString(contactFacebookIndex) else null,
                        office = if (contactOfficeIndex != -1 && !cursor.isNull(contactOfficeIndex)) cursor.getString(
                            contactOfficeIndex,
                        ) else null,
                        education = if (contactEducationIndex != -1 && !cursor.isNull(
                                contactEducationIndex,
                            )
                        ) cursor.getString(contactEducationIndex) else null,
                        interests = if (contactInterestsIndex != -1 && !cursor.isNull(
                                contactInterestsIndex,
                            )
                        ) cursor.getString(contactInterestsIndex) else null,
                        projects = if (contactProjectsIndex != -1 && !cursor.isNull(
                                contactProjectsIndex,
                            )
                        ) cursor.getString(contactProjectsIndex) else null,
                        expertise = if (contactExpertiseIndex != -1 && !cursor.isNull(
                                contactExpertiseIndex,
                            )
                        ) cursor.getString(contactExpertiseIndex) else null,
                        about = if (contactAboutIndex != -1 && !cursor.isNull(contactAboutIndex)) cursor.getString(
                            contactAboutIndex,
                        ) else null,
                        displayNameInitials = if (contactDisplayNameInitialsIndex != -1 && !cursor.isNull(
                                contactDisplayNameInitialsIndex,
                            )
                        ) cursor.getString(contactDisplayNameInitialsIndex) else throw NullPointerException("displayNameInitials"),
                        color = if (contactColorIndex != -1 && !cursor.isNull(contactColorIndex)) cursor.getString(
                            contactColorIndex,
                        ) else null,
                        avatar = if (contactAvatarIndex != -1 && !cursor.isNull(contactAvatarIndex)) cursor.getString(
                            contactAvatarIndex,
                        ) else null,
                        birthday = if (contactBirthdayIndex != -1 && !cursor.isNull(
                                contactBirthdayIndex,
                            )
                        ) cursor.getString(contactBirthdayIndex) else null,
                        externalWorkspaceMember = if (contactExternalWorkspaceMemberIndex == -1) false else cursor.getInt(
                            contactExternalWorkspaceMemberIndex,
                        ) != 0,
                        slug = if (contactSlugIndex != -1 && !cursor.isNull(contactSlugIndex)) cursor.getString(
                            contactSlugIndex,
                        ) else null,
                        interactions = if (contactInteractionsIndex == -1) 0L else cursor.getLong(
                            contactInteractionsIndex,
                        ),
                        customProperties = if (contactCustomPropertiesIndex == -1) null else run {
    // A present customProperties column, NULL included, goes to JsonMapConverter.toMap; only a
    // missing column gives null.
    val _tmp = if (cursor.isNull(contactCustomPropertiesIndex)) null else
        cursor.getString(contactCustomPropertiesIndex)
    JsonMapConverter.toMap(_tmp)
},
                        cover = if (contactCoverIndex != -1 && !cursor.isNull(contactCoverIndex)) cursor.getString(
                            contactCoverIndex,
                        ) else null,
                        room = if (contactRoomIndex != -1 && !cursor.isNull(contactRoomIndex)) cursor.getString(
                            contactRoomIndex,
                        ) else null,
                        pronouns = if (contactPronounsIndex != -1 && !cursor.isNull(
                                contactPronounsIndex,
                            )
                        ) cursor.getString(contactPronounsIndex) else null,
                        hasMessagingPermission = if (contactHasMessagingPermissionIndex == -1) false else cursor.getInt(
                            contactHasMessagingPermissionIndex,
                        ) != 0,
                    )
                }
            // An attachment is only built when at least one of its columns holds a value
            val attachment =
                if ((attachmentIdIndex == -1 || cursor.isNull(attachmentIdIndex)) && (attachmentServerIdIndex == -1 || cursor.isNull(
                        attachmentServerIdIndex,
                    )) && (attachmentChannelIdIndex == -1 || cursor.isNull(
                        attachmentChannelIdIndex,
                    )) && (attachmentNameIndex == -1 || cursor.isNull(
                        attachmentNameIndex,
                    )) && (attachmentOriginalMimeTypeIndex == -1 || cursor.isNull(
                        attachmentOriginalMimeTypeIndex,
                    )) && (attachmentContentTypeIndex == -1 || cursor.isNull(
                        attachmentContentTypeIndex,
                    )) && (attachmentLengthIndex == -1 || cursor.isNull(
                        attachmentLengthIndex,
                    )) && (attachmentCreatedIndex == -1 || cursor.isNull(
                        attachmentCreatedIndex,
                    )) && (attachmentModifiedIndex == -1 || cursor.isNull(
                        attachmentModifiedIndex,
                    )) && (attachmentDownloadUrlIndex == -1 || cursor.isNull(
                        attachmentDownloadUrlIndex,
                    )) && (attachmentLocalUriIndex == -1 || cursor.isNull(
                        attachmentLocalUriIndex,
                    )) && (attachmentFileIdIndex == -1 || cursor.isNull(
                        attachmentFileIdIndex,
                    )) && (attachmentStorageIndex == -1 || cursor.isNull(
                        attachmentStorageIndex,
                    )) && (attachmentStorageAvailableIndex == -1 || cursor.isNull(
                        attachmentStorageAvailableIndex,
                    )) && (attachmentWebViewLinkIndex == -1 || cursor.isNull(
                        attachmentWebViewLinkIndex,
                    )) && (attachmentWidthIndex == -1 || cursor.isNull(
                        attachmentWidthIndex,
                    )) && (attachmentHeightIndex == -1 || cursor.isNull(
                        attachmentHeightIndex,
                    )) && (attachmentDisplayNameIndex == -1 || cursor.isNull(
                        attachmentDisplayNameIndex,
                    )) && (attachmentOrientationIndex == -1 || cursor.isNull(
                        attachmentOrientationIndex,
                    ))
                ) {
                    null
                } else {
                    // An attachment with any value needs id and channelId; every other field is
                    // optional, with width, height and orientation null for a missing or NULL
                    // column rather than 0.
                    Attachment(
                        id = if (attachmentIdIndex != -1 && !cursor.isNull(attachmentIdIndex)) cursor.getString(
                            attachmentIdIndex,
                        ) else throw NullPointerException("id"),
                        serverId = if (attachmentServerIdIndex != -1 && !cursor.isNull(
                                attachmentServerIdIndex,
                            )
                        ) cursor.getString(attachmentServerIdIndex) else null,
                        channelId = if (attachmentChannelIdIndex != -1 && !cursor.isNull(
                                attachmentChannelIdIndex,
                            )
                        ) cursor.getString(attachmentChannelIdIndex) else throw NullPointerException("channelId"),
                        name = if (attachmentNameIndex != -1 && !cursor.isNull(attachmentNameIndex)) cursor.getString(
                            attachmentNameIndex,
                        ) else null,
                        originalMimeType = if (attachmentOriginalMimeTypeIndex != -1 && !cursor.isNull(
                                attachmentOriginalMimeTypeIndex,
                            )
                        ) cursor.getString(attachmentOriginalMimeTypeIndex) else null,
                        contentType = if (attachmentContentTypeIndex == -1) null else run {
    // contentType text, NULL included, is mapped by MoshiConverters.toAttachmentType whenever the
    // column exists; storage below follows the same rule with toAttachmentStorage.
    val _tmp = if (cursor.isNull(attachmentContentTypeIndex)) null else
        cursor.getString(attachmentContentTypeIndex)
    MoshiConverters.toAttachmentType(_tmp)
},
                        length = if (attachmentLengthIndex != -1 && !cursor.isNull(
                                attachmentLengthIndex,
                            )
                        ) cursor.getLong(attachmentLengthIndex) else null,
                        created = if (attachmentCreatedIndex != -1 && !cursor.isNull(
                                attachmentCreatedIndex,
                            )
                        ) cursor.getLong(attachmentCreatedIndex) else null,
                        modified = if (attachmentModifiedIndex != -1 && !cursor.isNull(
                                attachmentModifiedIndex,
                            )
                        ) cursor.getLong(attachmentModifiedIndex) else null,
                        downloadUrl = if (attachmentDownloadUrlIndex != -1 && !cursor.isNull(
                                attachmentDownloadUrlIndex,
                            )
                        ) cursor.getString(attachmentDownloadUrlIndex) else null,
                        localUri = if (attachmentLocalUriIndex != -1 && !cursor.isNull(
                                attachmentLocalUriIndex,
                            )
                        ) cursor.getString(attachmentLocalUriIndex) else null,
                        fileId = if (attachmentFileIdIndex != -1 && !cursor.isNull(
                                attachmentFileIdIndex,
                            )
                        ) cursor.getString(attachmentFileIdIndex) else null,
                        storage = if (attachmentStorageIndex == -1) null else run {
    val _tmp = if (cursor.isNull(attachmentStorageIndex)) null else
        cursor.getString(attachmentStorageIndex)
    MoshiConverters.toAttachmentStorage(_tmp)
},
                        storageAvailable = if (attachmentStorageAvailableIndex == -1) null else run {
    // storageAvailable keeps three states: NULL is null, 0 is false, anything else true.
    val _tmp = if (cursor.isNull(attachmentStorageAvailableIndex)) null else
        cursor.getInt(attachmentStorageAvailableIndex)
    _tmp?.let { it != 0 }
},
                        webViewLink = if (attachmentWebViewLinkIndex != -1 && !cursor.isNull(
                                attachmentWebViewLinkIndex,
                            )
                        ) cursor.getString(attachmentWebViewLinkIndex) else null,
                        width = if (attachmentWidthIndex == -1 || cursor.isNull(
                                attachmentWidthIndex,
                            )
                        ) null else cursor.getInt(attachmentWidthIndex),
                        height = if (attachmentHeightIndex == -1 || cursor.isNull(
                                attachmentHeightIndex,
                            )
                        ) null else cursor.getInt(attachmentHeightIndex),
                        displayName = if (attachmentDisplayNameIndex != -1 && !cursor.isNull(
                                attachmentDisplayNameIndex,
                            )
                        ) cursor.getString(attachmentDisplayNameIndex) else null,
                        orientation = if (attachmentOrientationIndex == -1 || cursor.isNull(
                                attachmentOrientationIndex,
                            )
                        ) null else cursor.getInt(attachmentOrientationIndex),
                    )
                }
            // No grouping is done: a message joined to two attachments comes out as two entries,
            // each with the same message and one of the attachments.
            messages += MessageContactAttachment(item, contact, attachment)
        }
        return messages
    }


	/**
	 * Reads kind 12 rows into Contact objects. Indices come from columnIndex but are used without
	 * a -1 check, so each of the 41 named columns is expected in the projection; id, displayName
	 * and displayNameInitials are forced non-null and the numeric and boolean columns are read
	 * without isNull checks.
	 */
	private fun readProfiles(cursor: Cursor): ArrayList<Contact> {
		val idIndex = cursor.columnIndex("id")
		val updatedIdIndex = cursor.columnIndex("updatedId")
		val firstNameIndex = cursor.columnIndex("firstName")
		val lastNameIndex = cursor.columnIndex("lastName")
		val displayNameIndex = cursor.columnIndex("displayName")
		val activeIndex = cursor.columnIndex("active")
		val followIndex = cursor.columnIndex("follow")
		val emailIndex = cursor.columnIndex("email")
		val statusIndex = cursor.columnIndex("status")
		val companyIndex = cursor.columnIndex("company")
		val jobTitleIndex = cursor.columnIndex("jobTitle")
		val departmentIndex = cursor.columnIndex("department")
		val mobileIndex = cursor.columnIndex("mobile")
		val phoneIndex = cursor.columnIndex("phone")
		val locationIndex = cursor.columnIndex("location")
		val websiteIndex = cursor.columnIndex("website")
		val languagesIndex = cursor.columnIndex("languages")
		val homeTownIndex = cursor.columnIndex("homeTown")
		val skypeIndex = cursor.columnIndex("skype")
		val xingIndex = cursor.columnIndex("xing")
		val linkedinIndex = cursor.columnIndex("linkedin")
		val twitterIndex = cursor.columnIndex("twitter")
		val facebookIndex = cursor.columnIndex("facebook")
		val officeIndex = cursor.columnIndex("office")
		val educationIndex = cursor.columnIndex("education")
		val interestsIndex = cursor.columnIndex("interests")
		val projectsIndex = cursor.columnIndex("projects")
		val expertiseIndex = cursor.columnIndex("expertise")
		val aboutIndex = cursor.columnIndex("about")
		val displayNameInitialsIndex = cursor.columnIndex("displayNameInitials")
		val colorIndex = cursor.columnIndex("color")
		val avatarIndex = cursor.columnIndex("avatar")
		val birthdayIndex = cursor.columnIndex("birthday")
		val externalWorkspaceMemberIndex = cursor.columnIndex("externalWorkspaceMember")
		val slugIndex = cursor.columnIndex("slug")
		val interactionsIndex = cursor.columnIndex("interactions")
		val customPropertiesIndex = cursor.columnIndex("customProperties")
		val coverIndex = cursor.columnIndex("cover")
		val roomIndex = cursor.columnIndex("room")
		val haiiloPronounsIndex = cursor.columnIndex("haiiloPronouns")
		val hasMessagingPermissionIndex = cursor.columnIndex("hasMessagingPermission")

		// Capacity is the page's row count; += appends one Contact per row in cursor order.
		val result = ArrayList<Contact>(cursor.count)
		while (cursor.moveToNext()) {
			result += Contact(
				id = (if (cursor.isNull(idIndex)) null else cursor.getString(idIndex))!!,
				updatedId = cursor.getLong(updatedIdIndex),
				firstName = if (cursor.isNull(firstNameIndex)) null else cursor.getString(firstNameIndex),
				lastName = if (cursor.isNull(lastNameIndex)) null else cursor.getString(lastNameIndex),
				displayName = (if (cursor.isNull(displayNameIndex)) null else cursor.getString(displayNameIndex))!!,
				active = cursor.getInt(activeIndex) != 0,
				follow = cursor.getInt(followIndex) != 0,
				email = if (cursor.isNull(emailIndex)) null else cursor.getString(emailIndex),
				status = if (cursor.isNull(statusIndex)) null else cursor.getString(statusIndex),
				company = if (cursor.isNull(companyIndex)) null else cursor.getString(companyIndex),
				jobTitle = if (cursor.isNull(jobTitleIndex)) null else cursor.getString(jobTitleIndex),
				department = if (cursor.isNull(departmentIndex)) null else cursor.getString(departmentIndex),
				mobile = if (cursor.isNull(mobileIndex)) null else cursor.getString(mobileIndex),
				phone = if (cursor.isNull(phoneIndex)) null else cursor.getString(phoneIndex),
				location = if (cursor.isNull(locationIndex)) null else cursor.getString(locationIndex),
				website = if (cursor.isNull(websiteIndex)) null else cursor.getString(websiteIndex),
				languages = if (cursor.isNull(languagesIndex)) null else cursor.getString(languagesIndex),
				homeTown = if (cursor.isNull(homeTownIndex)) null else cursor.getString(homeTownIndex),
				skype = if (cursor.isNull(skypeIndex)) null else cursor.getString(skypeIndex),
				xing = if (cursor.isNull(xingIndex)) null else cursor.getString(xingIndex),
				linkedin = if (cursor.isNull(linkedinIndex)) null else cursor.getString(linkedinIndex),
				twitter = if (cursor.isNull(twitterIndex)) null else cursor.getString(twitterIndex),
				facebook = if (cursor.isNull(facebookIndex)) null else cursor.getString(facebookIndex),
				office = if (cursor.isNull(officeIndex)) null else cursor.getString(officeIndex),
				education = if (cursor.isNull(educationIndex)) null else cursor.getString(educationIndex),
				interests = if (cursor.isNull(interestsIndex)) null else cursor.getString(interestsIndex),
				projects = if (cursor.isNull(projectsIndex)) null else cursor.getString(projectsIndex),
				expertise = if (cursor.isNull(expertiseIndex)) null else cursor.getString(expertiseIndex),
				about = if (cursor.isNull(aboutIndex)) null else cursor.getString(aboutIndex),
				displayNameInitials = (if (cursor.isNull(displayNameInitialsIndex)) null else cursor.getString(displayNameInitialsIndex))!!,
				color = if (cursor.isNull(colorIndex)) null else cursor.getString(colorIndex),
				avatar = if (cursor.isNull(avatarIndex)) null else cursor.getString(avatarIndex),
				birthday = if (cursor.isNull(birthdayIndex)) null else cursor.getString(birthdayIndex),
				externalWorkspaceMember = cursor.getInt(externalWorkspaceMemberIndex) != 0,
				slug = if (cursor.isNull(slugIndex)) null else cursor.getString(slugIndex),
				interactions = cursor.getLong(interactionsIndex),
				// The stored JSON (possibly null) is always passed to the converter to build the map.
				customProperties = run {
					val value = if (cursor.isNull(customPropertiesIndex)) null else cursor.getString(customPropertiesIndex)
					JsonMapConverter.toMap(value)
				},
				cover = if (cursor.isNull(coverIndex)) null else cursor.getString(coverIndex),
				room = if (cursor.isNull(roomIndex)) null else cursor.getString(roomIndex),
				pronouns = if (cursor.isNull(haiiloPronounsIndex)) null else cursor.getString(haiiloPronounsIndex),
				hasMessagingPermission = cursor.getInt(hasMessagingPermissionIndex) != 0,
			)
		}
		return result
	}


    /**
     * Called by LimitOffsetDataSource with the cursor of one page; it must return that page's
     * items in cursor order. The when on itemCount picks one reader per kind, each reader consumes
     * the cursor with moveToNext, and closing the cursor is left to the superclass.
     */
    override fun convertRows(cursor: Cursor): List<Any?> {
        // rows is typed ArrayList<out Any?> so each branch can return its own list type; the
        // result is returned unchanged as List<Any?>.
        val rows: ArrayList<out Any?> = when (itemCount) {
            0 -> mapBookmarks(cursor)
            1 -> readChannelRows(cursor)
            2 -> mapChannelEntries(cursor)
            3 -> mapBlogPostCommentRows(cursor)
            4 -> mapEventCommentRows(cursor)
            5 -> mapGroupCommentRows(cursor)
            // Kinds 6 and 7 both map through readCommunities, so any difference between them comes
            // from the query and tables given to the constructor, not from how rows are read.
            6 -> readCommunities(cursor)
            7 -> readCommunities(cursor)
            8 -> readUsers(cursor)
            9 -> readFileDetails(cursor)
            10 -> readSenderTargets(cursor)
            11 -> readMessages(cursor)
            12 -> readProfiles(cursor)

            13 -> {
                // Kind 13 reads news rows. All 38 columns must exist, and only id is forced
                // non-null when the News is built; every other text and date column may be NULL.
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
                // Capacity is the page's row count; one News is added per row in cursor order.
                val news = ArrayList<News>(cursor.count)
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
                    // showTeaserWithText keeps three states: NULL gives null, 0 false, other
                    // values true; commentsEnabled and commentsFrozen below follow the same rule.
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
                    // The factory must be the FeedContext alias; its newsDao converters decode
                    // author, original author, translations, permissions and like count for every
                    // row.
                    val feedContext = context as FeedContext
                    val tmpAuthor: SenderItemResponse? = feedContext.newsDao.converters.parseSenderItem(authorJson)
                    val originalAuthorJson: String? =
                        if (cursor.isNull(originalAuthorColumnIndex)) null
                        else cursor.getString(originalAuthorColumnIndex)
                    val newsDao: NewsDao = feedContext.newsDao
                    val converters: MoshiConverters = newsDao.converters
                    // originalAuthor reaches newsOriginalAuthorAdapter only when the column holds
                    // text; a NULL column gives null without parsing.
                    val tmpOriginalAuthor: NewsOriginalAuthor? =
                        if (originalAuthorJson != null) {
                            converters.newsOriginalAuthorAdapter.fromJson(originalAuthorJson)
                        } else {
                            null
                        }
                    val tmpSenderAvatarImageUrl: String? =
                        if (cursor.isNull(senderAvatarImageUrlColumnIndex)) null
                        else cursor.getString(senderAvatarImageUrlColumnIndex)
                    // publishAsAuthor, published, commentCount, personalFeedItem,
                    // subscribedForNotifications and the four translatable and displayed flags are
                    // read without isNull checks, so these columns are taken as always filled.
                    val tmpPublishAsAuthor: Boolean = cursor.getInt(publishAsAuthorColumnIndex) != 0
                    val translationsJson: String? =
                        if (cursor.isNull(translationsColumnIndex)) null
                        else cursor.getString(translationsColumnIndex)
                    // The translations text, NULL included, goes to parseBlogArticleTranslations,
                    // which decides what a NULL column becomes.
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
                    // commentCount is a plain Int, so the News always carries a count rather than
                    // null.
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
                    // News takes 38 positional arguments in the column order above; reordering
                    // among its many String? or Boolean parameters would still compile, so the two
                    // lists have to stay aligned.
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

            14 -> {
                // Kind 14 repeats kind 13 line for line, with the same columns, checks and
                // converters; a change to how news rows are read has to be made in both branches.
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
                    val feedContext = context as FeedContext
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

            15 -> {
                // Kind 15 reads notification rows. All 12 columns must exist; the id is passed on
                // as read, NULL included, while clicked, seen and created have no isNull checks.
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
                val notifications: ArrayList<Notification2> = ArrayList(cursor.count)
                while (cursor.moveToNext()) {
                    val tmpId: String? = if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    val authorJson: String? =
                        if (cursor.isNull(authorColumnIndex)) null else cursor.getString(authorColumnIndex)
                    // context must be a BookmarkOwner whose dao is a ProfileDao; the dao is cast
                    // again for each of the three adapters, and each cast throws
                    // ClassCastException for another DAO type.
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
                            converters1.notificationMessageArgumentsResponseAdapter.fromJson(messageArgumentsJson)
                        } else {
                            null
                        }
                    val tmpCategory: String? =
                        if (cursor.isNull(categoryColumnIndex)) null else cursor.getString(categoryColumnIndex)
                    val tmpClicked: Boolean = cursor.getInt(clickedColumnIndex) != 0
                    val tmpSeen: Boolean = cursor.getInt(seenColumnIndex) != 0
                    // created is a plain Long read without an isNull check, so every notification
                    // carries a timestamp value.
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
                            converters2.notificationTargetResponseAdapter.fromJson(targetJson)
                        } else {
                            null
                        }
                    // Notification2 takes twelve positional values in column order; author,
                    // messageArguments and target are null when their columns are NULL, since
                    // their adapters only run on present text.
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
                    // One Notification2 per row, in cursor order.
                    notifications += item
                }
                notifications
            }

            16 -> {
                // Kind 16 reads page rows. All 27 columns must exist; id, typeName,
                // displayNameInitials, displayName, color, name and visibility are forced non-null
                // at construction, while published is three-state and userSubscriptionsCount stays
                // null for NULL.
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
                val pages = ArrayList<Page>(cursor.count)
                while (cursor.moveToNext()) {
                    val tmpId: String? = if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    val tmpSlug: String? =
                        if (cursor.isNull(slugColumnIndex)) null else cursor.getString(slugColumnIndex)
                    val tmpTypeName: String? =
                        if (cursor.isNull(typeNameColumnIndex)) null else cursor.getString(typeNameColumnIndex)
                    val tmpCreated: Long? =
                        if (cursor.isNull(createdColumnIndex)) null else cursor.getLong(createdColumnIndex)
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
                    val tmpPublished: Boolean? = publishedValue?.let { it != 0 }
                    val categoriesJson: String? =
                        if (cursor.isNull(categoriesColumnIndex)) null else cursor.getString(categoriesColumnIndex)
                    // categories, imageUrls, appNavigation, topApps and permissions are parsed by
                    // the converters of the PageDao behind the BookmarkOwner factory.
                    val bookmarkOwner = context as BookmarkOwner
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
                    val tmpUserSubscriptionsCount: Long? =
                        if (cursor.isNull(userSubscriptionsCountColumnIndex)) null
                        else cursor.getLong(userSubscriptionsCountColumnIndex)
                    // pageIsPublic, subscribed and autoSubscribe are read without isNull checks.
                    val tmpIsPublic: Boolean = cursor.getInt(pageIsPublicColumnIndex) != 0
                    val appNavigationJson: String? =
                        if (cursor.isNull(appNavigationColumnIndex)) null
                        else cursor.getString(appNavigationColumnIndex)
                    val tmpAppNavigation = (dao as PageDao).converters.parseAppNavigations(appNavigationJson)
                    val topAppsJson: String? =
                        if (cursor.isNull(topAppsColumnIndex)) null else cursor.getString(topAppsColumnIndex)
                    val tmpTopApps = (dao as PageDao).converters.parseApps(topAppsJson)
                    val tmpSubscribed: Boolean = cursor.getInt(subscribedColumnIndex) != 0
                    val tmpAutoSubscribe: Boolean = cursor.getInt(autoSubscribeColumnIndex) != 0
                    val adminIdsJson: String? =
                        if (cursor.isNull(adminIdsColumnIndex)) null else cursor.getString(adminIdsColumnIndex)
                    // adminIds is one text value split by MoshiConverters.splitByComma, the same
                    // helper used for channel admins.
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
                            try {
                                // valueOf throws IllegalArgumentException for a name it does not
                                // know; the catch turns that into ALL, so rows stored under a
                                // renamed constant keep loading instead of failing the page.
                                PageLocalType.valueOf(localTypeValue)
                            } catch (e: Exception) {
                                PageLocalType.ALL
                            }
                        } else {
                            PageLocalType.ALL
                        }
                    // Page takes 27 positional values in column order.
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
                    pages += item
                }
                pages
            }

            else -> {
                // Any other kind reads timeline rows into TimelineItemWithAttachment. All 28
                // columns must exist, and the branch walks the page twice so that fetchAttachments
                // and fetchPermissions are each called once with every item id of the page.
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
                // attachmentsByChannel is keyed by timeline item id with an empty list per id,
                // permissionsById by the same id with a null value; both maps are passed to the
                // TimelineDao fetch calls and read again in the second pass.
                val attachmentsByChannel = ArrayMap<String, ArrayList<Any>?>()
                val permissionsById = ArrayMap<String, Permissions?>()
                // First pass collects the item ids whose related rows are loaded in bulk.
                while (cursor.moveToNext()) {
                    val attachmentKey: String? =
                        if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    // containsKey keeps the first list for a repeated id, so ids A, B, A give two
                    // keys and one list each.
                    if (attachmentKey != null && !attachmentsByChannel.containsKey(attachmentKey)) {
                        attachmentsByChannel.put(attachmentKey, ArrayList())
                    }
                    // A repeated id just writes null again for the same key, so permissionsById
                    // also ends with one entry per distinct id.
                    val permissionsKey: String? =
                        if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    if (permissionsKey != null) {
                        permissionsById.put(permissionsKey, null)
                    }
                }
                // Rewinds to before the first row so the second while loop starts again at row 0;
                // without it the second pass would find the cursor exhausted and return an empty
                // list.
                cursor.moveToPosition(-1)
                // Both fetch calls run between the passes, and both require the factory's dao to
                // be a TimelineDao.
                val bookmarkOwner = context as BookmarkOwner
                (bookmarkOwner.dao as TimelineDao).fetchAttachments(attachmentsByChannel)
                val dao = bookmarkOwner.dao
                (dao as TimelineDao).fetchPermissions(permissionsById)
                val items = ArrayList<TimelineItemWithAttachment>(cursor.count)
                while (cursor.moveToNext()) {
                    // Unlike the other kinds, TimelineItem is built empty and filled through
                    // setters; id, timelineSenderId, author and itemType are forced non-null, and
                    // itemType must also name a TimelineItemType constant.
                    val item = TimelineItem()
                    val tmpInternalId: Int? =
                        if (cursor.isNull(internalIdColumnIndex)) null else cursor.getInt(internalIdColumnIndex)
                    item.mId = tmpInternalId
                    val tmpId: String? =
                        if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    // A NULL id throws here, so no timeline item is ever built without an id.
                    item.id = tmpId!!
                    val dataJson: String? =
                        if (cursor.isNull(dataColumnIndex)) null else cursor.getString(dataColumnIndex)
                    val converters: MoshiConverters = (dao as TimelineDao).converters
                    // data reaches timelineDataAdapter only when the column holds text; a NULL
                    // column leaves data null.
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
                    item.timelineSenderId = tmpTimelineSenderId!!
                    val authorJson: String? =
                        if (cursor.isNull(authorColumnIndex)) null else cursor.getString(authorColumnIndex)
                    val tmpAuthor: SenderItemResponse? = (dao as TimelineDao).converters.parseSenderItem(authorJson)
                    // author text is parsed by parseSenderItem and forced with !!, so a row whose
                    // author parses to null fails the page.
                    item.author = tmpAuthor!!
                    val recipientJson: String? =
                        if (cursor.isNull(recipientColumnIndex)) null else cursor.getString(recipientColumnIndex)
                    // recipient is parsed the same way but may stay null.
                    item.recipient = (dao as TimelineDao).converters.parseSenderItem(recipientJson)
                    val tmpItemType: String? =
                        if (cursor.isNull(itemTypeColumnIndex)) null else cursor.getString(itemTypeColumnIndex)
                    item.itemType = TimelineItemType.valueOf(tmpItemType!!)
                    // created has no isNull check; savedBookmark, isPostConfirmed,
                    // subscribedForNotifications and isTranslatable below are read the same way.
                    item.created = cursor.getLong(createdColumnIndex)
                    item.stickyExpiry =
                        if (cursor.isNull(stickyExpiryColumnIndex)) null else cursor.getLong(stickyExpiryColumnIndex)
                    // restricted, unread, parentPublic and reportThresholdExceeded keep three
                    // states: NULL is null, 0 is false, anything else true.
                    val restrictedValue: Int? =
                        if (cursor.isNull(restrictedColumnIndex)) null else cursor.getInt(restrictedColumnIndex)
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
                    // relevantShareResponse reaches its adapter only when the column holds text.
                    val tmpRelevantShareResponse: RelevantShareResponse? =
                        if (relevantShareJson != null) {
                            converters2.relevantShareResponseAdapter.fromJson(relevantShareJson)
                        } else {
                            null
                        }
                    item.relevantShareResponse = tmpRelevantShareResponse
                    // commentCount stays null for NULL rather than becoming 0.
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
                    // These permissions are parsed from the row's own permissions column and are
                    // separate from the Permissions value that the fetched permissionsById map
                    // supplies to the wrapper.
                    item.permissions = (dao as TimelineDao).converters.parsePermissions(permissionsJson)
                    item.subscriptionToken =
                        if (cursor.isNull(subscriptionTokenColumnIndex)) null
                        else cursor.getString(subscriptionTokenColumnIndex)
                    val tmpArticleId: String? =
                        if (cursor.isNull(articleIdColumnIndex)) null else cursor.getString(articleIdColumnIndex)
                    item.articleId = tmpArticleId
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
                    // The id is read again for the lookup; getOrDefault returns the list placed
                    // for this id in the first pass, which was handed to fetchAttachments, or null
                    // if the key is absent.
                    val idForAttachmentLookup: String? =
                        if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    val attachmentBucket: ArrayList<Any>? =
                        if (idForAttachmentLookup != null) {
                            attachmentsByChannel.getOrDefault(idForAttachmentLookup, null)
                        } else {
                            ArrayList()
                        }
                    val idForPermissionsLookup: String? =
                        if (cursor.isNull(idColumnIndex)) null else cursor.getString(idColumnIndex)
                    // The permissions value comes from the map passed to fetchPermissions; an id
                    // whose entry is still null gives a null permissions value.
                    val permissionBucket: Permissions? =
                        if (idForPermissionsLookup != null) {
                            permissionsById.getOrDefault(idForPermissionsLookup, null)
                        } else {
                            null
                        }
                    // Each row yields one wrapper holding the TimelineItem, its attachment list
                    // and its permissions, in cursor order.
                    items += TimelineItemWithAttachment(item, attachmentBucket, permissionBucket)
                }
                items
            }
        }
        // The selected branch's list goes back to the superclass as this page's items.
        return rows
    }

    /**
     * The channel and contact rows look their columns up as cursor.columnIndex(name), the
     * community, user, file and like rows through CursorColumns: Room's CursorUtil under those names.
     */
    private fun Cursor.columnIndex(name: String) = androidx.room.util.getColumnIndex(this, name)

    /**
     * In this object getColumnIndex is the throwing lookup and getOptionalColumnIndex the one that
     * returns -1; only readUsers uses the optional one, so readCommunities, readFileDetails and
     * readSenderTargets fail on any missing column.
     */
    private object CursorColumns {
        fun getColumnIndex(cursor: Cursor, name: String) = androidx.room.util.getColumnIndexOrThrow(cursor, name)
        fun getOptionalColumnIndex(cursor: Cursor, name: String) = androidx.room.util.getColumnIndex(cursor, name)
    }

    // Kinds 3 and 4 (CommentDao2.commentsTargetId, commentsId) read comment rows; kind 5 has no caller.
    private fun mapBlogPostCommentRows(cursor: Cursor): ArrayList<Any> = mapCommentRows(cursor)
    /**
     * Kind 4 shares the comment reader with kind 3; both return CommentAttachmentSender rows typed
     * as Any.
     */
    private fun mapEventCommentRows(cursor: Cursor): ArrayList<Any> = mapCommentRows(cursor)

    /**
     * Each comment row with its sender (sender.id = senderId) and its attachments (attachment.channelId =
     * the comment id, as CommentRepository stores them). The comment is read through
     * CommentRepository.getComment, the attachments through TimelineDao.fetchAttachments, like the
     * timeline branch: a first pass collects the keys, the second builds the rows.
     */
    private fun mapCommentRows(cursor: Cursor): ArrayList<Any> {
        // The factory's dao must be a CommentDao2 whose database casts to the memory database
        // type; the repository, the attachment fetch and the sender reads all go through that one
        // database.
        val database = ((context as BookmarkOwner).dao as CommentDao2).database as CoyoMemoryDatabase
        // One repository is created per page and serves every getComment call of the second pass.
        val repository = CommentRepository(database)
        // Only id and senderId must exist in the page projection; every other comment field comes
        // from the repository.
        val idIndex = getColumnIndexOrThrow(cursor, "id")
        val senderIdIndex = getColumnIndexOrThrow(cursor, "senderId")
        // attachmentsByComment is keyed by comment id and handed to fetchAttachments; senders is
        // keyed by sender id and filled between the passes.
        val attachmentsByComment = ArrayMap<String, ArrayList<Any>>()
        val senders = ArrayMap<String, Sender?>()
        while (cursor.moveToNext()) {
            // getOrPut creates one empty list per distinct comment id, and the id is read without
            // an isNull check; sender ids are collected as keys, so a sender shared by five
            // comments is queried only once.
            attachmentsByComment.getOrPut(cursor.getString(idIndex)) { ArrayList() }
            if (!cursor.isNull(senderIdIndex)) senders[cursor.getString(senderIdIndex)] = null
        }
        // Rewinds to before the first row so the second pass starts again at row 0.
        cursor.moveToPosition(-1)
        // fetchAttachments is called once per page with every collected comment id.
        database.timelineDao().fetchAttachments(attachmentsByComment)
        // keys are copied with toList before the loop writes values back into the same map; each
        // distinct sender id costs one readSender query, and an id with no sender row stays null.
        for (senderId in senders.keys.toList()) senders[senderId] = readSender(database, senderId)
        // Capacity is the row count, but the list can end up shorter because rows whose comment is
        // not found are skipped.
        val rows = ArrayList<Any>(cursor.count)
        while (cursor.moveToNext()) {
            // Second pass: the id is read again for this row and used both for the repository
            // lookup and the attachment map.
            val id = cursor.getString(idIndex)
            // A comment deleted between the page query and this read is left out.
            val comment = repository.getComment(id) ?: continue
            // A NULL senderId gives a null sender; otherwise the sender read between the passes is
            // used, which may itself be null.
            val sender = if (cursor.isNull(senderIdIndex)) null else senders[cursor.getString(senderIdIndex)]
            // A comment id missing from the attachment map falls back to a fresh empty list, so
            // the attachment list handed on is never null.
            rows += CommentAttachmentSender(comment, sender, attachmentsByComment[id] ?: ArrayList<Any>())
        }
        return rows
    }

    /** The sender row with this id, in the columns MultiEntityInsertionAdapter (kind 8) writes; null when none. */
    private fun readSender(database: CoyoMemoryDatabase, id: String): Sender? {
        // Borrows a pooled RoomSQLiteQuery with one bind slot; bindString fills parameter 1, since
        // SQLite bind arguments count from 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM sender WHERE id = ?", 1)
        query.bindString(1, id)
        // The query runs directly on the database for each distinct sender, outside the page
        // cursor.
        val cursor = database.query(query)
        try {
            // No matching row returns null; the finally block still runs, so the cursor is closed
            // and the query released on every path, exceptions included.
            if (!cursor.moveToFirst()) return null
            // text maps a NULL column to null and number reads a long without an isNull check;
            // both look columns up by name and throw IllegalArgumentException if the sender table
            // lacks one.
            fun text(name: String) = getColumnIndexOrThrow(cursor, name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            fun number(name: String) = cursor.getLong(getColumnIndexOrThrow(cursor, name))
            val external = getColumnIndexOrThrow(cursor, "externalWorkspaceMember")
            // slug NULL becomes an empty string, senderIsPublic is true for any nonzero value, and
            // externalWorkspaceMember keeps NULL as null; imageUrls is parsed by the converters of
            // memoryEntityDao, and id is forced non-null.
            return Sender(text("id")!!, text("slug").orEmpty(), number("created"), number("modified"), text("displayName"),
                text("displayNameInitials"), text("color"), number("senderIsPublic") != 0L,
                database.memoryEntityDao().converters.parseImageUrls(text("imageUrls")), text("typeName"),
                if (cursor.isNull(external)) null else cursor.getLong(external) != 0L)
        } finally {
            cursor.close()
            // release hands the query back to Room's pool, so the object must not be used after
            // this point.
            query.release()
        }
    }
    private fun mapGroupCommentRows(cursor: Cursor): ArrayList<Any> = throw UnsupportedOperationException("kind 5")

    companion object {
        // Kept in the companion because it is called in the super-constructor argument list, where
        // instance members cannot yet be used; copyFrom copies the SupportSQLiteQuery's SQL and
        // bindings into a RoomSQLiteQuery, the type the superclass constructor takes.
        private fun bindQuery(supportSqlQuery: SupportSQLiteQuery): RoomSQLiteQuery =
            RoomSQLiteQuery.copyFrom(supportSqlQuery)
    }
}
