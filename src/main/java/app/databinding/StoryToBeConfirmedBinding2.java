/*
 * Concrete binding for the to-be-confirmed story view, a layout that may inflate to several
 * top-level views. The View[] constructor maps three slots across all roots, type-checks the image
 * and text views, passes the first root to the parent, and tags every root with this binding.
 * There are no data expressions, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class StoryToBeConfirmedBinding2 extends StoryToBeConfirmedBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView, 1);
    sViewsWithIds.put(R.id.appCompatTextView, 2);
  }
  public long mDirtyFlags = -1L;
  public StoryToBeConfirmedBinding2(@NonNull View[] roots) {
      this(roots, mapBindings(null, roots, 3, null, sViewsWithIds));
  }
  private StoryToBeConfirmedBinding2(@NonNull View[] roots, @NonNull Object[] bindings) {
      // Passes a local-field count of 0 and uses the first root as the parent's root.
      super(0, roots[0], null);
    // type checks on views that are not kept as fields
    AppCompatImageView imageView = (AppCompatImageView) bindings[1];
    AppCompatTextView textView = (AppCompatTextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags each root, not just the first, so the binding can be found from any of them.
    setRootTag(roots);
    invalidateAll();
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
}
