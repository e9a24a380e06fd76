/*
 * Zero-argument callback that forwards the stored item and int value to one of two Function2
 * callbacks. Which one it uses depends on the item's runtime type, tested when invoke runs.
 */
package app.stories.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.model.News;

import kotlin.Unit;

public final class EntryNotifier extends Lambda implements Function0 {
    public final app.home.FeaturedContentUiModel source;
    public final Function2 onEntry;
    public final Function2 onText;
    public final int value;

    /**
     * The constructor takes value before onText, unlike the field order, so positional calls must
     * follow this order.
     */
    public EntryNotifier(app.home.FeaturedContentUiModel source, Function2 onEntry, int value, Function2 onText) {
        super(0);
        this.source = source;
        this.onEntry = onEntry;
        this.value = value;
        this.onText = onText;
    }

    // Articles pass their news entry, all other items pass their id.
    @Override
    public final Object invoke() {
        app.home.FeaturedContentUiModel item = this.source;
        // Any other FeaturedContentUiModel subclass takes the id branch. Because getId() is then
        // called on it, a null source throws there.
        if (item instanceof app.home.ArticleContentUiModel) {
            News news = ((app.home.ArticleContentUiModel) item).news;
            // value is boxed with Integer.valueOf, so both callbacks receive an Integer as their
            // second argument.
            this.onEntry.invoke(news, Integer.valueOf(this.value));
        } else {
            String id = item.getId();
            this.onText.invoke(id, Integer.valueOf(this.value));
        }
        return Unit.INSTANCE;
    }
}
