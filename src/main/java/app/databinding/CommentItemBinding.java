/*
 * Binds a comment list item: mapBindings fills sixteen slots from ids, tags and three included
 * layouts, and the parent binding receives the views and the included bindings. A change to a
 * LiveData or an included binding reaches onFieldChange by its local field id and sets a bit in
 * mDirtyFlags. executeBindings takes and clears those bits, writes the comment LiveData's string
 * into dateText when bit 0x10 or 0x20 is set, and then runs the contained bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each handle this binding first and then pass on to
 * authorInfo, attachmentsView and reactionsBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;

public final class CommentItemBinding extends AdapterItemCommentBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The sixteen slots are: 0 the root, 1 an inner ConstraintLayout, 2 dateText, 3 to 5 the
        // included layouts, and 6 to 15 the views found by id.
        sIncludes = new IncludedLayouts(16);
        // The root (slot 0) includes view_avatar, and that layout's binding lands in slot 3.
        sIncludes.setIncludes(0
            , new String[]{"view_avatar"}, new int[]{3},
            new int[]{R.layout.view_avatar}
            );
        // The inner ConstraintLayout (slot 1) includes two layouts, whose bindings go to slots 4
        // and 5 in the order the names are given.
        sIncludes.setIncludes(1
            , new String[]{"view_timeline_reported_under_review",
                    "view_timeline_removed_by_admin"}, new int[]{4, 5},
            new int[]{R.layout.view_timeline_reported_under_review,
            R.layout.view_timeline_removed_by_admin}
            );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentItemAuthor, 6);
        sViewsWithIds.put(R.id.moreOptionButton, 7);
        sViewsWithIds.put(R.id.commentItemText, 8);
        sViewsWithIds.put(R.id.commentTranslateText, 9);
        sViewsWithIds.put(R.id.commentAttachmentsList, 10);
        sViewsWithIds.put(R.id.commentMetaDataLayout, 11);
        sViewsWithIds.put(R.id.commentWhen, 12);
        sViewsWithIds.put(R.id.commentLike, 13);
        sViewsWithIds.put(R.id.likeCount, 14);
        sViewsWithIds.put(R.id.commentReplyText, 15);
    }

    public CommentItemBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding(@NonNull View root, Object[] bindings) {
        super(null, root
                , (RecyclerView) bindings[10]
                , (ViewAvatarBinding) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (ImageButton) bindings[7]
                , (TextView) bindings[2]
                , (TimelineRemovedByAdminBinding) bindings[5]
                , (ReportedUnderReviewBinding) bindings[4]
        );
        if (this.authorInfo != null) {
            // Registers the included binding as a child, so a rebind requested by the child runs
            // through this binding.
            setContainedBinding(this.authorInfo);
        }
        final ConstraintLayout parent = (ConstraintLayout) bindings[0];
        parent.setTag(null);
        final ConstraintLayout parent1 = (ConstraintLayout) bindings[1];
        parent1.setTag(null);
        // Slot 2 has no id. Its tag is cleared once it is mapped, like the two ConstraintLayouts
        // above.
        this.dateText.setTag(null);
        if (reactionsBar != null) {
            setContainedBinding(reactionsBar);
        }
        if (attachmentsView != null) {
            setContainedBinding(attachmentsView);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is the "everything" bit, which executeBindings tests together with 0x10.
            mDirtyFlags = 0x20L;
        }
        // The contained bindings are invalidated too, because this binding's flag covers only its
        // own views.
        this.authorInfo.invalidateAll();
        attachmentsView.invalidateAll();
        reactionsBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any contained binding counts as pending work for this one.
        if (this.authorInfo.hasPendingBindings()) {
            return true;
        }
        if (attachmentsView.hasPendingBindings()) {
            return true;
        }
        if (reactionsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The contained bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.authorInfo.setLifecycleOwner(lifecycleOwner);
        attachmentsView.setLifecycleOwner(lifecycleOwner);
        reactionsBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as follows: 0 is a LiveData, 1 to 3 are the included bindings, and 4
        // is the comment LiveData registered in executeBindings. Each id sets its own dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((LiveData<String>) object, fieldId);
            case 1:
                return onChangeLayoutViewAvatar((ViewAvatarBinding) object, fieldId);
            case 2:
                return onChangeLayoutReportReported((ReportedUnderReviewBinding) object, fieldId);
            case 3:
                return onChangeLayoutTimelineRemovedByAdmin((TimelineRemovedByAdminBinding) object, fieldId);
            case 4:
                return onChangeCommentLiveData((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(LiveData<String> liveData, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0, meaning all properties, sets the bit. A change to a single property returns
     * false and leaves the flags alone, and the same rule holds for the other handlers.
     */
    private boolean onChangeLayoutViewAvatar(ViewAvatarBinding viewAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutReportReported(ReportedUnderReviewBinding reportReported, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutTimelineRemovedByAdmin(TimelineRemovedByAdminBinding timelineRemovedByAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentLiveData(LiveData<String> commentArg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData commentLiveData = this.commentLiveData;
        String dateTimeText = null;
        // Example: after invalidateAll the flags are 0x20, and 0x20 & 0x30 is non-zero, so the
        // value is read. A change only at local field 0 gives 0x1 & 0x30 = 0 and leaves dateText
        // alone.
        if ((dirtyFlags & 0x30L) != 0) {
            if (commentLiveData != null) {
                // A null commentLiveData leaves dateTimeText null, and that null is still passed
                // to bindText.
                dateTimeText = (String) commentLiveData.getValue();
            }
            // Registers or replaces the observer at local field 4, so later value changes come
            // back through onChangeCommentLiveData.
            updateLiveDataRegistration(4, commentLiveData);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.bindText(this.dateText, dateTimeText);
        }
        // The contained bindings run after this binding's own views are bound.
        executeBindingsOn(this.authorInfo);
        executeBindingsOn(attachmentsView);
        executeBindingsOn(reactionsBar);
    }

    // dirty flags: 0x1 local field 0, 0x2 avatar, 0x4 reported under review, 0x8 removed by admin,
    // 0x10 commentLiveData, 0x20 everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
