/*
 * Binds a ConstraintLayout that includes one story post binding, the storyPost field. One dirty
 * mask covers both, and each override shown acts on this binding and then forwards to storyPost.
 * The include table has two slots: the constructor reads slot 0 as the root and slot 1 as the
 * included binding, sets that binding's field i to this binding, tags the root and ends by calling
 * T.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaranix.hhla.engage.android.R;

import app.stories.ui2.IncludedLayouts;

public final class TimelineStoryPostBinding3 extends TimelineStoryPostBinding {
  public static final IncludedLayouts includedLayouts;

  /**
   * Bit 0x1 records a story post change and bit 0x2 is set by T. Starting at -1 marks everything
   * dirty until O clears it.
   */
  public long dirtyFlags = -1L;

  @Override
  public final void O() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    storyPost.P();
  }

  @Override
  public final boolean R() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (storyPost.R()) {
      return true;
    }
    return false;
  }

  @Override
  public final void T() {
    synchronized (this) {
      // Replaces the mask with 0x2 alone, dropping any 0x1 change bit. The included binding is
      // then reset through its own T.
      dirtyFlags = 2L;
    }
    storyPost.T();
    Z();
  }

  @Override
  public final boolean X(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeStoryPost((TimelineStoryPostBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStoryPost(TimelineStoryPostBinding2 binding, int fieldId) {
    // Only field id 0 counts as a change. It sets bit 0x1 and returns true, and every other id
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void a0(LifecycleOwner lifecycleOwner) {
    super.a0(lifecycleOwner);
    storyPost.a0(lifecycleOwner);
  }

  static {
    includedLayouts = new IncludedLayouts(2);
    includedLayouts.S(0, new int[] {1}, new int[] {R.layout.view_timeline_story_post}, new String[] {"view_timeline_story_post"});
  }
  public TimelineStoryPostBinding3(View root) {
    // Two slots, matching the include table: 0 for the root ConstraintLayout and 1 for the
    // included story post binding.
    this(root, ViewDataBinding.V(root, 2, includedLayouts, null));
  }
  private TimelineStoryPostBinding3(View root, Object[] bindings) {
    // Slot 1 holds the included binding. Its null check below guards the i assignment when that
    // slot is empty.
    super(null, root, (TimelineStoryPostBinding2) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.storyPost != null) {
      this.storyPost.i = this;
    }
    root.setTag(R.id.dataBinding, this);
    T();
  }
}
