/*
 * Holds ContactZipSync.saveContacts's pending item list and step label between suspensions.
 * invokeSuspend stores the resumed value, sets label's top bit and calls saveContacts again with
 * this object as its continuation.
 */
package app.sync2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContactsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactZipSync owner;
    public List pendingItems;

    public SaveContactsContinuation(ContactZipSync coroutine, Continuation completion) {
        super(completion);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveContacts(null, null, this);
    }
}
