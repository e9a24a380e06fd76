/*
 * Presents a contiguous range of another PersistentList as a read-only list, without copying
 * elements. Indexes are translated by adding the stored offset. A nested sub-list points straight
 * at the original source, so lookups never chain through intermediate views.
 */
package collections.persistent;

import collections.ReadOnlyCollectionBase;
import collections.ReadOnlyListBase;

import intrinsics.KotlinIntrinsics;

import java.util.List;

public final class PersistentSubList extends ReadOnlyListBase implements PersistentList {
   public final PersistentList source;
   public final int offset;
   public final int size;

   /**
    * The source must be a ReadOnlyCollectionBase, because its size is read through that cast; any
    * other source throws a ClassCastException.
    */
   public PersistentSubList(PersistentList source, int fromIndex, int toIndex) {
      super();
      KotlinIntrinsics.checkNotNullParameter(source, "source");
      this.source = source;
      this.offset = fromIndex;
      androidx.camera.extensions.internal.sessionprocessor.d_2.d(fromIndex, toIndex, ((ReadOnlyCollectionBase) source).size());
      this.size = toIndex - fromIndex;
   }

   @Override
   public final Object get(int index) {
      androidx.camera.extensions.internal.sessionprocessor.d_2.b(index, this.size);
      // Element i of the view is element offset + i of the source.
      int sourceIndex = this.offset + index;
      return this.source.get(sourceIndex);
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      androidx.camera.extensions.internal.sessionprocessor.d_2.d(fromIndex, toIndex, this.size);
      int offset = this.offset;
      // Offsets are combined rather than wrapping this view. For example, subList(1, 3) of a view
      // with offset 2 becomes a view over source indexes 3 to 5, with 5 excluded.
      return new PersistentSubList(this.source, fromIndex + offset, offset + toIndex);
   }
}
