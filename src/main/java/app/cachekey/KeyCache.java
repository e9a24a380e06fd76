/*
 * Holds one process-wide, thread-safe map with untyped keys and values, created when the class
 * loads.
 */
package app.cachekey;

import java.util.concurrent.ConcurrentHashMap;

public abstract class KeyCache {
   public static final ConcurrentHashMap cache;

   static {
      ConcurrentHashMap var0 = new ConcurrentHashMap();
      cache = var0;
   }
}
