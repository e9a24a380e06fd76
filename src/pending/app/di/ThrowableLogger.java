package app.di;

import core.UnitResult;
import functions.SingleArgFunction;
import logging.Logger3;
import runtime.LambdaBase;

/**
 * Singleton callback that logs a Throwable and returns Unit, so it can be passed where a function
 * result is expected.
 */
public final class ThrowableLogger extends LambdaBase implements SingleArgFunction {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger(1);

    public ThrowableLogger(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument causes a ClassCastException.
        Throwable th = (Throwable) obj;
        Logger3.INSTANCE.log(th);
        return UnitResult.INSTANCE;
    }
}
