package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Shared event timeline item made of a header include and a social components include. Pending
 * state combines this binding's flags with both includes.
 */
public final class TimelineSharedEventBinding2 extends TimelineSharedEventBinding {
  public static final g9.w_2 sIncludes;

  static {
    sIncludes = new g9.w_2(4);
    String[] layouts = {"view_timeline_shared_event", "view_timeline_social_components"};
    // The includes live inside slot 1, the flexbox, and fill slots 2 and 3 in the order the
    // layouts are listed.
    sIncludes.S(1,
        new int[] {2, 3},
        new int[] {R.layout.view_timeline_shared_event,
            R.layout.view_timeline_social_components},
        layouts);
  }

  public long mDirtyFlags = -1L;

  public TimelineSharedEventBinding2(View root) {

    // No id map is passed, so only the root, the flexbox and the two includes get slots.
    Object[] bindings = androidx.databinding.i_2.V(root, 4, sIncludes, null);
    super(null, root, (ViewTimelineSharedEventBinding) bindings[2],
        (ViewTimelineSocialComponentsBinding) bindings[3]);

    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];

    constraintLayout.setTag(null);

    FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[1];

    flexboxLayout.setTag(null);
    // included bindings point back to this containing binding
    if (this.headerView != null)
    {
        this.headerView.i = this;
    }
    if (this.contentView != null)
    {
        this.contentView.i = this;
    }
    root.setTag(R.id.dataBinding, this);
    T();
  }

    @Override
    public final void O() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include is processed after this binding's flags are reset.
        headerView.P();
        contentView.P();
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.R()) {
            return true;
        }
        if (contentView.R()) {
            return true;
        }
        return false;
    }
    @Override
    public final void T() {
        synchronized(this) {
            // 0x4 means a full refresh. Bits 0x1 and 0x2 track headerView and contentView.
            mDirtyFlags = 0x4L;
        }
        headerView.T();
        contentView.T();
        Z();
    }
    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 : {
                // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2, only when fieldId is 0.
                ViewTimelineSharedEventBinding headerView = (ViewTimelineSharedEventBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ViewTimelineSocialComponentsBinding contentView = (ViewTimelineSocialComponentsBinding) object;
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
}
