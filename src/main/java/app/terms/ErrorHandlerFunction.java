/*
 * A function reference to ErrorHandler.handle, bound to the receiver given at construction:
 * invoking it passes the throwable to that handler and returns Unit.
 */
package app.terms;

import app.error.ErrorHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ErrorHandlerFunction extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ErrorHandlerFunction(Object obj, int kind) {
        // The arguments are the arity 1, the bound receiver, and the name and signature of the
        // referenced method.
        super(1, obj, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every branch, outer and inner, makes the same call, so kind never changes the outcome. A
        // null throwable is rejected before handle runs.
        switch (this.kind) {

            case 0:
                // The cast fails for any argument that is not a Throwable.
                Throwable th = (Throwable) obj;
                switch (this.kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(th, "p0");
                        ((ErrorHandler) this.receiver).handle(th);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(th, "p0");
                        ((ErrorHandler) this.receiver).handle(th);
                        break;
                }
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                switch (this.kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(th2, "p0");
                        ((ErrorHandler) this.receiver).handle(th2);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(th2, "p0");
                        ((ErrorHandler) this.receiver).handle(th2);
                        break;
                }
                return unit;
        }
    }
}
