/*
 * A read-only map type whose builder() yields a mutable PersistentMapBuilder counterpart.
 */
package collections.persistent;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PersistentMap extends Map, KMappedMarker {
   PersistentMapBuilder builder();
}
