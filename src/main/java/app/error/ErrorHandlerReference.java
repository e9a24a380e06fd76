/*
 * Wraps an ErrorHandler as a one-argument Kotlin function whose invoke casts its argument to
 * Throwable, checks it is non-null and passes it to the handler's handle method. The superclass
 * records arity 1, the receiver, its class, the name "handle" and its JVM signature, and invoke
 * always returns Unit.
 */
package app.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlerReference extends FunctionReference implements Function1 {
    /**
     * Chooses a branch in invoke, but every branch does the same cast, null check and call, so any
     * value gives the same result.
     */
    public final int switching_field;

    public ErrorHandlerReference(ErrorHandler errorHandler, int kind) {
        super(1, errorHandler, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
        this.switching_field = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.switching_field;
        // A non-Throwable argument fails the cast with ClassCastException, and null fails the
        // parameter check before handle is reached.
        if (kind != 0) {
            Throwable throwable = (Throwable) obj;
            switch (kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(throwable, "p0");
                    ((ErrorHandler) this.receiver).handle(throwable);
                    break;
                default:
                    Intrinsics.checkNotNullParameter(throwable, "p0");
                    ((ErrorHandler) this.receiver).handle(throwable);
                    break;
            }
        } else {
            Throwable error = (Throwable) obj;
            switch (kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(error, "p0");
                    ((ErrorHandler) this.receiver).handle(error);
                    break;
                default:
                    Intrinsics.checkNotNullParameter(error, "p0");
                    ((ErrorHandler) this.receiver).handle(error);
                    break;
            }
        }
        // Unit is returned because a Function1 must yield a value even though handle returns
        // nothing.
        return unit;
    }
}
