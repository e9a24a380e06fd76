/*
 * Adds no state or checks of its own. The pool's queue, thread factory and rejection policy
 * therefore decide how tasks run, and shutting down this wrapper shuts down the pool for anything
 * else that holds it.
 */
package app.imaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An {@link ExecutorService} that forwards every call to the wrapped {@link ThreadPoolExecutor}.
 */
public final class DelegatingExecutorService implements ExecutorService {
  /**
   * Ten seconds in milliseconds, 10000.
   */
  public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
  public static volatile int threadCounter;
  /**
   * Typed as the interface, so only ExecutorService methods can be reached and the pool's sizing
   * methods stay behind the wrapper.
   */
  public final ExecutorService delegate;

  public DelegatingExecutorService(ThreadPoolExecutor pool) {
    this.delegate = pool;
  }

  @Override
  public boolean awaitTermination(long timeout, @NonNull TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public void execute(@NonNull Runnable command) {
    delegate.execute(command);
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @Override
  @NonNull
  public List<Runnable> shutdownNow() {
    // Returns the tasks that were queued but never started, as reported by the pool.
    return delegate.shutdownNow();
  }

  @NonNull
  @Override
  public List invokeAll(
          @NonNull Collection coros) throws InterruptedException {
    return delegate.invokeAll(coros);
  }

  @NonNull
  @Override
  public List invokeAll(
          @NonNull Collection coros, long msTimeout, @NonNull TimeUnit unit)
          throws InterruptedException {
    // The timeout is read in the given unit; it means milliseconds only when unit is MILLISECONDS,
    // whatever the parameter is called.
    return delegate.invokeAll(coros, msTimeout, unit);
  }

  @NonNull
  @Override
  public Object invokeAny(@NonNull Collection coros)
          throws InterruptedException, ExecutionException {
    // Blocks until one task completes normally and returns its result; the pool cancels the
    // remaining tasks.
    return delegate.invokeAny(coros);
  }

  @Override
  public Object invokeAny(
          @NonNull Collection coros, long timeout, @NonNull TimeUnit unit)
          throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(coros, timeout, unit);
  }

  @Override
  @NonNull
  public Future submit(@NonNull Callable callable) {
    return delegate.submit(callable);
  }

  @Override
  @NonNull
  public Future submit(@NonNull Runnable r) {
    return delegate.submit(r);
  }

  @Override
  @NonNull
  public <T> Future<T> submit(@NonNull Runnable r, @Nullable T t) {
    return delegate.submit(r, t);
  }

  @Override
  @NonNull
  public String toString() {
    // Delegating toString makes logs show the pool's state and task counts rather than this
    // wrapper's identity.
    return delegate.toString();
  }
}
