/*
 * Concrete binding of timeline_details that maps the root and one included content binding, then
 * forwards invalidation, pending checks and execution to that content. Its own dirty flags use bit
 * 1 for a full rebind and bit 0 for a change reported by the content, and both bits are cleared
 * before the content's bindings run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding of timeline_details: the included view_timeline_details_content is bound as its content.
 */
public final class TimelineDetailsBindingImpl extends TimelineDetailsBinding {
    public static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(2);
        // Root slot 0 includes view_timeline_details_content, and that layout's binding lands in
        // slot 1 of the two-slot array.
        sIncludes.setIncludes(0, new String[] {"view_timeline_details_content"}, new int[] {1},
                new int[] {R.layout.view_timeline_details_content});
    }

    public long dirtyFlags = -1L;

    public TimelineDetailsBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 2, sIncludes, null));
    }

    private TimelineDetailsBindingImpl(View root, Object[] bindings) {
        super(null, root, (TimelineDetailsContentBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the content to this binding, so the content's rebind requests are routed through
        // this one.
        setContainedBinding(this.content);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the content as well makes a full rebind reach the included views.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return content.hasPendingBindings();
    }

    /** Local field 0 is the included content binding. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change on field 0 with fieldId 0 sets bit 0. For example, flags of 0 become 0x1,
        // and hasPendingBindings then returns true until executeBindings clears them.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(content);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
