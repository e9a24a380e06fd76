/*
 * Supplies contact rows to the paging library by position: loadInitial loads the first window
 * synchronously, and loadRange loads later ranges as RxJava streams. loadInitial works out a
 * page-aligned start and count, blocks on fetchRange and passes the rows to the callback.
 * subscribeToUpdates turns each later change of the backing list into an emission on the shared
 * refreshSubject, whose one subscriber invalidates the emitted source. Subscriptions of a source
 * collect in its disposables, and loadingState is set true and false around loads.
 */
package app.contacts;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PositionalDataSource;

import app.consumers.ConsumerWrapper;

import app.error.ErrorHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import app.sync2.FunctionConsumer;


public abstract class ContactsPagedSource extends PositionalDataSource {
    /**
     * Shared by every instance; any source emitted here is invalidated by the subscriber set up in
     * the static block, so invalidation of all sources runs through this one stream.
     */
    public static final PublishSubject refreshSubject;
    /**
     * Holds this source's range loads and its update subscription; clearing it, as the factory
     * does for the previous source, disposes all of them.
     */
    public final CompositeDisposable disposables;
    public final ErrorHandler errorHandler;
    public final Scheduler dbScheduler;
    public final MutableLiveData loadingState;
    public final Scheduler mainScheduler;
    public final SourceRelease retryAction;

    static {
        PublishSubject publishSubjectCreate = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(publishSubjectCreate, "create(...)");
        refreshSubject = publishSubjectCreate;
        DisposeCallback disposeCallback = DisposeCallback.DISPOSE_ACTION;
        // DISPOSE_ACTION is DisposeCallback id 0, which calls invalidate on the source it
        // receives, so putting a source on refreshSubject invalidates it.
        publishSubjectCreate.subscribe(new ConsumerWrapper(2, disposeCallback));
    }

    public ContactsPagedSource(ErrorHandler errorHandler, Scheduler scheduler, Scheduler scheduler2) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(scheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(scheduler2, "dbScheduler");
        this.errorHandler = errorHandler;
        this.mainScheduler = scheduler;
        this.dbScheduler = scheduler2;
        this.loadingState = new MutableLiveData();
        this.disposables = new CompositeDisposable();
        this.retryAction = new SourceRelease(this);
    }

    public abstract Observable fetchRange(long j4, long j5);

    @Override
    public final void loadRange(LoadRangeParams params, LoadRangeCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        LoadingStart wakeLockAction = new LoadingStart(this);
        ContactRangeFetch dispatchLambda = new ContactRangeFetch(this, params);
        ConsumerWrapper delegatingCallbacks = new ConsumerWrapper(1, dispatchLambda);
        UpdateAction updateAction = new UpdateAction(this, 1);
        FunctionConsumer functionConsumer = new FunctionConsumer(27, updateAction);
        Observable observableUsing = Observable.using(wakeLockAction, delegatingCallbacks, functionConsumer);
        ContactRangeDelivery dispatchLambda2 = new ContactRangeDelivery(callback, this);
        FunctionConsumer functionConsumer2 = new FunctionConsumer(28, dispatchLambda2);
        ErrorHandlerRef errorHandlerRef = new ErrorHandlerRef(this.errorHandler, 1);
        FunctionConsumer functionConsumer3 = new FunctionConsumer(29, errorHandlerRef);
        Disposable lambdaObserver = observableUsing.subscribe(functionConsumer2, functionConsumer3);
        Intrinsics.checkNotNullExpressionValue(lambdaObserver, "subscribe(...)");
        this.disposables.add(lambdaObserver);
    }

    @Override
    public final void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Requires this to be a ListBackedContactsSource; any other subclass throws
        // ClassCastException here.
        ListBackedContactsSource listBackedContactsSource = (ListBackedContactsSource) this;
        int size = listBackedContactsSource.items.contacts.size();
        // An empty list is answered at once with position 0 and total 0, and loadingState is never
        // touched.
        if (size == 0) {
            callback.onResult(kotlin.collections.CollectionsKt.emptyList(), 0, 0);
            return;
        }
        Intrinsics.checkNotNullParameter(params, "params");
        int i4 = params.requestedStartPosition;
        int i5 = params.pageSize;
        // Start is the requested position rounded down to a page boundary, capped at the last
        // page-aligned start that still fits a full load, and never below 0. Example: size 95,
        // load 30, page 10, start 78 gives a cap of (95-30+9)/10*10 = 70 and a floor of 70, so the
        // start is 70. With size 5 the cap is -10 and the result is 0.
        int iMax = Math.max(0, Math.min(((((size - params.requestedLoadSize) + i5) - 1) / i5) * i5, (i4 / i5) * i5));
        Intrinsics.checkNotNullParameter(params, "params");
        // Count is the load size or whatever remains after the start; in the example above,
        // min(95-70, 30) = 25 rows.
        int iMin = Math.min(size - iMax, params.requestedLoadSize);
        MutableLiveData mutableLiveData = this.loadingState;
        mutableLiveData.postValue(Boolean.TRUE);
        List list;
        try {
            list = (List) listBackedContactsSource.fetchRange(iMax, iMin).subscribeOn(listBackedContactsSource.dbScheduler).blockingFirst();
        } finally {
            mutableLiveData.postValue(Boolean.FALSE);
        }
        // A row count other than the computed one is not passed on; invalidate makes the pager ask
        // for a fresh source instead of receiving rows that disagree with iMax and size.
        if (list.size() != iMin) {
            invalidate();
        } else {
            Intrinsics.checkNotNull(list);
            callback.onResult(list, iMax, size);
        }
    }

    /**
     * Registers retryAction, then merges a one-off Unit with each change from items.changes mapped
     * to Unit through NOOP_ACTION. Each emission that remains runs UpdateAction id 0, which puts
     * this source on refreshSubject and so invalidates it; errors go to errorHandler.handle.
     */
    public final void subscribeToUpdates() {
        addInvalidatedCallback(this.retryAction);
        ListBackedContactsSource listBackedContactsSource = (ListBackedContactsSource) this;
        Observable observableJust = Observable.just(Unit.INSTANCE);
        PublishSubject publishSubject = listBackedContactsSource.items.changes;
        publishSubject.getClass();
        Observable observableHide = publishSubject.hide();
        Intrinsics.checkNotNullExpressionValue(observableHide, "hide(...)");
        Observable observableMap = observableHide.map(new ConsumerWrapper(3, DisposeCallback.NOOP_ACTION));
        observableJust.getClass();
        Observable observableMergeWith = observableJust.mergeWith(observableMap);
        Intrinsics.checkNotNullExpressionValue(observableMergeWith, "mergeWith(...)");
        observableMergeWith.getClass();
        // The first emission (the list as it stands) is skipped and later ones are delivered on the
        // main thread, so a new source does not invalidate itself at once.
        Observable observable = observableMergeWith.skip(1).observeOn(this.mainScheduler);
        Disposable lambdaObserver = observable.subscribe(new ConsumerWrapper(0, new UpdateAction(this, 0)), new ConsumerWrapper(1, new ErrorHandlerRef(this.errorHandler, 0)));
        Intrinsics.checkNotNullExpressionValue(lambdaObserver, "subscribe(...)");
        this.disposables.add(lambdaObserver);
    }
}
