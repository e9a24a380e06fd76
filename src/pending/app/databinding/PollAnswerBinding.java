package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * Poll answer row whose views are only looked up, never bound, so O() only resets the flag.
 */
public final class PollAnswerBinding extends PollAnswerItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 are views with ids and slot 0 is the root, which gives an array size of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.votesProgress, 1);
    sViewsWithIds.put(R.id.selectAnswer, 2);
    sViewsWithIds.put(R.id.answerText, 3);
    sViewsWithIds.put(R.id.votesCountText, 4);
  }

  private PollAnswerBinding(View root, Object[] bindings) {
    // The argument order must follow the superclass parameters: answer text, checkbox, votes text,
    // then progress.
    super(null, root
        , (TextView) bindings[3]
        , (AppCompatCheckBox) bindings[2]
        , (TextView) bindings[4]
        , (ProgressBar) bindings[1]
    );
    final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    T();
  }

  public PollAnswerBinding(View root) {
    this(root, androidx.databinding.i_2.V(root, 5, null, sViewsWithIds));
  }
  @Override
  public final void T() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    Z();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final boolean X(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void O() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
