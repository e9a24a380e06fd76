/*
 * A one-argument callback that takes a Boolean and passes the coordinator's syncMediator.l a
 * recomputed flag. The flag is true when the incoming value is true or when the other source's d()
 * returns TRUE. Mode 0 compares against contactsEnabled and any other mode against
 * pendingChannelsMapped, which makes the flag an OR of the two.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateSetter extends Lambda implements Function1 {
    public final int mode;
    public final ContactSyncCoordinator owner;

    public LoadingStateSetter(ContactSyncCoordinator contactSyncCoordinator, int i) {
        super(1);
        this.mode = i;
        this.owner = contactSyncCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Both branches call update, which performs the per-mode choice itself.
                update((Boolean) obj);
                return unit;
            default:
                update((Boolean) obj);
                return unit;
        }
    }

    public final void update(Boolean bool) {
        boolean value = true;
        switch (this.mode) {
            case 0:
                androidx.lifecycle.t0_2 mediator = this.owner.syncMediator;
                // A null input throws here instead of being read as false.
                Intrinsics.checkNotNull(bool);
                // For example, false with contactsEnabled.d() returning TRUE gives true, while
                // false with d() returning false or null gives false.
                if (!bool.booleanValue() && !Intrinsics.areEqual(this.owner.contactsEnabled.d(), Boolean.TRUE)) {
                    value = false;
                }
                mediator.l(value);
                return;
            default:
                androidx.lifecycle.t0_2 mediator2 = this.owner.syncMediator;
                Intrinsics.checkNotNull(bool);
                if (!bool.booleanValue() && !Intrinsics.areEqual(this.owner.pendingChannelsMapped.d(), Boolean.TRUE)) {
                    value = false;
                }
                mediator2.l(value);
                return;
        }
    }
}
