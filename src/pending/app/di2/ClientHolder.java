package app.di2;

import app.crash.CrashProxy;

/**
 * Holds a single CrashProxy, fixed at construction.
 */
public final class ClientHolder {
  public final CrashProxy client;

  public ClientHolder(CrashProxy crashProxy) {
    client = crashProxy;
  }
}
