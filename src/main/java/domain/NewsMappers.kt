package domain

import androidx.arch.core.util.Function
import app.database.converter.NewsItem
import app.model.News

/**
 * The news list's row mappers (NewsViewModel's paged list): each stored article becomes one list
 * row. The app feed and the personal feed map alike.
 */
enum class NewsMappers : Function<News, NewsItem> {
    APP_NEWS,
    PERSONAL_NEWS;

    override fun apply(input: News): NewsItem = NewsItem(input)
}
