/*
 * An Rx Consumer that unboxes each emitted Boolean and passes it to a stored Kotlin callback.
 */
package db;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackHandler implements io.reactivex.functions.Consumer {
    public Function1 callback;

    public BooleanCallbackHandler(Lambda callback) {
        this.callback = (Function1) callback;
    }

    @Override
    public void accept(Object value) {
        // The emitted value must be a Boolean; it is unboxed and then boxed again for the call.
        boolean booleanValue = (Boolean) value;
        callback.invoke(booleanValue);
    }

    public BooleanCallbackHandler() {}
}
