package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.content.BindingAdapters;

/**
 * Binding that observes the view model's nameHint and nameLabel; bit 1 is hint, bit 2 is label,
 * bit 4 is the view model and bit 8 is everything.
 */
public final class ChannelDetailsBinding extends ChannelGroupDetailsBinding {
    public long mDirtyFlags;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    private boolean onChangeViewModelNameHint(o0_2 viewModelNameHint, int gen) {
        boolean status = false;
        // Only generic change 0 marks the binding dirty; other ids are ignored.
        if (gen == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1;
            }
            status = true;
        }
        return status;
    }

    private boolean onChangeViewModelNameLabel(o0_2 viewModelNameLabel, int gen) {
        boolean status = false;
        if (gen == 0) {
            synchronized (this) {
                // Label changes set bit 2, which is the 0xe mask but not the 0xd mask.
                mDirtyFlags = mDirtyFlags | 2;
            }
            status = true;
        }
        return status;
    }

    @Override
    public final boolean X(int index, int gen, Object dataBindingComponent) {
        boolean status = false;
        switch (index) {
            case 0:
                status = onChangeViewModelNameHint((o0_2) dataBindingComponent, gen);
                break;
            case 1:
                status = onChangeViewModelNameLabel((o0_2) dataBindingComponent, gen);
                break;
            default:
                status = false;
        }
        return status;
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void T() {
        synchronized (this) {
            // Bit 8 lies in both masks, so a full rebind refreshes both the hint and the label.
            mDirtyFlags = 8;
        }
        Z();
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

    static {
        // Slots 4 to 7 are structural views; the lower slots are the bound text views.
        viewIndexMap.put(R.ViewIds.channelGroupDetailsActivityTextInput, 4);
        viewIndexMap.put(R.ViewIds.channelGroupDetailsActivityMembersHeader, 5);
        viewIndexMap.put(R.ViewIds.channelGroupDetailsActivityRecyclerView, 6);
        viewIndexMap.put(R.ViewIds.channelGroupDetailsActivityActionFloatingButton, 7);
    }

    @Override
    public final void O() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the flags and clears them under the lock, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameLabelValue = null;
        o0_2 viewModelNameHint = null;
        String viewModelNameHintValue = null;
        ChannelDetailsViewModel viewModel = this.viewModel;
        o0_2 viewModelNameLabel = null;

        // 0xf covers all four bits; if none are set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is hint, view model and full; e.g. flags 2 (label only) skip this branch.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelNameHint = viewModel.nameHint;
                }
                // Observes the current hint under slot 0; a null view model observes null, which
                // leaves the hint null.
                c0(0, viewModelNameHint);

                if (viewModelNameHint != null) {
                    viewModelNameHintValue = (String) viewModelNameHint.d();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelNameLabel = viewModel.nameLabel;
                }
                c0(1, viewModelNameLabel);

                if (viewModelNameLabel != null) {
                    viewModelNameLabelValue = (String) viewModelNameLabel.d();
                }
            }
        }
        // The label and hint reads are null when their source is missing, so the label text and
        // hint are set to null.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setText(this.detailsTextInputNameLabel, viewModelNameLabelValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.detailsTextInputNameLayout.setHint(viewModelNameHintValue);
        }
    }
}
