/*
 * One-argument function with two behaviours chosen by $r8$classId. Id 0 (DISPOSE_ACTION)
 * invalidates the ContactsPagedSource passed in; any other id (NOOP_ACTION) only checks that the
 * argument is a non-null ContactsState. Both return Unit.
 */
package app.contacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisposeCallback extends Lambda implements Function1 {
    public static final DisposeCallback DISPOSE_ACTION = new DisposeCallback(0);
    public static final DisposeCallback NOOP_ACTION = new DisposeCallback(1);
    public final int $r8$classId;

    public DisposeCallback(int i4) {
        super(1);
        this.$r8$classId = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                ((ContactsPagedSource) obj).invalidate();
                return unit;
            default:
                Intrinsics.checkNotNullParameter((ContactsState) obj, "it");
                return unit;
        }
    }
}
