package collections.persistent;

import java.util.Map;

import markers.MutableMapMarker;

/**
 * Mutable map view whose build() produces a PersistentMap.
 */
public interface PersistentMapBuilder extends Map, MutableMapMarker {
   PersistentMap build();
}
