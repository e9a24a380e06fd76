/*
 * Binds a timeline entry header that can have several root views, with the avatar layout included
 * as a child binding. The constructor maps all roots at once and registers the avatar child. It
 * then tags every root with this binding and requests the first pass. Avatar changes arrive
 * through onFieldChange as bit 1, and the initial pass uses bit 2. invalidateAll and
 * executeBindings pass the work on to the avatar child, and hasPendingBindings checks it too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelineItemBinding extends ViewTimelineHeaderBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdToIndex;
    /**
     * After invalidateAll() the value is 2, the initial-pass bit. Bit 1 means the avatar child changed.
     */
    public long dirtyFlags = -1L;

    static {
        // 11 slots: 0 root, 1 the included avatar binding, 2 to 10 the mapped ids.
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        includes = includedLayouts;
        // The avatar include sits inside the view at slot 0 and its binding lands in slot 1.
        includedLayouts.setIncludes(0, new String[]{"view_avatar"}, new int[]{1}, new int[]{R.layout.view_avatar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.timelineHeaderProgressBar, 2);
        viewIdToIndex.put(R.id.timelineHeaderShareIndicator, 3);
        viewIdToIndex.put(R.id.flexboxLayout, 4);
        viewIdToIndex.put(R.id.authorNameTextView, 5);
        viewIdToIndex.put(R.id.sharedThisTextView, 6);
        viewIdToIndex.put(R.id.separator, 7);
        viewIdToIndex.put(R.id.recipientNameTextView, 8);
        viewIdToIndex.put(R.id.createdTextView, 9);
        viewIdToIndex.put(R.id.moreImageView, 10);
    }

    public TimelineItemBinding(View[] viewArr) {
        // Maps across every root view in viewArr rather than a single root.
        this(viewArr, mapBindings(null, viewArr, 11, includes, viewIdToIndex));
    }

    private TimelineItemBinding(View[] viewArr, Object[] os) {
        // viewArr[0] is the root passed to the parent, and os[1] is the avatar child binding
        // rather than a view.
        super(null, viewArr[0], (TextView) os[5], 
(TextView) os[9], 
(ImageView) os[10], 
(TextView) os[8], 
(ImageView) os[7], 
(TextView) os[6], (ViewAvatarBinding) os[1], (ProgressBar) os[2], (ImageView) os[3]);
        // The flexbox is cast but kept only as a local; the parent takes no field for it.
        final FlexboxLayout flexboxLayout  = (FlexboxLayout) os[4];
        final ConstraintLayout constraintLayout  = 
(ConstraintLayout) os[0];
        constraintLayout.setTag((Object) null);
        final ViewAvatarBinding viewAvatarBinding = this.avatarBinding;
        if (viewAvatarBinding != null) {
            setContainedBinding(viewAvatarBinding);
        }setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the avatar's pending work after this binding's flags are cleared.
        executeBindingsOn(this.avatarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z  = false;
        synchronized (this) {
            z = this.dirtyFlags != 0L;
        }
        // True if this binding's flags are nonzero or the avatar still has work pending.
        return (z || this.avatarBinding.hasPendingBindings()) ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 2, the initial-pass bit; the avatar is invalidated right
            // after.
            this.dirtyFlags = 2;
        }
        this.avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the avatar child; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAvatarBinding((ViewAvatarBinding) obj, fieldId);
    }

    private boolean onChangeAvatarBinding(ViewAvatarBinding viewAvatarBinding, int fieldId) {
        // Only fieldId 0 counts; any other value leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1 without clearing bit 2, so 2 becomes 3; returning true lets the library
            // schedule a rebind.
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
