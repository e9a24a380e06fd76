package app.contacts;

import androidx.paging.PositionalDataSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands a loaded range to the paging callback; without rows the source is invalidated. The branch
 * of the merged DispatchLambda (kind 20) that ContactsPagedSource uses.
 */
public final class ContactRangeDelivery extends Lambda implements Function1 {
    public final PositionalDataSource.LoadRangeCallback callback;
    public final ContactsPagedSource source;

    public ContactRangeDelivery(PositionalDataSource.LoadRangeCallback callback, ContactsPagedSource source) {
        super(1);
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1) {
        List contacts = (List) p1;
        if (contacts != null) {
            this.callback.onResult(contacts);
        } else {
            this.source.invalidate();
        }
        return Unit.INSTANCE;
    }
}
