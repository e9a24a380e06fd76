package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.o0_2;

import app.content.BindingAdapters;
import app.stories.ui2.IncludedLayouts;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;
import selvonex.ContactDetailsData;

/**
 * Binding for the contact detail card: static fields plus live values from the view model and from
 * userLiveData, with an avatar include in slot 11.
 */
public final class ContactDetailBinding extends UserProfileWidgetBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(14);
        // The avatar include hangs under the view in slot 2 and takes slot 11, cast to
        // statsBinding in the constructor.
        sIncludes.setIncludes(2, new int[]{11}, new int[]{R.layout.view_avatar}, new String[]{"view_avatar"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.externalWorkspaceMember, 12);
        sViewsWithIds.put(R.id.contact_detail, 13);
    }

    public ContactDetailBinding(View root) {
        this(root, V(root, 14, sIncludes, sViewsWithIds));
    }

    private ContactDetailBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[2], (LinearLayout) bindings[13], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (AppCompatImageView) bindings[12], (TextView) bindings[4], (MaterialTextView) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3], (AvatarBinding) bindings[11]);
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
        if (this.statsBinding != null) {
            this.statsBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 64 is the "everything" bit; every mask in executeBindings contains it, so a
            // full invalidate refreshes every text.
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
        return this.statsBinding.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock so a change arriving mid-bind sets a fresh
            // bit for the next pass.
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
        o0_2 userLiveDataGetValue = this.userLiveData;
        ContactDetailsData viewModelName = this.viewModel;
        // 68 is 64 plus 4, the userLiveData change bit; with no value holder the status text is
        // set to null.
        if ((68 & dirtyFlags) != 0 && userLiveDataGetValue != null) {
            fileSize = (String) userLiveDataGetValue.d();
        }
        // 107 is 64|32|8|2|1, covering every view model field; bit 32 is only ever set by
        // invalidateAll here.
        if ((107 & dirtyFlags) != 0) {
            // 96 is 64|32: plain view model fields change only when the view model is replaced or
            // everything is invalidated.
            if ((96 & dirtyFlags) != 0 && viewModelName != null) {
                website = viewModelName.website;
                name = viewModelName.name;
                joined = viewModelName.joined;
                bio = viewModelName.bio;
                followers = viewModelName.followers;
            }
            if ((97 & dirtyFlags) != 0) {
                o0_2 locationLiveData = viewModelName != null ? viewModelName.location : null;
                // Registering under id 0 ties later changes of this value to bit 1 through X;
                // passing null drops the old registration.
                updateLiveDataRegistration(0, locationLiveData);
                if (locationLiveData != null) {
                    location = (String) locationLiveData.d();
                }
            }
            if ((98 & dirtyFlags) != 0) {
                o0_2 handleLiveData = viewModelName != null ? viewModelName.handle : null;
                // Id 1 maps to bit 2; 98 is 64|32|2.
                updateLiveDataRegistration(1, handleLiveData);
                if (handleLiveData != null) {
                    handle = (String) handleLiveData.d();
                }
            }
            if ((104 & dirtyFlags) != 0) {
                o0_2 postsLiveData = viewModelName != null ? viewModelName.posts : null;
                // Id 3 maps to bit 8; 104 is 64|32|8. Id 2 (userLiveData) is never registered in
                // this method.
                updateLiveDataRegistration(3, postsLiveData);
                if (postsLiveData != null) {
                    posts = (String) postsLiveData.d();
                }
            }
        }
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
            BindingAdapters.setText(this.statusText, fileSize);
        }
        if ((dirtyFlags & 97) != 0) {
            BindingAdapters.setText(this.locationText, location);
        }
        // The avatar include is rebound on every pass, whichever bits were set.
        this.statsBinding.P();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include observes its own live values with the same lifecycle.
        this.statsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLocation((o0_2) object, fieldId);
            case 1:
                return onChangeViewModelHandle((o0_2) object, fieldId);
            case 2:
                return onChangeUserLiveData((o0_2) object, fieldId);
            case 3:
                return onChangeViewModelPosts((o0_2) object, fieldId);
            case 4:
                return onChangeStatsBinding((AvatarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLocation(o0_2 ViewModelLocation, int fieldId) {
        // Only field id 0, the whole value changing, marks the binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelHandle(o0_2 ViewModelHandle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeUserLiveData(o0_2 userLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelPosts(o0_2 ViewModelPosts, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeStatsBinding(AvatarBinding StatsBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

}
