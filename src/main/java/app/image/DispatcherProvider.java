/*
 * A factory function for coroutine dispatchers. There is one shared instance per dispatcher, and
 * the index given at construction picks the dispatcher.
 */
package app.image;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatcherProvider extends Lambda implements Function0 {
    public static final DispatcherProvider defaultDispatcher = new DispatcherProvider(0);
    public static final DispatcherProvider ioDispatcher = new DispatcherProvider(1);
    public static final DispatcherProvider mainDispatcher = new DispatcherProvider(2);
    public final int index;

    public DispatcherProvider(int i10) {
        super(0);
        this.index = i10;
    }

    @Override
    public final Object invoke() {
        // Index 0 yields Default, 1 yields IO, and any other index, including 2, yields Main.
        switch(this.index) {
            case 0:
                return Dispatchers.getDefault();
            case 1:
                return Dispatchers.getIO();
            default:
                return Dispatchers.getMain();
        }
    }
}
