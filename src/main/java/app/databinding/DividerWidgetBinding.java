/*
 * Concrete data binding for the divider widget layout, with one mapped text view and no bound
 * variables, so executeBindings only clears its pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class DividerWidgetBinding extends HomepageWidgetDividerBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static  {
    // The divider text goes in slot 1 of the bindings array and slot 0 is the root
    // ConstraintLayout, which is why mapBindings is asked for 2 slots.
    viewIds.put(R.id.dividerWidgetText, 1);
  }

  /**
   * Starting at -1 marks everything pending until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  public DividerWidgetBinding(final View root) {
    this(root, mapBindings(null, root, 2, null, viewIds));
  }

  private DividerWidgetBinding(final View root, final Object[] bindings) {
    super(null, root, (MaterialTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root is tagged with this binding before invalidateAll, so the binding can be found from
    // its view when the first rebind runs.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
