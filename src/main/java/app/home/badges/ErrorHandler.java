/*
 * Function reference that forwards a Throwable to the handle method of the error handler passed as
 * receiver; invoke adapts it to the one-argument Function1 shape.
 */
package app.home.badges;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Chooses a switch branch in handle, but every branch does the same null check and forwarding,
     * so the value never changes behaviour.
     */
    public final int classId;

    public ErrorHandler(Object obj, int i) {
        // Arity 1, with the receiver kept by the base class; the name and signature strings
        // describe the referenced method.
        super(1, obj, app.error.ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
        this.classId = i;
    }

    public final void handle(Throwable th) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((app.error.ErrorHandler) this.receiver).handle(th);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((app.error.ErrorHandler) this.receiver).handle(th);
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((app.error.ErrorHandler) this.receiver).handle(th);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // A non-Throwable argument fails this cast with ClassCastException, and a null one fails
        // the null check in handle.
        handle((Throwable) obj);
        return unit;
    }
}
