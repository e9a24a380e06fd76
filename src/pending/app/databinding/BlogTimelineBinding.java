package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Data binding for a shared blog timeline item that nests a sticky header, news content and social
 * components.
 */
public final class BlogTimelineBinding extends AdapterItemTimelineShareBlogBinding {

    public static final g9.w_2 INCLUDES = new g9.w_2(7);

    static {
        String[] _includes = new String[]{"view_timeline_sticky_header", "adapter_item_news_content", "view_timeline_social_components"};

        // Includes go in slots 2 to 4, inside the flexbox at slot 1; slots 5 and 6 are id-mapped
        // views, for 7 entries in all.
        INCLUDES.S(1, new int[]{2, 3, 4}, new int[]{R.layout.view_timeline_sticky_header, R.layout.adapter_item_news_content, R.layout.view_timeline_social_components}, _includes);
    }

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.ViewIds.sharedBlogHeaderView, 5);

        VIEWS_WITH_IDS.put(R.ViewIds.timelineItemShareTextBlog, 6);
    }

    /**
     * Starting at all bits set means that before the first bind everything is treated as dirty.
     */
    public long mDirtyFlags = -1L;

    public BlogTimelineBinding(View root) {
        this(root, androidx.databinding.i_2.V(root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private BlogTimelineBinding(View root, Object[] bindings) {
        super(null, root, (NewsContentBinding) bindings[3], (TimelineHeaderView) bindings[5], (TimelineStickyHeaderBinding) bindings[2], (TextView) bindings[6], (TimelineSocialComponentsBinding) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FlexboxLayout) bindings[1]).setTag(null);
        // The nested bindings are parented to this one so their changes propagate upward.
        if (newsContent != null) {
            newsContent.i = this;
        }
        if (stickyHeader != null) {
            stickyHeader.i = this;
        }
        if (socialComponents != null) {
            socialComponents.i = this;
        }
        View tmpRoot = root;
        // Tagging the root lets the binding be recovered from the view later.
        tmpRoot.setTag(R.ViewIds.dataBinding, this);
        // Invalidation runs last, once every field it touches has been assigned.
        T();
    }

    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        stickyHeader.P();
        newsContent.P();
        socialComponents.P();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stickyHeader.R()) {
            return true;
        }
        if (newsContent.R()) {
            return true;
        }
        if (socialComponents.R()) {
            return true;
        }
        return false;
    }

    @Override
    public final void T() {
        synchronized (this) {
            // 0x8 is the full-invalidate bit, above the three per-include bits 0x1, 0x2 and 0x4.
            mDirtyFlags = 0x8L;
        }
        stickyHeader.T();
        newsContent.T();
        socialComponents.T();
        Z();
    }

    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        // Local field ids 0, 1 and 2 map to the sticky header, news content and social components,
        // which are also the flag bits 0x1, 0x2 and 0x4.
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
}
