/*
 * Concrete binding for the timeline screen. It maps the root, the frame, the empty state, the
 * swipe-refresh layout, the list and the item count text into six slots, and wraps the empty state
 * in its own TimelineEmptyStateBinding. Then it tags the root with itself and marks itself dirty.
 * No data is bound: executeBindings() only clears the flag, and no field change is ever reported.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;

public final class TimelineFragmentBinding2 extends TimelineFragmentBinding {
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.timelineEmptyState, 2);
    VIEW_ID_MAP.put(R.id.timelineSwipeRefreshLayout, 3);
    VIEW_ID_MAP.put(R.id.timelineFragmentRecyclerView, 4);
    VIEW_ID_MAP.put(R.id.itemCountTextView, 5);
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll() then replaces this with 0x1.
   */
  public long dirtyFlags = -1L;

  public TimelineFragmentBinding2(View _root) {
    this(_root, mapBindings(null, _root, 6, null, VIEW_ID_MAP));
  }

  private TimelineFragmentBinding2(View _root, Object[] bindings) {
    // The empty state is wrapped only when its view was found; otherwise the superclass gets null
    // for it. The item count, list and swipe layout come from slots 5, 4 and 3.
    super(null, _root, (TextView) bindings[5], bindings[2] != null ? TimelineEmptyStateBinding.bind((View) bindings[2]) : null, (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty after the root is tagged; the first pass only clears the flag.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
  public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
    return false;
  }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
