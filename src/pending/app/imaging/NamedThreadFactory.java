/*
 * Makes threads numbered in creation order, each built with a reference to this factory, a
 * runnable and a name.
 */
package app.imaging;

import androidx.annotation.NonNull;

import app.threading.NamedThread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final String prefix;
  public final ErrorHandler errorHandler;
  public final boolean daemon;
  public int threadNum;

  public NamedThreadFactory(String prefix, ErrorHandler errorHandler, boolean daemon) {
    this.prefix = prefix;
    this.errorHandler = errorHandler;
    this.daemon = daemon;
  }

  @Override
  public final synchronized Thread newThread(@NonNull Runnable runnable) {
    // Names take the form "glide-" + prefix + "-thread-" + n; with prefix "source" the first two
    // are glide-source-thread-0 and glide-source-thread-1. synchronized keeps the numbers unique
    // across calling threads.
    Thread result = new NamedThread(this, runnable, "glide-" + prefix + "-thread-" + threadNum) ;
    threadNum++;
    return result;
  }
}
