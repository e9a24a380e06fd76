/*
 * Holds PreviewStatusRepository.loadPreviewStatus's owner copy and step label between suspensions.
 * invokeSuspend stores the resumed value, sets label's top bit and calls loadPreviewStatus again
 * with this object as its continuation.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public PreviewStatusRepository cachedOwner;
    public int label;
    public final PreviewStatusRepository owner;
    public Object result;

    public UploadContinuation(PreviewStatusRepository coroutine, Continuation completion) {
        super(completion);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPreviewStatus(null, null, this);
    }
}
