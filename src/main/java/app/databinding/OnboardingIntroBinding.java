/*
 * Binds the onboarding intro layout to OnboardingViewModel, showing four LiveData texts on the two
 * buttons and two text views held by OnboardingWelcomeBinding. Each LiveData has a local field id
 * from 0 to 3 and a dirty bit of 1, 2, 4 or 8. onFieldChange sets that bit when its LiveData
 * changes, and invalidateAll sets bit 32. executeBindings then reads, re-registers and applies
 * only the texts whose masks match. The view model comes from the inherited viewModel field; while
 * it is null, each refreshed text is set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class OnboardingIntroBinding extends OnboardingWelcomeBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with all bits set until the constructor's invalidateAll() sets it to 32.
     */
    public long dirtyFlags = -1;

    static {
        // Only the intro image is found by id. Slot 0 is the root, and slots 1 to 4 come from the
        // tagged buttons and text views.
        VIEW_IDS.put(R.id.introImage, 5);
    }

    public OnboardingIntroBinding(View root) {
        // Six slots, indices 0 to 5.
        this(root, mapBindings(null, root, 6, null, VIEW_IDS));
    }

    private OnboardingIntroBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[3], (MaterialTextView) bindings[1], (MaterialButton) bindings[4], (MaterialTextView) bindings[2]);
        AppCompatImageView introImage = (AppCompatImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.secondaryButton.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where ViewDataBinding looks it
        // up for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.i_2
    public final void executeBindings() {
        long flags;
        // Takes and clears the flags under the lock, so bits set by a LiveData change during the
        // pass wait for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel onboardingViewModel = this.viewModel;
        String privacyPolicy = null;
        String hostError = null;
        String headline = null;
        String letsGoLabel = null;
        // 63 covers bits 1 through 32. Each inner mask is one field bit plus 16 and 32, so a full
        // invalidate re-reads all four LiveData while a single change re-reads only its own.
        // Example: a headline change sets bit 1. Then 1 & 49 is non-zero while 1 & 50, 1 & 52 and
        // 1 & 56 are zero, so only the headline is fetched and only subtitleText is updated.
        if ((63 & flags) != 0) {
            if ((flags & 49) != 0) {
                androidx.lifecycle.LiveData liveData = onboardingViewModel == null ? null : onboardingViewModel.getHeadlineText();
                // Registers this binding as an observer of the LiveData under local field 0, so
                // its changes come back to onFieldChange with id 0. A null LiveData drops whatever
                // was registered in that slot.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    headline = (String) liveData.getValue();
                }
            }
            if ((flags & 50) != 0) {
                androidx.lifecycle.LiveData liveData2 = onboardingViewModel == null ? null : onboardingViewModel.getLetsGoButtonText();
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    letsGoLabel = (String) liveData2.getValue();
                }
            }
            if ((flags & 52) != 0) {
                androidx.lifecycle.LiveData liveData3 = onboardingViewModel == null ? null : onboardingViewModel.getHostNotReachableError();
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    hostError = (String) liveData3.getValue();
                }
            }
            if ((flags & 56) != 0) {
                androidx.lifecycle.LiveData liveData4 = onboardingViewModel == null ? null : onboardingViewModel.getPrivacyPolicyText();
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    privacyPolicy = (String) liveData4.getValue();
                }
            }
        }
        // The texts go to the views in this pairing: lets-go label to primaryButton,
        // host-not-reachable error to titleText, privacy policy to secondaryButton and headline to
        // subtitleText.
        if ((50 & flags) != 0) {
            BindingAdapters.setText(this.primaryButton, letsGoLabel);
        }
        if ((52 & flags) != 0) {
            BindingAdapters.setText(this.titleText, hostError);
        }
        if ((56 & flags) != 0) {
            BindingAdapters.setText(this.secondaryButton, privacyPolicy);
        }
        if ((flags & 49) != 0) {
            BindingAdapters.setText(this.subtitleText, headline);
        }
    }

    @Override // androidx.databinding.i_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.i_2
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so the next pass refreshes all four
            // texts and all four registrations.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.i_2
    public final boolean onFieldChange(int localFieldId, Object object, int n) {
        // Local field ids 0 to 3 map to bits 1, 2, 4 and 8, matching the ids used in
        // executeBindings. Only a change reported with id 0 marks a bit; other ids and unknown
        // fields return false.
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (n == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 1) {
            androidx.lifecycle.LiveData liveData2 = (androidx.lifecycle.LiveData) object;
            if (n == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 2) {
            androidx.lifecycle.LiveData liveData3 = (androidx.lifecycle.LiveData) object;
            if (n == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        } else if (localFieldId != 3) {
            return false;
        } else {
            androidx.lifecycle.LiveData liveData4 = (androidx.lifecycle.LiveData) object;
            if (n == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            return false;
        }
    }

    /** No BR table stands in the sources: the view model is set on the field that WelcomeFragment assigns. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
