package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Concrete binding for a shared wiki timeline item; slot 1 is an included layout nested in root
 * slot 0.
 */
public final class TimelineSharedWikiBinding extends SharedWikiDetailsBinding {
  public static final g9.w_2 sIncludes;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new g9.w_2(2);
    sIncludes.S(0, new int[] {1},
          new int[] {R.layout.view_timeline_shared_wiki},
          new String[] {"view_timeline_shared_wiki"});
  }

  public TimelineSharedWikiBinding(@NonNull View root) {
    // Two slots in total, with no id table, because every view is reached through the include.
    this(root, i_2.V(root, 2, sIncludes, null));
  }

  private TimelineSharedWikiBinding(View root, Object[] bindings) {
    super(null, root, (BaseTimelineBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The include reports changes back to this parent.
    if (this.wikiView != null) {
      this.wikiView.i = this;
    }
    root.setTag(R.id.dataBinding, this);
    T();
  }

  /**
   * Clears this binding's flags and then runs the include's pending work.
   */
  @Override
  public final void O() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    wikiView.P();
  }

  @Override
  public final boolean R() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (wikiView.R()) {
      return true;
    }
    return false;
  }

  /**
   * 0x2 is the full-invalidate bit; 0x1 is for changes in the include.
   */
  @Override
  public final void T() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    wikiView.T();
    Z();
  }

  @Override
  public final boolean X(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        case 0 :
            return wikiView((BaseTimelineBinding) object, fieldId);
        default :
            return false;
    }
  }
  /**
   * Only field 0 of the include sets 0x1.
   */
  private boolean wikiView(BaseTimelineBinding wikiView, int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
}
