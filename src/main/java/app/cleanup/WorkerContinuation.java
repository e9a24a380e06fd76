/*
 * Carries the state and resume result of StorageCleanupWorker.doWork between suspensions, and
 * feeds itself back into doWork each time the coroutine resumes.
 */
package app.cleanup;

import com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
    public int state;
    public final StorageCleanupWorker worker;
    public Object result;

    public WorkerContinuation(StorageCleanupWorker storageCleanupWorker, Continuation continuation) {
        super(continuation);
        this.worker = storageCleanupWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells doWork that this is a resume, not a first call.
        this.state |= 0x80000000;
        return this.worker.doWork(this);
    }
}
