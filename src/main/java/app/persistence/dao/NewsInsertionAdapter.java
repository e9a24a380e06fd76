package app.persistence.dao;

import static app.stories.ui2.CommunityInsertAdapter.bindFlag;
import static app.stories.ui2.CommunityInsertAdapter.bindText;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.MoshiConverters;
import app.model.News;

/**
 * Inserts rows of the news table (NewsDao.insertAll): the news branch (case 2) of the merged
 * ChannelInsertionAdapter, which waits on the step. Rows whose id is already stored are ignored;
 * nested objects are stored as JSON through the DAO's converters.
 */
public final class NewsInsertionAdapter extends EntityInsertionAdapter<News> {
    public final MoshiConverters converters;

    public NewsInsertionAdapter(RoomDatabase database, MoshiConverters converters) {
        super(database);
        this.converters = converters;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `news` (`id`,`appId`,`senderId`,`title`,`teaserText`,`teaserImageUrl`,`teaserImageWideUrl`,`showTeaserWithText`,`senderName`,`senderType`,`typeName`,`created`,`updated`,`publishDate`,`author`,`originalAuthor`,`senderAvatarImageUrl`,`publishAsAuthor`,`translations`,`defaultLanguage`,`published`,`commentsEnabled`,`commentsFrozen`,`permissions`,`likeCountResponse`,`commentCount`,`subscriptionToken`,`personalFeedItem`,`subscribedForNotifications`,`usedLanguage`,`isContentTranslatable`,`isTitleTranslatable`,`isTeaserTranslatable`,`isTranslationDisplayed`,`titleTranslation`,`teaserTranslation`,`teaserImageWideFileId`,`teaserImageWideSenderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, News news) {
        bindText(statement, 1, news.getId());
        bindText(statement, 2, news.appId);
        bindText(statement, 3, news.getSenderId());
        bindText(statement, 4, news.title);
        bindText(statement, 5, news.teaserText);
        bindText(statement, 6, news.teaserImageUrl);
        bindText(statement, 7, news.teaserImageWideUrl);
        bindFlag(statement, 8, news.showTeaserWithText);
        bindText(statement, 9, news.senderName);
        bindText(statement, 10, news.senderType);
        bindText(statement, 11, news.typeName);
        bindTime(statement, 12, news.created);
        bindTime(statement, 13, news.updated);
        bindTime(statement, 14, news.publishDate);
        bindText(statement, 15, converters.serializeSenderItem(news.author));
        bindText(statement, 16, converters.serializeNewsOriginalAuthor(news.originalAuthor));
        bindText(statement, 17, news.senderAvatarImageUrl);
        statement.bindLong(18, news.publishAsAuthor ? 1 : 0);
        bindText(statement, 19, converters.serializeBlogArticleTranslations(news.translations));
        bindText(statement, 20, news.defaultLanguage);
        statement.bindLong(21, news.published ? 1 : 0);
        bindFlag(statement, 22, news.commentsEnabled);
        bindFlag(statement, 23, news.commentsFrozen);
        bindText(statement, 24, converters.serializePermissions(news.getPermissions()));
        bindText(statement, 25, converters.serializeLikeCount(news.likeCountResponse));
        statement.bindLong(26, news.commentCount);
        bindText(statement, 27, news.subscriptionToken);
        statement.bindLong(28, news.personalFeedItem ? 1 : 0);
        statement.bindLong(29, news.getSubscribedForNotifications() ? 1 : 0);
        bindText(statement, 30, news.usedLanguage);
        statement.bindLong(31, news.isContentTranslatable ? 1 : 0);
        statement.bindLong(32, news.isTitleTranslatable ? 1 : 0);
        statement.bindLong(33, news.isTeaserTranslatable ? 1 : 0);
        statement.bindLong(34, news.isTranslationDisplayed ? 1 : 0);
        bindText(statement, 35, news.titleTranslation);
        bindText(statement, 36, news.teaserTranslation);
        bindText(statement, 37, news.teaserImageWideFileId);
        bindText(statement, 38, news.teaserImageWideSenderId);
    }

    private static void bindTime(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
