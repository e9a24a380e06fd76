/*
 * Holds ContactSyncCoordinator.syncContacts's channel iterator, owner copy and step label between
 * suspensions. invokeSuspend stores the resumed value, sets label's top bit and calls syncContacts
 * again with this object as its continuation.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ChannelIterator;

public final class ChannelLoopContinuationAlt extends ContinuationImpl {
    public ChannelIterator iterator;
    public ContactSyncCoordinator cachedOwner;
    public int label;
    public final ContactSyncCoordinator owner;
    public Object value;

    public ChannelLoopContinuationAlt(ContactSyncCoordinator coroutine, Continuation completion) {
        super(completion);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncContacts(this);
    }
}
