/*
 * Value holder for a widget that lists blog articles. The constructor rejects a null list.
 * Equality and the hash follow the list's own comparison element by element, so two widgets with
 * equal articles in the same order are equal.
 */
package selvonex;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BlogArticlesWidgetUiModel extends WidgetContent {
    public final List latestBlogs;

    public BlogArticlesWidgetUiModel(List latestBlogs) {
        Intrinsics.checkNotNullParameter(latestBlogs, "latestBlogs");
        this.latestBlogs = latestBlogs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlogArticlesWidgetUiModel)) {
            return false;
        }
        BlogArticlesWidgetUiModel blogArticlesWidgetUiModel = (BlogArticlesWidgetUiModel) obj;
        if (Intrinsics.areEqual(this.latestBlogs, blogArticlesWidgetUiModel.latestBlogs)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.latestBlogs.hashCode();
    }

    @Override
    public final String toString() {
        return "BlogArticlesWidgetUiModel(latestBlogs=" + this.latestBlogs + ")";
    }
}
