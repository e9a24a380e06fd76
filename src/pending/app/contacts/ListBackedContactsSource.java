package app.contacts;

import app.chat.DelegatingCallbacks;

import errors.ErrorHandler;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import so.k0_2;
import so.m0_2;

import timeline2.ActionLambda;

/**
 * Source backed by an in-memory contact list; it starts listening for changes as soon as it is
 * built.
 */
public abstract class ListBackedContactsSource extends ContactsPagedSource {
    public static final int DEFAULT_PAGE_SIZE;
    public final ContactListProvider items;

    static {
        DEFAULT_PAGE_SIZE = 0;
    }

    public ListBackedContactsSource(ErrorHandler errorHandler, eo.o_2 scheduler, eo.o_2 scheduler2, ContactListProvider contactListProvider) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(scheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(scheduler2, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(contactListProvider, "list");
        super(errorHandler, scheduler, scheduler2);
        this.items = contactListProvider;
        // Subscribes from inside the constructor, so subclass fields are not yet set when this
        // runs.
        subscribeToUpdates();
    }

    @Override
    public final eo.h_2 fetchRange(long j4, long j5) {
        // Offset and count must lie within the list, or subList throws; the int casts assume both
        // fit.
        List listSubList = this.items.contacts.subList((int) j4, (int) (j4 + j5));
        // The slice is copied to a new list before it is emitted on the db scheduler.
        m0_2 observableSubscribeOn = eo.h_2.i(aq.m0_2.toList(listSubList)).j(this.dbScheduler);
        ActionLambda actionLambda = new ActionLambda(this, 29);
        k0_2 observableMap = new k0_2(observableSubscribeOn, new DelegatingCallbacks(2, actionLambda), 0);
        Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
        return observableMap;
    }
}
