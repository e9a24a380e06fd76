/*
 * Keeps one LruMap, built with 5, in a static field shared by all code that loads this class.
 */
package app.media2;

import app.dispatch2.LruMap;

public abstract class Caches {
    public static final LruMap cache = new LruMap(5);
}
