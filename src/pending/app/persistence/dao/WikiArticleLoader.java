package app.persistence.dao;

import android.database.Cursor;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import app.database.converter.MoshiConverters;
import b8.e0_2;
import b8.j0_2;
import ti.e_2;
import app.content.u2_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Loads a wiki article, or only its like count, from the query. Only the first row is used, and
 * with no rows the result is null.
 */
public final class WikiArticleLoader implements Callable {
    // 0 and 1 load a whole article, any other value loads only its like count
    public final int id;
    /**
     * Query released through r0 only in finalize, for every id, so it stays usable until this
     * loader is collected.
     */
    public final j0_2 signal;
    public final WikiArticleDao store;

    public WikiArticleLoader(WikiArticleDao dao, j0_2 query, int id) {
        this.id = id;
        this.store = dao;
        this.signal = query;
    }

    /**
     * Maps the first row to a WikiArticle. The case 0 and default branches are identical, so id 1
     * takes the default path with the same result.
     */
    public final WikiArticle queryWikiArticle() {
        int id = this.id;
        WikiArticle article = null;
        // Stays null when the column is NULL, so the article sees an unknown value rather than
        // false.
        Boolean showTeaserWithText = null;
        j0_2 query = this.signal;
        WikiArticleDao dao = this.store;
        boolean subscribedForNotifications = false;
        switch (id) {
            case 0: {
                e0_2 database = dao.database;
                MoshiConverters converters = dao.converters;
                Cursor cursor = u2_2.X(database, query, false);
                try {
                    // Columns are looked up by name and must all be present in the result. Their
                    // order in the query does not matter.
                    int idIndex = e_2.p(cursor, "id");
                    int appIdIndex = e_2.p(cursor, "appId");
                    int senderIdIndex = e_2.p(cursor, "senderId");
                    int authorIndex = e_2.p(cursor, "author");
                    int titleIndex = e_2.p(cursor, "title");
                    int createdIndex = e_2.p(cursor, "created");
                    int modifiedIndex = e_2.p(cursor, "modified");
                    int displayNameIndex = e_2.p(cursor, "displayName");
                    int typeNameIndex = e_2.p(cursor, "typeName");
                    int itemTypeIndex = e_2.p(cursor, "itemType");
                    int parentPublicIndex = e_2.p(cursor, "parentPublic");
                    int sortOrderIndex = e_2.p(cursor, "sortOrder");
                    int wikiArticlesIndex = e_2.p(cursor, "wikiArticles");
                    int parentIdIndex = e_2.p(cursor, "parentId");
                    int shareCountIndex = e_2.p(cursor, "shareCount");
                    int revisionNumberIndex = e_2.p(cursor, "revisionNumber");
                    int translationsIndex = e_2.p(cursor, "translations");
                    int defaultLanguageIndex = e_2.p(cursor, "defaultLanguage");
                    int subscriptionTokenIndex = e_2.p(cursor, "subscriptionToken");
                    int commentCountIndex = e_2.p(cursor, "commentCount");
                    int likeCountIndex = e_2.p(cursor, "likeCount");
                    int permissionsIndex = e_2.p(cursor, "permissions");
                    int subscribedForNotificationsIndex = e_2.p(cursor, "subscribedForNotifications");
                    int teaserImageWideUrlIndex = e_2.p(cursor, "teaserImageWideUrl");
                    int showTeaserWithTextIndex = e_2.p(cursor, "showTeaserWithText");
                    // No row gives a null article.
                    if (cursor.moveToFirst()) {
                        String articleId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String appId = cursor.isNull(appIdIndex) ? null : cursor.getString(appIdIndex);
                        String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                        // Author, translations, like count and permissions are stored as JSON and
                        // parsed by the converters. A NULL column passes null into the parser.
                        String authorJson = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                        SenderItemResponse author = converters.parseSenderItem(authorJson);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        // created and modified are nullable here, unlike in comments.
                        Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                        Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        String itemType = cursor.isNull(itemTypeIndex) ? null : cursor.getString(itemTypeIndex);
                        // parentPublic, shareCount, revisionNumber and commentCount are read as
                        // primitives, so NULL becomes false or 0.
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
                        // NULL maps to null, 0 to false, and any other integer to true.
                        Integer showTeaserValue = cursor.isNull(showTeaserWithTextIndex) ? null : Integer.valueOf(cursor.getInt(showTeaserWithTextIndex));
                        if (showTeaserValue != null) {
                            showTeaserWithText = Boolean.valueOf(showTeaserValue.intValue() != 0);
                        }
                        article = new WikiArticle(articleId, appId, senderId, author, title, created, modified, displayName, typeName, itemType, parentPublic, sortOrder, wikiArticles, parentId, shareCount, revisionNumber, translations, defaultLanguage, subscriptionToken, commentCount, likeCount, permissions, subscribedForNotifications, teaserImageWideUrl, showTeaserWithText);
                    }
                    return article;
                } finally {
                    cursor.close();
                }
            }
            default: {
                e0_2 database = dao.database;
                MoshiConverters converters = dao.converters;
                Cursor cursor = u2_2.X(database, query, false);
                try {
                    // This branch mirrors case 0 field for field, so a column change has to be
                    // made in both places.
                    int idIndex = e_2.p(cursor, "id");
                    int appIdIndex = e_2.p(cursor, "appId");
                    int senderIdIndex = e_2.p(cursor, "senderId");
                    int authorIndex = e_2.p(cursor, "author");
                    int titleIndex = e_2.p(cursor, "title");
                    int createdIndex = e_2.p(cursor, "created");
                    int modifiedIndex = e_2.p(cursor, "modified");
                    int displayNameIndex = e_2.p(cursor, "displayName");
                    int typeNameIndex = e_2.p(cursor, "typeName");
                    int itemTypeIndex = e_2.p(cursor, "itemType");
                    int parentPublicIndex = e_2.p(cursor, "parentPublic");
                    int sortOrderIndex = e_2.p(cursor, "sortOrder");
                    int wikiArticlesIndex = e_2.p(cursor, "wikiArticles");
                    int parentIdIndex = e_2.p(cursor, "parentId");
                    int shareCountIndex = e_2.p(cursor, "shareCount");
                    int revisionNumberIndex = e_2.p(cursor, "revisionNumber");
                    int translationsIndex = e_2.p(cursor, "translations");
                    int defaultLanguageIndex = e_2.p(cursor, "defaultLanguage");
                    int subscriptionTokenIndex = e_2.p(cursor, "subscriptionToken");
                    int commentCountIndex = e_2.p(cursor, "commentCount");
                    int likeCountIndex = e_2.p(cursor, "likeCount");
                    int permissionsIndex = e_2.p(cursor, "permissions");
                    int subscribedForNotificationsIndex = e_2.p(cursor, "subscribedForNotifications");
                    int teaserImageWideUrlIndex = e_2.p(cursor, "teaserImageWideUrl");
                    int showTeaserWithTextIndex = e_2.p(cursor, "showTeaserWithText");
                    // No row gives a null article.
                    if (cursor.moveToFirst()) {
                        // Same null rules as case 0: text stays null when absent, and the numeric
                        // counts default to 0.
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
                        // NULL or 0 leaves the flag false.
                        if (cursor.getInt(subscribedForNotificationsIndex) != 0) {
                            subscribedForNotifications = true;
                        }
                        String teaserImageWideUrl = cursor.isNull(teaserImageWideUrlIndex) ? null : cursor.getString(teaserImageWideUrlIndex);
                        Integer showTeaserValue = cursor.isNull(showTeaserWithTextIndex) ? null : Integer.valueOf(cursor.getInt(showTeaserWithTextIndex));
                        if (showTeaserValue != null) {
                            showTeaserWithText = Boolean.valueOf(showTeaserValue.intValue() != 0);
                        }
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
        // Ids 0 and 1 return an article. Every other id returns a LikeCountResponse or null.
        switch (this.id) {
            case 0:
                return queryWikiArticle();
            case 1:
                return queryWikiArticle();
            default: {
                // Reads the like count from column 0, so the query must select the JSON column
                // first.
                Cursor cursor = u2_2.X(this.store.database, this.signal, false);
                try {
                    Object likeCount = null;
                    if (cursor.moveToFirst()) {
                        String likeCountJson = cursor.isNull(0) ? null : cursor.getString(0);
                        MoshiConverters converters = this.store.converters;
                        LikeCountResponse parsedLikeCount = converters.parseLikeCount(likeCountJson);
                        // A null parse result leaves the return value null.
                        if (parsedLikeCount != null) {
                            likeCount = parsedLikeCount;
                        }
                    }
                    return likeCount;
                } finally {
                    // The cursor is closed in finally even when parsing throws. The query itself
                    // is not released here.
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        int id = this.id;
        j0_2 query = this.signal;
        // Every id releases the query, so this is its only release point for this loader.
        switch (id) {
            case 0:
                query.r0();
                break;
            case 1:
                query.r0();
                break;
            default:
                query.r0();
                break;
        }
    }
}
