/*
 * Binds the bookmarking widget card. A label and a subtitle are filled from two LiveData string
 * fields, and the list view is found by id. onFieldChange marks which of the two texts is stale,
 * and invalidateAll marks both through a full-rebind bit. executeBindings then reads only the
 * stale values and writes them with BindingAdapters.setText. Flags are read and cleared under the
 * object's lock, so a change that arrives during a pass is kept for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public final class BookmarkingWidgetBinding2 extends BookmarkingWidgetBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // bit 0: label live data, bit 1: subtitle live data, bit 2: full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        VIEW_IDS.put(R.id.bookmarkingWidgetRecyclerView, 3);
    }

    public BookmarkingWidgetBinding2(View rootView) {
        // Four slots: 0 is the card root, 1 and 2 are the label and subtitle, which mapBindings
        // fills without a VIEW_IDS entry, and 3 is the list found through VIEW_IDS.
        this(rootView, mapBindings(null, rootView, 4, null, VIEW_IDS));
    }

    private BookmarkingWidgetBinding2(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (RecyclerViewSupportingEmptyState) bindings[3],
                (MaterialTextView) bindings[2]);
        this.label.setTag(null);
        CardView root0 = (CardView) bindings[0];
        root0.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks used in executeBindings (0x5 and 0x6), so a full invalidation
            // refreshes both texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the label and 1 the subtitle; any other id is ignored. Only fieldId 0,
        // the whole-value change, marks a bit and returns true.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock keeps a flag that is set after this point for the next
            // pass.
            this.dirtyFlags = 0L;
        }
        androidx.lifecycle.LiveData labelLiveData = this.labelLiveData;
        androidx.lifecycle.LiveData subtitleLiveData = this.subtitleLiveData;
        String labelLiveDataGet = null;
        String subtitleLiveDataGet = null;

        // Example: a label change sets 0x1, so 0x1 & 0x5 is nonzero while 0x1 & 0x6 is zero, and
        // only the label is read and written.
        if ((dirtyFlags & 0x5L) != 0L && labelLiveData != null) {
            labelLiveDataGet = (String) labelLiveData.getValue();
        }
        if ((dirtyFlags & 0x6L) != 0L && subtitleLiveData != null) {
            subtitleLiveDataGet = (String) subtitleLiveData.getValue();
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // Also runs when the LiveData is null, in which case null text is written.
            BindingAdapters.setText(this.label, labelLiveDataGet);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingAdapters.setText(this.subtitle, subtitleLiveDataGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so generic setVariable calls leave both LiveData fields
        // unchanged.
        return false;
    }
}
