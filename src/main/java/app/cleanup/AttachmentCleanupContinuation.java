/*
 * Keeps the loop state of StorageCleaner.deleteMissingLocalFiles (iterator, current
 * AbstractQueryDao, cleaner) between suspensions so the method can resume partway through its
 * walk.
 */
package app.cleanup;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

import app.persistence.dao.AbstractQueryDao;

public final class AttachmentCleanupContinuation extends ContinuationImpl {
    public Iterator iterator;
    public AbstractQueryDao currentItem;
    public final StorageCleaner owner;
    public int state;
    public Object result;
    public StorageCleaner cleaner;

    public AttachmentCleanupContinuation(StorageCleaner storageCleaner, Continuation continuation) {
        super(continuation);
        this.owner = storageCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resume, so the suspend method reuses the saved fields instead of
        // starting over.
        this.state |= 0x80000000;
        return this.owner.deleteMissingLocalFiles(this);
    }
}
