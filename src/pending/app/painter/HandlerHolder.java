package app.painter;

import zp.Lazy;
import zp.LazyKt;
import zp.LazyThreadSafetyMode;

public abstract class HandlerHolder {

    /** Main-thread handler, created on first use. */
    public static final Lazy mainHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, MainHandlerProvider.INSTANCE);
}
