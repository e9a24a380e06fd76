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

/**
 * Cursor mapper for bookmark and channel queries.
 */
class BookmarkQueryLoader : LimitOffsetDataSource<Any> {

    /**
     * Passed in as initThis and stored unchanged; this class never reads it.
     */
    val itemCount: Int
    /**
     * Used only in mapBookmarks, where it is cast to DaoCallable to reach the converters.
     */
    val context: DataSource.Factory<*, *>

    /**
     * Binds an already built RoomSQLiteQuery; entityNames are the tables whose changes invalidate
     * this paging source.
     */
    constructor(
        callable: DataSource.Factory<*, *>,
        roomDatabase: RoomDatabase,
        query: RoomSQLiteQuery,
        inTransaction: Boolean,
        entityNames: Array<String>,
        initThis: Int
    ) : super(roomDatabase, query, inTransaction, *entityNames) {
        this.itemCount = initThis
        this.context = callable
    }

    /**
     * Copies the SupportSQLiteQuery into a RoomSQLiteQuery for the base class and always runs
     * outside a transaction.
     */
    constructor(
        callable: DataSource.Factory<*, *>,
        roomDatabase: RoomDatabase,
        supportSqlQuery: SupportSQLiteQuery,
        entityNames: Array<String>,
        initThis: Int
    ) : super(roomDatabase, bindQuery(supportSqlQuery), false, *entityNames) {
        this.itemCount = initThis
        this.context = callable
    }

