/*
 * Casts each received value to Throwable and passes it to the error handler, so any non-Throwable
 * value throws ClassCastException.
 */
package app.channel;

import app.error.ErrorHandler;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final ErrorHandler errorHandler;
    public final int kind;

    public ErrorConsumer(ErrorHandler errorHandler, int kind) {
        this.kind = kind;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        this.errorHandler.handle((Throwable) value);
    }
}
