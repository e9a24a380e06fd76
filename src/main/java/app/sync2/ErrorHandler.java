/*
 * Rx error callback that passes each Throwable to the owning PreviewStatusRepository's
 * errorHandler.e.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {
    public final int index;
    public final PreviewStatusRepository owner;

    public ErrorHandler(PreviewStatusRepository ref, int index) {
        super(1);
        this.index = index;
        this.owner = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Both values of index take the same path: a null Throwable throws, otherwise it goes to
        // errorHandler.e, and the callback returns Unit.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNull(th);
                this.owner.errorHandler.e(th);
                break;
            default:
                Intrinsics.checkNotNull(th);
                this.owner.errorHandler.e(th);
                break;
        }
        return Unit.INSTANCE;
    }
}
