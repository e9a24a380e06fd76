package collections.persistent;

import java.util.Map;

import markers.ReadOnlyMarker;

/**
 * Read-only map. builder() gives a mutable builder to derive changes.
 */
public interface PersistentMap extends Map, ReadOnlyMarker {
   PersistentMapBuilder builder();
}
