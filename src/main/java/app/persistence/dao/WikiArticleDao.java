package app.persistence.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.MoshiConverters;
import app.stories.ui2.CommunityInsertAdapter;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * DAO of the wiki_articles table of the memory database, written from its callers (the like and
 * comment counts of wiki articles); takes RoomDatabase like the other memory DAOs until
 * CoyoMemoryDatabase is in.
 */
public final class WikiArticleDao implements SubscriptionUpdater {
    public final RoomDatabase database;
    public final MoshiConverters converters = new MoshiConverters();
    /** Binds the comment count, then the article id (CommentCountRepository.updateCommentCount). */
    public final SharedSQLiteStatement likeCountStatement;
    public final SharedSQLiteStatement likeCountsStatement;
    public final SharedSQLiteStatement setSubscribedStatement;
    /** Makes the article's row if it is missing (insert). */
    public final SharedSQLiteStatement insertStatement;

    public WikiArticleDao(RoomDatabase database) {
        this.database = database;
        this.likeCountStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE wiki_articles SET commentCount = ? WHERE id = ?";
            }
        };
        this.likeCountsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE wiki_articles SET likeCount = ? WHERE id = ?";
            }
        };
        this.setSubscribedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE wiki_articles SET subscribedForNotifications = ? WHERE id = ?";
            }
        };
        this.insertStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO wiki_articles (id) VALUES (?)";
            }
        };
    }

    /** Stores the like counts of the articles (id to count) in one transaction. */
    public final void updateLikeCounts(Map<String, LikeCountResponse> likeCounts) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            for (Map.Entry<String, LikeCountResponse> entry : likeCounts.entrySet()) {
                SupportSQLiteStatement statement = this.likeCountsStatement.acquire();
                try {
                    CommunityInsertAdapter.bindText(statement, 1, this.converters.serializeLikeCount(entry.getValue()));
                    CommunityInsertAdapter.bindText(statement, 2, entry.getKey());
                    statement.executeUpdateDelete();
                } finally {
                    this.likeCountsStatement.release(statement);
                }
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The article with this id, observed: a list of at most one row, refreshed whenever
     * wiki_articles changes (WikiArticleViewModel).
     */
    public final LiveData<List<WikiArticle>> findArticleById(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM wiki_articles WHERE id = ?", 1);
        query.bindString(1, id);
        WikiArticleLoader loader = new WikiArticleLoader(this, query, 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"wiki_articles"}, false,
                () -> CollectionsKt.listOfNotNull(loader.queryWikiArticle()));
    }

    /** Stores the like count of one article (CommentLikeRefresher); returns the rows changed. */
    public final int updateLikeCount(String articleId, LikeCountResponse likes) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.likeCountsStatement.acquire();
        try {
            CommunityInsertAdapter.bindText(statement, 1, this.converters.serializeLikeCount(likes));
            CommunityInsertAdapter.bindText(statement, 2, articleId);
            this.database.beginTransaction();
            try {
                int changed = statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return changed;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.likeCountsStatement.release(statement);
        }
    }

    /** The stored like count of the article, or null. */
    public final LikeCountResponse getLikeCount(String articleId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT likeCount FROM wiki_articles WHERE id = ?", 1);
        query.bindString(1, articleId);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? this.converters.parseLikeCount(cursor.getString(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void setSubscribed(String id, boolean subscribed) {
        SubscriptionUpdater.updateFlag(this.database, this.setSubscribedStatement, id, subscribed);
    }

    /**
     * Stores the article (WikiArticleDetailsFetcher): its row is made if it is missing, then every
     * column is written (WikiArticleWriteAdapter's update), in one transaction.
     */
    public final void insert(WikiArticle article) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            SupportSQLiteStatement statement = this.insertStatement.acquire();
            try {
                statement.bindString(1, article.getId());
                statement.executeInsert();
            } finally {
                this.insertStatement.release(statement);
            }
            new WikiArticleWriteAdapter(this, (CoyoMemoryDatabase) this.database, 1).handle(article);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Marks the listed articles as subscribed (SubscriptionRepository.syncSubscriptions). */
    public final void markSubscribed(java.util.List<String> ids) {
        SubscriptionUpdater.markSubscribed(this.database, "wiki_articles", ids);
    }
}
