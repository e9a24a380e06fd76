/*
 * Function reference bound to an ErrorHandler that forwards a Throwable to its handle method;
 * ContactsPagedSource uses it as the error consumer of its subscriptions. Both ids behave the same
 * way: the argument is cast to Throwable, checked to be non-null and passed on, and the result is
 * always Unit.
 */
package app.contacts;

import app.error.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorHandlerRef extends FunctionReferenceImpl implements Function1 {
    public final int $r8$classId;

    public ErrorHandlerRef(ErrorHandler errorHandler, int i4) {
        super(1, errorHandler, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
        this.$r8$classId = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorHandler errorHandler = (ErrorHandler) this.receiver;
        Throwable th2 = (Throwable) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(th2, "p0");
                errorHandler.handle(th2);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(th2, "p0");
                errorHandler.handle(th2);
                return unit;
        }
    }
}
