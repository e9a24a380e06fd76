/*
 * Function reference bound to an ErrorHandler receiver, so a consumer of Throwables can forward
 * each error to that handler's handle method.
 */
package app.passwordsettings;

import app.error.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowableHandlerFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Null throwables are rejected before reaching the handler. The handler is the receiver
        // bound at construction and must be an ErrorHandler, or the cast fails.
        Intrinsics.checkNotNullParameter(th, "p0");
        ((ErrorHandler) this.receiver).handle(th);
        return Unit.INSTANCE;
    }

    public ThrowableHandlerFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
