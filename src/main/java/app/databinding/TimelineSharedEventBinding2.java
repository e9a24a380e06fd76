/*
 * Binds a shared timeline event built from two included layouts, a header and a content section,
 * placed inside a flexbox. The included bindings are registered as contained bindings. This
 * binding's invalidation, pending check and execution all pass through to them, and a change on
 * either one marks its own bit here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelineSharedEventBinding2 extends TimelineSharedEventBinding {
  /**
   * Four slots: slot 0 is the root, slot 1 the flexbox, and slots 2 and 3 the included header and
   * social-components bindings.
   */
  public static final IncludedLayouts sIncludes;

  static {
    sIncludes = new IncludedLayouts(4);
    String[] layouts = {"view_timeline_shared_event", "view_timeline_social_components"};
    // Both includes sit under slot 1 and land in slots 2 and 3, bound with the two layouts in that
    // order.
    sIncludes.setIncludes(1, layouts, new int[] {2, 3}, new int[] {R.layout.view_timeline_shared_event,
            R.layout.view_timeline_social_components});
  }

  /**
   * -1 until the constructor's invalidateAll() sets 0x4.
   */
  public long mDirtyFlags = -1L;

  public TimelineSharedEventBinding2(View root) {

    // No id map is passed, so every view this class uses comes by slot from the root and the
    // includes.
    this(root, mapBindings(null, root, 4, sIncludes, null));
  }

  private TimelineSharedEventBinding2(View root, Object[] bindings) {
    super(null, root, (TimelineSharedEventBinding3) bindings[2],
        (TimelineSocialComponentsBinding) bindings[3]);

    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];

    constraintLayout.setTag(null);

    FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[1];

    flexboxLayout.setTag(null);
    // included bindings point back to this containing binding
    if (this.headerView != null)
    {
        setContainedBinding(this.headerView);
    }
    if (this.contentView != null)
    {
        setContainedBinding(this.contentView);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared first. Then each included binding runs its own
            // pending work, header before content.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
        executeBindingsOn(contentView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding has work left.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is this binding's own full-invalidate bit. Bits 0x1 and 0x2 are kept for changes
            // in the header and the content.
            mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        contentView.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding and 1 is the content binding. fieldId 0 on either
        // sets its bit and returns true. Any other fieldId returns false.
        switch (localFieldId) {
            case 0 : {
                TimelineSharedEventBinding3 headerView = (TimelineSharedEventBinding3) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                TimelineSocialComponentsBinding contentView = (TimelineSocialComponentsBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
