/*
 * Implements an RxJava Consumer that logs any Throwable it receives through Logger. The stateless
 * INSTANCE can be shared wherever an error consumer is needed.
 */
package app.di;

import app.logging.Logger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    public ErrorLogConsumer() {
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Rejects a null throwable with a Kotlin intrinsic error naming the parameter "e" before
        // anything is logged.
        Intrinsics.checkNotNullParameter(th, "e");
        Logger.INSTANCE.log(th);
    }
}
