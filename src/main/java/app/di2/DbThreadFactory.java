/*
 * Creates threads at priority 9, just below the maximum of 10, with "Db" put before the default
 * thread name.
 */
package app.di2;

import java.util.concurrent.ThreadFactory;

public final class DbThreadFactory implements ThreadFactory {
  public final Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable);
    thread.setPriority(9);
    String current = thread.getName();
    thread.setName("Db".concat(current));
    return thread;
  }
}
