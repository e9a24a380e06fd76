/*
 * Concrete data binding for a shared-post item whose FlexboxLayout includes a shared-post layout
 * and a social-components layout, each with a child binding. It maps four slots, passes the two
 * child bindings to TimelineShareItemBinding and links them to itself. Because it binds nothing
 * itself, it forwards executeBindings, hasPendingBindings and invalidateAll to both children. A
 * change in the shared-post child sets bit 1, a change in the social-components child sets bit 2,
 * and invalidateAll sets bit 4.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelineSharedPostBinding2 extends TimelineShareItemBinding {
    public static final IncludedLayouts INCLUDES;
    public long dirtyFlags = -1;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        INCLUDES = includedLayouts;
        // Slot 1, the FlexboxLayout, holds both includes, and their bindings land in slots 2 and
        // 3; slot 0 is the root ConstraintLayout.
        includedLayouts.setIncludes(1, new String[]{"view_timeline_shared_post", "view_timeline_social_components"}, new int[]{2, 3}, new int[]{R.layout.view_timeline_shared_post, R.layout.view_timeline_social_components});
    }

    public TimelineSharedPostBinding2(View root) {
        // No id table is passed, so only the root, the FlexboxLayout and the two includes are
        // mapped.
        this(root, mapBindings(null, root, 4, INCLUDES, null));
    }

    private TimelineSharedPostBinding2(View root, Object[] bindings) {
        super(null, root, (TimelineSharedPostBinding) bindings[2], (TimelineSocialComponentsBinding) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FlexboxLayout) bindings[1]).setTag(null);
        ViewDataBinding sharedPost = this.sharedPostBinding;
        if (sharedPost != null) {
            // Linking each child routes its rebind requests through this binding's pass.
            setContainedBinding(sharedPost);
        }
        ViewDataBinding content = this.contentBinding;
        if (content != null) {
            setContainedBinding(content);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears the flags, then runs the shared-post child's pending bindings before the content
        // child's.
        executeBindingsOn(this.sharedPostBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (this.sharedPostBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit and invalidates both children, so the next pass refreshes
            // the whole included tree.
            this.dirtyFlags = 4;
        }
        this.sharedPostBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int n) {
        // Local field 0 is the shared-post binding and sets bit 1; field 1 is the
        // social-components binding and sets bit 2. Only change id 0 marks a bit.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables: every id returns false.
    return false;
  }
}
