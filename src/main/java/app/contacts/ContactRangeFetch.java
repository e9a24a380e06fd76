package app.contacts;

import androidx.paging.PositionalDataSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The rows of the requested range, fetched from the source; its argument is ignored. The branch of
 * the merged DispatchLambda (kind 19) that ContactsPagedSource uses.
 */
public final class ContactRangeFetch extends Lambda implements Function1 {
    public final ContactsPagedSource source;
    public final PositionalDataSource.LoadRangeParams params;

    public ContactRangeFetch(ContactsPagedSource source, PositionalDataSource.LoadRangeParams params) {
        super(1);
        this.source = source;
        this.params = params;
    }

    @Override
    public final Object invoke(Object p1) {
        return this.source.fetchRange(this.params.startPosition, this.params.loadSize);
    }
}
