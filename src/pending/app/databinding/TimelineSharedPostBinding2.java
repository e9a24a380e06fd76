package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Timeline share item with two includes inside the FlexboxLayout in slot 1: the shared post in
 * slot 2 and the social components in slot 3.
 */
public final class TimelineSharedPostBinding2 extends TimelineShareItemBinding {
    public static final g9.w_2 INCLUDES;
    public long dirtyFlags = -1;

    static {
        g9.w_2 includedLayouts = new g9.w_2(4);
        INCLUDES = includedLayouts;
        includedLayouts.S(1, new int[]{2, 3}, new int[]{R.layout.view_timeline_shared_post, R.layout.view_timeline_social_components}, new String[]{"view_timeline_shared_post", "view_timeline_social_components"});
    }

    public TimelineSharedPostBinding2(View root) {
        // A null view-ID map means every bound view is reached through binding tags or includes.
        this(root, androidx.databinding.i_2.V(root, 4, INCLUDES, null));
    }

    private TimelineSharedPostBinding2(View root, Object[] bindings) {
        super(null, root, (TimelineSharedPostBinding) bindings[2], (TimelineSocialComponentsBinding) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FlexboxLayout) bindings[1]).setTag(null);
        // Points each include's parent field at this binding so that changes in a child reach
        // here.
        androidx.databinding.i_2 sharedPost = this.sharedPostBinding;
        if (sharedPost != null) {
            sharedPost.i = this;
        }
        androidx.databinding.i_2 content = this.contentBinding;
        if (content != null) {
            content.i = this;
        }
        root.setTag(R.ViewIds.dataBinding, this);
        T();
    }

    @Override // androidx.databinding.i_2
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding has no local expressions, so it only flushes the two children.
        this.sharedPostBinding.P();
        this.contentBinding.P();
    }

    @Override // androidx.databinding.i_2
    public final boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if this binding or either include has pending work.
        if (this.sharedPostBinding.R()) {
            return true;
        }
        if (this.contentBinding.R()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.i_2
    public final void T() {
        synchronized (this) {
            // Bit 4 is the full-rebind marker; bits 1 and 2 belong to the shared post include and
            // the social components include.
            this.dirtyFlags = 4;
        }
        this.sharedPostBinding.T();
        this.contentBinding.T();
        Z();
    }

    /**
     * Slot 0 is the shared post binding (bit 1) and slot 1 is the social components binding (bit
     * 2); any other slot or change code returns false.
     */
    @Override // androidx.databinding.i_2
    public final boolean X(int localFieldId, int n, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            TimelineSocialComponentsBinding timelineSocialComponentsBinding = (TimelineSocialComponentsBinding) object;
            if (n != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        TimelineSharedPostBinding timelineSharedPostBinding = (TimelineSharedPostBinding) object;
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
