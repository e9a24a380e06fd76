/*
 * Runs one prepared Room query and maps the first row of its result either to a complete
 * WikiArticle or to a parsed like count only, chosen by the mode number given at construction.
 * Modes 0 and 1 go through queryWikiArticle, which reads twenty-five named columns and turns four
 * JSON text columns into objects with the DAO's converters. Any other mode reads column 0 as
 * like-count JSON. No path in call releases the query; finalize releases it in every mode.
 */
package app.persistence.dao;

import android.database.Cursor;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import app.database.converter.MoshiConverters;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * call returns a plain Object, so callers cast it to WikiArticle or LikeCountResponse according to
 * the mode. Both can be null.
 */
public final class WikiArticleLoader implements Callable {
    // 0 and 1 load a whole article, any other value loads only its like count
    public final int id;
    /**
     * Prepared query with its arguments bound. It runs on each call and is released only in
     * finalize.
     */
    public final RoomSQLiteQuery signal;
    /**
     * Supplies the database handle and the converters for the JSON columns.
     */
    public final WikiArticleDao store;

    public WikiArticleLoader(WikiArticleDao dao, RoomSQLiteQuery query, int id) {
        this.id = id;
        this.store = dao;
        this.signal = query;
    }

    /**
     * Maps the first result row to a WikiArticle, or returns null when there are no rows. The case
     * 0 branch and the default branch are identical, so id 1 from call reaches the default branch
     * and gets exactly the same mapping as id 0.
     */
    public final WikiArticle queryWikiArticle() {
        int id = this.id;
        WikiArticle article = null;
        // Declared before the switch with null as its default. A NULL showTeaserWithText column,
        // or an empty result, leaves it null.
        Boolean showTeaserWithText = null;
        RoomSQLiteQuery query = this.signal;
        WikiArticleDao dao = this.store;
        // Starts false, so only a nonzero subscribedForNotifications value makes it true. For
        // example, a stored 0 or an empty result keeps it false.
        boolean subscribedForNotifications = false;
        switch (id) {
            case 0: {
                RoomDatabase database = dao.database;
                MoshiConverters converters = dao.converters;
                // No cursor copy is requested and no cancellation signal is passed. The finally
                // below closes the cursor on every exit.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Every column index is resolved before moveToFirst. A result set missing any
                    // of these names therefore throws even when it has no rows.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
                    int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
                    int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int typeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
                    int itemTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
                    int parentPublicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentPublic");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int wikiArticlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wikiArticles");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                    int shareCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareCount");
                    int revisionNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "revisionNumber");
                    int translationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translations");
                    int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage");
                    int subscriptionTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken");
                    int commentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
                    int likeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
                    int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                    int subscribedForNotificationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications");
                    int teaserImageWideUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teaserImageWideUrl");
                    int showTeaserWithTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showTeaserWithText");
                    // Only the first row is mapped and extra rows are ignored. An empty result
                    // returns null rather than a partly filled article.
                    if (cursor.moveToFirst()) {
                        String articleId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String appId = cursor.isNull(appIdIndex) ? null : cursor.getString(appIdIndex);
                        String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                        // author is stored as JSON text. When the column is NULL, the converter
                        // receives null.
                        String authorJson = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                        SenderItemResponse author = converters.parseSenderItem(authorJson);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        // created and modified are boxed Longs here, so a NULL column stays null
                        // instead of being read as a number.
                        Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                        Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        String itemType = cursor.isNull(itemTypeIndex) ? null : cursor.getString(itemTypeIndex);
                        // parentPublic, shareCount, revisionNumber and commentCount are read
                        // without a null check, as non-nullable columns. parentPublic is true for
                        // any nonzero value.
                        boolean parentPublic = cursor.getInt(parentPublicIndex) != 0;
                        Integer sortOrder = cursor.isNull(sortOrderIndex) ? null : Integer.valueOf(cursor.getInt(sortOrderIndex));
                        Integer wikiArticles = cursor.isNull(wikiArticlesIndex) ? null : Integer.valueOf(cursor.getInt(wikiArticlesIndex));
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        int shareCount = cursor.getInt(shareCountIndex);
                        int revisionNumber = cursor.getInt(revisionNumberIndex);
                        String translationsJson = cursor.isNull(translationsIndex) ? null : cursor.getString(translationsIndex);
                        // The converter turns the translations JSON into a raw ArrayList. Its
                        // element type is not checked here.
                        ArrayList translations = converters.parseWikiArticleTranslations(translationsJson);
                        String defaultLanguage = cursor.isNull(defaultLanguageIndex) ? null : cursor.getString(defaultLanguageIndex);
                        String subscriptionToken = cursor.isNull(subscriptionTokenIndex) ? null : cursor.getString(subscriptionTokenIndex);
                        int commentCount = cursor.getInt(commentCountIndex);
                        String likeCountJson = cursor.isNull(likeCountIndex) ? null : cursor.getString(likeCountIndex);
                        // likeCount and permissions follow the same pattern: nullable JSON text
                        // goes in, and the converter's object comes out.
                        LikeCountResponse likeCount = converters.parseLikeCount(likeCountJson);
                        String permissionsJson = cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex);
                        PermissionsResponse permissions = converters.parsePermissions(permissionsJson);
                        if (cursor.getInt(subscribedForNotificationsIndex) != 0) {
                            subscribedForNotifications = true;
                        }
                        String teaserImageWideUrl = cursor.isNull(teaserImageWideUrlIndex) ? null : cursor.getString(teaserImageWideUrlIndex);
                        // Tri-state flag: NULL keeps the null default, 0 gives FALSE, and any
                        // other value, such as 1, gives TRUE.
                        Integer showTeaserValue = cursor.isNull(showTeaserWithTextIndex) ? null : Integer.valueOf(cursor.getInt(showTeaserWithTextIndex));
                        if (showTeaserValue != null) {
                            showTeaserWithText = Boolean.valueOf(showTeaserValue.intValue() != 0);
                        }
                        // Argument order must match the WikiArticle constructor. Swapping two
                        // values of the same type, such as the two Longs or any of the Strings,
                        // would still compile but would fill the wrong fields.
                        article = new WikiArticle(articleId, appId, senderId, author, title, created, modified, displayName, typeName, itemType, parentPublic, sortOrder, wikiArticles, parentId, shareCount, revisionNumber, translations, defaultLanguage, subscriptionToken, commentCount, likeCount, permissions, subscribedForNotifications, teaserImageWideUrl, showTeaserWithText);
                    }
                    // Returned inside try, so the finally still closes the cursor after the value
                    // is chosen.
                    return article;
                } finally {
                    cursor.close();
                }
            }
            // This branch repeats the case 0 column reads and conversions line for line. A change
            // to the mapping has to be made in both branches to keep mode 1 identical to mode 0.
            default: {
                RoomDatabase database = dao.database;
                MoshiConverters converters = dao.converters;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
                    int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
                    int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int typeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
                    int itemTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
                    int parentPublicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentPublic");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int wikiArticlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wikiArticles");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                    int shareCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareCount");
                    int revisionNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "revisionNumber");
                    int translationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translations");
                    int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage");
                    int subscriptionTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken");
                    int commentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
                    int likeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
                    int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                    int subscribedForNotificationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications");
                    int teaserImageWideUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teaserImageWideUrl");
                    int showTeaserWithTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showTeaserWithText");
                    // As in case 0, only the first row counts, and an empty result returns null.
                    if (cursor.moveToFirst()) {
                        String articleId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String appId = cursor.isNull(appIdIndex) ? null : cursor.getString(appIdIndex);
                        String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                        String authorJson = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                        SenderItemResponse author = converters.parseSenderItem(authorJson);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                        Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        String itemType = cursor.isNull(itemTypeIndex) ? null : cursor.getString(itemTypeIndex);
                        boolean parentPublic = cursor.getInt(parentPublicIndex) != 0;
                        Integer sortOrder = cursor.isNull(sortOrderIndex) ? null : Integer.valueOf(cursor.getInt(sortOrderIndex));
                        Integer wikiArticles = cursor.isNull(wikiArticlesIndex) ? null : Integer.valueOf(cursor.getInt(wikiArticlesIndex));
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        int shareCount = cursor.getInt(shareCountIndex);
                        int revisionNumber = cursor.getInt(revisionNumberIndex);
                        String translationsJson = cursor.isNull(translationsIndex) ? null : cursor.getString(translationsIndex);
                        ArrayList translations = converters.parseWikiArticleTranslations(translationsJson);
                        String defaultLanguage = cursor.isNull(defaultLanguageIndex) ? null : cursor.getString(defaultLanguageIndex);
                        String subscriptionToken = cursor.isNull(subscriptionTokenIndex) ? null : cursor.getString(subscriptionTokenIndex);
                        int commentCount = cursor.getInt(commentCountIndex);
                        String likeCountJson = cursor.isNull(likeCountIndex) ? null : cursor.getString(likeCountIndex);
                        LikeCountResponse likeCount = converters.parseLikeCount(likeCountJson);
                        String permissionsJson = cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex);
                        PermissionsResponse permissions = converters.parsePermissions(permissionsJson);
                        if (cursor.getInt(subscribedForNotificationsIndex) != 0) {
                            subscribedForNotifications = true;
                        }
                        String teaserImageWideUrl = cursor.isNull(teaserImageWideUrlIndex) ? null : cursor.getString(teaserImageWideUrlIndex);
                        Integer showTeaserValue = cursor.isNull(showTeaserWithTextIndex) ? null : Integer.valueOf(cursor.getInt(showTeaserWithTextIndex));
                        if (showTeaserValue != null) {
                            showTeaserWithText = Boolean.valueOf(showTeaserValue.intValue() != 0);
                        }
                        // Built with the same argument order as in case 0, so the two branches
                        // produce equal articles from equal rows.
                        article = new WikiArticle(articleId, appId, senderId, author, title, created, modified, displayName, typeName, itemType, parentPublic, sortOrder, wikiArticles, parentId, shareCount, revisionNumber, translations, defaultLanguage, subscriptionToken, commentCount, likeCount, permissions, subscribedForNotifications, teaserImageWideUrl, showTeaserWithText);
                    }
                    return article;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Modes 0 and 1 both return the full article. queryWikiArticle then chooses its branch
        // from the same id.
        switch (this.id) {
            case 0:
                return queryWikiArticle();
            case 1:
                return queryWikiArticle();
            default: {
                // Like-count mode reads column 0 by position, not by name. Its query must
                // therefore select the like-count JSON as the first column.
                Cursor cursor = DBUtil.query(this.store.database, this.signal, false, null);
                try {
                    Object likeCount = null;
                    // An empty result and a null converter result both make this mode return null.
                    if (cursor.moveToFirst()) {
                        String likeCountJson = cursor.isNull(0) ? null : cursor.getString(0);
                        MoshiConverters converters = this.store.converters;
                        LikeCountResponse parsedLikeCount = converters.parseLikeCount(likeCountJson);
                        if (parsedLikeCount != null) {
                            likeCount = parsedLikeCount;
                        }
                    }
                    // likeCount is declared as Object to match the Callable return type. The
                    // finally still closes the cursor after the value is chosen.
                    return likeCount;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Every branch does the same thing. The query is released here, after the loader becomes
     * unreachable, because no path in call or queryWikiArticle releases it.
     */
    @Override
    public final void finalize() {
        int id = this.id;
        RoomSQLiteQuery query = this.signal;
        switch (id) {
            case 0:
                query.release();
                break;
            case 1:
                query.release();
                break;
            default:
                query.release();
                break;
        }
    }
}
