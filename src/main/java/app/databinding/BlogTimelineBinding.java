/*
 * Binds the shared-blog timeline item from seven view slots mapped from the root, three of them
 * included layouts whose bindings this one owns. The public constructor maps the slots, passes
 * them to the superclass, links the included bindings and ends with invalidateAll, which sets the
 * full-rebind bit and asks for a rebind. A change reported by an included binding sets one bit in
 * mDirtyFlags through onFieldChange. executeBindings clears the bits and runs the included
 * bindings in turn, and hasPendingBindings reports true while any bit is set here or in any
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public final class BlogTimelineBinding extends AdapterItemTimelineShareBlogBinding {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);

    static {
        String[] _includes = new String[]{"view_timeline_sticky_header", "adapter_item_news_content", "view_timeline_social_components"};

        // The three includes sit under slot 1 and land in slots 2, 3 and 4 in the order of the
        // names and layout ids, so bindings[3] is the news content binding the constructor casts.
        // The names, slot numbers and layout ids must keep the same order.
        INCLUDES.setIncludes(1, _includes, new int[]{2, 3, 4}, new int[]{R.layout.view_timeline_sticky_header, R.layout.adapter_item_news_content, R.layout.view_timeline_social_components});
    }

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Views found by id take slots 5 and 6, after the includes; slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.sharedBlogHeaderView, 5);

        VIEWS_WITH_IDS.put(R.id.timelineItemShareTextBlog, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public BlogTimelineBinding(View root) {
        this(root, mapBindings(null, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private BlogTimelineBinding(View root, Object[] bindings) {
        super(null, root, (NewsContentBinding) bindings[3], (TimelineHeaderView) bindings[5], (TimelineStickyHeaderBinding) bindings[2], (TextView) bindings[6], (TimelineSocialComponentsBinding) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FlexboxLayout) bindings[1]).setTag(null);
        if (newsContent != null) {
            setContainedBinding(newsContent);
        }
        if (stickyHeader != null) {
            setContainedBinding(stickyHeader);
        }
        if (socialComponents != null) {
            setContainedBinding(socialComponents);
        }
        View tmpRoot = root;
        // Stores this binding on the root so it can be looked up from the view later.
        tmpRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(stickyHeader);
        executeBindingsOn(newsContent);
        executeBindingsOn(socialComponents);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stickyHeader.hasPendingBindings()) {
            return true;
        }
        if (newsContent.hasPendingBindings()) {
            return true;
        }
        if (socialComponents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 stands for a full rebind; bits 0x1, 0x2 and 0x4 are set by the onFieldChange
            // helpers for the sticky header, news content and social components.
            mDirtyFlags = 0x8L;
        }
        stickyHeader.invalidateAll();
        newsContent.invalidateAll();
        socialComponents.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onFieldChangestickyHeader((TimelineStickyHeaderBinding) object, fieldId);
        case 1 :
            return onFieldChangenewsContent((NewsContentBinding) object, fieldId);
        case 2 :
            return onFieldChangesocialComponents((TimelineSocialComponentsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangestickyHeader(TimelineStickyHeaderBinding stickyHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangenewsContent(NewsContentBinding newsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangesocialComponents(TimelineSocialComponentsBinding socialComponents, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
