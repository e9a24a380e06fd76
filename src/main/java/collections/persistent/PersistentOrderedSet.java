/*
 * Marks a PersistentSet as ordered, and adds no members of its own.
 */
package collections.persistent;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PersistentOrderedSet extends PersistentSet, Collection, KMappedMarker {
}
