package app.contacts2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the debounced text of the contacts search field and runs it as the search query of the
 * fragment's search view model.
 */
public final class SearchResultsConsumer extends Lambda implements Function1 {
    public final int kind;
    public final BaseFragment fragment;

    public SearchResultsConsumer(BaseFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object text) {
        // A null text clears the query.
        this.fragment.getSearchViewModel().setSearchQuery(text == null ? "" : text.toString());
        return Unit.INSTANCE;
    }
}
