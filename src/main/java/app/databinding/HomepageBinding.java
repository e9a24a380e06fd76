/*
 * Concrete data binding for the homepage layout. It maps the swipe refresh, hero teaser, recycler
 * and empty-state text into slots and passes them to the superclass. After that it only tracks a
 * pending flag, because there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

/**
 * Homepage binding with no observed fields. Views are only wired up, never written by executeBindings().
 */
public final class HomepageBinding extends HomepageFragmentBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static  {
    // Slots 1 to 4 come from these ids and slot 0 is the root ConstraintLayout, so mapBindings is
    // asked for 5 slots. The constructor casts each slot by these indexes.
    viewIds.put(R.id.homepageSwipeRefreshLayout, 1);
    viewIds.put(R.id.heroTeaserView, 2);
    viewIds.put(R.id.homepageFragmentRecyclerView, 3);
    viewIds.put(R.id.homepageEmptyStateText, 4);
  }

  /**
   * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  public HomepageBinding(final View root) {
    this(root, mapBindings(null, root, 5, null, viewIds));
  }

  private HomepageBinding(final View root, final Object[] bindings) {
    super(null, root, (ComposeView) bindings[2], (MaterialTextView) bindings[4],
        (RecyclerViewSupportingEmptyState) bindings[3], (SwipeRefreshLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root is tagged with this binding before invalidateAll requests the first rebind, so the
    // binding can be retrieved from its view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single pending bit is enough, because executeBindings() only clears it and there is nothing to bind.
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
