package db;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackHandler implements fp.a_2 {
    public Function1 callback;

    public BooleanCallbackHandler(Lambda callback) {
        this.callback = (Function1) callback;
    }

    @Override
    public void a(Object value) {
        // The value must be a non-null Boolean; unboxing a null throws NullPointerException before
        // the callback runs.
        boolean booleanValue = (Boolean) value;
        callback.invoke(booleanValue);
    }

    public BooleanCallbackHandler() {}
}
