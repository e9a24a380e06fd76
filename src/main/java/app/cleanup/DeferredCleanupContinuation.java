/*
 * Stores the state of StorageCleaner.run between suspensions, including the Deferred being
 * awaited, and re-enters run with itself on resume.
 */
package app.cleanup;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Deferred;

public final class DeferredCleanupContinuation extends ContinuationImpl {
    public Object owner;
    public Deferred pending;
    public final StorageCleaner cleaner;
    public int state;
    public Object result;

    public DeferredCleanupContinuation(StorageCleaner storageCleaner, Continuation continuation) {
        super(continuation);
        this.cleaner = storageCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resume so run continues from its saved state with result set.
        this.state |= 0x80000000;
        return this.cleaner.run(this);
    }
}
