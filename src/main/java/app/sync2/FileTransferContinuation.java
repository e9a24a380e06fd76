/*
 * Holds FileTransferWorker.doWork's attachment, file id, worker copy and step label between
 * suspensions. invokeSuspend stores the resumed value, sets label's top bit and calls doWork again
 * on the same worker with this object as its continuation.
 */
package app.sync2;

import com.quaranix.messenger.android.io.network.FileTransferWorker;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileTransferContinuation extends ContinuationImpl {
    public Attachment attachment;
    public String fileId;
    public FileTransferWorker cachedWorker;
    public int label;
    public final FileTransferWorker worker;
    public Object result;

    public FileTransferContinuation(FileTransferWorker coroutine, Continuation completion) {
        super(completion);
        this.worker = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
