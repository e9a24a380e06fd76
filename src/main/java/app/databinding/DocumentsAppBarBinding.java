/*
 * Binds the documents screen's app bar: a coordinator root holding an app bar, a toolbar and a
 * fragment container. Only the toolbar (slot 2) is passed to the base class. The app bar and the
 * container are read from their slots but kept only in locals. With no expressions, a rebind just
 * clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class DocumentsAppBarBinding extends ActivityDocumentAppBinding {
  /**
   * Slots 1 to 3 come from ids. The coordinator root is slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.documentsAppBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.fragmentContainer, 3);
  }

  public long mDirtyFlags = -1L;

  public DocumentsAppBarBinding(View root) {

    // Four slots: the root plus the three ids above.
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
}

private DocumentsAppBarBinding(View root, Object[] bindings) {
    super(null, root, (Toolbar) bindings[2]);

    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    FrameLayout fragmentContainer = (FrameLayout) bindings[3];

    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];

    coordinatorLayout.setTag(null);

    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Single dirty bit 0x1. executeBindings() only clears it, because there are no expressions to evaluate.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True only between invalidateAll() and the next executeBindings().
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
