/*
 * Maps a poll answer row into four views found by id: slot 1 votesProgress, 2 selectAnswer, 3
 * answerText and 4 votesCountText, with the ConstraintLayout root at slot 0. The only bit, 0x1,
 * records that a pass is pending. onFieldChange ignores every change and setVariable refuses every
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * Poll answer row whose views are only looked up, never bound, so executeBindings() only resets the flag.
 */
public final class PollAnswerBinding extends PollAnswerItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.votesProgress, 1);
    sViewsWithIds.put(R.id.selectAnswer, 2);
    sViewsWithIds.put(R.id.answerText, 3);
    sViewsWithIds.put(R.id.votesCountText, 4);
  }

  /**
   * Passes the views in the parent's order (answer text, checkbox, count text, progress bar),
   * which differs from the slot order.
   */
  private PollAnswerBinding(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[3]
        , (AppCompatCheckBox) bindings[2]
        , (TextView) bindings[4]
        , (ProgressBar) bindings[1]
    );
    final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    // Stores this binding on the root, where the library finds it from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public PollAnswerBinding(View root) {
    // Five slots: the root plus the four views mapped by id.
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses; it replaces the initial all-ones value.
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
