/*
 * Concrete binding for the feedback culture cards screen, which has no data expressions. Its View
 * constructor maps the root, toolbar, card list and skip text into four slots, passes the skip
 * text and list to the parent, and marks itself dirty. executeBindings only clears the flags,
 * since there is nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public final class FeedbackCultureCardsBinding2 extends FeedbackCultureCardsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are found by view id; slot 0 is the root, found without an id entry.
    sViewsWithIds.put(R.id.feedbackCultureCardsToolbar, 1);
    sViewsWithIds.put(R.id.feedbackCultureCardsList, 2);
    sViewsWithIds.put(R.id.feedbackCultureCardsSkip, 3);
  }
  public long mDirtyFlags = -1L;
  public FeedbackCultureCardsBinding2(@NonNull View root) {
      this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }
  private FeedbackCultureCardsBinding2(@NonNull View root, @NonNull Object[] bindings) {
      super(root, (TextView) bindings[3], (RecyclerView) bindings[2], null
      );
    // type check on a view that is not kept as a field
    Toolbar toolbar = (Toolbar) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root lets this binding be found from the view.
    root.setTag(R.id.dataBinding, this);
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
    // No local fields exist, so every change report returns false.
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
