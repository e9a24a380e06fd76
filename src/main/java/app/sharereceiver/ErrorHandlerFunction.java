/*
 * Wraps ErrorHandler.handle as a one-argument Kotlin function, so an error callback can pass any
 * Throwable straight to the bound receiver.
 */
package app.sharereceiver;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import app.error.ErrorHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlerFunction extends FunctionReferenceImpl implements Function1 {
    public ErrorHandlerFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null argument throws here instead of reaching the handler; otherwise the result is
        // always Unit.
        Intrinsics.checkNotNullParameter(th, "p0");
        ((ErrorHandler) this.receiver).handle(th);
        return Unit.INSTANCE;
    }
}
