/*
 * Creates threads at the lowest priority, 1, with "Syncer" put before the default name, e.g.
 * "SyncerThread-0".
 */
package app.di2;

import java.util.concurrent.ThreadFactory;

public final class SyncerThreadFactory implements ThreadFactory {
  public final Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable);
    thread.setPriority(1);
    String current = thread.getName();
    thread.setName("Syncer".concat(current));
    return thread;
  }
}
