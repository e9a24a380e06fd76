/*
 * A Kotlin Function0 that builds a Handler bound to the main Looper. HandlerHolder wraps the
 * shared INSTANCE in a lazy so one handler is reused.
 */
package app.painter;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MainHandlerProvider extends Lambda implements Function0 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider(0);

    @Override
    public final Object invoke() {
        // Each call builds a new Handler; any reuse comes from the lazy wrapper in HandlerHolder.
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerProvider(int i) {
        // The Lambda constructor argument is the function's arity, 0 for a Function0.
        super(i);
    }
}
