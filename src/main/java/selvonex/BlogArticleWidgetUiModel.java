/*
 * Value holder for a widget that shows one blog article; equality, hashing and the text form come
 * only from that article. The article may be null: equality uses a null-safe comparison and a null
 * article hashes to 0, so two empty widgets are equal.
 */
package selvonex;

import app.model.LatestBlogArticle;

import kotlin.jvm.internal.Intrinsics;

public final class BlogArticleWidgetUiModel extends WidgetContent {
    public final LatestBlogArticle blogArticleWidgetData;

    public BlogArticleWidgetUiModel(LatestBlogArticle latestBlogArticle) {
        this.blogArticleWidgetData = latestBlogArticle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlogArticleWidgetUiModel)) {
            return false;
        }
        BlogArticleWidgetUiModel blogArticleWidgetUiModel = (BlogArticleWidgetUiModel) obj;
        if (Intrinsics.areEqual(this.blogArticleWidgetData, blogArticleWidgetUiModel.blogArticleWidgetData)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        LatestBlogArticle latestBlogArticle = this.blogArticleWidgetData;
        return latestBlogArticle == null ? 0 : latestBlogArticle.hashCode();
    }

    @Override
    public final String toString() {
        return "BlogArticleWidgetUiModel(blogArticleWidgetData=" + this.blogArticleWidgetData + ")";
    }
}
