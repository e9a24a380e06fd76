/*
 * Binds the about-screen switch row. The constructor maps the inflated tree into five slots: slot
 * 0 is the ConstraintLayout root and slots 1 to 4 come from sViewsWithIds. It passes the two texts
 * and the switch to the parent, then schedules a first pass. The binding declares no variables and
 * observes nothing, so its dirty flag only tracks whether that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class AboutScreenSwitchItemBinding extends AboutScreenItemViewSwitchBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; each number must match
     * the cast at that index in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aboutScreenSwitchItemText, 1);
        sViewsWithIds.put(R.id.aboutScreenSwitchItemInfoText, 2);
        sViewsWithIds.put(R.id.switchButton, 3);
        sViewsWithIds.put(R.id.textGuideline, 4);
    }

    public AboutScreenSwitchItemBinding(View root) {
        // Five slots, with no included layouts and no binding component.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private AboutScreenSwitchItemBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2], (SwitchMaterial) bindings[3]);
        // Starts with every bit set; invalidateAll below narrows it to bit 1 and schedules the
        // first executeBindings.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from that view.
        root.setTag(R.id.dataBinding, this);
        Guideline textGuideline = (Guideline) bindings[4];
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the 1 that invalidateAll leaves, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }


    /**
     * There are no observed fields or variables, so every change and every variable id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
