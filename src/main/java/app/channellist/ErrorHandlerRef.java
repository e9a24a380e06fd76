/*
 * Adapts an ErrorHandler's handle method into a Kotlin Function1, so each Throwable passed in is
 * reported to that handler. The reference base class stores the constructor's handler as receiver,
 * and handle reads it back from there. Every kind forwards the error the same way.
 */
package app.channellist;

import app.error.ErrorHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ErrorHandlerRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ErrorHandlerRef(ErrorHandler errorHandler, int kind) {
        super(1, errorHandler, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
        this.kind = kind;
    }

    private void handle(Throwable error) {
        switch (this.kind) {
            case 0:
                // A null throwable fails this check before it reaches the handler.
                Intrinsics.checkNotNullParameter(error, "p0");
                ((ErrorHandler) this.receiver).handle(error);
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "p0");
                ((ErrorHandler) this.receiver).handle(error);
                return;
        }
    }

    @Override
    public final Object invoke(Object error) {
        switch (this.kind) {
            case 0:
                handle((Throwable) error);
                // Returns Unit, which a Function1 standing in for a void method has to do.
                return Unit.INSTANCE;
            default:
                handle((Throwable) error);
                return Unit.INSTANCE;
        }
    }
}
