/*
 * Fills Room's delete and update statements for rows of the bookmarkItems table from one
 * SavedBookMarkItem. The kind chosen at construction decides which SQL createQuery returns.
 * bindBookmarkItem switches on the same kind, so the values it binds line up with that statement's
 * placeholders. For the update, plain strings and numbers are bound as they are and booleans
 * become 1 or 0. Nested objects are turned into JSON text through the owning DAO's converters, and
 * a value that is null, or serializes to null, is bound as SQL NULL.
 */
package app.persistence.dao;

import app.database.converter.MoshiConverters;
import com.quaranix.messenger.android.io.model.receive.SharedTargetDataResponse;
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse;
import com.quaranix.messenger.android.io.model.receive.TimelineItemType;
import androidx.room.RoomDatabase;
import com.quaranix.messenger.android.io.persistence.data.AdvocacyData;
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData;
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;
import com.quaranix.messenger.android.io.persistence.data.SharedEventData;
import com.quaranix.messenger.android.io.persistence.data.TimelinePage;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

// kind 0 binds only the key for the DELETE statement; any other kind binds every column for the UPDATE.
public final class BookmarkItemDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Final, so createQuery and bindBookmarkItem read the same value for the whole life of the
     * adapter and cannot disagree about which statement is being filled.
     */
    public final int kind;
    /**
     * Owning DAO, read only for its converters field when the update path serializes nested
     * values.
     */
    public final SavedBookmarkDao owner;

    /**
     * The database goes to Room's base adapter, which prepares the statement from createQuery; the
     * DAO and kind are kept for binding.
     */
    public BookmarkItemDeleteUpdateAdapter(SavedBookmarkDao savedBookmarkDao, RoomDatabase coyoMemoryDatabase, int kind) {
        super(coyoMemoryDatabase);
        this.kind = kind;
        this.owner = savedBookmarkDao;
    }

    /**
     * Room calls this for each entity passed to a delete or update, and both cases hand the item
     * to bindBookmarkItem, which does the kind-specific work. Anything other than a
     * SavedBookMarkItem fails at the cast with ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindBookmarkItem(statement, (SavedBookMarkItem) obj);
                return;
            default:
                bindBookmarkItem(statement, (SavedBookMarkItem) obj);
                return;
        }
    }

    /**
     * The returned SQL must match bindBookmarkItem's placeholder order for the same kind, because
     * binding is purely by index.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `bookmarkItems` WHERE `idBookmark` = ?";
            default:
                // There are 34 placeholders: 33 SET columns in entity order, then the WHERE key.
                // UPDATE OR ABORT makes a constraint violation abort this statement and undo its
                // changes while leaving earlier statements of the transaction in place.
                return "UPDATE OR ABORT `bookmarkItems` SET `idBookmark` = ?,`created` = ?,`author` = ?,`recipient` = ?,`targetId` = ?,`targetType` = ?,`content` = ?,`message` = ?,`readConfirmation` = ?,`wasDeleted` = ?,`totalElements` = ?,`last` = ?,`pageable` = ?,`itemType` = ?,`event` = ?,`article` = ?,`page` = ?,`workspace` = ?,`advocacy` = ?,`relevantSharedData` = ?,`targetItemId` = ?,`attachment` = ?,`linkPreviews` = ?,`videoPreviews` = ?,`storyTarget` = ?,`isReadConfirmed` = ?,`teaserTitle` = ?,`teaserContent` = ?,`teaserMedia` = ?,`surveyLink` = ?,`surveyButtonText` = ?,`title` = ?,`surveyType` = ? WHERE `idBookmark` = ?";
        }
    }

    /**
     * Binds placeholders by 1-based index in the exact column order of the matching query. Every
     * nullable field is checked first and bound with bindNull when absent, so the typed binders
     * are only ever given real values.
     */
    public final void bindBookmarkItem(SupportSQLiteStatement statement, SavedBookMarkItem savedBookMarkItem) {
        // These hold the 1/0 form of the three nullable Boolean columns. They stay null when the
        // source Boolean is null, so the column gets SQL NULL rather than 0.
        Integer readConfirmationValue;
        Integer lastValue;
        Integer isReadConfirmedValue;
        switch (this.kind) {
            // DELETE has a single placeholder, so only idBookmark is bound. A null id binds NULL,
            // and since `idBookmark = NULL` is never true in SQL, no row is deleted.
            case 0:
                String deleteId = savedBookMarkItem.idBookmark;
                if (deleteId == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, deleteId);
                    return;
                }
            // The UPDATE binds the 33 SET values in order, then the id again for the WHERE clause.
            default:
                String idBookmark = savedBookMarkItem.idBookmark;
                if (idBookmark == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, idBookmark);
                }
                // created is a nullable Long, so a missing value becomes NULL instead of 0.
                Long created = savedBookMarkItem.created;
                if (created == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, created.longValue());
                }
                // One converter instance is fetched from the owner and reused for every JSON
                // column below.
                MoshiConverters moshiConverters = this.owner.converters;
                String author = moshiConverters.serializeSenderItem(savedBookMarkItem.author);
                if (author == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, author);
                }
                // The json local is reused for each later JSON column. Every branch assigns it
                // before its null check, so a value from one column cannot leak into the next.
                String json = moshiConverters.serializeSenderItem(savedBookMarkItem.recipient);
                if (json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, json);
                }
                String targetId = savedBookMarkItem.targetId;
                if (targetId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, targetId);
                }
                String targetType = savedBookMarkItem.targetType;
                if (targetType == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, targetType);
                }
                String content = savedBookMarkItem.content;
                if (content == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, content);
                }
                String message = savedBookMarkItem.message;
                if (message == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, message);
                }
                // For example, Boolean.TRUE binds 1, Boolean.FALSE binds 0 and null binds NULL;
                // the same three-way mapping is used for last at 12 and isReadConfirmed at 26.
                Boolean readConfirmation = savedBookMarkItem.readConfirmation;
                if (readConfirmation == null) {
                    readConfirmationValue = null;
                } else {
                    readConfirmationValue = Integer.valueOf(readConfirmation.booleanValue() ? 1 : 0);
                }
                if (readConfirmationValue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, readConfirmationValue.intValue());
                }
                // Unlike readConfirmation, this has no null branch, so the column receives 1 or 0
                // and never NULL.
                statement.bindLong(10, savedBookMarkItem.wasDeleted ? (long) 1 : 0);
                // totalElements here and pageable at 13 are bound directly through bindLong with
                // no null branch.
                statement.bindLong(11, savedBookMarkItem.totalElements);
                Boolean last = savedBookMarkItem.last;
                if (last == null) {
                    lastValue = null;
                } else {
                    lastValue = Integer.valueOf(last.booleanValue() ? 1 : 0);
                }
                if (lastValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, lastValue.intValue());
                }
                statement.bindLong(13, savedBookMarkItem.pageable);
                // The enum is stored as the text of its constant name via name(), so renaming a
                // constant changes what is written to this column.
                TimelineItemType timelineItemType = savedBookMarkItem.itemType;
                String name = timelineItemType.name();
                if (name == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, name);
                }
                // From here on, nested objects are serialized only when present; a null field
                // skips the adapter entirely and binds NULL.
                SharedEventData sharedEventData = savedBookMarkItem.event;
                if (sharedEventData != null) {
                    json = moshiConverters.sharedEventDataAdapter.toJson(sharedEventData);
                } else {
                    json = null;
                }
                if (json == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, json);
                }
                ArticleTimelineData articleTimelineData = savedBookMarkItem.article;
                if (articleTimelineData != null) {
                    json = moshiConverters.articleTimelineDataAdapter.toJson(articleTimelineData);
                } else {
                    json = null;
                }
                if (json == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, json);
                }
                TimelinePage timelinePage = savedBookMarkItem.page;
                if (timelinePage != null) {
                    json = moshiConverters.timelinePageAdapter.toJson(timelinePage);
                } else {
                    json = null;
                }
                if (json == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, json);
                }
                // workspace is another TimelinePage and uses the same adapter as page, so columns
                // 17 and 18 hold JSON of the same shape.
                TimelinePage workspacePage = savedBookMarkItem.workspace;
                if (workspacePage != null) {
                    json = moshiConverters.timelinePageAdapter.toJson(workspacePage);
                } else {
                    json = null;
                }
                if (json == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, json);
                }
                AdvocacyData advocacyData = savedBookMarkItem.advocacy;
                if (advocacyData != null) {
                    json = moshiConverters.advocacyDataAdapter.toJson(advocacyData);
                } else {
                    json = null;
                }
                if (json == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, json);
                }
                SharedTargetDataResponse sharedTargetDataResponse = savedBookMarkItem.relevantSharedData;
                if (sharedTargetDataResponse != null) {
                    json = moshiConverters.sharedTargetDataResponseAdapter.toJson(sharedTargetDataResponse);
                } else {
                    json = null;
                }
                if (json == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, json);
                }
                String targetItemId = savedBookMarkItem.targetItemId;
                if (targetItemId == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, targetItemId);
                }
                // attachment, linkPreviews, videoPreviews and, at 29, teaserMedia go through the
                // converters' serialize helpers rather than an adapter field. A null result from a
                // helper binds NULL.
                String attachment = moshiConverters.serializeAttachments(savedBookMarkItem.attachment);
                if (attachment == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, attachment);
                }
                String linkPreviews = moshiConverters.serializeLinkPreviews(savedBookMarkItem.linkPreviews);
                if (linkPreviews == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, linkPreviews);
                }
                String videoPreviews = moshiConverters.serializeVideoPreviews(savedBookMarkItem.videoPreviews);
                if (videoPreviews == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, videoPreviews);
                }
                StoryTargetItemResponse storyTargetItemResponse = savedBookMarkItem.storyTarget;
                if (storyTargetItemResponse != null) {
                    json = moshiConverters.storyTargetItemResponseAdapter.toJson(storyTargetItemResponse);
                } else {
                    json = null;
                }
                if (json == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, json);
                }
                Boolean isReadConfirmed = savedBookMarkItem.isReadConfirmed;
                if (isReadConfirmed == null) {
                    isReadConfirmedValue = null;
                } else {
                    isReadConfirmedValue = Integer.valueOf(isReadConfirmed.booleanValue() ? 1 : 0);
                }
                if (isReadConfirmedValue == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, isReadConfirmedValue.intValue());
                }
                String teaserTitle = savedBookMarkItem.teaserTitle;
                if (teaserTitle == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, teaserTitle);
                }
                String teaserContent = savedBookMarkItem.teaserContent;
                if (teaserContent == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, teaserContent);
                }
                String teaserMedia = moshiConverters.serializeTeaserMedia(savedBookMarkItem.teaserMedia);
                if (teaserMedia == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, teaserMedia);
                }
                String surveyLink = savedBookMarkItem.surveyLink;
                if (surveyLink == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, surveyLink);
                }
                String surveyButtonText = savedBookMarkItem.surveyButtonText;
                if (surveyButtonText == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, surveyButtonText);
                }
                String title = savedBookMarkItem.title;
                if (title == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, title);
                }
                // surveyType is the 33rd and last SET column; placeholder 34 follows for the WHERE
                // clause.
                String surveyType = savedBookMarkItem.surveyType;
                if (surveyType == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, surveyType);
                }
                // The WHERE key repeats idBookmark, the same value bound to SET column 1, so an
                // update rewrites a row's contents but never moves it to a different id.
                String whereId = savedBookMarkItem.idBookmark;
                if (whereId == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, whereId);
                    return;
                }
        }
    }
}
