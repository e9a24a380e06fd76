/*
 * A mutable map counterpart, marked by KMutableMap, whose build() yields a PersistentMap.
 */
package collections.persistent;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

public interface PersistentMapBuilder extends Map, KMutableMap {
   PersistentMap build();
}
