/*
 * Shows a title and a subtitle on the latest-wikis card, each read from a LiveData. The inherited
 * viewModel field holds the title LiveData and lifecycleOwner holds the subtitle. Changes reported
 * for local fields 0 and 1 set bits 1 and 2, invalidateAll sets bit 4, and executeBindings
 * refreshes each text only when its own bit or bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public final class LatestWikisBinding extends LatestWikisItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 1: viewModel changed, bit 2: lifecycleOwner changed, bit 4: everything invalidated.
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.latestWikisWidgetRecyclerView, 3);
    }

    public LatestWikisBinding(View view) {
        // Four slots: 0 is the CardView root, 1 and 2 are the title and subtitle found through
        // their binding tags, and 3 is the recycler view from the id table.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private LatestWikisBinding(View view, Object[] bindings) {
        super(view, (RecyclerViewSupportingEmptyState) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], null);
        titleText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String subtitleValue = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock lets changes made during the pass queue for the
            // next pass.
            this.dirtyFlags = 0L;
        }
        androidx.lifecycle.LiveData title = this.viewModel;
        androidx.lifecycle.LiveData subtitle = this.lifecycleOwner;
        // The title mask 5 is bits 1 and 4, and the subtitle mask 6 is bits 2 and 4. After local
        // field 1 reports a change the flags are 2: 5 & 2 = 0 leaves the title alone, while 6 & 2
        // = 2 re-reads the subtitle.
        long titleDirty = 5L & dirtyFlags;
        String titleValue = null;
        // A null LiveData leaves the value null, and that null is still passed to bindText.
        if (!(titleDirty == 0L || title == null)) {
            titleValue = (String) title.getValue();
        }
        long subtitleDirty = 6L & dirtyFlags;
        if (!(subtitleDirty == 0L || subtitle == null)) {
            subtitleValue = (String) subtitle.getValue();
        }
        if (titleDirty != 0L) {
            BindingAdapters.bindText(this.titleText, titleValue);
        }
        if (subtitleDirty != 0L) {
            BindingAdapters.bindText(this.subtitleText, subtitleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so the next pass refreshes both texts.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.LiveData title = (androidx.lifecycle.LiveData) object;
                // Only value changes, reported with field id 0, mark a bit; returning true asks
                // ViewDataBinding to schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                androidx.lifecycle.LiveData subtitle = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
