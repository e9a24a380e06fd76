/*
 * Binds five LiveData labels of ContactDetailsViewModel to five text views of the contact details
 * screen and forwards lifecycle, invalidation and pending work to the included avatar binding.
 * Each label lives in a local field; onFieldChange turns a label change into its dirty bit, and
 * executeBindings re-reads and re-sets only the labels whose bits are set. invalidateAll sets bit
 * 7, which every label mask contains, so a full pass reads them all. The view model is read from
 * the inherited viewModel field, since setVariable accepts nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding the app's DataBinderMapperImpl builds for activity_contact_details (its case 11), on the
 * ActivityContactDetailsBinding that the contact details screen binds. Its views are mapped as that case maps
 * them (24 slots, slot 0 the root coordinator, slot 7 the view_avatar included in slot 1). The five labels of
 * the view model are bound to the views the first commit's ContactDetailsBinding2 (src/pending) binds them to:
 * local fields 0, 1, 2, 4 and 5 are the block, external, mail, message and call labels, 3 the included avatar,
 * and dirty bit 128 a full rebind.
 */
public final class ActivityContactDetailsBindingImpl extends ActivityContactDetailsBinding {
    /**
     * 24 view slots; slot 1 holds an include.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(24);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot 1's include is view_avatar, and its binding goes into slot 7.
        INCLUDES.setIncludes(1, new String[]{"view_avatar"}, new int[]{7}, new int[]{R.layout.view_avatar});
        // Views without binding tags are found by id and placed in slots 8 to 23.
        VIEW_IDS.put(R.id.appBarLayout, 8);
        VIEW_IDS.put(R.id.contactCollapsingToolbarLayout, 9);
        VIEW_IDS.put(R.id.contactDetailsCollapsingToolbarContent, 10);
        VIEW_IDS.put(R.id.contactCoverImage, 11);
        VIEW_IDS.put(R.id.contactCoverReplacement, 12);
        VIEW_IDS.put(R.id.contactCoverGradientBackground, 13);
        VIEW_IDS.put(R.id.contactDetailsEditAvatarContainer, 14);
        VIEW_IDS.put(R.id.contactDetailsEditAvatar, 15);
        VIEW_IDS.put(R.id.contactDetailsEditCover, 16);
        VIEW_IDS.put(R.id.contactExternalAndJobLayout, 17);
        VIEW_IDS.put(R.id.fullDisplayName, 18);
        VIEW_IDS.put(R.id.contactDetailsJobTitle, 19);
        VIEW_IDS.put(R.id.contactDetailsActionsContainer, 20);
        VIEW_IDS.put(R.id.contactDetailsActionFollow, 21);
        VIEW_IDS.put(R.id.contactDetailsToolbar, 22);
        VIEW_IDS.put(R.id.fragmentContainer, 23);
    }

    public ActivityContactDetailsBindingImpl(View root) {
        this(root, mapBindings(null, root, 24, INCLUDES, VIEW_IDS));
    }

    private ActivityContactDetailsBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppBarLayout) bindings[8], (FrameLayout) bindings[1], (CollapsingToolbarLayout) bindings[9],
                (CoordinatorLayout) bindings[0], (AppCompatImageView) bindings[11], (View) bindings[12], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[21],
                (MaterialTextView) bindings[5], (FlexboxLayout) bindings[20], (ViewAvatarBinding) bindings[7],
                (ConstraintLayout) bindings[10], (FrameLayout) bindings[14], (AppCompatImageView) bindings[16], (TextView) bindings[19],
                (Toolbar) bindings[22], (TextView) bindings[2], (FrameLayout) bindings[23], (TextView) bindings[18]);
        // All bits set until the constructor's invalidateAll.
        this.dirtyFlags = -1L;
        // Clearing the binding tags keeps later lookups from mistaking these views for unbound
        // slots.
        this.contentContainer.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.departmentText.setTag(null);
        // the included avatar's binding gets this one as its container (null when the include is absent)
        if (this.viewAvatar != null) {
            setContainedBinding(this.viewAvatar);
        }
        this.toolbarTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock, so a label change arriving mid-pass sets
        // a fresh bit and triggers another pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ContactDetailsViewModel model = this.viewModel;
        String blockLabel = null;
        String externalLabel = null;
        String mailLabel = null;
        String messageLabel = null;
        String callLabel = null;
        // 0xf7 is every bit but the avatar's: an avatar-only change re-reads no label
        if ((flags & 0xf7L) != 0) {
            // 0xc1 holds bit 0 (block label), bit 6 and bit 7 (full rebind). Example: the block
            // label changes, onFieldChange sets 1, 1 & 0xc1 is non-zero, and only this label is
            // re-read.
            if ((flags & 0xc1L) != 0) {
                blockLabel = register(0, model == null ? null : model.getBlockButtonLabel());
            }
            if ((flags & 0xc2L) != 0) {
                externalLabel = register(1, model == null ? null : model.getExternalLabel());
            }
            if ((flags & 0xc4L) != 0) {
                mailLabel = register(2, model == null ? null : model.getMailButtonLabel());
            }
            if ((flags & 0xd0L) != 0) {
                messageLabel = register(4, model == null ? null : model.getMessageButtonLabel());
            }
            if ((flags & 0xe0L) != 0) {
                callLabel = register(5, model == null ? null : model.getCallButtonLabel());
            }
        }
        // Each setter uses the same mask as its read, so a label that was not re-read is not
        // overwritten with null. The block label goes to nameText, the call label to emailText,
        // the message label to phoneText, the mail label to departmentText and the external label
        // to toolbarTitle.
        if ((flags & 0xc1L) != 0) {
            BindingAdapters.setText(this.nameText, blockLabel);
        }
        if ((flags & 0xe0L) != 0) {
            BindingAdapters.setText(this.emailText, callLabel);
        }
        if ((flags & 0xd0L) != 0) {
            BindingAdapters.setText(this.phoneText, messageLabel);
        }
        if ((flags & 0xc4L) != 0) {
            BindingAdapters.setText(this.departmentText, mailLabel);
        }
        if ((flags & 0xc2L) != 0) {
            BindingAdapters.setText(this.toolbarTitle, externalLabel);
        }
        // Runs the avatar's own pending bindings on every pass.
        executeBindingsOn(this.viewAvatar);
    }

    /** Observes the label in the given local field and returns its current text. */
    private String register(int localFieldId, LiveData<?> label) {
        // Moves this field's observer to the new LiveData, or drops it when null; a LiveData with
        // no value yet gives null text.
        updateLiveDataRegistration(localFieldId, label);
        return label == null ? null : (String) label.getValue();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return this.viewAvatar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is bit 7, which every label mask contains.
            dirtyFlags = 128L;
        }
        this.viewAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object change data binding reports for LiveData. Local field 3 is
        // the avatar: it sets bit 8, which 0xf7 excludes, so no label is re-read.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables to set here, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The avatar needs the same owner so its LiveData observers follow this screen's
        // lifecycle.
        this.viewAvatar.setLifecycleOwner(lifecycleOwner);
    }
}
