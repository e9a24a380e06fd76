/*
 * Implements a Kotlin function object that casts its argument to Throwable, passes it to Logger
 * and returns Unit. The shared INSTANCE fits wherever a single-argument error callback is
 * expected.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.logging.Logger;
import kotlin.jvm.internal.Lambda;

public final class ThrowableLogger extends Lambda implements Function1 {
    /**
     * The 1 passed to Lambda is the function's arity.
     */
    public static final ThrowableLogger INSTANCE = new ThrowableLogger(1);

    public ThrowableLogger(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Throwable throws ClassCastException here, before anything is
        // logged.
        Throwable th = (Throwable) obj;
        Logger.INSTANCE.log(th);
        return Unit.INSTANCE;
    }
}
