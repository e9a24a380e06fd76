/*
 * Wraps ErrorHandler.handle as a one-argument Kotlin function, so it can be passed where a
 * Function1 taking a Throwable is expected. invoke casts its argument and forwards it to
 * handleError.
 */
package app.sync2;

import app.error.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlerFunction extends FunctionReference implements Function1 {
    /**
     * Selects a switch branch in both methods. Every branch, including the default, does the same
     * work, so any value gives identical behaviour.
     */
    public final int arity;

    public ErrorHandlerFunction(ErrorHandler errorHandler, int arity) {
        super(1, errorHandler, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
        this.arity = arity;
    }

    public final void handleError(Throwable th) {
        switch (arity) {
            case 0:
                // Rejects a null throwable before it reaches the handler, which is the receiver
                // bound in the constructor.
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) this.receiver).handle(th);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) this.receiver).handle(th);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) this.receiver).handle(th);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) this.receiver).handle(th);
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) this.receiver).handle(th);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        switch (arity) {
            case 0:
                handleError((Throwable) p0);
                // Returns Unit because the wrapped handler produces no value. A non-Throwable
                // argument fails at the cast with ClassCastException.
                return Unit.INSTANCE;
            case 1:
                handleError((Throwable) p0);
                return Unit.INSTANCE;
            case 2:
                handleError((Throwable) p0);
                return Unit.INSTANCE;
            case 3:
                handleError((Throwable) p0);
                return Unit.INSTANCE;
            default:
                handleError((Throwable) p0);
                return Unit.INSTANCE;
        }
    }
}
