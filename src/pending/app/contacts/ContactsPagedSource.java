package app.contacts;

import androidx.lifecycle.t0_2;

import attachments.AttachmentIcons;

import app.chat.DelegatingCallbacks;

import errors.ErrorHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.news.DispatchLambda;

import app.flow.g2_2;

import so.g1_2;
import so.h0_2;
import so.k0_2;
import so.o1_2;

import app.stories.ui.OwnerSupplier;

import app.sync2.FunctionConsumer;

import t4.u_2;

import v7.m5_2;
import v7.n1_2;

import wakelocks.WakeLockAction;

/**
 * Paged contact source; all its Rx subscriptions live in one composite so the owner can clear them
 * together.
 */
public abstract class ContactsPagedSource extends m5_2 {
    public static final pp.d_2 refreshSubject;
    public final go.b_2 disposables;
    public final ErrorHandler errorHandler;
    public final eo.o_2 dbScheduler;
    public final t0_2 loadingState;
    public final eo.o_2 mainScheduler;
    public final OwnerSupplier retryAction;

    static {
        pp.d_2 publishSubjectCreate = new pp.d_2();
        Intrinsics.checkNotNullExpressionValue(publishSubjectCreate, "create(...)");
        refreshSubject = publishSubjectCreate;
        DisposeCallback disposeCallback = DisposeCallback.DISPOSE_ACTION;
        // Every source pushed to the subject is invalidated, so emitting on refreshSubject forces
        // a reload.
        publishSubjectCreate.a(new no.j_2(new FunctionWrapper(2, disposeCallback), lo.f_2.e));
    }

    public ContactsPagedSource(ErrorHandler errorHandler, eo.o_2 scheduler, eo.o_2 scheduler2) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(scheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(scheduler2, "dbScheduler");
        this.errorHandler = errorHandler;
        this.mainScheduler = scheduler;
        this.dbScheduler = scheduler2;
        this.loadingState = new t0_2();
        this.disposables = new go.b_2(0);
        this.retryAction = new OwnerSupplier(this, 12);
    }

    /**
     * Returns count items starting at the given offset; callers expect exactly that many.
     */
    public abstract eo.h_2 fetchRange(long j4, long j5);

    @Override
    public final void i(u_2 params, androidx.camera.extensions.internal.sessionprocessor.d_2 callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        WakeLockAction wakeLockAction = new WakeLockAction(this, 5);
        DispatchLambda dispatchLambda = new DispatchLambda(19, this, params);
        DelegatingCallbacks delegatingCallbacks = new DelegatingCallbacks(1, dispatchLambda);
        UpdateAction updateAction = new UpdateAction(this, 1);
        FunctionConsumer functionConsumer = new FunctionConsumer(27, updateAction);
        // The using resources are built on subscribe and released on completion; the release
        // clears the loading flag.
        eo.h_2 observableUsing = new o1_2(wakeLockAction, delegatingCallbacks, functionConsumer);
        DispatchLambda dispatchLambda2 = new DispatchLambda(20, callback, this);
        FunctionConsumer functionConsumer2 = new FunctionConsumer(28, dispatchLambda2);
        ErrorHandlerRef errorHandlerRef = new ErrorHandlerRef(this.errorHandler, 1);
        FunctionConsumer functionConsumer3 = new FunctionConsumer(29, errorHandlerRef);
        no.j_2 lambdaObserver = new no.j_2(functionConsumer2, functionConsumer3);
        observableUsing.a(lambdaObserver);
        Intrinsics.checkNotNullExpressionValue(lambdaObserver, "subscribe(...)");
        // Tracked so that clearing the disposables cancels a load still in flight.
        AttachmentIcons.addTo(this.disposables, lambdaObserver);
    }

    @Override
    public final void h(g2_2 params, zj.c_2 callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // This cast means only ListBackedContactsSource subclasses may reach this method.
        ListBackedContactsSource listBackedContactsSource = (ListBackedContactsSource) this;
        int size = listBackedContactsSource.items.contacts.size();
        // With an empty list the callback gets total 0 and no items.
        if (size == 0) {
            callback.G(0, 0, aq.d0_2.emptyList());
            return;
        }
        Intrinsics.checkNotNullParameter(params, "params");
        int i4 = params.b;
        int i5 = params.d;
        // The start is rounded down to a page boundary and clamped so a full load still fits
        // before the end. Example: size 25, load 20, page 10, requested position 17: min(10, 10)
        // gives a start of 10.
        int iMax = Math.max(0, Math.min(((((size - params.c) + i5) - 1) / i5) * i5, (i4 / i5) * i5));
        Intrinsics.checkNotNullParameter(params, "params");
        // The count is capped at the items that remain. In the example, min(15, 20) gives 15.
        int iMin = Math.min(size - iMax, params.c);
        t0_2 mutableLiveData = this.loadingState;
        mutableLiveData.i(Boolean.TRUE);
        // Blocks until the fetch finishes, so this load runs synchronously on the calling thread.
        List list = (List) listBackedContactsSource.fetchRange(iMax, iMin).j(listBackedContactsSource.dbScheduler).c();
        mutableLiveData.i(Boolean.FALSE);
        // A short result means the list changed during the fetch, so the source invalidates itself
        // rather than returning inconsistent data.
        if (list.size() != iMin) {
            c();
        } else {
            Intrinsics.checkNotNull(list);
            callback.G(iMax, size, list);
        }
    }

    public final void subscribeToUpdates() {
        // Hooks the retry action on invalidation so that an invalidated source releases its
        // subscriptions.
        a(new n1_2(this.retryAction));
        ListBackedContactsSource listBackedContactsSource = (ListBackedContactsSource) this;
        eo.h_2 observableJust = eo.h_2.i(Unit.INSTANCE);
        pp.d_2 publishSubject = listBackedContactsSource.items.changes;
        publishSubject.getClass();
        h0_2 observableHide = new h0_2(publishSubject, 0);
        Intrinsics.checkNotNullExpressionValue(observableHide, "hide(...)");
        k0_2 observableMap = new k0_2(observableHide, new DelegatingCallbacks(3, DisposeCallback.NOOP_ACTION), 0);
        observableJust.getClass();
        // The leading Unit fires one update at once, followed by one for each list change.
        eo.h_2 observableMergeWith = eo.h_2.h(new eo.k_2[]{observableJust, observableMap}).g(lo.f_2.a, 2);
        Intrinsics.checkNotNullExpressionValue(observableMergeWith, "mergeWith(...)");
        observableMergeWith.getClass();
        // Emissions are cut to the first one and delivered on the main thread, so this source
        // refreshes at most once.
        eo.h_2 observable = new g1_2(observableMergeWith, 0).n().j(this.mainScheduler);
        no.j_2 lambdaObserver = new no.j_2(new FunctionWrapper(0, new UpdateAction(this, 0)), new FunctionWrapper(1, new ErrorHandlerRef(this.errorHandler, 0)));
        observable.a(lambdaObserver);
        Intrinsics.checkNotNullExpressionValue(lambdaObserver, "subscribe(...)");
        AttachmentIcons.addTo(this.disposables, lambdaObserver);
    }
}
