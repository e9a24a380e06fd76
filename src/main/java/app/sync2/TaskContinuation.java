/*
 * Stores the suspended state of ContactSyncCoordinator.syncMessages, including the last result and
 * a label, and re-enters that method on resume.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.coroutines.channels.ChannelIterator;

public final class TaskContinuation extends ContinuationImpl {
    public final ContactSyncCoordinator owner;
    public Object result;
    public int label;
    public String channelId;
    public ContactSyncCoordinator owner2;
    public ChannelIterator iterator;

    public TaskContinuation(ContactSyncCoordinator contactSyncCoordinator, Continuation continuation) {
        super(continuation);
        this.owner = contactSyncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resuming, so syncMessages can tell it was given
        // this existing continuation rather than a caller's.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.syncMessages(null, null, this);
    }
}
