/*
 * Keeps a details screen's name label text and name input hint in step with the name label and
 * name hint LiveData of ChannelDetailsViewModel. Observed changes set dirty bits through
 * onFieldChange, and invalidateAll sets bit 0x8. executeBindings takes and clears the bits under
 * the lock, re-reads only the values whose masks match, re-registers their observers and pushes
 * the strings into the views. Construction maps the layout into eight slots, tags the root with
 * this binding and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.content.BindingAdapters;

public final class ChannelDetailsBinding extends ChannelGroupDetailsBinding {
    /**
     * Dirty bits: 0x1 means the name hint LiveData changed, 0x2 the name label LiveData changed
     * and 0x8 everything was invalidated; always read and written under this object's lock.
     */
    public long mDirtyFlags;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Field id 0 is what a whole LiveData change reports; any other id leaves the flags alone and
     * returns false, so no rebind follows.
     */
    private boolean onChangeViewModelNameHint(LiveData viewModelNameHint, int gen) {
        boolean status = false;
        if (gen == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1;
            }
            status = true;
        }
        return status;
    }

    private boolean onChangeViewModelNameLabel(LiveData viewModelNameLabel, int gen) {
        boolean status = false;
        if (gen == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2;
            }
            status = true;
        }
        return status;
    }

    /**
     * Local field 0 is the name hint and 1 the name label, the same ids executeBindings passes to
     * updateLiveDataRegistration; a true result makes the library schedule a rebind.
     */
    @Override
    protected final boolean onFieldChange(int index, Object dataBindingComponent, int gen) {
        boolean status = false;
        switch (index) {
            case 0:
                status = onChangeViewModelNameHint((LiveData) dataBindingComponent, gen);
                break;
            case 1:
                status = onChangeViewModelNameLabel((LiveData) dataBindingComponent, gen);
                break;
            default:
                status = false;
        }
        return status;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0x8, which both the 0xd and 0xe masks in executeBindings include, so the next
     * pass refreshes the hint and the label.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    public ChannelDetailsBinding(Object $internalSetter, View rootView,
            FloatingActionButton channelGroupDetailsActivityActionFloatingButton,
            ConstraintLayout channelGroupDetailsActivityTextInput, TextView detailsTextInputNameLabel,
            TextView detailsTextInputDescription, RecyclerView channelGroupDetailsActivityRecyclerView,
            TextInputEditText detailsTextInputNameEditText, TextInputLayout detailsTextInputNameLayout) {
        super($internalSetter, rootView, channelGroupDetailsActivityActionFloatingButton,
                channelGroupDetailsActivityTextInput, detailsTextInputNameLabel,
                detailsTextInputDescription, channelGroupDetailsActivityRecyclerView,
                detailsTextInputNameEditText, detailsTextInputNameLayout);
    }

    /** Binds the views of activity_channel_group_details: the bound name layout, label and input (tags binding_1 to 3), then those of [viewIndexMap]. */
    public ChannelDetailsBinding(View root) {
        this(root, mapBindings(null, root, 8, null, viewIndexMap));
    }

    /**
     * Slots 0 to 3 were found through their binding tags, which are cleared here; the root stores
     * this binding under R.id.dataBinding so it can be found from the view later, and
     * invalidateAll schedules the first pass.
     */
    private ChannelDetailsBinding(View root, Object[] views) {
        this(null, root, (FloatingActionButton) views[7], (ConstraintLayout) views[4], (TextView) views[2], (TextView) views[5],
                (RecyclerView) views[6], (TextInputEditText) views[3], (TextInputLayout) views[1]);
        ((View) views[0]).setTag(null);
        ((View) views[1]).setTag(null);
        ((View) views[2]).setTag(null);
        ((View) views[3]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No variable id is accepted, so every call returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    static {
        viewIndexMap.put(R.id.channelGroupDetailsActivityTextInput, 4);
        viewIndexMap.put(R.id.channelGroupDetailsActivityMembersHeader, 5);
        viewIndexMap.put(R.id.channelGroupDetailsActivityRecyclerView, 6);
        viewIndexMap.put(R.id.channelGroupDetailsActivityActionFloatingButton, 7);
    }

    /**
     * The flags are copied and cleared inside the lock, so a change that arrives while the views
     * are being updated sets fresh bits for a later pass. Example: a hint change alone gives 0x1;
     * 0x1 & 0xd = 0x1 refreshes the hint, while 0x1 & 0xe = 0 skips the label.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameLabelValue = null;
        LiveData viewModelNameHint = null;
        String viewModelNameHintValue = null;
        // Read once so both branches use the same view model; when it is null both LiveData stay
        // null and both views receive null.
        ChannelDetailsViewModel viewModel = this.viewModel;
        LiveData viewModelNameLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelNameHint = viewModel.getNameHintText();
                }
                // Registers an observer on the current hint LiveData in slot 0 and replaces one
                // left on an earlier object; with null it only removes the old one.
                updateLiveDataRegistration(0, viewModelNameHint);

                if (viewModelNameHint != null) {
                    viewModelNameHintValue = (String) viewModelNameHint.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelNameLabel = viewModel.getNameLabel();
                }
                updateLiveDataRegistration(1, viewModelNameLabel);

                if (viewModelNameLabel != null) {
                    viewModelNameLabelValue = (String) viewModelNameLabel.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setText(this.nameLabel, viewModelNameLabelValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.nameInputLayout.setHint(viewModelNameHintValue);
        }
    }
}
