/*
 * Concrete binding for the app row that keeps its name text in step with a LiveData. Registering
 * displayName through updateLiveDataRegistration makes changes arrive in onFieldChange, which sets
 * a dirty bit. requestRebind then schedules executeBindings, which clears the flags under the lock
 * and writes the current value, or null, into the name view. invalidateAll forces the same write
 * through a separate flag.
 */
package app.databinding;

import androidx.lifecycle.LiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding of item_app that writes the observed display name into the row's name text.
 */
public final class ItemAppBindingImpl extends ItemAppBinding {
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * The name text, slot 1, is found by its binding tag instead, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.appIcon, 4);
        sViewsWithIds.put(R.id.favoriteIcon, 5);
    }

    /** Flag 0 (0x1) marks a change of the display name, flag 1 (0x2) a full refresh. */
    public long dirtyFlags = -1L;

    public ItemAppBindingImpl(@NonNull View root) {
        // Six slots: root 0, name 1, and the four id-mapped views 2 to 5.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ItemAppBindingImpl(View root, Object[] bindings) {
        // Argument order differs from slot order: the icon is slot 4 while the name is slot 1.
        super(null, root, (ImageView) bindings[4], (TextView) bindings[1], (View) bindings[2],
                (ConstraintLayout) bindings[3], (ImageView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.appName.setTag(null);
        // Tags the root so that later bind calls on this view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Public for AllAppsAdapter, which sets the display name in a generated setter's inlined form. */
    @Override
    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return super.updateLiveDataRegistration(localFieldId, observable);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers it together with
            // 0x1, so either bit causes a rewrite.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the pair local field 0 and fieldId 0 marks the name dirty; any other notification
        // returns false and changes nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the write
            // sets the flag again and is picked up by the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        LiveData name = this.displayName;
        String nameValue = null;
        // e.g. flags 0x1 after a name change and 0x2 after invalidateAll both pass; flags 0 skips
        // the write and leaves the text as it is.
        if ((flags & 0x3L) != 0) {
            if (name != null) {
                nameValue = (String) name.getValue();
            }
            // A null displayName or a null value writes null, which clears the text.
            TextViewBindingAdapter.setText(this.appName, nameValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so every variable id is rejected with false;
        // displayName is assigned as a field instead.
        return false;
    }
}
