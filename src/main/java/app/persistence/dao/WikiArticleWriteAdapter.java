/*
 * Turns a WikiArticle into bound statement arguments for Room's delete-or-update adapter.
 * createQuery supplies the SQL, and bind casts the entity and hands it to bindValues. Both switch
 * on the same kind, so the placeholders filled in bindValues match the statement text of that
 * kind. The update path serializes the author, translations, like count and permissions through
 * the converters of the owning WikiArticleDao, and it stores booleans as 1 or 0.
 */
package app.persistence.dao;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

// Kind 0 deletes a wiki article by id; any other kind updates every column of it.
public final class WikiArticleWriteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * Fixed at construction; it selects both the SQL and the binding layout, and the two must stay
     * in step.
     */
    public final int kind;
    /**
     * Owner of the converters used to serialize the object-valued columns.
     */
    public final WikiArticleDao wikiArticleDao;

    public WikiArticleWriteAdapter(WikiArticleDao wikiArticleDao, CoyoMemoryDatabase __db, int kind) {
        super(__db);
        this.kind = kind;
        this.wikiArticleDao = wikiArticleDao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // One placeholder, bound to the id in bindValues.
                return "DELETE FROM `wiki_articles` WHERE `id` = ?";
            default:
                // Twenty-six placeholders: positions 1 to 25 set the columns in the order listed,
                // and 26 is the id in the WHERE clause. Under OR ABORT a constraint violation
                // aborts this statement and backs out its changes, while earlier statements of the
                // same transaction keep theirs.
                return "UPDATE OR ABORT `wiki_articles` SET `id` = ?,`appId` = ?,`senderId` = ?,`author` = ?,`title` = ?,`created` = ?,`modified` = ?,`displayName` = ?,`typeName` = ?,`itemType` = ?,`parentPublic` = ?,`sortOrder` = ?,`wikiArticles` = ?,`parentId` = ?,`shareCount` = ?,`revisionNumber` = ?,`translations` = ?,`defaultLanguage` = ?,`subscriptionToken` = ?,`commentCount` = ?,`likeCount` = ?,`permissions` = ?,`subscribedForNotifications` = ?,`teaserImageWideUrl` = ?,`showTeaserWithText` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Both kinds cast the entity to WikiArticle, so passing another type throws
        // ClassCastException before any value is bound.
        switch (this.kind) {
            case 0:
                bindValues(statement, (WikiArticle) entity);
                return;
            default:
                bindValues(statement, (WikiArticle) entity);
                return;
        }
    }

    public final void bindValues(androidx.sqlite.db.SupportSQLiteStatement statement, WikiArticle entity) {
        switch (this.kind) {
            // Only the id is bound; a null id binds NULL, and since NULL never equals anything in
            // SQL, the delete then matches no row.
            case 0:
                if (entity.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, entity.getId());
                    return;
                }
            default:
                // Position 1 sets the id column itself; the same id is bound again at position 26
                // for the WHERE clause, so the row keeps its key.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getAppId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAppId());
                }
                if (entity.getSenderId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSenderId());
                }
                WikiArticleDao wikiArticleDao = this.wikiArticleDao;
                // A null result from the author serializer is stored as NULL rather than as text.
                String fromCommunityItem = wikiArticleDao.converters.serializeSenderItem(entity.getAuthor());
                if (fromCommunityItem == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, fromCommunityItem);
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTitle());
                }
                // created and modified are boxed Longs: null binds NULL, otherwise the numeric
                // value is bound.
                if (entity.getCreated() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getCreated().longValue());
                }
                if (entity.getModified() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getModified().longValue());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getDisplayName());
                }
                if (entity.getTypeName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTypeName());
                }
                if (entity.getItemType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getItemType());
                }
                // parentPublic is bound as 1 for true and 0 for false, with no NULL case.
                statement.bindLong(11, entity.getParentPublic() ? 1L : 0L);
                // sortOrder and wikiArticles are Integers widened to long for binding, and null
                // binds NULL.
                if (entity.getSortOrder() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getSortOrder().intValue());
                }
                if (entity.getWikiArticles() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getWikiArticles().intValue());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getParentId());
                }
                // shareCount, revisionNumber and commentCount are bound directly, with no null
                // check.
                statement.bindLong(15, entity.getShareCount());
                statement.bindLong(16, entity.getRevisionNumber());
                // Translations are serialized to text by the dao's converter, and a null result
                // binds NULL at position 17.
                String fromWikiTranslations = wikiArticleDao.converters.serializeWikiArticleTranslations(entity.getTranslations());
                if (fromWikiTranslations == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, fromWikiTranslations);
                }
                if (entity.getDefaultLanguage() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getDefaultLanguage());
                }
                if (entity.getSubscriptionToken() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getSubscriptionToken());
                }
                statement.bindLong(20, entity.getCommentCount());
                // The like count and permissions follow the same pattern at positions 21 and 22.
                String fromLikeCount = wikiArticleDao.converters.serializeLikeCount(entity.getLikeCount());
                if (fromLikeCount == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, fromLikeCount);
                }
                String fromPermissions = wikiArticleDao.converters.serializePermissions(entity.getPermissions());
                if (fromPermissions == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, fromPermissions);
                }
                // subscribedForNotifications becomes 1 or 0, like parentPublic.
                statement.bindLong(23, entity.getSubscribedForNotifications() ? 1L : 0L);
                if (entity.getTeaserImageWideUrl() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getTeaserImageWideUrl());
                }
                Boolean showTeaserWithText = entity.getShowTeaserWithText();
                // showTeaserWithText keeps three states: null binds NULL, true binds 1, false
                // binds 0.
                Integer it = showTeaserWithText == null ? null : Integer.valueOf(showTeaserWithText.booleanValue() ? 1 : 0);
                if (it == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, it.intValue());
                }
                // A null id here makes the WHERE clause match no row, so the update changes
                // nothing.
                if (entity.getId() == null) {
                    statement.bindNull(26);
                    return;
                } else {
                    statement.bindString(26, entity.getId());
                    return;
                }
        }
    }
}
