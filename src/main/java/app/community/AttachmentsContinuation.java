/*
 * Resumption frame for AttachmentDataSource.loadAttachments: invokeSuspend stores the resumed
 * value, sets the sign bit of continuationFlags, and calls loadAttachments again with null
 * arguments and this object as the continuation. This class never reads or writes its collection,
 * attachments, iterator, attachment or source fields itself.
 */
package app.community;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttachmentsContinuation extends ContinuationImpl {
    public Object result;
    public int continuationFlags;
    public Collection collection;
    public Collection attachments;
    public Iterator iterator;
    public Attachment attachment;
    public AttachmentDataSource source;

    public AttachmentsContinuation(AttachmentDataSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final AttachmentDataSource owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the rest; for example, flags
        // of 1 become 0x80000001.
        continuationFlags |= Integer.MIN_VALUE;
        return owner.loadAttachments(null, null, this);
    }
}
