/*
 * Binds a timeline shared-wiki item whose root ConstraintLayout includes
 * view_timeline_shared_wiki, mapped into slot 1 as the wikiView child binding. The child is
 * registered as contained, so executeBindings, hasPendingBindings and invalidateAll pass through
 * to it after handling this binding's own flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class TimelineSharedWikiBinding extends SharedWikiDetailsBinding {
  public static final IncludedLayouts sIncludes;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"view_timeline_shared_wiki"}, new int[] {1}, new int[] {R.layout.view_timeline_shared_wiki});
  }

  public TimelineSharedWikiBinding(@NonNull View root) {
    // No id map: both slots come from the include table and the root's own tag.
    this(root, mapBindings(null, root, 2, sIncludes, null));
  }

  private TimelineSharedWikiBinding(View root, Object[] bindings) {
    super(null, root, (BaseTimelineBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.wikiView != null) {
      setContainedBinding(this.wikiView);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings as part of this binding's pass.
    executeBindingsOn(wikiView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (wikiView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 records a full invalidation; 0x1 is set when wikiView reports a change.
      mDirtyFlags = 0x2L;
    }
    wikiView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return wikiView((BaseTimelineBinding) object, fieldId);
        default :
            return false;
    }
  }
  /**
   * Only fieldId 0 from the child sets bit 0x1 and returns true; other ids return false with the
   * flags unchanged.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
