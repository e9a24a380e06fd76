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

/**
 * Binds the page details layout; only headerText is driven by data, from a single LiveData.
 */
public final class FragmentPageDetailsBinding extends PageInfoFragmentBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with all bits set; T() then resets this to 2 before the first rebind.
     */
    public long dirtyFlags = -1;

    static {
        // Slots 2 to 13 are found by view ID; slot 1 (headerText) and the root in slot 0 come from
        // binding tags.
        VIEW_IDS.put(R.ViewIds.pageInfoIcon, 2);
        VIEW_IDS.put(R.ViewIds.pageName, 3);
        VIEW_IDS.put(R.ViewIds.pageDetails, 4);
        VIEW_IDS.put(R.ViewIds.pageDescription, 5);
        VIEW_IDS.put(R.ViewIds.categoryIcon, 6);
        VIEW_IDS.put(R.ViewIds.pageCategories, 7);
        VIEW_IDS.put(R.ViewIds.subscribeLayout, 8);
        VIEW_IDS.put(R.ViewIds.subscribeTextView, 9);
        VIEW_IDS.put(R.ViewIds.settingsContainerBackground, 10);
        VIEW_IDS.put(R.ViewIds.settingsContainer, 11);
        VIEW_IDS.put(R.ViewIds.appIcon, 12);
        VIEW_IDS.put(R.ViewIds.externalLink, 13);
    }

    public FragmentPageDetailsBinding(View root) {
        this(root, androidx.databinding.i_2.V(root, 14, null, VIEW_IDS));
    }

    private FragmentPageDetailsBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (AppCompatImageView) bindings[6], (FlexboxLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[11], (FrameLayout) bindings[10], (FrameLayout) bindings[8], (TextView) bindings[9]);
        ImageView appIcon = (ImageView) bindings[12];
        ImageView externalLink = (ImageView) bindings[13];
        AppCompatImageView pageInfoIcon = (AppCompatImageView) bindings[2];
        this.headerText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        T();
    }

    @Override // androidx.databinding.i_2
    public final void O() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.o0_2 liveData = this.liveData;
        // Bit 1 means the LiveData value changed and bit 2 means the LiveData field itself was
        // replaced or is rebinding from scratch; either one makes this re-read the text. A null
        // LiveData gives null text.
        String text = (flags & 3) == 0 ? null : liveData != null ? (String) liveData.d() : null;
        if ((flags & 3) != 0) {
            BindingAdapters.setText(this.headerText, text);
        }
    }

    @Override // androidx.databinding.i_2
    public final boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.i_2
    public final void T() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        Z();
    }

    /**
     * Only slot 0 with change code 0 marks anything dirty; every other event is ignored and
     * returns false.
     */
    @Override // androidx.databinding.i_2
    public final boolean X(int localFieldId, int n, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.o0_2 liveData = (androidx.lifecycle.o0_2) object;
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
