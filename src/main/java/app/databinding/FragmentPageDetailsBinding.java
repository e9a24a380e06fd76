/*
 * Concrete data binding for the page details layout. It finds the layout's views, hands them to
 * PageInfoFragmentBinding, and keeps the title text in step with the inherited liveData field. A
 * LiveData change reported through onFieldChange sets bit 1 of dirtyFlags and invalidateAll sets
 * bit 2. Either bit makes executeBindings read the current value and pass it to
 * BindingAdapters.setText. The flags are read and written only inside synchronized blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

import app.content.BindingAdapters;

public final class FragmentPageDetailsBinding extends PageInfoFragmentBinding {
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1, the root scroll view and
     * the title view, are not listed here and are filled by mapBindings from the views' tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with 2.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.pageInfoIcon, 2);
        VIEW_IDS.put(R.id.pageName, 3);
        VIEW_IDS.put(R.id.pageDetails, 4);
        VIEW_IDS.put(R.id.pageDescription, 5);
        VIEW_IDS.put(R.id.categoryIcon, 6);
        VIEW_IDS.put(R.id.pageCategories, 7);
        VIEW_IDS.put(R.id.subscribeLayout, 8);
        VIEW_IDS.put(R.id.subscribeTextView, 9);
        VIEW_IDS.put(R.id.settingsContainerBackground, 10);
        VIEW_IDS.put(R.id.settingsContainer, 11);
        VIEW_IDS.put(R.id.appIcon, 12);
        VIEW_IDS.put(R.id.externalLink, 13);
    }

    public FragmentPageDetailsBinding(View root) {
        // Collects 14 slots, indices 0 to 13, before the private constructor casts each slot to
        // its view type.
        this(root, mapBindings(null, root, 14, null, VIEW_IDS));
    }

    private FragmentPageDetailsBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (AppCompatImageView) bindings[6], (FlexboxLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[11], (FrameLayout) bindings[10], (FrameLayout) bindings[8], (TextView) bindings[9]);
        ImageView appIcon = (ImageView) bindings[12];
        ImageView externalLink = (ImageView) bindings[13];
        AppCompatImageView pageInfoIcon = (AppCompatImageView) bindings[2];
        // The tag only served to let mapBindings find this view, so it is cleared once the view is
        // held in a field.
        this.titleView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where ViewDataBinding looks it
        // up.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind, so the title is set even if liveData never reports a change.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Takes and clears the flags in one locked step, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData liveData = this.liveData;
        // Example: after invalidateAll the flags are 2, and 2 & 3 is non-zero, so the text is read
        // from liveData. A null liveData gives null text, and flags of 0 leave the title
        // untouched.
        String text = (flags & 3) == 0 ? null : liveData != null ? (String) liveData.getValue() : null;
        if ((flags & 3) != 0) {
            BindingAdapters.setText(this.titleView, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind; it overwrites a pending bit 1, which it covers because
            // the pass reads liveData anyway.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int n) {
        // Only local field 0, the liveData, is observed, and only a change reported with id 0
        // marks it. Any other combination returns false and leaves the flags unchanged.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables: every id returns false.
        return false;
    }
}
