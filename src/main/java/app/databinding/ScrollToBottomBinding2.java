/*
 * Concrete binding for the scroll-to-bottom view, with no variables. Building it from a root maps
 * two slots, passes the root LinearLayout to the superclass, tags the root with itself and marks
 * the binding dirty. The dirty-flag methods only record whether a rebind is pending, since
 * executeBindings has nothing to set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quaranix.hhla.engage.android.R;

public final class ScrollToBottomBinding2 extends ScrollToBottomBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0; only invalidateAll sets it to 0x1, and executeBindings clears it.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollToBottomTextView, 1);
  }

  /**
   * Unlike the root-only constructor, this one neither tags the root nor calls invalidateAll, so a
   * binding made here starts with no pending bindings.
   */
  public ScrollToBottomBinding2(Object bindingComponent, View root, LinearLayout layout) {
    super(bindingComponent, root, layout);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of view_scroll_to_bottom (2 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public ScrollToBottomBinding2(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ScrollToBottomBinding2(View root, Object[] bindings) {
        this(null, root, (LinearLayout) bindings[0]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
