/*
 * Keeps the contact details screen's labels in step with five observable fields of
 * ContactDetailsViewModel and passes its calls on to an included avatar binding. Change handlers
 * set one dirty bit per slot and T sets the 0x80 bit. O clears the bits under the lock, re-reads
 * only the fields whose bits are set, writes them into text views and then calls P on the avatar
 * binding. Slots 0 to 2, 4 and 5 are labels and slot 3 is the avatar, with slot n at bit 1 << n. R
 * reports pending work when this binding or the avatar binding has some.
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
import androidx.lifecycle.g0_2;
import androidx.lifecycle.o0_2;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

import app.stories.ui2.w_2;

public final class ContactDetailsBinding2 extends ActivityContactDetailsBinding {
    public static final w_2 sIncludes;
    /**
     * Ids map to slots 8 to 23, following slot 7, which the S call above pairs with the
     * view_avatar layout; the 24 passed to w_2 is one more than the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0. Bits 0x1 to 0x20 follow the slot numbers used in X, and T sets 0x80.
     */
    public long mDirtyFlags;

    static {
        w_2 includedLayouts = new w_2(24);
        sIncludes = includedLayouts;
        includedLayouts.S(1, new int[]{7}, new int[]{R.layout.view_avatar}, new String[]{"view_avatar"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.contactCollapsingToolbarLayout, 9);
        sViewsWithIds.put(R.id.contactDetailsCollapsingToolbarContent, 10);
        sViewsWithIds.put(R.id.contactCoverImage, 11);
        sViewsWithIds.put(R.id.contactCoverReplacement, 12);
        sViewsWithIds.put(R.id.contactCoverGradientBackground, 13);
        sViewsWithIds.put(R.id.contactDetailsEditAvatarContainer, 14);
        sViewsWithIds.put(R.id.contactDetailsEditAvatar, 15);
        sViewsWithIds.put(R.id.contactDetailsEditCover, 16);
        sViewsWithIds.put(R.id.contactExternalAndJobLayout, 17);
        sViewsWithIds.put(R.id.fullDisplayName, 18);
        sViewsWithIds.put(R.id.contactDetailsJobTitle, 19);
        sViewsWithIds.put(R.id.contactDetailsActionsContainer, 20);
        sViewsWithIds.put(R.id.contactDetailsActionFollow, 21);
        sViewsWithIds.put(R.id.contactDetailsToolbar, 22);
        sViewsWithIds.put(R.id.fragmentContainer, 23);
    }

    public ContactDetailsBinding2(Object obj, View view, AppBarLayout appBarLayout, FrameLayout frameLayout, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, AppCompatImageView appCompatImageView, View view2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, FlexboxLayout flexboxLayout, ViewAvatarBinding viewAvatarBinding, ConstraintLayout constraintLayout, FrameLayout frameLayout2, AppCompatImageView appCompatImageView2, TextView textView, Toolbar toolbar, TextView textView2, FrameLayout frameLayout3, TextView textView3) {
        super(obj, view, appBarLayout, frameLayout, collapsingToolbarLayout, coordinatorLayout, appCompatImageView, view2, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, flexboxLayout, viewAvatarBinding, constraintLayout, frameLayout2, appCompatImageView2, textView, toolbar, textView2, frameLayout3, textView3);
    }

    @Override
    public final void O() {
        long dirtyFlags;
        String messageLabel;
        String mailLabel;
        String externalLabel;
        String blockLabel;
        // Reading and clearing the flags under the lock lets handlers that fire during the writes
        // below set bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContactDetailsViewModel contactDetailsViewModel = this.viewModel;
        String callLabel = null;
        // 0xf7 is every bit except 0x8, which belongs to the avatar. Example: if only the avatar
        // changed, the flags are 0x8, this block is skipped, every label mask misses, and the pass
        // only calls P on the avatar binding.
        if ((0xf7L & dirtyFlags) != 0) {
            // Each label mask is its own bit plus 0x40 and 0x80, so after T all five labels are
            // re-read. A null view model passes null to c0 and leaves the label null.
            if ((dirtyFlags & 0xc1L) != 0) {
                o0_2 liveData = contactDetailsViewModel != null ? contactDetailsViewModel.blockButtonLabel : null;
                c0(0, liveData);
                blockLabel = liveData != null ? (String) liveData.d() : null;
            } else {
                blockLabel = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                o0_2 liveData = contactDetailsViewModel != null ? contactDetailsViewModel.externalLabel : null;
                c0(1, liveData);
                externalLabel = liveData != null ? (String) liveData.d() : null;
            } else {
                externalLabel = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                o0_2 liveData = contactDetailsViewModel != null ? contactDetailsViewModel.mailButtonLabel : null;
                c0(2, liveData);
                mailLabel = liveData != null ? (String) liveData.d() : null;
            } else {
                mailLabel = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                o0_2 liveData = contactDetailsViewModel != null ? contactDetailsViewModel.messageButtonLabel : null;
                c0(4, liveData);
                messageLabel = liveData != null ? (String) liveData.d() : null;
            } else {
                messageLabel = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                o0_2 liveData = contactDetailsViewModel != null ? contactDetailsViewModel.callButtonLabel : null;
                c0(5, liveData);
                // callLabel already starts as null, so it needs no else branch when its bit is
                // clear.
                if (liveData != null) {
                    callLabel = (String) liveData.d();
                }
            }
        } else {
            blockLabel = null;
            messageLabel = null;
            externalLabel = null;
            mailLabel = null;
        }
        // Writes reuse the read masks, so a text view changes only when its label was just read.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setText(this.nameText, blockLabel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setText(this.emailText, callLabel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.setText(this.phoneText, messageLabel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setText(this.departmentText, mailLabel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.setText(this.toolbarTitle, externalLabel);
        }
        // Runs unconditionally, unlike the label writes, including passes in which none of this
        // binding's bits was set.
        this.viewAvatar.P();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With none of its own bits set, whether work is pending depends on the avatar binding's
        // answer.
        return this.viewAvatar.R();
    }

    @Override
    public final void T() {
        synchronized (this) {
            // Assigning 0x80 replaces any single bits. Nothing is lost, because 0x80 is in every
            // label mask.
            this.mDirtyFlags = 128L;
        }
        // The avatar binding gets T as well, before this binding calls Z.
        this.viewAvatar.T();
        Z();
    }

    @Override
    public final boolean X(int localFieldId, int fieldId, Object obj) {
        // Slots 0 to 2, 4 and 5 match the numbers passed to c0 in O, slot 3 goes to the avatar
        // handler, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeContactDetailsViewModelBlockButtonLabel((o0_2) obj, fieldId);
            case 1:
                return onChangeContactDetailsViewModelExternalLabel((o0_2) obj, fieldId);
            case 2:
                return onChangeContactDetailsViewModelMailButtonLabel((o0_2) obj, fieldId);
            case 3:
                return onChangeViewAvatar((ViewAvatarBinding) obj, fieldId);
            case 4:
                return onChangeContactDetailsViewModelMessageButtonLabel((o0_2) obj, fieldId);
            case 5:
                return onChangeContactDetailsViewModelCallButtonLabel((o0_2) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like every handler below, only fieldId 0 sets the slot's bit and returns true; any other
     * field id leaves the flags unchanged and returns false.
     */
    private boolean onChangeContactDetailsViewModelBlockButtonLabel(o0_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeContactDetailsViewModelExternalLabel(o0_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeContactDetailsViewModelMailButtonLabel(o0_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 0x8, which the 0xf7 test in O excludes, so an avatar change on its own never
     * re-reads the labels.
     */
    private boolean onChangeViewAvatar(ViewAvatarBinding viewAvatarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeContactDetailsViewModelMessageButtonLabel(o0_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeContactDetailsViewModelCallButtonLabel(o0_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void a0(g0_2 lifecycleOwner) {
        // The argument reaches this binding's parent first and then the avatar binding, so both
        // receive the same value.
        super.a0(lifecycleOwner);
        this.viewAvatar.a0(lifecycleOwner);
    }
}
