/*
 * Binds the home channel list fragment, where two texts follow LiveData strings from
 * ChannelListViewModel: the empty-state text and the nothing-found text. Changes in those LiveData
 * set dirty bits 1 and 2, and invalidateAll sets bit 8. executeBindings reads the view model's
 * LiveData and registers them under local ids 0 and 1, so that onFieldChange can set the bits
 * again. It then writes each string through BindingAdapters.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;

public final class ChannelListBinding extends FragmentHomeChannelsBinding {
    /**
     * Lists slots 3 to 7. Slot 0 is the coordinator root, and slots 1 and 2 are the bound
     * TextViews, which have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Held only in this class, not the parent; it shows the view model's empty-state text.
     */
    public final TextView titleText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channelSwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.channels_fragment_recycler_view, 4);
        sViewsWithIds.put(R.id.channels_fragment_empty_channels_view, 5);
        sViewsWithIds.put(R.id.channels_fragment_welcome_hand, 6);
        sViewsWithIds.put(R.id.channels_fragment_welcome_text, 7);
    }

    public ChannelListBinding(View root) {
        // Eight slots: the root, two bound texts and the five ids above.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ChannelListBinding(View root, Object[] bindings) {
        // The casts must follow the parent's parameter order, not slot order; a view of another
        // type in a slot fails with ClassCastException.
        super(null, root, (SwipeRefreshLayout) bindings[3], (CoordinatorLayout) bindings[0], (LinearLayout) bindings[5], (TextView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        this.coordinator.setTag(null);
        this.emptyStateTitle.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is set in all three masks 15, 13 and 14, so the next executeBindings refreshes
            // both texts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        LiveData viewModelEmptyStateText;
        LiveData viewModelNothingFoundText;
        String emptyState = null;
        String nothingFound = null;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChannelListViewModel viewModel = this.viewModel;
        // 15 covers bits 1, 2, 4 and 8; when none is set, no LiveData is read or re-registered.
        if ((15 & dirtyFlags) != 0) {
            // 13 = 8+4+1. For example, flags 1 run this branch but skip the nothing-found lookup,
            // because 1 & 14 is 0.
            if ((13 & dirtyFlags) != 0) {
                // A null view model gives a null LiveData, which drops the registration for id 0
                // and leaves the text null.
                viewModelEmptyStateText = viewModel != null ? viewModel.getEmptyStateText() : null;
                // Registering under local id 0 routes later value changes to case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelEmptyStateText);
                if (viewModelEmptyStateText != null) {
                    emptyState = (String) viewModelEmptyStateText.getValue();
                }
            }
            if ((14 & dirtyFlags) != 0) {
                viewModelNothingFoundText = viewModel != null ? viewModel.getNothingFoundText() : null;
                updateLiveDataRegistration(1, viewModelNothingFoundText);
                if (viewModelNothingFoundText != null) {
                    nothingFound = (String) viewModelNothingFoundText.getValue();
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {
            // The nothing-found string goes to emptyStateTitle; it is null when the view model or
            // its LiveData is null.
            BindingAdapters.setText(this.emptyStateTitle, nothingFound);
        }
        if ((dirtyFlags & 13) != 0) {
            // The empty-state string goes to titleText.
            BindingAdapters.setText(this.titleText, emptyState);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyStateText((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelNothingFoundText((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEmptyStateText(LiveData ViewModelEmptyStateText, int fieldId) {
        // Only a whole-value change (fieldId 0) is acted on; other ids return false and leave the
        // flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is in mask 13, so only titleText is rewritten.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelNothingFoundText(LiveData ViewModelNothingFoundText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in mask 14, so only emptyStateTitle is rewritten.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Refuses every variable id, so the view model is not set through this path.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
