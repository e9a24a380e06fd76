/*
 * Declares a list type that Kotlin treats as read-only through KMappedMarker.
 */
package collections.persistent;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PersistentList extends List, Collection, KMappedMarker {
}
