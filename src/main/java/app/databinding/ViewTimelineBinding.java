/*
 * Binds a timeline item that frames two included bindings, a shared wiki header and social
 * components, both placed in the FlexboxLayout at layout index 1. The constructor registers both
 * as contained. Invalidation, pending checks and each binding pass are forwarded to them. Changes
 * they report arrive as local ids 0 and 1 and set dirty bits 1 and 2, while invalidateAll uses bit
 * 4.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewTimelineBinding extends SharedWikiTimelineBinding {
    public static final IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        // Four slots: 0 is the root, 1 the FlexboxLayout, and 2 and 3 the two includes, in the
        // order of the arrays below.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"view_timeline_shared_wiki", "view_timeline_social_components"}, new int[]{2, 3}, new int[]{R.layout.view_timeline_shared_wiki, R.layout.view_timeline_social_components});
    }

    public ViewTimelineBinding(View root) {
        // No id table is passed, because no view here needs to be found by id.
        this(root, mapBindings(null, root, 4, sIncludes, null));
    }

    private ViewTimelineBinding(View root, Object[] bindings) {
        // Slot 2 is cast to the wiki header binding and slot 3 to the social components binding,
        // matching the include order.
        super(null, root, (TimelineSharedWikiBinding) bindings[2], (TimelineSocialComponentsBinding) bindings[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FlexboxLayout) bindings[1]).setTag(null);
        // Each include is registered as contained, so its rebind requests pass through this
        // binding.
        if (this.wikiHeader != null) {
            setContainedBinding(this.wikiHeader);
        }
        if (this.socialComponents != null) {
            setContainedBinding(this.socialComponents);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks full invalidation; both includes are invalidated too, so all their
            // content is rebound.
            this.mDirtyFlags = 4;
        }
        this.wikiHeader.invalidateAll();
        this.socialComponents.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: once the header reports pending work, the social components are not
        // asked.
        return this.wikiHeader.hasPendingBindings() || this.socialComponents.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing of its own is bound; the pass runs the header first, then the social
            // components.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.wikiHeader);
        executeBindingsOn(this.socialComponents);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the wiki header and 1 the social components, each mapped to its own bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWikiHeader((TimelineSharedWikiBinding) object, fieldId);
            case 1:
                return onChangeViewModelSocialComponents((TimelineSocialComponentsBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelWikiHeader(TimelineSharedWikiBinding ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 forces a pass, and that pass only reruns the includes.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSocialComponents(TimelineSocialComponentsBinding ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 does the same for a social components change.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

  /**
   * There are no variables, so every id is refused.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
