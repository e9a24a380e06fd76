/*
 * Binds the timeline story post item layout, which has four slots: a root ConstraintLayout, a
 * FlexboxLayout, and two included layouts inside the FlexboxLayout. The constructor hands both
 * included bindings to the superclass and links each as a contained binding. Execution, pending
 * checks and invalidation handle this binding's own dirtyFlags first and then pass on to the two
 * included bindings. onFieldChange sets bit 0x1 or 0x2 when one of them reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;


public final class TimelineStoryPostBinding extends AdapterItemTimelineStoryPostBinding {
    /**
     * Four slots: 0 is the root, 1 is the FlexboxLayout, and 2 and 3 are the included layouts.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(4);
    public long dirtyFlags;

    static {
        String[] includeLayoutIncludes = {"view_timeline_story_post","view_timeline_social_components"};
        // The FlexboxLayout in slot 1 holds the story post in slot 2 and the social components in
        // slot 3. The name, slot and layout arrays are matched by position.
        includes.setIncludes(1, includeLayoutIncludes, new int[]{2,3}, new int[]{R.layout.view_timeline_story_post,R.layout.view_timeline_social_components});
    }

    public TimelineStoryPostBinding(View rootNode) {
        this(rootNode, mapBindings(null, rootNode, 4, includes, null));
    }

    private TimelineStoryPostBinding(View root, Object[] binds) {
        // Slot 3 is the social components binding and slot 2 the story post binding, given in the
        // superclass's parameter order.
        super(null, root, (TimelineSocialComponentsBinding) binds[3], (TimelineStoryPostBinding2) binds[2]);
        // Starts fully dirty; invalidateAll at the end of the constructor replaces this with 4.
        dirtyFlags = -1L;
        ((ConstraintLayout) binds[0]).setTag(null);
        ((FlexboxLayout) binds[1]).setTag(null);
        // setContainedBinding makes this binding the parent, so a rebind requested by the included
        // layout goes through this binding.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.body != null) {
            setContainedBinding(this.body);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Applies pending bindings here and in the included layouts.
    @Override
    protected final void executeBindings() {
        // Only this binding's flags are cleared under the lock; each included binding then runs
        // its own pending work.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.body);
        executeBindingsOn(this.header);
    }

    // Whether a rebind is pending here or in an included layout.
    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only the read of this binding's own flag. The included bindings are
        // checked after it, and the first one with pending work gives true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.body.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layouts, and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is a bit apart from the change bits 0x1 and 0x2. Both included bindings are
            // invalidated before the single requestRebind.
            dirtyFlags = 4L;
        }
        this.body.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    // Handles a change of an included layout; returns whether it marked anything dirty.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the social components and 1 the story post. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onSocialComponentsChanged((TimelineSocialComponentsBinding) object, fieldId);
            case 1 :
                return onStoryPostChanged((TimelineStoryPostBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks a change. For example, flags of 4 become 5 and the method returns true,
     * while any other fieldId changes nothing.
     */
    private boolean onSocialComponentsChanged(TimelineSocialComponentsBinding socialComponents, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works the same way with bit 0x2: flags of 4 become 6 when fieldId is 0.
     */
    private boolean onStoryPostChanged(TimelineStoryPostBinding2 storyPost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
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
