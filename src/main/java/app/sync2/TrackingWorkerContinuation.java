/*
 * Keeps the suspended state of AnalyticsTrackingWorker.doWork. On resume, invokeSuspend saves the
 * result, sets the top bit of state and calls doWork again on the worker given at construction,
 * passing this object. The analyticsWorker field is a separate mutable slot.
 */
package app.sync2;

import com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackingWorkerContinuation extends ContinuationImpl {
    public AnalyticsTrackingWorker analyticsWorker;
    public Object result;
    public int state;
    public final AnalyticsTrackingWorker worker;

    public TrackingWorkerContinuation(AnalyticsTrackingWorker analyticsTrackingWorker, Continuation continuation) {
        super(continuation);
        this.worker = analyticsTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
