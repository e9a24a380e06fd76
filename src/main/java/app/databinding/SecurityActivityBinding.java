/*
 * Concrete binding for the security activity layout, which has an app bar and a coordinator root
 * and no data expressions. The View constructor maps four slots, passes the app bar and root to
 * the parent, and clears their layout tags. It then tags the root with this binding and
 * invalidates. executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SecurityActivityBinding extends SecurityBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Toolbar and container sit at slots 2 and 3; slots 0 and 1, the root and the app bar, have no
    // id entry.
    sViewsWithIds.put(R.id.securityActivityToolbar, 2);
    sViewsWithIds.put(R.id.container, 3);
  }
  /**
   * Starts at zero; the four-argument constructor leaves it so, and only invalidateAll sets it.
   */
  public long mDirtyFlags;
  public SecurityActivityBinding(Object bindingComponent, @NonNull View root,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout) {
      super(bindingComponent, root, appBarLayout, coordinatorLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of activity_security (4 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public SecurityActivityBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SecurityActivityBinding(View root, Object[] bindings) {
        // Slot 1 holds the app bar and slot 0 the coordinator root.
        this(null, root, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0]);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
