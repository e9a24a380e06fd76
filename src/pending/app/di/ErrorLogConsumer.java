package app.di;

import logging.Logger3;
import reactive.ValueConsumer;
import runtime.KotlinIntrinsics;

/**
 * Stateless consumer that logs any Throwable it receives. Use INSTANCE rather than creating new
 * ones.
 */
public final class ErrorLogConsumer implements ValueConsumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    public ErrorLogConsumer() {
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // A null error fails here with the Kotlin parameter name "e".
        KotlinIntrinsics.checkNotNullParameter(th, "e");
        Logger3.INSTANCE.log(th);
    }
}
