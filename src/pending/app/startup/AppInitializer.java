/*
 * Reads initializer class names from a metadata bundle and creates each class after the classes
 * its dependencies method lists. Results are cached in mInitialized under LOCK, which Java lets
 * the same thread re-enter during recursion, so a class whose create succeeded is never built
 * again.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.StartupException;

import com.quaranix.hhla.engage.android.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


/**
 * Discovers the {@link Initializer}s declared in the given metadata and initializes them.
 *
 * The dependencies of every {@code Initializer} are initialized first, depth first.
 * A dependency cycle is reported as an exception.
 */
public final class AppInitializer {

  /**
   * Guards both singleton creation and every read and write of mInitialized.
   */
  public static final Object LOCK = new Object();
  public static volatile AppInitializer sInstance;
  public final Context mContext;
  public final HashSet<Class<?>> mDiscovered;
  public final HashMap<Class<?>, Object> mInitialized;

  /**
   * Initialize {@link AppInitializer} with application's {@link Context}.
   *
   * It is recommended to use the instance {@link #getInstance(Context)} method to configure
   * and initialize {@link Initializer}s.
   *
   */
  public AppInitializer(@NonNull Context context) {
    // Keeps only the application context, so the static instance does not hold on to whatever
    // Activity or Service was passed in.
    mContext = context.getApplicationContext();
    mDiscovered = new HashSet<>();
    mInitialized = new HashMap<>();
  }

  /**
   * Retrieves an instance of {@link AppInitializer}.
   */
  public static @NonNull AppInitializer getInstance(@NonNull Context context) {
    // Double-checked locking on a volatile field: the first caller's context is kept and later
    // contexts are ignored.
    if (sInstance == null) {
      synchronized (LOCK) {
        if (sInstance == null) {
          sInstance = new AppInitializer(context);
        }
      }
    }
    return sInstance;
  }

  public final void discoverInitializers(@Nullable Bundle metadata) {
    String startup = mContext.getString(R.string.androidx_startup);
    if (metadata != null) {
      try {
        HashSet<Class<?>> initializing = new HashSet<>();
        Set<String> keys = metadata.keySet();
        for (String key : keys) {
          String value = metadata.getString(key, null);
          // Only entries whose value equals the androidx_startup string name initializers; the key
          // is the fully qualified class name.
          if (startup.equals(value)) {
            Class<?> clazz = Class.forName(key);
            // Named classes that do not implement Initializer are skipped without error.
            if (Initializer.class.isAssignableFrom(clazz)) {
              // Safe, guaranteed by the check above.
              Class<? extends Initializer> component =
                  (Class<? extends Initializer>) clazz;
              mDiscovered.add(component);
            }
          }
        }

        // The same in-progress set goes to every top-level call, so a cycle is caught however it
        // is reached during the pass.
        for (Class<?> clazz : mDiscovered) {
          initializeComponent(clazz, initializing);
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }

  public final Object initializeComponent(
      @NonNull Class<?> component,
      @NonNull HashSet<Class<?>> initializing
  ) {
    boolean traceEnabled = androidx.tracing.Trace.isEnabled();
    try {
      if (traceEnabled) {
        Trace.beginSection(component.getSimpleName());
      }

      // A class already in the set is on the current creation chain. E.g. if A lists B and B lists
      // A, creating B finds A in the set and throws.
      if (initializing.contains(component)) {
        String message = String.format(
            "Cannot initialize %s. Cycle detected.", component.getName()
        );
        throw new IllegalStateException(message);
      }

      synchronized (LOCK) {
      Object result;
      if (!mInitialized.containsKey(component)) {
        initializing.add(component);
        try {
          // Needs a no-argument constructor; any reflection failure lands in the catch below.
          Object current = component.getDeclaredConstructor().newInstance();
          Initializer instance = (Initializer) current;
          List<Class<? extends Initializer>> dependencies =
              instance.dependencies();

          // Initialize the dependencies.
          if (!dependencies.isEmpty()) {
            for (Class<? extends Initializer> clazz : dependencies) {
              if (!mInitialized.containsKey(clazz)) {
                initializeComponent(clazz, initializing);
              }
            }
          }

          // Runs only after every listed dependency has been created and cached.
          result = instance.create(mContext);
          initializing.remove(component);
          mInitialized.put(component, result);
        } catch (Throwable throwable) {
          throw new StartupException(throwable);
        }
      } else {
        // Already created: returns the cached result without constructing the class again.
        result = mInitialized.get(component);
      }
      return result;
      }
    } finally {
      Trace.endSection();
    }
  }
}
