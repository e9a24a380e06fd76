/*
 * Binds the comments screen. It holds five id-mapped views and two included layouts, a
 * disabled-commenting message bar and a scroll-to-bottom control, each kept as a child binding.
 * invalidateAll invalidates both children, and executeBindings runs their pending work after
 * clearing its own flags. hasPendingBindings is true when this binding or either child is dirty.
 * Only a change on the message bar child is tracked, as bit 1 of dirtyFlags, while bit 2 marks the
 * initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.InputBox;
import com.quaranix.messenger.android.views.SocialComponents2;

public final class CommentsBinding extends CommentsFragmentBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdToIndex;
    public final ScrollToBottomBinding scrollToBottomBinding;
    /**
     * -1 until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        // The first argument of setIncludes is the slot of the view that holds the include: the
        // message bar sits in the root (slot 0) and lands in slot 2, and the scroll control sits
        // in the frame at slot 1 and lands in slot 3.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_disabled_commenting_message"}, new int[]{2}, new int[]{R.layout.view_disabled_commenting_message});
        includes.setIncludes(1, new String[]{"view_scroll_to_bottom"}, new int[]{3}, new int[]{R.layout.view_scroll_to_bottom});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.socialComponents2, 4);
        viewIdToIndex.put(R.id.commentList, 5);
        viewIdToIndex.put(R.id.commentsEmptyState, 6);
        viewIdToIndex.put(R.id.inputBox, 7);
        viewIdToIndex.put(R.id.footerViewBarrier, 8);
    }

    public CommentsBinding(View view) {
        this(view, mapBindings(null, view, 9, includes, viewIdToIndex));
    }

    private CommentsBinding(View view, Object[] os) {
        super(null, view, (ViewDisabledCommentingMessageBinding) os[2],
    (RecyclerView) os[5], (LinearLayout) os[6], (InputBox) os[7],
    (FrameLayout) os[1], (SocialComponents2) os[4], (FrameLayout) os[1]
        );
        final Barrier barrier = (Barrier) os[8];
        // The parent constructor has already stored os[2] as commentsBar; registering it as a
        // contained binding ties the child's updates to this binding.
        final ViewDataBinding commentsBarBinding = this.commentsBar;
        if (commentsBarBinding != null) {
            setContainedBinding(commentsBarBinding);
        }final ConstraintLayout constraintLayout  = 
(ConstraintLayout) os[0];
        constraintLayout.setTag(null);
        // Assigned before invalidateAll at the end of the constructor, which calls invalidateAll
        // on this child; moving that call above this line would dereference a null field.
        this.scrollToBottomBinding = (ScrollToBottomBinding) os[3];
        final ScrollToBottomBinding scrollToBottomBinding = this.scrollToBottomBinding;
        if (scrollToBottomBinding != null) {
            setContainedBinding(scrollToBottomBinding);
        }final FrameLayout frameLayout  = 
this.inputContainer;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The children run after this binding's flags are cleared, so a child change that arrives
        // during their pass sets a fresh bit instead of being wiped.
        executeBindingsOn(this.commentsBar);
        executeBindingsOn(this.scrollToBottomBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z  = false;
        synchronized (this) {
            z = this.dirtyFlags != 0L;
        }
        // Short-circuits: if this binding is dirty, the children are not asked.
        return (z || this.commentsBar.hasPendingBindings() || this.scrollToBottomBinding.hasPendingBindings()) ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any bits with 2, the initial-pass bit; for example a pending message-bar
            // change (1) becomes 2, and executeBindings does the same work for any nonzero value.
            this.dirtyFlags = 2;
        }
        this.commentsBar.invalidateAll();
        this.scrollToBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the message bar child; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCommentsBar((ViewDisabledCommentingMessageBinding) obj, fieldId);
    }

    private boolean onChangeCommentsBar(ViewDisabledCommentingMessageBinding viewDisabledCommentingMessageBinding, int fieldId) {
        // Only fieldId 0 marks the child dirty; other field ids are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1 and leaves bit 2 alone, so 2 becomes 3; returning true lets the library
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
