/*
 * Wraps a single included view_timeline_shared_post and has no expressions of its own. The static
 * block places the include inside the root, with its binding in slot 1, and the constructor makes
 * that child a contained binding. executeBindings, hasPendingBindings and invalidateAll each
 * handle this binding's flags first and then pass on to the child.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.quaranix.hhla.engage.android.R;

public final class ViewTimelineSharedPostBinding extends TimelineDetailsSharedPostBinding {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(2);
    public long dirtyFlags = -1L;

    static {
        String[] layoutNames = {"view_timeline_shared_post"};
        // The root in slot 0 contains the include, whose binding is placed in slot 1.
        includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.view_timeline_shared_post});
    }

    public ViewTimelineSharedPostBinding(View view) {
        this(view, mapBindings(null, view, 2, includedLayouts, null));
    }

    private ViewTimelineSharedPostBinding(View view, Object[] bindings) {
        super(null, view, (TimelineSharedPostBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding sharedPost = this.sharedPost;
        if (sharedPost != null) {
            // Containing the child ties it to this binding's lifecycle owner and routes its rebind
            // requests through here.
            setContainedBinding(sharedPost);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.sharedPost);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // sharedPost is dereferenced without a null check, so the include must be present.
        if (this.sharedPost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a full invalidate, while bit 1 comes from onFieldChange when the child
            // reports a change.
            this.dirtyFlags = 2L;
        }
        this.sharedPost.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                TimelineSharedPostBinding sharedPost = (TimelineSharedPostBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
