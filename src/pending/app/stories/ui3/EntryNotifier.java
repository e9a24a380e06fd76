package app.stories.ui3;

import oq.Lambda;

import app.model.News;

import zp.Unit;

/**
 * Click callback for one content item at a fixed position; value is passed as the second argument
 * of either callback.
 */
public final class EntryNotifier extends Lambda implements nq.Function0 {
    public final app.home.ContentItem source;
    public final nq.Function2 onEntry;
    public final nq.Function2 onText;
    public final int value;

    public EntryNotifier(app.home.ContentItem source, nq.Function2 onEntry, int value, nq.Function2 onText) {
        this.source = source;
        this.onEntry = onEntry;
        this.value = value;
        this.onText = onText;
        super(0);
    }

    // Articles pass their news entry, all other items pass their id.
    @Override
    public final Object invoke() {
        app.home.ContentItem item = this.source;
        // Only article items carry a news object; any other item type falls back to its id and the
        // onText callback.
        if (item instanceof app.home.ArticleContentUiModel) {
            News news = ((app.home.ArticleContentUiModel) item).news;
            this.onEntry.invoke(news, Integer.valueOf(this.value));
        } else {
            String id = item.getId();
            this.onText.invoke(id, Integer.valueOf(this.value));
        }
        return Unit.INSTANCE;
    }
}
