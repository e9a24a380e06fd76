package collections.persistent;

import java.util.Collection;

import markers.ReadOnlyMarker;

/**
 * Persistent set variant; it declares no members of its own.
 */
public interface PersistentOrderedSet extends PersistentSet, Collection, ReadOnlyMarker {
}
