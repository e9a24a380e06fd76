/*
 * Concrete binding extending AdapterItemNotificationBinding that wires in an included avatar
 * layout and binds no data of its own. mapBindings fills eight slots from the include table and
 * the id table. The constructor passes them to the superclass, registers the avatar as a contained
 * binding, tags the root and invalidates. invalidateAll and hasPendingBindings also reach into the
 * avatar, and each rebind clears this binding's flags and then runs the avatar's pending bindings.
 */
package app.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class NotificationBinding extends AdapterItemNotificationBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the view in slot 0 holds one included view_avatar layout, whose
        // binding lands in slot 1.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"view_avatar"}
            , new int[] {1}
            , new int[] {R.layout.view_avatar});
        // Slots 2 to 7 are filled by id lookups.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationBadge, 2);
        sViewsWithIds.put(R.id.notificationMessageKey, 3);
        sViewsWithIds.put(R.id.notificationDateIcon, 4);
        sViewsWithIds.put(R.id.notificationDate, 5);
        sViewsWithIds.put(R.id.notificationTypeIndicator, 6);
        sViewsWithIds.put(R.id.notificationExcerpt, 7);
    }

    /**
     * Starts with every bit set; the invalidateAll at the end of construction replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public NotificationBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private NotificationBinding(@NonNull View root, @NonNull Object[] bindings) {
        super(null, root
            ,(android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[6], (app.databinding.ViewAvatarBinding) bindings[1]);
        ImageView notificationDateIcon = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included avatar binding reports to this binding
        ViewDataBinding containedBinding = this.avatar;
        if (containedBinding != null) {
            // Makes this the avatar's containing binding, so rebind requests from the avatar are
            // forwarded here.
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Invalidate if necessary.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full refresh here also marks the included avatar for rebinding.
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the avatar counts as pending for this binding.
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((app.databinding.ViewAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(app.databinding.ViewAvatarBinding Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the avatar's pending bindings inside this pass.
        executeBindingsOn(avatar);
    }
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
