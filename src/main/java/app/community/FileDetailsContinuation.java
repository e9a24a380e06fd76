/*
 * Keeps resume state for a suspended AttachmentRepository.Companion.syncAttachmentDetails call.
 * invokeSuspend stores the resumed value in result and calls that method again with a null first
 * argument, the repository given at construction and this object.
 */
package app.community;

import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileDetailsContinuation extends ContinuationImpl {
    public AttachmentRepository L$0;
    public FileDetails L$1;
    public int label;
    public final AttachmentRepository repository;
    public Object result;

    public FileDetailsContinuation(AttachmentRepository attachmentRepository, Continuation continuation) {
        super(continuation);
        this.repository = attachmentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call below as a resume.
        this.label |= Integer.MIN_VALUE;
        return AttachmentRepository.Companion.syncAttachmentDetails(null, this.repository, this);
    }
}
