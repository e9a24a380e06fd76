/*
 * Extends the read-only PersistentList with editing operations: insert, replace and remove by
 * index, append one element or many, and remove by predicate. Each of these returns a
 * PersistentListBuilder, and build produces a ListBuilder.
 */
package collections.persistent;

import builders.ListBuilder;
import builders.RemovalPredicate;

import java.util.Collection;

import markers.ReadOnlyMarker;

public interface PersistentListBuilder extends PersistentList, Collection, ReadOnlyMarker {
   PersistentListBuilder insertAt(int index, Object element);

   PersistentListBuilder append(Object element);

   PersistentListBuilder appendAll(Collection elements);

   ListBuilder build();

   PersistentListBuilder replaceAt(int index, Object element);

   PersistentListBuilder removeAt(int index);

   PersistentListBuilder removeIf(RemovalPredicate predicate);
}
