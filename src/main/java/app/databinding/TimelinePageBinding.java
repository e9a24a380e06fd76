/*
 * Binds the shared-page timeline item from fourteen view slots mapped from the root, with slots 1
 * and 2 holding the included sticky header and social components bindings. The view-taking
 * constructor maps the slots, hands them to the fourteen-argument constructor, links both included
 * bindings, stores itself on the root and calls invalidateAll. Each included binding reports
 * changes through onFieldChange, which sets one bit. executeBindings clears the bits and runs both
 * included bindings, and hasPendingBindings is true while any bit is set here or either included
 * binding has work pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelinePageBinding extends ViewTimelineSharedPageBinding {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(14);

    static {
        String[] _includes = new String[]{"view_timeline_sticky_header", "view_timeline_social_components"};

        // The includes sit directly under slot 0, the root, and take slots 1 and 2 in the order of
        // the names and layout ids; views with ids then fill slots 3 to 13.
        INCLUDES.setIncludes(0, _includes, new int[]{1, 2}, new int[]{R.layout.view_timeline_sticky_header, R.layout.view_timeline_social_components});
    }

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.timelineHeaderPage, 3);

        VIEWS_WITH_IDS.put(R.id.timelineItemShareText, 4);

        VIEWS_WITH_IDS.put(R.id.topSeparator, 5);

        VIEWS_WITH_IDS.put(R.id.timelineSharedContent, 6);

        VIEWS_WITH_IDS.put(R.id.pageAvatarImage, 7);

        VIEWS_WITH_IDS.put(R.id.pageAvatarReplacementInitial, 8);

        VIEWS_WITH_IDS.put(R.id.pageName, 9);

        VIEWS_WITH_IDS.put(R.id.pageType, 10);

        VIEWS_WITH_IDS.put(R.id.pageSubscribersCount, 11);

        VIEWS_WITH_IDS.put(R.id.timelineItemPageWorkspaceDescription, 12);

        VIEWS_WITH_IDS.put(R.id.bottomSeparator, 13);
    }

    /**
     * Bit 0x1 comes from local field 0 (the social components binding), 0x2 from local field 1
     * (the sticky header binding), and 0x4 marks a full rebind. The field starts at zero until the
     * constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags;

    public TimelinePageBinding(
        @Nullable Object component,
        @NonNull View root,
        @Nullable ImageView avatar,
        @Nullable TextView options,
        @Nullable TextView pin,
        @Nullable TextView name,
        @Nullable TextView time,
        @Nullable TimelineStickyHeaderBinding stickyHeader,
        @Nullable TimelineHeaderView headerView,
        @Nullable TextView footer,
        @Nullable TextView text,
        @Nullable ConstraintLayout title,
        @Nullable FlexboxLayout flexbox,
        @Nullable TimelineSocialComponentsBinding social) {
        super(component, root, avatar, options, pin, name, time, stickyHeader, headerView, footer, text, title, flexbox, social);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // avatarView and viewAvatar are the bindings onFieldChange types as social components and
        // sticky header; running them here pushes their own pending values to their views.
        executeBindingsOn(avatarView);
        executeBindingsOn(viewAvatar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarView.hasPendingBindings()) {
            return true;
        }
        if (viewAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the included bindings too means a full rebind refreshes their views, not
        // only this binding's flag.
        avatarView.invalidateAll();
        viewAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onFieldChangeavatarView((TimelineSocialComponentsBinding) object, fieldId);
        case 1 :
            return onFieldChangeviewAvatar((TimelineStickyHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeavatarView(TimelineSocialComponentsBinding avatarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldChangeviewAvatar(TimelineStickyHeaderBinding viewAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

    /**
     * Maps the views of view_timeline_shared_page (14 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public TimelinePageBinding(View root) {
        this(root, mapBindings(null, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private TimelinePageBinding(View root, Object[] bindings) {
        // The slot order must match the parameters of the fourteen-argument constructor. For
        // example, name takes slot 11 and time takes slot 10, and flexbox takes slot 0, the root.
        this(null, root, (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (TimelineStickyHeaderBinding) bindings[1], (TimelineHeaderView) bindings[3], (TextView) bindings[12], (TextView) bindings[4], (ConstraintLayout) bindings[6], (FlexboxLayout) bindings[0], (TimelineSocialComponentsBinding) bindings[2]);
        // Linking each included binding makes this binding its container, so its rebind requests
        // go through this binding.
        setContainedBinding((TimelineStickyHeaderBinding) bindings[1]);
        ((FlexboxLayout) bindings[0]).setTag(null);
        setContainedBinding((TimelineSocialComponentsBinding) bindings[2]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
