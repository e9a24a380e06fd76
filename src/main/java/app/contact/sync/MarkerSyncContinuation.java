/*
 * Holds the suspended state of ContactSyncRepository.fetchContact between suspension points. label
 * records where to resume, result holds the value the awaited call produced, and channelRepository
 * keeps the repository across the pause.
 */
package app.contact.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarkerSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ContactSyncRepository channelRepository;
    public final ContactSyncRepository outer;

    public MarkerSyncContinuation(ContactSyncRepository contactSyncRepository,
        Continuation continuation) {
        super(continuation);
        this.outer = contactSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumption. For example, label 1 becomes
        // Integer.MIN_VALUE + 1, and fetchContact is re-entered with this object and a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return outer.fetchContact(null, this);
    }
}
