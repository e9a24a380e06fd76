package app.di2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Holds a single FirebaseCrashlytics, fixed at construction.
 */
public final class ClientHolder {
  public final FirebaseCrashlytics client;

  public ClientHolder(FirebaseCrashlytics crashProxy) {
    client = crashProxy;
  }
}
