package app.news;

import java.util.List;

import app.databinding.ArticleDetailsBinding;
import app.feed.adapter.WidgetAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the article's widgets, as the view model's moreOptions carries them from the last widget
 * load (loadBlogArticleItems), in the article screen's list; kind 0 is the only one built.
 */
public final class MoreOptionsCallback implements Function1<Object, Unit> {
    public final ArticleDetailsBinding binding;
    public final int kind;

    public MoreOptionsCallback(ArticleDetailsBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object widgets) {
        // A null value (no load yet) leaves the list as it is.
        if (widgets != null) {
            ((WidgetAdapter) this.binding.recyclerView.getAdapter()).replaceWidgets((List) widgets);
        }
        return Unit.INSTANCE;
    }
}
