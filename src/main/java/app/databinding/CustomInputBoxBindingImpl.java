package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;

/**
 * The binding the app's DataBinderMapperImpl builds for view_custom_input_box (its case 165), on the abstract
 * CustomInputBoxBinding that InputBox inflates. Slot 0 is the root; slots 1 to 4 the message list, the expandable
 * buttons, the input field and the send button, by the ids named after the base's fields. The layout binds no
 * variables, so a rebind only clears the dirty flags.
 */
public final class CustomInputBoxBindingImpl extends CustomInputBoxBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.messageList, 1);
        sViewsWithIds.put(R.id.expandableButtons, 2);
        sViewsWithIds.put(R.id.inputField, 3);
        sViewsWithIds.put(R.id.sendButton, 4);
    }

    public CustomInputBoxBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CustomInputBoxBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1], (ExpandableImageButtonLayout2) bindings[2], (EditTextWithCommitContent) bindings[3], (ImageButton) bindings[4]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
