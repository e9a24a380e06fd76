/*
 * A Kotlin one-argument callback whose behaviour depends on the kind chosen at construction.
 * MESSAGE_HANDLER is kind 0 and ERROR_HANDLER is kind 1, and invoke always returns Unit.
 */
package messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.logging.Logger;

public final class SimpleCallback extends Lambda implements Function1 {

    public static final SimpleCallback MESSAGE_HANDLER = new SimpleCallback(0);
    public static final SimpleCallback ERROR_HANDLER = new SimpleCallback(1);
    public final int kind;

    public SimpleCallback(int kind) {
        // The arity is always 1, whatever the kind.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 ignores its argument; every other kind logs the received throwable.
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                // Non-zero kinds need a Throwable: any other type fails the cast, and null fails
                // at getLocalizedMessage.
                Throwable throwable = (Throwable) obj;
                Logger.INSTANCE.e(throwable, throwable.getLocalizedMessage());
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