    /**
     * Maps each row of a bookmark query to a SavedBookMarkItem. Columns are looked up by name, so
     * the query's column order does not matter, only that these names resolve.
     */
    private fun mapBookmarks(cursor: Cursor): ArrayList<SavedBookMarkItem> {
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

        // Sized from cursor.count so the list is not resized while the rows are read; an empty
        // cursor gives an empty list.
        val bookmarks = ArrayList<SavedBookMarkItem>(cursor.count)
        // moveToNext starts from the cursor's current position, so the cursor must be positioned
        // before the first row for all rows to be read.
        while (cursor.moveToNext()) {
            val id = if (cursor.isNull(idIdx)) null else cursor.getString(idIdx)
            val created = if (cursor.isNull(createdIdx)) null else cursor.getLong(createdIdx)
            val authorJson = if (cursor.isNull(authorIdx)) null else cursor.getString(authorIdx)
            // The converters live on the dao held by the callable; the casts throw
            // ClassCastException if context is not a DaoCallable or its dao is not an
            // AppDataHolder.
            val callable = context as DaoCallable
            val author = (callable.dao as AppDataHolder).converters.parseSenderItem(authorJson)
            val recipientJson = if (cursor.isNull(recipientIdx)) null else cursor.getString(recipientIdx)
            val recipient = (callable.dao as AppDataHolder).converters.parseSenderItem(recipientJson)
            val targetId = if (cursor.isNull(targetIdIdx)) null else cursor.getString(targetIdIdx)
            val targetType = if (cursor.isNull(targetTypeIdx)) null else cursor.getString(targetTypeIdx)
            val content = if (cursor.isNull(contentIdx)) null else cursor.getString(contentIdx)
            val message = if (cursor.isNull(messageIdx)) null else cursor.getString(messageIdx)
            // Nullable booleans are kept as three states: NULL stays null, 0 is false, any other
            // integer is true.
            val readConfirmationInt = if (cursor.isNull(readConfirmationIdx)) null else Integer.valueOf(cursor.getInt(readConfirmationIdx))
            val readConfirmation = if (readConfirmationInt == null) null else readConfirmationInt != 0
            // wasDeleted, totalElements and pageable are read without a NULL check, so a NULL
            // column yields false or 0.
            val wasDeleted = cursor.getInt(wasDeletedIdx) != 0
            val totalElements = cursor.getLong(totalElementsIdx)
            val lastInt = if (cursor.isNull(lastIdx)) null else Integer.valueOf(cursor.getInt(lastIdx))
            val last = if (lastInt == null) null else lastInt != 0
            val pageable = cursor.getLong(pageableIdx)
            val itemTypeStr = if (cursor.isNull(itemTypeIdx)) null else cursor.getString(itemTypeIdx)
            // itemType is read as nullable but force-unwrapped, so a NULL itemType column throws
            // here; a stored name that matches no TimelineItemType constant makes valueOf throw
            // IllegalArgumentException.
            val itemType = TimelineItemType.valueOf(itemTypeStr!!)
            val eventJson = if (cursor.isNull(eventIdx)) null else cursor.getString(eventIdx)
            // Each JSON column is parsed only when present; a NULL column gives a null field
            // without calling the adapter.
            val event = if (eventJson != null) (callable.dao as AppDataHolder).converters.sharedEventDataAdapter.fromJson(eventJson) as SharedEventData? else null
            val articleJson = if (cursor.isNull(articleIdx)) null else cursor.getString(articleIdx)
            val articleData = if (articleJson != null) (callable.dao as AppDataHolder).converters.articleTimelineDataAdapter.fromJson(articleJson) as ArticleTimelineData? else null
            val pageJson = if (cursor.isNull(pageIdx)) null else cursor.getString(pageIdx)
            val page = if (pageJson != null) (callable.dao as AppDataHolder).converters.timelinePageAdapter.fromJson(pageJson) as TimelinePage? else null
            val workspaceJson = if (cursor.isNull(workspaceIdx)) null else cursor.getString(workspaceIdx)
            // workspace is parsed with the same adapter as page, so both columns hold TimelinePage
            // JSON.
            val workspace = if (workspaceJson != null) (callable.dao as AppDataHolder).converters.timelinePageAdapter.fromJson(workspaceJson) as TimelinePage? else null
            val advocacyJson = if (cursor.isNull(advocacyIdx)) null else cursor.getString(advocacyIdx)
            val advocacy = if (advocacyJson != null) (callable.dao as AppDataHolder).converters.advocacyDataAdapter.fromJson(advocacyJson) as AdvocacyData? else null
            val relevantSharedJson = if (cursor.isNull(relevantSharedIdx)) null else cursor.getString(relevantSharedIdx)
            val relevantShared = if (relevantSharedJson != null) (callable.dao as AppDataHolder).converters.sharedTargetDataResponseAdapter.fromJson(relevantSharedJson) as SharedTargetDataResponse? else null
            val targetItemId = if (cursor.isNull(targetItemIdIdx)) null else cursor.getString(targetItemIdIdx)
            val attachmentRaw = if (cursor.isNull(attachmentIdx)) null else cursor.getString(attachmentIdx)
            val attachments = if (attachmentRaw != null) {
                // The attachment column holds several JSON objects joined by "±"; each piece is
                // parsed on its own, so one bad piece does not lose the rest of the list.
                val parts = attachmentRaw.split("±")
                val list = ArrayList<Attachment>(parts.size)
                for (part in parts) {
                    // A piece that fails to parse or parses to null becomes Attachment.EMPTY
                    // instead of being dropped, so the list always has one entry per "±"-separated
                    // piece, including empty pieces.
                    val value = try {
                        (callable.dao as AppDataHolder).converters.attachmentAdapter.fromJson(part) as Attachment?
                    } catch (ignored: Exception) {
                        Attachment.EMPTY
                    }
                    list.add(value ?: Attachment.EMPTY)
                }
                list
            } else null
            val linkPreviewsJson = if (cursor.isNull(linkPreviewIdx)) null else cursor.getString(linkPreviewIdx)
            // These parse helpers receive the raw nullable string, so their own null handling
            // decides what an absent column becomes.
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
            val teaserMedia = if (teaserMediaJson != null) {
                // Same "±"-joined layout as attachments; a piece that fails to parse or yields
                // null becomes a TeaserMedia with an empty first field and null for the rest,
                // keeping the count equal to the number of pieces.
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
            val surveyLink = if (cursor.isNull(surveyLinkIdx)) null else cursor.getString(surveyLinkIdx)
            val surveyButtonText = if (cursor.isNull(surveyButtonTextIdx)) null else cursor.getString(surveyButtonTextIdx)
            val title = if (cursor.isNull(titleIdx)) null else cursor.getString(titleIdx)
            val surveyType = if (cursor.isNull(surveyTypeIdx)) null else cursor.getString(surveyTypeIdx)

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
        return bookmarks
    }

    /**
     * Reads columns by fixed position, not by name: 0 to 8 build the Channel2 and 9 to 49 build
     * the Contact, so the SELECT feeding this must list exactly those 50 columns in this order.
     */
    private fun mapChannelEntries(cursor: Cursor): ArrayList<ChannelMemberItem> {
        val list = ArrayList<ChannelMemberItem>(cursor.count)
        while (cursor.moveToNext()) {
            val id = if (cursor.isNull(0)) null else cursor.getString(0)
            val type = if (cursor.isNull(1)) null else cursor.getString(1)
            // A non-null type that is not a ChannelType constant name makes valueOf throw; only a
            // NULL column maps to a null channelType.
            val channelType = if (type != null) ChannelType.valueOf(type) else null
            val connectedId = if (cursor.isNull(2)) null else cursor.getString(2)
            val lastCall = if (cursor.isNull(3)) null else cursor.getLong(3)
            // unreadCount, version, customPropertiesLastUpdated and the int flags below are read
            // without a NULL check; on a NULL column SQLite's cursor returns 0, so they come back
            // as 0 or false rather than null.
            val unreadCount = cursor.getLong(4)
            val snapshot = if (cursor.isNull(5)) null else cursor.getString(5)
            val adminsRaw = if (cursor.isNull(6)) null else cursor.getString(6)
            // Admins are stored as one comma-separated string and split back into a collection by
            // MoshiConverters.splitByComma.
            val admins = MoshiConverters.splitByComma(adminsRaw)
            val isArchivedInt = if (cursor.isNull(7)) null else Integer.valueOf(cursor.getInt(7))
            val isArchived = if (isArchivedInt == null) null else isArchivedInt != 0
            val isMutedInt = if (cursor.isNull(8)) null else Integer.valueOf(cursor.getInt(8))
            val isMuted = if (isMutedInt == null) null else isMutedInt != 0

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

            // From here the columns belong to the joined contact row; shifting any index above
            // breaks every field after it.
            val contactId = if (cursor.isNull(9)) null else cursor.getString(9)
            // version is read without a NULL check, so a NULL column yields 0.
            val version = cursor.getLong(10)
            val firstName = if (cursor.isNull(11)) null else cursor.getString(11)
            val lastName = if (cursor.isNull(12)) null else cursor.getString(12)
            val picture = if (cursor.isNull(13)) null else cursor.getString(13)
            // The non-nullable flags deactivated, online, hasChat and e2EeEnabled treat any
            // non-zero value as true and NULL as false.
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
            // Custom properties are stored as JSON text and turned back into a map by
            // JsonMapConverter.
            val customProperties = JsonMapConverter.parseMap(customPropertiesRaw)
            val jobTitle = if (cursor.isNull(46)) null else cursor.getString(46)
            val technicalId = if (cursor.isNull(47)) null else cursor.getString(47)
            val roleAsAdmin = if (cursor.isNull(48)) null else cursor.getString(48)
            val e2EeEnabled = cursor.getInt(49) != 0

            val contact = Contact(
                contactId,
                version,
                firstName,
                lastName,
                picture,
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
                phones,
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
            // Each row yields one ChannelMemberItem pairing the channel with its joined contact.
            list.add(ChannelMemberItem(channel, contact))
        }
        return list
    }

    companion object {
        /**
         * RoomSQLiteQuery.copyFrom binds the support query's arguments into a RoomSQLiteQuery so
         * the base LimitOffsetDataSource can wrap it with LIMIT and OFFSET.
         */
        private fun bindQuery(supportSqlQuery: SupportSQLiteQuery): RoomSQLiteQuery =
            RoomSQLiteQuery.copyFrom(supportSqlQuery)
    }
}
