/*
 * List item wrapping one News object; it takes its id from the news and passes equality, hashing
 * and printing through to it.
 */
package app.database.converter;

import app.contacts.ListItem;
import app.model.News;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NewsItem extends ListItem implements Serializable {
    public final News news;

    public NewsItem(News news) {
        Intrinsics.checkNotNullParameter(news, "news");
        this.news = news;
    }

    @Override
    public final Object getId() {
        // The id comes from News.getId, so two wrappers share an id whenever their news ids match.
        return this.news.getId();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsItem)) {
            return false;
        }
        // Equal only to another NewsItem whose news is equal; areEqual handles the null check.
        return Intrinsics.areEqual(this.news, ((NewsItem) obj).news);
    }

    public final int hashCode() {
        return this.news.hashCode();
    }

    public final String toString() {
        News news = this.news;
        StringBuilder sb = new StringBuilder("NewsItem(news=");
        sb.append(news);
        sb.append(")");
        return sb.toString();
    }
}
