/*
 * Supplies one coroutine dispatcher, created lazily from the shared IO provider.
 */
package app.image;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;

public class LazyDispatchers {
    public final Lazy<CoroutineDispatcher> dispatcherLazy;

    public LazyDispatchers() {
        Lazy<CoroutineDispatcher> lazyDispatchersMainDispatcher = LazyKt.lazy(DispatcherProvider.mainDispatcher);
        Lazy<CoroutineDispatcher> lazyDispatchersDefaultDispatcher = LazyKt.lazy(DispatcherProvider.defaultDispatcher);
        this.dispatcherLazy = LazyKt.lazy(DispatcherProvider.ioDispatcher);
    }

    public CoroutineDispatcher getDispatcher() {
        // The first call runs the IO provider. Later calls return the same cached dispatcher.
        return this.dispatcherLazy.getValue();
    }
}
