/*
 * Fills a contact detail card from a ContactDetailsData in mViewModel, a string in mUserLiveData
 * and an included avatar binding, statsBinding. Invalidation, pending checks, the lifecycle owner
 * and each pass are forwarded to statsBinding. Each input has its own dirty bit: 1, 2 and 8 for
 * the e-mail, phone and department label LiveData, 4 for userLiveData, 16 for the avatar, 32 for a
 * new view model and 64 for full invalidation. executeBindings tests the bits against masks that
 * join an input's bit with 32 and 64, and reads only what changed. It re-registers the label
 * LiveData under local ids 0, 1 and 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;
import selvonex.ContactDetailsData;

/**
 * Binding for the contact detail card: static fields plus live values from the view model and from
 * userLiveData, with an avatar include in slot 11.
 *
 * The binding the app's DataBinderMapperImpl builds for adapter_item_widget_user_profile (its case 102), on the
 * UserProfileWidgetBinding that UserProfileWidgetViewHolder binds to a user profile widget's ContactDetailsData: its
 * name, job title, e-mail, phone and department, and the labels of the last three.
 */
public final class ContactDetailBinding extends UserProfileWidgetBinding {
    /**
     * Layout index 2, the rootLayout ConstraintLayout, includes view_avatar, whose binding lands
     * in slot 11 of 14.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Slots 12 and 13 are the only views listed by id; the other slots have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[]{"view_avatar"}, new int[]{11}, new int[]{R.layout.view_avatar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.externalWorkspaceMember, 12);
        sViewsWithIds.put(R.id.contact_detail, 13);
    }

    public ContactDetailBinding(View root) {
        this(root, mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }

    private ContactDetailBinding(View root, Object[] bindings) {
        // Slot 0 is the CardView root. The casts follow the parent's parameter order, and slot 11
        // holds the included avatar binding.
        super(null, root, (ConstraintLayout) bindings[2], (LinearLayout) bindings[13], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (AppCompatImageView) bindings[12], (TextView) bindings[4], (MaterialTextView) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3], (ViewAvatarBinding) bindings[11]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.handleText.setTag(null);
        this.followersText.setTag(null);
        this.postsText.setTag(null);
        this.bioText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.statusText.setTag(null);
        this.joinedText.setTag(null);
        this.locationText.setTag(null);
        this.websiteText.setTag(null);
        // Registering the include as contained routes its rebind requests through this binding.
        if (this.statsBinding != null) {
            setContainedBinding(this.statsBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is in every mask of executeBindings (68, 107, 96, 97, 98, 104), so a full
            // invalidation rewrites every text; the avatar is invalidated as well.
            this.mDirtyFlags = 64;
        }
        this.statsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, pending work in the avatar still counts.
        return this.statsBinding.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step; setters and LiveData callbacks that
            // come later set bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String fileSize = null;
        String location = null;
        String website = null;
        String joined = null;
        String bio = null;
        String name = null;
        String posts = null;
        String followers = null;
        String handle = null;
        // The local names stand as they are: userLiveDataGetValue is the LiveData itself, and
        // viewModelName is the whole ContactDetailsData.
        LiveData userLiveDataGetValue = this.mUserLiveData;
        ContactDetailsData viewModelName = this.mViewModel;
        // 68 = 64+4, so a userLiveData change or a full invalidation reads its current value.
        if ((68 & dirtyFlags) != 0 && userLiveDataGetValue != null) {
            fileSize = (String) userLiveDataGetValue.getValue();
        }
        // 107 = 64+32+8+2+1, the union of the view-model masks; when only bit 4 or 16 is set, the
        // view model is not touched.
        if ((107 & dirtyFlags) != 0) {
            // 96 = 64+32, so these plain fields are read only on a new view model or a full
            // invalidation. The local names follow the text views they feed: website gets the job
            // title, joined the e-mail, bio the department and followers the phone.
            if ((96 & dirtyFlags) != 0 && viewModelName != null) {
                website = viewModelName.getJobTitle();
                name = viewModelName.getDisplayName();
                joined = viewModelName.email;
                bio = viewModelName.getDepartment();
                followers = viewModelName.phone;
            }
            if ((97 & dirtyFlags) != 0) {
                // 97 = 64+32+1. The e-mail label LiveData is looked up again and re-registered
                // under local id 0, which moves observation to the new object. With a null view
                // model the registration is dropped and location stays null.
                LiveData locationLiveData = viewModelName != null ? viewModelName.getEmailLabel() : null;
                updateLiveDataRegistration(0, locationLiveData);
                if (locationLiveData != null) {
                    location = (String) locationLiveData.getValue();
                }
            }
            if ((98 & dirtyFlags) != 0) {
                // 98 = 64+32+2, the same steps for the phone label under local id 1. For example,
                // flags 2 alone re-read only this label and write only handleText.
                LiveData handleLiveData = viewModelName != null ? viewModelName.getPhoneLabel() : null;
                updateLiveDataRegistration(1, handleLiveData);
                if (handleLiveData != null) {
                    handle = (String) handleLiveData.getValue();
                }
            }
            if ((104 & dirtyFlags) != 0) {
                // 104 = 64+32+8, for the department label under local id 3; onFieldChange keeps id
                // 2 for userLiveData.
                LiveData postsLiveData = viewModelName != null ? viewModelName.getDepartmentLabel() : null;
                updateLiveDataRegistration(3, postsLiveData);
                if (postsLiveData != null) {
                    posts = (String) postsLiveData.getValue();
                }
            }
        }
        // The plain fields are written under the same mask they were read under, so they keep
        // their last text when only a LiveData changed.
        if ((96 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.nameText, name);
            BindingAdapters.setText(this.followersText, followers);
            BindingAdapters.setText(this.bioText, bio);
            BindingAdapters.setText(this.joinedText, joined);
            BindingAdapters.setText(this.websiteText, website);
        }
        if ((98 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.handleText, handle);
        }
        if ((104 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.postsText, posts);
        }
        if ((dirtyFlags & 68) != 0) {
            // statusText shows the userLiveData string.
            BindingAdapters.setText(this.statusText, fileSize);
        }
        if ((dirtyFlags & 97) != 0) {
            BindingAdapters.setText(this.locationText, location);
        }
        // Runs the avatar's own pending bindings after this binding's texts.
        executeBindingsOn(this.statsBinding);
    }

    /** A new contact (UserProfileWidgetViewHolder's bind) marks the view model's fields (bit 32) for the next rebind. */
    @Override
    public final void setViewModel(ContactDetailsData viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so the view model arrives through setViewModel rather than
        // by id.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The avatar include gets the same owner, so its LiveData follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.statsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 3 are the label LiveData registered in executeBindings, 2 is
        // userLiveData and 4 is the avatar include; each maps to one dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLocation((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelHandle((LiveData) object, fieldId);
            case 2:
                return onChangeUserLiveData((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelPosts((LiveData) object, fieldId);
            case 4:
                return onChangeStatsBinding((ViewAvatarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLocation(LiveData ViewModelLocation, int fieldId) {
        // Only fieldId 0, a whole-value change, sets a bit; any other id returns false, so no
        // rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is in mask 97, so only locationText is rewritten.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelHandle(LiveData ViewModelHandle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 rewrites only handleText, through mask 98.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeUserLiveData(LiveData userLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 rewrites only statusText, through mask 68.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelPosts(LiveData ViewModelPosts, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 rewrites only postsText, through mask 104.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeStatsBinding(ViewAvatarBinding StatsBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 is in no mask of executeBindings, so the pass only runs the avatar's
            // bindings.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

}
