package app.persistence.dao;

import app.community.LikeCountHandler;
import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.MoshiConverters;
import app.model.News;
import app.stories.ui2.CommunityInsertAdapter;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the news table of the memory database (blog articles); takes RoomDatabase like the other
 * memory DAOs until CoyoMemoryDatabase is in.
 */
public final class NewsDao implements SubscriptionUpdater, LikeCountHandler {
    public final RoomDatabase database;
    public final MoshiConverters converters = new MoshiConverters();
    public final NewsCommentCountStatement likeCountStatement;
    public final NewsCommentCountStatement setSubscribedStatement;

    public NewsDao(RoomDatabase database) {
        this.database = database;
        this.likeCountStatement = new NewsCommentCountStatement(database, 13);
        this.setSubscribedStatement = new NewsCommentCountStatement(database, 8);
        this.contentTranslatableStatement = new NewsCommentCountStatement(database, 7);
        this.deleteAppNewsStatement = new NewsCommentCountStatement(database, 10);
        this.deletePersonalNewsStatement = new NewsCommentCountStatement(database, 11);
        this.insertionAdapter = new ChannelInsertionAdapter(this, database, 2);
        this.updateStatusStatement = new NewsCommentCountStatement(database, 4);
        this.updateFlagStatement = new NewsCommentCountStatement(database, 5);
        this.commentCountStatement = new NewsCommentCountStatement(database, 1);
        this.translationDisplayedStatement = new NewsCommentCountStatement(database, 6);
    }

    public final NewsCommentCountStatement commentCountStatement;
    public final NewsCommentCountStatement translationDisplayedStatement;

    /** Stores the comment count of one article (the blog article's comment count load). */
    public final void updateCommentCount(int count, String id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.commentCountStatement.acquire();
        statement.bindLong(1, count);
        statement.bindString(2, id);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.commentCountStatement.release(statement);
        }
    }

    /** Shows or hides the article's translation, on its personal-feed or normal row (ArticleTranslator). */
    public final void updateTranslationDisplayed(String id, boolean displayed, boolean personalFeedItem) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.translationDisplayedStatement.acquire();
        statement.bindLong(1, displayed ? 1 : 0);
        statement.bindString(2, id);
        statement.bindLong(3, personalFeedItem ? 1 : 0);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.translationDisplayedStatement.release(statement);
        }
    }

    /**
     * The teaser and title translation updates (translation, id, personalFeedItem) that
     * FlagUpdateCallable's variants 0 and 1 run.
     */
    public final NewsCommentCountStatement updateStatusStatement;
    public final NewsCommentCountStatement updateFlagStatement;

    public final ChannelInsertionAdapter insertionAdapter;

    /** Stores the articles of a fetched news page in one transaction; ids already stored are kept (BlogNewsMapper). */
    public final void insertAll(java.util.List<News> news) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(news);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Stores one article, e.g. a fetched blog article's details (BlogDetailPublisher, BlogItemDetailFlow). */
    public final void insert(News news) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(news);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final NewsCommentCountStatement deleteAppNewsStatement;
    public final NewsCommentCountStatement deletePersonalNewsStatement;

    /** Removes the stored articles of one app's feed, leaving the personal feed's rows (the news list's refresh). */
    public final void deleteAppNews(String appId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAppNewsStatement.acquire();
        statement.bindString(1, appId);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAppNewsStatement.release(statement);
        }
    }

    /** Removes the stored articles of the personal feed (the news list's refresh). */
    public final void deletePersonalNews() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deletePersonalNewsStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deletePersonalNewsStatement.release(statement);
        }
    }

    public final NewsCommentCountStatement contentTranslatableStatement;

    /** Flags the article's content as translatable, on its personal-feed or normal row (ContentRepository). */
    public final void updateContentTranslatable(boolean translatable, String id, boolean personalFeedItem) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.contentTranslatableStatement.acquire();
        statement.bindLong(1, translatable ? 1 : 0);
        statement.bindString(2, id);
        statement.bindLong(3, personalFeedItem ? 1 : 0);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.contentTranslatableStatement.release(statement);
        }
    }

    /** Stores the like count of one article (the article LikeManager); returns the rows changed. */
    @Override
    public final int updateLikeCount(String contentId, LikeCountResponse response) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.likeCountStatement.acquire();
        try {
            CommunityInsertAdapter.bindText(statement, 1, this.converters.serializeLikeCount(response));
            CommunityInsertAdapter.bindText(statement, 2, contentId);
            this.database.beginTransaction();
            try {
                int changed = statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return changed;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.likeCountStatement.release(statement);
        }
    }

    /** Stores the like counts of the articles (id to count) in one transaction. */
    public final void updateLikeCounts(Map<String, LikeCountResponse> likeCounts) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            for (Map.Entry<String, LikeCountResponse> entry : likeCounts.entrySet()) {
                SupportSQLiteStatement statement = this.likeCountStatement.acquire();
                try {
                    CommunityInsertAdapter.bindText(statement, 1, this.converters.serializeLikeCount(entry.getValue()));
                    CommunityInsertAdapter.bindText(statement, 2, entry.getKey());
                    statement.executeUpdateDelete();
                } finally {
                    this.likeCountStatement.release(statement);
                }
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void setSubscribed(String id, boolean subscribed) {
        SubscriptionUpdater.updateFlag(this.database, this.setSubscribedStatement, id, subscribed);
    }

    /** Marks the listed articles as subscribed (SubscriptionRepository.syncSubscriptions). */
    public final void markSubscribed(java.util.List<String> ids) {
        SubscriptionUpdater.markSubscribed(this.database, "news", ids);
    }

    /**
     * The stored article of the given id on the personal feed or not, read again whenever the news
     * table changes; null while none is stored. Its row is read as the news list reads its rows.
     */
    public final Flow<News> observeNews(String id, boolean personalFeedItem) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM news WHERE id = ? AND personalFeedItem = ?", 2);
        query.bindString(1, id);
        query.bindLong(2, personalFeedItem ? 1 : 0);
        dao.NewsQuerySourceFactory rows = new dao.NewsQuerySourceFactory(this, query, 1);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"news"}, () -> {
            List<News> news = ((LimitOffsetDataSource<News>) rows.create()).loadRange(0, 1);
            return news.isEmpty() ? null : news.get(0);
        });
    }
}
