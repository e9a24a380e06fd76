/*
 * Binds the timeline post details layout, which consists of a sticky header and a post body, both
 * included as child bindings. No view ids are mapped. The constructor registers both children, and
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each pass the call on
 * to both. Dirty bits are 1 for a header change, 2 for a content change and 4 for the initial
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class TimelinePostsBinding extends FragmentTimelineDetailsPostBinding {
    public static final IncludedLayouts includes;
    public long dirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        includes = includedLayouts;
        // Both includes sit inside the root at slot 0; the header lands in slot 1 and the post in
        // slot 2.
        includedLayouts.setIncludes(0, new String[]{"view_timeline_sticky_header", "view_timeline_post"}, new int[]{1, 2}, new int[]{R.layout.view_timeline_sticky_header, R.layout.view_timeline_post});
    }

    public TimelinePostsBinding(View view) {
        // The null id table means only the root and the two includes are located, which gives 3
        // slots.
        this(view, mapBindings(null, view, 3, includes, null));
    }

    private TimelinePostsBinding(View view, Object[] os) {
        super(null, view, (TimelineStickyHeaderBinding) os[1], (ViewTimelinePostBinding) os[2]);
        // The parent constructor has stored os[1] and os[2] as headerBinding and contentBinding;
        // each non-null child is registered as contained by this binding.
        final TimelineStickyHeaderBinding timelineStickyHeaderBinding = this.headerBinding;
        if (timelineStickyHeaderBinding != null) {
            setContainedBinding(timelineStickyHeaderBinding);
        }
        final ViewTimelinePostBinding viewTimelinePostBinding = this.contentBinding;
        if (viewTimelinePostBinding != null) {
            setContainedBinding(viewTimelinePostBinding);
        }final ConstraintLayout constraintLayout  = (ConstraintLayout) os[0];
        constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The header runs before the content, and both run after this binding's flags are cleared.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z  = false;
        synchronized (this) {
            z = this.dirtyFlags != 0L;
        }
        // Short-circuits from left to right: own flags first, then the header, then the content.
        return (z || this.headerBinding.hasPendingBindings() || this.contentBinding.hasPendingBindings()) ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 4, the initial-pass bit; for example a pending header change
            // (1) is overwritten, and both children are invalidated next.
            this.dirtyFlags = 4;
        }
        this.headerBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the header and 1 is the content; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeContentBinding((ViewTimelinePostBinding) obj, fieldId);
        }
        return onChangeHeaderBinding((TimelineStickyHeaderBinding) obj, fieldId);
    }

    private boolean onChangeHeaderBinding(TimelineStickyHeaderBinding timelineStickyHeaderBinding, int fieldId) {
        // Only fieldId 0 marks the header dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1, so 4 becomes 5; returning true asks the library for a rebind.
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeContentBinding(ViewTimelinePostBinding viewTimelinePostBinding, int fieldId) {
        // Only fieldId 0 marks the content dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 2, so 4 becomes 6, or 7 if the header is also pending.
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
        this.contentBinding.setLifecycleOwner(owner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
