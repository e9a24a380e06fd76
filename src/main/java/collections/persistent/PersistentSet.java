/*
 * Declares a set type that Kotlin treats as read-only through KMappedMarker.
 */
package collections.persistent;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PersistentSet extends Set, Collection, KMappedMarker {
}
