/*
 * Creates threads at priority 4, named by putting "Api" before the default name, e.g.
 * "ApiThread-3".
 */
package app.di2;

import java.util.concurrent.ThreadFactory;

public final class ApiThreadFactory implements ThreadFactory {
  public final Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable);
    thread.setPriority(4);
    String current = thread.getName();
    thread.setName("Api".concat(current));
    return thread;
  }
}
