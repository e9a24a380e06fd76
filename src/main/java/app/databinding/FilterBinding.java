/*
 * Binds the filter layout, which has a ConstraintLayout root and title and description texts. It
 * has no variables and no observed fields, so running its bindings only clears a dirty mask. The
 * static table gives each id'd view its slot in the array that mapBindings fills. The private
 * constructor hands those views to the superclass and then tags the root with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class FilterBinding extends AbstractFilterBinding {
  public static final SparseIntArray viewsWithIds;

  /**
   * Starts at -1, so every bit is set and hasPendingBindings reports true until the first
   * executeBindings clears it to 0.
   */
  public long dirtyFlags = -1L;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    viewsWithIds = new SparseIntArray();
    // Slot numbers match the cast indices in the private constructor: 1 is read as the title, 2 as
    // the description, and slot 0 is the root.
    viewsWithIds.put(R.id.filterTitle, 1);
    viewsWithIds.put(R.id.filterDescription, 2);
  }
  public FilterBinding(View root) {
    // Three slots: the root in slot 0 and the two id'd TextViews in slots 1 and 2. No included
    // layouts are passed.
    this(root, mapBindings(null, root, 3, null, viewsWithIds));
  }
  private FilterBinding(View root, Object[] bindings) {
    // The description from slot 2 is passed before the title from slot 1, in the order the
    // superclass constructor takes them.
    super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets the data binding library find this instance
    // from the root view later. invalidateAll then marks the binding dirty and requests the first
    // rebind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
