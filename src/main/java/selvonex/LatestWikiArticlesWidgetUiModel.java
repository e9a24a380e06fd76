/*
 * Value holder for a widget that lists wiki articles. The list must not be null. Equality, hashing
 * and toString all delegate to the list, so the order and content of the entries decide whether
 * two widgets match.
 */
package selvonex;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LatestWikiArticlesWidgetUiModel extends WidgetContent {
    public final List latestWikiArticles;

    public LatestWikiArticlesWidgetUiModel(List latestWikiArticles) {
        Intrinsics.checkNotNullParameter(latestWikiArticles, "latestWikiArticles");
        this.latestWikiArticles = latestWikiArticles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestWikiArticlesWidgetUiModel)) {
            return false;
        }
        LatestWikiArticlesWidgetUiModel latestWikiArticlesWidgetUiModel = (LatestWikiArticlesWidgetUiModel) obj;
        if (Intrinsics.areEqual(this.latestWikiArticles, latestWikiArticlesWidgetUiModel.latestWikiArticles)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.latestWikiArticles.hashCode();
    }

    @Override
    public final String toString() {
        return "LatestWikiArticlesWidgetUiModel(latestWikiArticles=" + this.latestWikiArticles + ")";
    }
}
