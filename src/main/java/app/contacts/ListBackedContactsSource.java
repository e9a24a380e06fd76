/*
 * Contact source whose rows come from the contacts list held by a ContactListProvider. fetchRange
 * copies the requested slice and maps it to rows with ContactRowsMapping, and the constructor
 * starts listening for changes to that provider.
 */
package app.contacts;

import app.consumers.ConsumerWrapper;
import app.error.ErrorHandler;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListBackedContactsSource extends ContactsPagedSource {
    public static final int DEFAULT_PAGE_SIZE;
    public final ContactListProvider items;

    static {
        DEFAULT_PAGE_SIZE = 0;
    }

    public ListBackedContactsSource(ErrorHandler errorHandler, Scheduler scheduler, Scheduler scheduler2, ContactListProvider contactListProvider) {
        super(errorHandler, scheduler, scheduler2);
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(scheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(scheduler2, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(contactListProvider, "list");
        this.items = contactListProvider;
        // Runs last, after items is set, because subscribeToUpdates reads items.changes.
        subscribeToUpdates();
    }

    @Override
    public final Observable fetchRange(long j4, long j5) {
        List listSubList = this.items.contacts.subList((int) j4, (int) (j4 + j5));
        // Observable.just takes its argument at once, so the slice is copied on the caller's
        // thread and only the mapping runs on dbScheduler. Positions are cast to int, and a range
        // past the end of the list throws from subList; for example, position 70 with count 25
        // needs at least 95 contacts.
        Observable observableSubscribeOn = Observable.just(kotlin.collections.CollectionsKt.toList(listSubList)).subscribeOn(this.dbScheduler);
        ContactRowsMapping actionLambda = new ContactRowsMapping();
        Observable observableMap = observableSubscribeOn.map(new ConsumerWrapper(2, actionLambda));
        Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
        return observableMap;
    }
}
